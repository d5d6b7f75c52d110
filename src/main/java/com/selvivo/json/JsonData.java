/*
 * Carries the common reply envelope (success flag, message, tag, url and server ticks) and maps it
 * to and from a JSONObject. fromJson stores the tag as the raw parsed value. A caller that knows
 * its type then uses convertTagJsonObject, or the fromJson overload that does both, to turn it
 * into an IJsonSerializable instance. toJson writes a serializable tag as a nested object.
 * toString serializes through toJson, so subclass overrides shape the text. The asSuccess and
 * asFailure methods set the flag and return this for chaining.
 */
package com.selvivo.json;

import com.selvivo.IJsonSerializable;
import com.selvivo.VGLog;
import com.selvivo.utilities.JavaUtility;

import net.sf.json.JSONObject;

/**
 * 最基本的Json 反序列化对象
 */
@SuppressWarnings("rawtypes")
public class JsonData implements IJsonData, IJsonSerializable {

    /**
     * Json 默认成功text
     */
    public static String DEFAULT_SUCCESS_TEXT = "{success:true}";

    /**
     * Json 默认失败text
     */
    public static String DEFAULT_FAILURE_TEXT = "{success:false}";

    /**
     * Server time of the request; only fromJson or setTicks set it, not the constructors or the
     * copy constructor.
     */
    private Long ticks;
    private boolean success;
    private String msg;
    private Object tag;
    private String url;

    public JsonData() {

    }

    /**
     * 创建对象
     */
    public JsonData(boolean success) {
        this.success = success;
    }

    /**
     * 创建对象
     */
    public JsonData(boolean success, String msg, String url, Object tag) {
        this.success = success;
        this.msg = msg;
        this.tag = tag;
        this.url = url;
    }

    /**
     * 复制一份，如果参数为null，则返回一个没有属性的对象
     *
     * @param o
     */
    public JsonData(JsonData o) {
        // A null source leaves all fields at their defaults, with success false.
        if (o != null) {
            this.success = o.success;
            this.msg = o.msg;
            this.tag = o.tag;
            this.url = o.url;
        }
    }


    /**
     * 服务端是否执行成功
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 服务端是否执行成功
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * 从服务端所传递的消息，可以是错误信息，或者是警告信息
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 从服务端所传递的消息，可以是错误信息，或者是警告信息
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Tag 信息，标记更多的信息
     *
     * @return
     */
    public Object getTag() {
        return tag;
    }

    /**
     * Tag 信息，标记更多的信息
     */
    public void setTag(java.lang.Object tag) {
        this.tag = tag;
    }

    /**
     * 服务端返回的地址
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * 服务端返回的地址
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 这次请求的服务器时间
     */
    public Long getTicks() {
        return this.ticks;
    }

    /**
     * 这次请求的服务器时间
     */
    public void setTicks(Long ticks) {
        this.ticks = ticks;
    }

    /**
     * 标记为异常出错, 消息取自异常信息
     *
     * @param error
     */
    public void setException(Exception error) {
        // error must be non-null. Its message, which may be null, replaces any earlier msg.
        this.success = false;
        this.msg = error.getMessage();
    }

    /**
     * 将Tag 对象转化为 tagClass : 此对象必须实现 IJsonSerializable 接口，并且必须有无参数的构造函数
     *
     * @param tagClass 类型
     */
    public void convertTagJsonObject(Class tagClass) {
        // Acts only while tag is still a raw JSONObject, so a second call, or a call after the tag
        // was converted, does nothing.
        if (tagClass != null && tag instanceof JSONObject) {
            Object t;
            try {
                // tagClass needs an accessible no-argument constructor. If creating the instance
                // fails, the error is logged and the tag is dropped to null.
                t = tagClass.newInstance();
            } catch (Exception error) {
                VGLog.writeException(error);
                this.tag = null;
                return;
            }
            // If the new instance is not IJsonSerializable, the tag stays the raw JSONObject.
            if (this.tag != null && t instanceof IJsonSerializable) {
                IJsonSerializable jsonSerializable = (IJsonSerializable) t;
                jsonSerializable.fromJson((JSONObject) this.tag);
                this.tag = t;
            }
        }

    }

    public void fromJson(JSONObject jsonObject, Class tagClass) {
        // Reads the fields first so the tag exists before it is converted.
        this.fromJson(jsonObject);
        this.convertTagJsonObject(tagClass);
    }

    @Override
    public void fromJson(JSONObject jsonObject) {
        // A null object leaves every field unchanged rather than resetting it.
        if (jsonObject != null) {
            url = JavaUtility.JSONObject_GetString(jsonObject, "url", true);
            ticks = JavaUtility.JSONObject_GetLong(jsonObject, "ticks", true);
            success = JavaUtility.JSONObject_GetBoolean(jsonObject, "success", false);
            msg = JavaUtility.JSONObject_GetString(jsonObject, "msg", true);
            // Kept as whatever the parser produced; convertTagJsonObject may later turn it into a
            // typed object.
            tag = jsonObject.get("tag");
        }
    }

    @Override
    public void toJson(JSONObject jsonObject) {
        jsonObject.element("url", url);
        jsonObject.element("ticks", ticks);
        jsonObject.element("success", success);
        jsonObject.element("msg", msg);
        if (tag != null) {
            // Serializable tags are nested as their own JSON object; other values are passed to
            // the JSON library as they are.
            if (tag instanceof IJsonSerializable) {
                JSONObject jsonObject1 = new JSONObject();
                ((IJsonSerializable) tag).toJson(jsonObject1);
                jsonObject.element("tag", jsonObject1);
            } else {
                jsonObject.element("tag", tag);
            }
        }
    }


    /**
     * 标记为执行失败
     *
     * @return
     */
    public JsonData asFailure() {
        this.success = false;
        return this;
    }

    /**
     * 标记为执行失败
     *
     * @param msg
     * @return
     */
    public JsonData asFailure(String msg) {
        this.success = false;
        this.msg = msg;
        return this;
    }

    /**
     * 标记为执行成功
     *
     * @param msg
     * @param tag
     * @return
     */
    public JsonData asSuccess(String msg, Object tag) {
        // Overwrites both msg and tag, so asSuccess(null, null) clears them.
        this.success = true;
        this.msg = msg;
        this.tag = tag;
        return this;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        // toJson is dispatched to the runtime class, so the fields of subclasses appear in the
        // text.
        this.toJson(jsonObject);
        return jsonObject.toString();
    }
}
