/*
 * Base of a delegation chain for database access. The core operations (query, command, first
 * column, scalar, begin and end transaction) forward to the instance set through
 * setBaseDataMethods, or throw NoSuchMethodException if there is none; subclasses override them to
 * do real work. The final helpers are built only on those core calls: counting, single result,
 * no-throw variants, and grouped commands run between beginTranscation and endTranscation. close
 * passes through to the delegate.
 */
package com.selvivo.data.base;

import com.selvivo.VGLog;
import com.selvivo.data.BatchDbCommands;
import com.selvivo.data.CachedDbCommand;
import com.selvivo.utilities.VGUtility;

import java.io.Closeable;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Collection;

public abstract class BaseDataMethods implements Closeable {
    //region Fields and Properties
    private BaseDataMethods baseDataMethods;
    protected BaseDataMethods getBaseDataMethods() {
        return baseDataMethods;
    }
    protected void setBaseDataMethods(BaseDataMethods baseDataMethods) {
        // Only a direct self-reference is rejected, since it would make every forwarded call
        // recurse on this object.
        if (baseDataMethods != this ) {
            this.baseDataMethods = baseDataMethods;
        } else {
            throw new InvalidParameterException("baseDataMethods cannot be it-self");
        }
    }
    //endregion

    //region Sql Commands
    public Collection executeQuery(Class modelType, String sql, Object... parameters) throws Exception {
        BaseDataMethods baseDataMethods = getBaseDataMethods();
        if ( baseDataMethods != null &&  baseDataMethods != this) {
            return baseDataMethods.executeQuery(modelType, sql, parameters);
        } else {
            throw new NoSuchMethodException("executeQuery is not override!");
        }
    }
    public int executeCommand(String sql, Object... parameters) throws Exception {
        BaseDataMethods baseDataMethods = getBaseDataMethods();
        if ( baseDataMethods != null &&  baseDataMethods != this) {
            return baseDataMethods.executeCommand(sql, parameters);
        } else {
            throw new NoSuchMethodException("executeCommand is not override!");
        }
    }

	public Object beginTranscation() throws Exception {
        BaseDataMethods baseDataMethods = getBaseDataMethods();
        if ( baseDataMethods != null &&  baseDataMethods != this) {
            return baseDataMethods.beginTranscation();
        } else {
            throw new NoSuchMethodException("beginTranscation is not override!");
        }
	}
	public void endTranscation(Object handler, boolean successful) throws Exception {
        BaseDataMethods baseDataMethods = getBaseDataMethods();
        if ( baseDataMethods != null &&  baseDataMethods != this) {
            baseDataMethods.endTranscation(handler, successful);
        } else {
            throw new NoSuchMethodException("endTranscation is not override!");
        }
	}
    //endregion

