/*
 * Lists error kinds with numeric codes grouped in ranges, and turns each code into user text by
 * passing "message" and the decimal code string to UIText.Text.
 */
package com.selvivo.exception;

import com.selvivo.UIText;

public enum ErrorCode {
    DBERROR(1000),

    NOT_XLS(4300),
    NOT_XLSX(4301),
    SHEET_UNEXSIT(4302),
    FILE_IO_ERROR(4303),

    PARAM_IN_NULL(4400),
    PARAM_WRONG(4401),
    PROPERTIES_ERROR_NO_KEY(4402),

    USER_UNEXIST(5700),
    PASSWD_WRONG(5701),
    PASSWD_MUST_CHANGE(5702),

    RECORD_NOT_FOUND(5800),

    /**
     * Written in hex, so getTips looks it up as the decimal string 4100.
     */
    OTHER_EXCEPTION(0x1004),

    ;

    private int code;

    private ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getTips(){
        return UIText.Text("message", String.valueOf(code));
    }
}
