/*
 * Process-wide cache of BaseDataAdapter objects keyed by data script and model class name. The
 * table is static, so calling close on any instance clears the cache for every user.
 */
package com.selvivo.data;

import com.selvivo.utilities.JavaUtility;

import java.io.Closeable;
import java.io.IOException;
import java.util.Hashtable;

public class VGDataAdpaterService implements Closeable {

    private static final Hashtable<String, BaseDataAdapter> _AdapterInfos = new Hashtable<String, BaseDataAdapter>();

    public static BaseDataAdapter getSuitableDataAdapterInfo(String dataScript, Class modalClass) {
        BaseDataAdapter baseInfo;
        // The lock covers lookup, build and put, so two threads asking for the same key cannot
        // both initialize an adapter.
        synchronized (_AdapterInfos) {
            // The key combines the script and the class name, so the same script used with another
            // class gets its own adapter.
            String id = JavaUtility.String_Format("{0}_{1}_", dataScript, modalClass.getName());
            baseInfo = _AdapterInfos.get(id);
            if (baseInfo == null) {
                baseInfo = new BaseDataAdapter();
                baseInfo.setId(id);
                baseInfo.initialize(modalClass, dataScript);

                _AdapterInfos.put(id, baseInfo);
            }
        }
        return baseInfo;
    }

    public static void clear() {
        if (_AdapterInfos != null) {
            _AdapterInfos.clear();
        }
    }

    @Override
    public void close() throws IOException {
        clear();
    }
}
