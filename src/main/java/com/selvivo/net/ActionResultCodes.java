/*
 * Numeric action outcome codes (success, failure, exception) as consecutive offsets from one
 * shared base.
 */
package com.selvivo.net;

public class ActionResultCodes {
	public static int BASE_CODE = 0;
	public static int ACTION_SUCCESS = ActionResultCodes.BASE_CODE + 0;
    public static int ACTION_FAILURE = ActionResultCodes.BASE_CODE + 1;
    public static int ACTION_EXCEPTION = ActionResultCodes.BASE_CODE + 2;
}