    //region Utility Methods
	public Object[] executeFirstColumn(String storeName, Object... parameters) throws Exception {
        BaseDataMethods baseDataMethods = getBaseDataMethods();
        if ( baseDataMethods != null &&  baseDataMethods != this) {
            return baseDataMethods.executeFirstColumn(storeName, parameters);
        } else {
            throw new NoSuchMethodException("executeFirstColumn is not override!");
        }
	}
	public Object executeScale(String storeName, Object... parameters) throws Exception {
        BaseDataMethods baseDataMethods = getBaseDataMethods();
        if ( baseDataMethods != null &&  baseDataMethods != this) {
            return baseDataMethods.executeScale(storeName, parameters);
        } else {
            throw new NoSuchMethodException("executeScale is not override!");
        }
	}
	public final int executeCountQuery(String storeName, Object... parameters) throws Exception {
		Object scale = executeScale(storeName, parameters);
		// A numeric scalar is narrowed with intValue. Any other value is parsed from its text
		// through VGUtility.parseInt with 0 passed as its second argument. A null scalar gives 0.
		// For example, Long 12 and the string "12" both give 12.
		return scale != null ? (scale instanceof Number ? ((Number) scale).intValue() : VGUtility.parseInt(scale.toString(), 0)) : 0;
	}
	public final Object executeSingleResult(Class modelType, String storeName, Object... parameters) throws Exception {
		Collection result = executeQuery(modelType, storeName, parameters);
		// Runs the full query and keeps only the element chosen by VGUtility.firstOrDefault.
		return VGUtility.firstOrDefault(result);
	}
	/**
	 * Any exception is logged and -1 is returned, so a failure can be told apart from a command
	 * that affected 0 rows.
	 */
	public final int slientExecuteCommand(String storeName, Object... parameters){
        int result = -1;
        try {
            result = executeCommand(storeName, parameters);
        } catch (Exception ex) {
            VGLog.writeUnexceptException(ex);
        }
		return result;
	}
    /**
     * Returns null on failure, which the caller cannot tell apart from a query that found no row.
     */
    public final Object slientExecuteSingleResult(Class modelType, String sql, Object... parameters){
        Object result = null;
        try {
            result = executeSingleResult(modelType, sql, parameters);
        } catch (Exception ex) {
            VGLog.writeUnexceptException(ex);
        }
        return result;
    }
    /**
     * Returns 0 on failure, the same value as an empty count.
     */
    public final int slientExecuteCountQuery(String storeName, Object... parameters){
        int result = 0;
        try {
            result = executeCountQuery(storeName, parameters);
        } catch (Exception ex) {
            VGLog.writeUnexceptException(ex);
        }
        return result;
    }
	/**
	 * Bypasses the delegate and runs directly on the given JDBC connection. Each argument is
	 * converted by VGDataService.toSqlParam and bound at its 1-based index. The statement is
	 * closed in the finally block whether or not the update throws.
	 */
	public final int executeCommand(Connection conn, String sql, Object... objects) throws Exception {
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
		if (objects != null) {
			for (int i = 0; i < objects.length; i++) {
				Object obj = objects[i];
				VGDataService.toSqlParam(obj).fillPreparedStatement(i + 1, ps);
			}
		}
		return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
	public final int getTableRowCount(String tableName) throws Exception {
		// The table name goes into the SQL text, so it is run as a count query with no bound
		// parameters.
		String sql = "select count(*) from " + tableName;
		return executeCountQuery(sql);
	}
    public final void executeCommands(String... sqls) throws Exception {
        // success turns true only after every command has run. An exception from any command ends
        // the transaction with false.
        Object handler = beginTranscation();
        boolean success = false;
        try {
            for (String sql : sqls) {
                executeCommand(sql);
            }
            success = true;
        } finally{
            endTranscation(handler, success);
        }
    }
    public final void executeBatchDbCommands(BatchDbCommands... commandses) throws Exception {
        // Passing true turns off the affected-row check in the overload below.
        executeBatchDbCommands(true, commandses);
    }
    public final void executeBatchDbCommands(boolean resetDbCommandExceptEffectRows, BatchDbCommands... commandses) throws Exception {
        Object handler = beginTranscation();
        boolean success = false;
        try {
            for (BatchDbCommands commands : commandses) {
                for (CachedDbCommand command : commands.getCommands()) {
                    int result = executeCommand(command.commandText, command.commandArgs);

                    // When checking is on and a command states a non-negative expected row count
                    // that differs from the result, the method returns without an exception. The
                    // finally block then ends the transaction with success false. For example,
                    // expected 1 and result 0 stops the batch.
                    if (!resetDbCommandExceptEffectRows &&
                            command.exceptEffectRows >= 0 && result != command.exceptEffectRows) {

                        return;//直接退出并撤销事务
                    }
                }
            }
            success = true;
        } finally{
            endTranscation(handler, success);
        }
    }
    //endregion

    @Override
    public void close() throws IOException {
        // Closing cascades down the delegate chain.
        if (baseDataMethods != null) {
            baseDataMethods.close();
        }
    }
}
