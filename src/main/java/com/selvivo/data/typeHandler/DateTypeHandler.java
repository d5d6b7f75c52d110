/*
 * Passes the column's Date to the setter; a null column calls the setter with null only when
 * canNull, otherwise leaves the property.
 */
package com.selvivo.data.typeHandler;

import com.selvivo.data.base.CursorWrapper;

import java.util.Date;

public class DateTypeHandler extends BaseTypeHandler {

	 
	public  void setData(Object t,CursorWrapper reader,int columnIndex) throws Exception { 
		Date v = reader.getDate(columnIndex);
		if(v == null) {
			if(canNull)
				method.invoke(t, ARGUMENT_NULL);
		}else
			method.invoke(t, v);
	}
	 
}
