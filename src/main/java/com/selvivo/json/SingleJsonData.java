/*
 * Adds one result object to the JsonData reply envelope. toJson writes the base keys and then the
 * result, nesting it as a JSON object when it is IJsonSerializable. fromJson reads only the base
 * keys, so result is not restored from JSON.
 */
package com.selvivo.json;

import com.selvivo.IJsonSerializable;

import net.sf.json.JSONObject;

/**
 * 获取单个对象
 */
public class SingleJsonData extends JsonData {

    /**
     * 返回的单个对象
     */
    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    @Override
    public void fromJson(JSONObject jsonObject) {
        super.fromJson(jsonObject);
    }

    @Override
    public void toJson(JSONObject jsonObject) {
        super.toJson(jsonObject);
        if (this.result != null) {
            if (this.result instanceof IJsonSerializable) {
                JSONObject jsonObject1 = new JSONObject();
                ((IJsonSerializable) this.result).toJson(jsonObject1);
                jsonObject.element("result", jsonObject1);
            } else {
                jsonObject.element("result", this.result);
            }
        }
    }
}
