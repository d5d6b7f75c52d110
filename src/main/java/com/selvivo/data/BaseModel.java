/*
 * A serializable base type with an empty ResolveModel hook.
 */
package com.selvivo.data;

import java.io.Serializable;

public class BaseModel implements Serializable{
	public void ResolveModel(){}
}
