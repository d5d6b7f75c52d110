/*
 * Checked exception that can carry an ErrorCode, an arbitrary parameter and a tip message. getTips
 * resolves display text from the error code, while tipMsg is a separate string set only through
 * setTipMsg.
 */
package com.selvivo.exception;

/**
 * Exception class for all Currently exceptions.
 */
public class CurrentlyException extends Exception {

    private static final long serialVersionUID = -5396135048374232596L;
    /**
     * Set only by the ErrorCode constructors or setErrorCode; the message and cause constructors
     * leave it null.
     */
    protected ErrorCode errorCode;
    protected Object param;
    protected String tipMsg;

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public CurrentlyException() {
        super();
    }

    public CurrentlyException(ErrorCode errorCode) {
        super();
        this.errorCode = errorCode;
    }


    public CurrentlyException(ErrorCode errorCode, Object param) {
        super();
        this.errorCode = errorCode;
        this.param = param;
    }

    public CurrentlyException(String message, Throwable cause) {
        super(message, cause);
    }

    public CurrentlyException(String message) {
        super(message);
    }

    public CurrentlyException(Throwable cause) {
        super(cause);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public Object getParam() {
        return param;
    }

    public void setParam(Object param) {
        this.param = param;
    }

    /**
     * Returns null when no error code is set, otherwise the text the ErrorCode looks up; tipMsg is
     * not consulted here.
     */
    public String getTips(){
        return errorCode==null?null:errorCode.getTips(); 
    }
}
