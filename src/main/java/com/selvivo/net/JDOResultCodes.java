/*
 * Action outcome codes as offsets from BASE_CODE: success 0, failure 1, exception 2.
 */
package com.selvivo.net;

public class JDOResultCodes {
    static public int BASE_CODE = 0;
    static public int ACTION_SUCCESS = BASE_CODE + 0;        // 操作成功
    static public int ACTION_FAILURE = BASE_CODE + 1;        // 操作失败
    static public int ACTION_EXCEPTION = BASE_CODE + 2;        // 操作异常失败

}
