/*
 * Builds SQL WHERE fragments into a caller's StringBuilder and collects the matching bind
 * parameters, in order, in a caller's list, and exposes the per-thread session, user and
 * connection passed in through initialize. The range and specific-clause helpers write '?'
 * placeholders and add one SqlScriptParameter per placeholder, so the list order follows the
 * placeholder order in the text; in integer-date mode, date ranges are written as literal epoch
 * seconds with no parameters. toSqlParam maps a Java value to a JDBC type and is shared by the
 * specific-clause helpers. Session, user and connection lookups return null until initialize is
 * called and again after close.
 */
package com.selvivo.data.base;

import com.selvivo.data.BaseDataAdapter;
import com.selvivo.data.CachedDbCommand;
import com.selvivo.models.LogonUserModel;
import com.selvivo.models.SessionModel;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import java.sql.Connection;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VGDataService extends BaseDataMethods {
	/**
	 * Holders supplied by initialize, so each thread reading through them sees its own session and
	 * connection; both are null before initialize and after close, which every getter checks.
	 */
	private ThreadLocal<SessionModel> sessionModel;
	private ThreadLocal<Connection> connection;
	 
	/**
	 * Placeholder characters for three parameter styles; the helpers in this class always write
	 * '?' themselves.
	 */
	public static final char ParamPrefix_MySql='?';
	public static final char ParamPrefix_MSSQL='@';
	public static final char ParamPrefix_ODP=':';
	 
	/**
	 * Each connector carries its own surrounding spaces, so appended fragments need no extra
	 * padding.
	 */
	public static final String SqlAndText=" AND ";
	public static final String SqlOrText=" OR ";
	public static final String UnionText=" Union ";
	
	/**
	 * Created with room for 1024*10 = 10240 entries; the list itself starts empty.
	 */
	protected ArrayList<CachedDbCommand> cachedDbCommands = new ArrayList<CachedDbCommand>(1024*10);
	
	public String getDefaultConnectionIdentify() {
		return "LocalConnection";
	}
	
	 
	/**
	 * Null when initialize has not run or this thread has no SessionModel; otherwise the session's
	 * logged-on user, which may itself be null.
	 */
	public LogonUserModel getCurrentUser() { 
		LogonUserModel user = null;
		if(sessionModel != null) {
			SessionModel model = sessionModel.get(); 
			if(model != null)
				user = model.getLogonUserModel();
		}
		return user;
	}
	 
	@SuppressWarnings("unused")
	public Date Now;
	 
	/**
	 * Stores the holders, not their current values, so the getters later read whatever the calling
	 * thread has set at that moment.
	 */
	public void initialize(ThreadLocal<SessionModel> session, ThreadLocal<Connection> con)
	{
		  sessionModel = session;    
		  connection = con;
	}
	 
	public String getSessionId() {
		SessionModel session = getSessionModel();
			return session==null?null:session.getSessionId();
		}
		 
		/**
		 * Null-safe in the same way as getCurrentUser: null without holders or without a value for
		 * this thread.
		 */
		public SessionModel getSessionModel() { return sessionModel==null?null:sessionModel.get();}  
		
		public Connection getConnection() {return connection==null?null:connection.get();}
	  
	/**
	 * Transactions are not handled at this level: begin returns null and end ignores both
	 * arguments.
	 */
	@Override 
	public  Object beginTranscation(){return null;}
	@Override 
	public void endTranscation(Object th, boolean complete) throws Exception { 
	}
	
	/**
	 * Drops only this object's references to the holders; values stored in the ThreadLocals are
	 * not removed, but the getters here return null afterward.
	 */
	@Override
	public void close() {  
		sessionModel = null;   
		 connection = null; 	 
	}
	
	/**
	 * Appends a half-open range, from minValue inclusive to maxValue exclusive, on the named
	 * column, prefixed with AND or OR; with both bounds null nothing is appended. A blank or
	 * whitespace-only name throws IllegalArgumentException before anything is written.
	 */
	protected void appendDateRangeWhereClause(StringBuilder whereScript,boolean andPredicte, String tableAlias,Date minValue,Date maxValue,List<SqlScriptParameter> parameterList) throws Exception {
		if(VGUtility.isNullOrEmpty(tableAlias)||VGUtility.isNullOrEmpty(tableAlias.trim())) throw new IllegalArgumentException("fieldName");
	
		String header = andPredicte ?SqlAndText: SqlOrText;
		// Integer-date mode writes the bounds straight into the text and adds no parameters; the
		// integer division drops milliseconds, e.g. 5999 ms becomes 5.
		if(BaseDataAdapter.USE_INTEGER_DATE) {
			if(minValue != null) {
				if(maxValue != null) {
					whereScript.append(header);
					JavaUtility.appendFormat( whereScript," ({0}>={1} and {0}<{2})",tableAlias,minValue.getTime()/1000, maxValue.getTime()/1000);
				}else {
					whereScript.append(header);
					JavaUtility.appendFormat( whereScript," ({0}>={1})",tableAlias,minValue.getTime()/1000);
					}
			}else if(maxValue != null) {
				whereScript.append(header);
				JavaUtility.appendFormat( whereScript," ({0}<{1})",tableAlias,maxValue.getTime()/1000);
			}
		}else {
			// Otherwise each bound becomes a '?' with a TIMESTAMP parameter, added in placeholder
			// order: min before max.
			if(minValue != null) {
				if(maxValue != null) {
					whereScript.append(header);
					JavaUtility.appendFormat( whereScript," ({0}>=? and {0}<?)",tableAlias);
					parameterList.add(new SqlScriptParameter(minValue,Types.TIMESTAMP ));
					parameterList.add(new SqlScriptParameter(maxValue,Types.TIMESTAMP ));
				}else {
					whereScript.append(header);
					JavaUtility.appendFormat( whereScript," ({0}>=?)",tableAlias);
					parameterList.add(new SqlScriptParameter(minValue,Types.TIMESTAMP ));
				}
			}else if(maxValue != null) {
				whereScript.append(header);
				JavaUtility.appendFormat( whereScript," ({0}<?)",tableAlias);
				parameterList.add(new SqlScriptParameter(maxValue,Types.TIMESTAMP ));
			}
		} 
	}
	
	/**
	 * Same half-open range shape as the date version, but always parameterised, with the caller's
	 * sqlType for both bounds; a null bound leaves that side open.
	 */
	protected void appendRangeWhereClause(StringBuilder whereScript,boolean andPredicte, String fieldName,int sqlType,Object minValue,Object maxValue,List<SqlScriptParameter> parameterList) throws Exception {
		if(VGUtility.isNullOrEmpty(fieldName)||VGUtility.isNullOrEmpty(fieldName.trim())) throw new IllegalArgumentException("fieldName");
	
		String header = andPredicte ?SqlAndText: SqlOrText;
	 
			if(minValue != null) {
				if(maxValue != null) {
					whereScript.append(header);
					JavaUtility.appendFormat( whereScript," ({0}>=? and {0}<?)",fieldName);
					parameterList.add(new SqlScriptParameter(minValue,sqlType ));
					parameterList.add(new SqlScriptParameter(maxValue,sqlType ));
				}else {
					whereScript.append(header);
					JavaUtility.appendFormat( whereScript," ({0}>=?)",fieldName);
					parameterList.add(new SqlScriptParameter(minValue,sqlType ));
				}
			}else if(maxValue != null) {
				whereScript.append(header);
				JavaUtility.appendFormat( whereScript," ({0}<?)",fieldName);
				parameterList.add(new SqlScriptParameter(maxValue,sqlType ));
			}
	 
	}
	
	/**
	 * Wraps rowScript in parentheses, with no connector when andPredicte is null, then adds one
	 * parameter per argument through toSqlParam. Arguments are added even when rowScript is empty,
	 * so their count should equal the placeholders in rowScript.
	 */
	protected void appendSpecificWhereClause(StringBuilder whereScript,Boolean andPredicte, String rowScript,Object[] arguments,List<SqlScriptParameter> parameterList) throws Exception {
		if(!VGUtility.isNullOrEmpty(rowScript))
			if(andPredicte == null)
				JavaUtility.appendFormat( whereScript,"({0})",rowScript);
			else
				JavaUtility.appendFormat( whereScript,"{1}({0})",rowScript,andPredicte?SqlAndText:SqlOrText);
		if(arguments!= null && arguments.length >0) {
			for(int i=0; i<arguments.length;i++) {
				Object v =  arguments[i];
				 parameterList.add(toSqlParam(v));
			}
		}
	}
	
	/**
	 * Picks the JDBC type from the runtime class, testing in the order below; null gets
	 * SqlScriptParameter.DefaultSqlType, and any class not listed is sent as its toString() text
	 * with VARCHAR, e.g. a BigDecimal 1.50 becomes "1.50".
	 */
	public static SqlScriptParameter toSqlParam(Object v) throws Exception {
		SqlScriptParameter sqlScriptParameter=null;
		
		if(v == null) 
			sqlScriptParameter = new SqlScriptParameter(null,SqlScriptParameter.DefaultSqlType );
		else
		if(v instanceof Boolean)
			sqlScriptParameter = new SqlScriptParameter(v,Types.BOOLEAN );
		else
		if(v instanceof Long)
			sqlScriptParameter = new SqlScriptParameter(v,Types.BIGINT );
		else
		if(v instanceof Integer)
			sqlScriptParameter = new SqlScriptParameter(v,Types.INTEGER );
		else if(v instanceof Short)
			sqlScriptParameter = new SqlScriptParameter(v,Types.SMALLINT );
		else 
		if(v instanceof Byte)
			sqlScriptParameter = new SqlScriptParameter(v,Types.TINYINT );
		else 
		if(v instanceof Date)
		{
			// Integer dates are sent as epoch seconds, as appendDateRangeWhereClause writes them.
			// Subclasses of Date also land here.
			if(BaseDataAdapter.USE_INTEGER_DATE == true)
				sqlScriptParameter = new SqlScriptParameter(((Date)v).getTime() / 1000,Types.BIGINT );
			else
				sqlScriptParameter = new SqlScriptParameter(new java.sql.Date(((Date)v).getTime()), Types.DATE );
		}
		else if(v instanceof Double)
			sqlScriptParameter=new SqlScriptParameter(v,Types.DOUBLE);
		else if(v instanceof Float)
			sqlScriptParameter=new SqlScriptParameter(v,Types.FLOAT);
		else if(v instanceof byte[])
			sqlScriptParameter=new SqlScriptParameter(v,Types.BINARY);
		else 
			sqlScriptParameter=new SqlScriptParameter(v.toString(),Types.VARCHAR);
	
		return sqlScriptParameter;
	}
	
	/**
	 * Returns without appending anything when VGUtility.isNull(value) holds or fieldName is empty;
	 * fieldName serves only as that check, while the text comes from rowScript.
	 */
	protected void appendSpecificWhereClause(StringBuilder whereScript,Boolean andPredicte,String fieldName, Object value, String rowScript,Integer sqlType,List<SqlScriptParameter> parameterList) throws Exception {
		if(VGUtility.isNull(value) || VGUtility.isNullOrEmpty(fieldName)) return;
		if(andPredicte == null)
			JavaUtility.appendFormat( whereScript,"({0})",rowScript);
		else
			JavaUtility.appendFormat( whereScript,"{1}({0})",rowScript,andPredicte?SqlAndText:SqlOrText);
		// booleans are passed to the database as 1/0
		if(value instanceof Boolean)
			value = ((Boolean)value) ==true?1:0;
		// An explicit sqlType overrides toSqlParam; without one, a Boolean true has already become
		// 1 and is bound as Types.INTEGER.
		if(sqlType != null) {
			 parameterList.add(new SqlScriptParameter(value,sqlType.intValue()));
		}else
			 parameterList.add(toSqlParam(value));
	}
	
	
	/**
	 * Inlines universeScript as the list after 'in', with no parameters and no outer parentheses,
	 * e.g. rowScript "t.id" gives " AND  t.id in (...)"; skipped when universeScript or fieldName
	 * is empty.
	 */
	protected void appendAuthorWhereClause(StringBuilder whereScript,Boolean andPredicte,String fieldName, String universeScript, String rowScript) {
		if(VGUtility.isNullOrEmpty(universeScript) || VGUtility.isNullOrEmpty(fieldName)) return;
		if(andPredicte == null)
			JavaUtility.appendFormat(whereScript,"{0} in ({1})",rowScript,universeScript);
		else
			JavaUtility.appendFormat(whereScript,"{1} {0} in ({2})",rowScript,andPredicte?SqlAndText:SqlOrText,universeScript);
	}
	
	
	/**
	 * A null andPredicte counts as AND here, so the fragment always begins with a connector, e.g.
	 * " AND (status in (...))".
	 */
	protected void appendSpecificWhereClause4InScript(StringBuilder whereScript,Boolean andPredicte,String fieldName, String universeScript) throws Exception {
		if(VGUtility.isNullOrEmpty(universeScript) || VGUtility.isNullOrEmpty(fieldName)) return;
		andPredicte = andPredicte == null ? true:andPredicte;
		
		JavaUtility.appendFormat( whereScript,"{0}({1} in ({2}))",andPredicte?SqlAndText:SqlOrText,fieldName,universeScript);
	}
	
	
	
	/**
	 * Inlines the values as a literal list made by VGUtility.formatIDs with comma separators,
	 * passing numberToString through; a null or empty array or an empty fieldName appends nothing.
	 */
	protected <T> void appendSpecificWhereClause4InScript(StringBuilder whereScript,Boolean andPredicte,String fieldName, T[] universeScript,boolean numberToString) throws Exception {
		if(universeScript == null || universeScript.length <=0) return;
		if(VGUtility.isNullOrEmpty(fieldName)) return;
	
		andPredicte = andPredicte == null ? true:andPredicte;
		
		String header =andPredicte?SqlAndText:SqlOrText;
		String values =VGUtility.formatIDs(universeScript, numberToString,",");
		JavaUtility.appendFormat( whereScript,"{0}({1} in ({2}))",header,fieldName,values);
	 
	}
	
	/**
	 * Protected so subclasses can use the context set through setDataContext.
	 */
	protected DataContext dataContext;

	public void setDataContext(DataContext dataContext) {
		this.dataContext = dataContext;
	}

	/**
	 * LIKE matching over a list of values is database specific; the subclass for the database appends it.
	 */
	protected void appendMultiLikeSpecificWhereClause(StringBuilder whereScript,boolean andPredicte,String fieldName,String fieldValue,List<SqlScriptParameter> parameterList,boolean prefixLike,boolean suffixLike) throws Exception {
	}
}
