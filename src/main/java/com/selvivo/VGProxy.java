/*
 * Holds replaceable static callbacks for database connection work, which other code assigns; all
 * start as null.
 */
package com.selvivo;

import com.selvivo.data.DataProviders;
import com.selvivo.data.StoreProcedureExecuteResult;

import java.sql.Connection;

public class VGProxy {
	
	public static Func3<DataProviders, String, Connection> Specials_CreateConnection; 
	
	public static Func3<String, String, Connection> Specials_CreateConnectionByProviderName; 
	
	public static Action3<DataProviders, Connection, Exception> Specials_CheckDataException; 
	
	public static Func2<StoreProcedureExecuteResult, String> Specials_GetFriendlyResultMessage; 
	
	public static Func2<Connection, DataProviders> Specials_GetDataProvider; 
	
	public static Func5<DataProviders, Connection, Boolean, String, String[]> Specials_GetTableNames; 
	
	public static Func3<String, String, Connection> FuncCreateConnection;
	
	/**
	 * Passes both arguments to FuncCreateConnection and returns its Connection, or returns null
	 * when no callback has been assigned.
	 */
	public static Connection CreateConnection(String connectionIdentify, String sessionId) {
		return FuncCreateConnection != null ? FuncCreateConnection.doAction(connectionIdentify, sessionId): null; 	
	}
}
