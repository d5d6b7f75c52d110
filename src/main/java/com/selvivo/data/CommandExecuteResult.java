/*
 * Carries the outcome of running a command: a display name, message formats, a return value, an
 * error and named output values. GetFriendlyResultMessage builds a user-facing message from them,
 * and ExecuteResult is the hook that runs a statement.
 */
package com.selvivo.data;

import com.selvivo.utilities.JavaUtility;

import java.sql.CallableStatement;
import java.util.HashMap;
import java.util.Map;

public class CommandExecuteResult {

    private Map<String, Object> outputValues = new HashMap<String, Object>();


    public CommandExecuteResult() {

    }

    public String DisplayName;

    public String SuccessMessage;

    public String FailureMessage;

    public static String DefaultSuccessMessageFormat = "恭喜您，操作执行成功!";

    /**
     * The display name is argument {0}, so {1} in this format receives the error's message.
     */
    public static String DefaultFailureMessageFormat = "操作过程发生错误，错误信息为:{1}!";

    /**
     * The base version does nothing with the command.
     */
    public void ExecuteResult(CallableStatement command) {
        if (this.Error == null) {

        }
    }

    public  Object ReturnValue;

    public Throwable Error;

    /**
     * Picks the success or failure text by whether Error is set, using the custom message when
     * present and the default format otherwise.
     */
    public String GetFriendlyResultMessage() {
        if (this.Error == null) {
            return JavaUtility.String_Format(
                    SuccessMessage == null ? DefaultSuccessMessageFormat : SuccessMessage,
                    this.DisplayName);
        } else {
            return JavaUtility.String_Format(
                    FailureMessage == null ? DefaultFailureMessageFormat : FailureMessage,
                    this.DisplayName, this.Error.getMessage());
        }
    }

    public Map<String, Object> getOutputValues() {
        return this.outputValues;
    }


    public Integer getReturnIntValue() {
        // Parses the value's text, so a non-numeric return value throws NumberFormatException;
        // null gives null.
        return this.ReturnValue != null ? Integer.parseInt(this.ReturnValue.toString()) : null;
    }

    public void setError(Exception error) {
        this.Error = error;
    }
}
