/*
 * Reads an Integer and narrows it with shortValue, so 70000 arrives as 4464; a null column sets
 * null only when canNull.
 */
package com.selvivo.data.typeHandler;

import com.selvivo.data.base.CursorWrapper;

public class ShortTypeHandler extends BaseTypeHandler {

	 
	public  void setData(Object t,CursorWrapper reader,int columnIndex) throws Exception { 
		Integer v = reader.getInteger(columnIndex);
		if(v == null) {
			if(canNull)
				method.invoke(t, ARGUMENT_NULL);
		}else
			method.invoke(t, v.shortValue());
		
	}
	 
}
