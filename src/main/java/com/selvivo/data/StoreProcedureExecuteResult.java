/*
 * Runs a CallableStatement, storing the boolean from execute and any error, and commits when the
 * connection is not in auto-commit mode. Its message comes from the VGProxy hook when one is set
 * and returns non-null, otherwise from the base formats.
 */
package com.selvivo.data;

import com.selvivo.VGLog;
import com.selvivo.VGProxy;
import com.selvivo.utilities.VGUtility;

import java.sql.CallableStatement;
import java.sql.Connection;

public class StoreProcedureExecuteResult extends CommandExecuteResult {

    public boolean CommandExecuteResult;

    @Override
    public void ExecuteResult(CallableStatement command) {
        VGUtility.traceDbCommand(command);
        try {
            Connection connection = command.getConnection();
            // Read before executing so the commit below only happens when the caller's connection
            // needs it.
            boolean isAutoCommit = connection.getAutoCommit();
            this.CommandExecuteResult = command.execute();

            if (!isAutoCommit) {
                command.getConnection().commit();
            }
        } catch (Exception ex) {
            // Errors are not rethrown; the value returned by VGLog.writeException becomes Error,
            // which switches the message to the failure format.
            this.Error = VGLog.writeException(ex);
        }
        super.ExecuteResult(command);
    }

    @Override
    public String GetFriendlyResultMessage() {
        String result;
        if (VGProxy.Specials_GetFriendlyResultMessage != null) {
            result = VGProxy.Specials_GetFriendlyResultMessage.doAction(this);
            // A null from the hook falls through to the default message.
            if (result != null) {
                return result;
            }
        }
        result = super.GetFriendlyResultMessage();
        return result;
    }
}
