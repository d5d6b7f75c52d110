/*
 * Base for handlers that read one column from a CursorWrapper and pass it to a setter on a target
 * object by reflection; initialize supplies the setter and null rule before setData runs.
 */
package com.selvivo.data.typeHandler;

import com.selvivo.data.base.CursorWrapper;

import java.lang.reflect.Method;

public abstract class BaseTypeHandler {

	protected Method method;
	protected String methodName;
	protected Class propertyType;
	protected boolean canNull;
	/**
	 * A one-element array holding null, so invoke calls the setter with one null argument; every
	 * handler shares it, so its element must stay null.
	 */
	public static Object[] ARGUMENT_NULL = new Object[1];
	
	 
	public void initialize(Method method, String methodName, Class propertyType, boolean canNull) {
		this.method = method;
		this.methodName = methodName;
		this.propertyType = propertyType;
		this.canNull = canNull;
	}
	
	 
	public Method getMethod() {
		return method;
	}


	public String getMethodName() {
		return methodName;
	}

 

	public Class getPropertyType() {
		return propertyType;
	}


	public boolean isCanNull() {
		return canNull;
	}


	public void setCanNull(boolean canNull) {
		this.canNull = canNull;
	}


	public abstract void setData(Object t,CursorWrapper reader,int columnIndex) throws Exception;
	 
	 
}
