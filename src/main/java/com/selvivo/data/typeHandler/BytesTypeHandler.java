/*
 * Passes the column's byte array as the setter's single argument; a null column calls the setter
 * with null only when canNull, otherwise skips it.
 */
package com.selvivo.data.typeHandler;

import com.selvivo.data.base.CursorWrapper;

public class BytesTypeHandler extends BaseTypeHandler {

	 
	public  void setData(Object t,CursorWrapper reader,int columnIndex) throws Exception { 
		byte[] v = reader.getBytes(columnIndex);
		if(v == null) {
			if(canNull)
				method.invoke(t, ARGUMENT_NULL);
		}else
			method.invoke(t, new Object[]{v});
	}
	 
}
