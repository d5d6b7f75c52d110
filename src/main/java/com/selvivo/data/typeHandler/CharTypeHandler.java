/*
 * Passes the column's Character to the setter; a null column calls the setter with null only when
 * canNull, otherwise skips it.
 */
package com.selvivo.data.typeHandler;

import com.selvivo.data.base.CursorWrapper;

public class CharTypeHandler extends BaseTypeHandler {

	 
	public  void setData(Object t,CursorWrapper reader,int columnIndex) throws Exception { 
		Character v = reader.getChar(columnIndex);
		if(v == null) {
			if(canNull)
				method.invoke(t, ARGUMENT_NULL);
		}else
			method.invoke(t, v);
	}
	 
}
