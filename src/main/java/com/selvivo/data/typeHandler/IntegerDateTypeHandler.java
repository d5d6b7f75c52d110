/*
 * Reads a Long and sets the Date from VGUtility.toDate(v, true); null or any value below 100000,
 * e.g. 0, counts as missing and sets null only when canNull.
 */
package com.selvivo.data.typeHandler;

import com.selvivo.data.base.CursorWrapper;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

public class IntegerDateTypeHandler extends BaseTypeHandler {

	@Override
	public  void setData(Object t,CursorWrapper reader,int columnIndex) throws Exception { 
		Long v = reader.getLong(columnIndex);
		if(v != null && v >= 100000L) {
			Date d = VGUtility.toDate(v,true);
			method.invoke(t, d);
		}else if(canNull)
			method.invoke(t, ARGUMENT_NULL);
	}
	 
}
