/*
 * Contract for writing an object's state into, and reading it from, a json-lib JSONObject.
 */
package com.selvivo;

import net.sf.json.JSONObject;

public interface IJsonSerializable {
	public void toJson(JSONObject object);

	public void fromJson(JSONObject object);
}
