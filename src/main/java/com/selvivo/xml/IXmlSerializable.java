package com.selvivo.xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;


/***
 * IXmlSerializable allows object to be read or write to or from xml stream
 */
public interface IXmlSerializable {


    /***
     * Read xml file into current object
     * @param parser XmlPullParser
     */
    void readXml(XmlPullParser parser);

    /**
     * Writing counterpart of readXml, using an XmlPull serializer.
     */
    void writeXml(XmlSerializer serializer);

}
