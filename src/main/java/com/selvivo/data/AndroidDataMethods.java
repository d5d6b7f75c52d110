/*
 * Runs SQL against an Android SQLiteDatabase, which must be set through setSqLiteDatabase before
 * any call. Queries go through rawQuery with string arguments built by toQueryParams, while
 * executeCommand compiles a statement and binds typed values with fillParams. The core
 * executeQuery merges a handler's condition script and parameters into the SQL and adds an
 * optional count and paging. It then hands the cursor to a BaseDataAdapter, which turns the rows
 * into model objects. Transactions are begun and ended directly on the same database.
 */
package com.selvivo.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import com.selvivo.data.base.BaseDataMethods;
import com.selvivo.json.BaseJsonStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class AndroidDataMethods extends BaseDataMethods {

	private SQLiteDatabase sqLiteDatabase;

	public SQLiteDatabase getSqLiteDatabase() {
		return sqLiteDatabase;
	}

	public void setSqLiteDatabase(SQLiteDatabase sqLiteDatabase) {
		this.sqLiteDatabase = sqLiteDatabase;
	}

	@Override
	public Collection executeQuery(final Class modelType,String sql, final Object... args) throws Exception {

		// Without sql, the query selects every column from the table named after the model's
		// simple class name. The handler below only appends args as parameters and writes no
		// condition script, so the (1=1) clause stays in the query.
		String querySql = sql==null?"select * from " + modelType.getSimpleName() + " where (1=1)":sql;
		BaseJsonStore result = new BaseJsonStore();
		executeQuery(modelType,result, DataFunctionOptions.Empty,
				querySql, null,
				new IScriptParameterResolveHandler<BaseQueryModel>() {
					@Override
					public void resolveScriptParametr(StringBuilder queryScript,
							BaseQueryModel queryModel, List<Object> scriptParamters) {
						if (args != null) {
							for (Object oo : args) {
								scriptParamters.add(oo);
							}
						}
					}
				});
		return result.getRows();
	}
	
	
	@Override
	public Object[] executeFirstColumn(String sql, Object... args) throws Exception{
		String[] parameters = toQueryParams(args);
		Cursor cu = getSqLiteDatabase().rawQuery(sql, parameters);
		try {
			// The one-element array makes toArray read just the first column of each row.
			Object[] temp = new Object[1];
			ArrayList<Object> result=new ArrayList<Object>();
			while (cu.moveToNext()) {
				toArray(cu, temp, cu.getColumnCount());
				result.add(temp[0]);
			}
			Object[] realResult=new Object[result.size()];
			result.toArray(realResult);
			return realResult;

		} finally {
			cu.close();
		}
	}

	/**
	 * Builds the final SQL from the handler's script and parameters, then applies paging from
	 * options; count 10 and start 20 append " limit 10 offset 20". When a total is requested, the
	 * row count is taken by wrapping the unpaged query in select count(*), before any paging is
	 * added.
	 */
	public <TModel, TQuery extends BaseQueryModel> BaseJsonStore<TModel> executeQuery(Class modelType,
			BaseJsonStore<TModel> result,
			DataFunctionOptions options,
			String sql,
			TQuery queryModel, IScriptParameterResolveHandler<TQuery> scriptParamHandler)
			throws Exception {
		if (result==null) {
			result=new BaseJsonStore<TModel>();
		}
		StringBuilder queryScript = new StringBuilder(1024);
		String finalSql = sql;
		Object[] scriptParamters = null;
		if (scriptParamHandler != null) {
			ArrayList<Object> paramList = new ArrayList<Object>();
			scriptParamHandler.resolveScriptParametr(queryScript, queryModel,
					paramList);

			// the handler's condition script replaces the "(1=1)" placeholder
			if (queryScript.length() > 0) {
				finalSql = sql.replace("(1=1)", queryScript.toString());
			}

			if (paramList.size() > 0) {
				scriptParamters = new Object[paramList.size()];
				paramList.toArray(scriptParamters);
			}
		}

		if (options != null) {
			if (options.isTotalPropertyNeeded()) {
				Object countValue = executeScale("select count(*) from (" + finalSql + ")", scriptParamters);
				int rowCount = countValue == null ? 0 : ((Number) countValue).intValue();
				options.setTotalProperty(rowCount);
			}

			int thisCount = options.getCount();
			int thisStart = options.getStart();

			if (thisCount > 0) {
				finalSql = finalSql + " limit " + thisCount;
			}

			if (thisStart > 0) {
				finalSql = finalSql + " offset " + thisStart;
			}
		}

		String[] queryParams = toQueryParams(scriptParamters);
		Cursor cu = getSqLiteDatabase().rawQuery(finalSql, queryParams);
		CursorWrapper cursorWrapper=new CursorWrapper();
		cursorWrapper.setCursor(cu);
		
		Class<TModel> thisModelType = modelType;
		
		// The adapter is looked up by the sql as passed in, before the condition script and paging
		// were applied.
		BaseDataAdapter adapter=VGDataAdpaterService.getSuitableDataAdapterInfo(sql, thisModelType);
		
		// translate reads all rows into result and closes the cursor.
		result=adapter.translate(result, null, thisModelType, options, cursorWrapper, null) ;
		return result;
	}

	@Override
	public int executeCommand(String sql, Object... commandParamters)
			throws Exception {
		SQLiteStatement sqLiteStatement = getSqLiteDatabase().compileStatement(sql);
		int result = 0;
		try {
			fillParams(sqLiteStatement, commandParamters);
			// On SDK level 10 and below the statement is only executed and 0 is returned. Newer
			// levels return the number of rows changed.
			if (android.os.Build.VERSION.SDK_INT <= 10) {
				sqLiteStatement.execute();
			} else {
				result = sqLiteStatement.executeUpdateDelete();
			}
		} finally {
			sqLiteStatement.close();
		}
		return result;
	}

	@Override
	public Object executeScale(String sql, Object... args) throws Exception {
		String[] parameters = toQueryParams(args);
		Cursor cu = getSqLiteDatabase().rawQuery(sql, parameters);
		try {
			Object[] temp = new Object[1];
			if (cu.moveToNext()) {
				toArray(cu, temp, cu.getColumnCount());
				return temp[0];
			}

		} finally {
			cu.close();
		}
		return null;
	}

	@Override
	public Object beginTranscation() throws Exception {
		SQLiteDatabase db = this.getSqLiteDatabase();
		db.beginTransaction();
		return db;
	}

	@Override
	public void endTranscation(Object transcationHandler, boolean success) throws Exception {
		SQLiteDatabase db = this.getSqLiteDatabase();
		if (success) {
			db.setTransactionSuccessful();
		}
		db.endTransaction();
	}

	/**
	 * Copies up to min(result.length, columnCount) columns of the current row into result and
	 * leaves further slots untouched. A null or empty array does nothing.
	 */
	public static void toArray(Cursor cu, Object[] result, int columnCount)
			throws Exception {
		if (result == null || result.length <= 0) {
			return;
		}
		int min = 0;
		if (result.length < columnCount) {
			min = result.length;
		} else {
			min = columnCount;
		}

		for (int i = 0; i < min; i++) {
			// Getters are tried in the order long, double, blob, string, and the first one that
			// does not throw supplies the value.
			if (android.os.Build.VERSION.SDK_INT <= 10) {
				// Cursor.getType is unavailable here, so try each type in turn
				try {
					Long temp = cu.getLong(i);
					result[i] = temp;
					continue;
				} catch (Exception e) {
				}

				try {
					Double temp = cu.getDouble(i);
					result[i] = temp;
					continue;
				} catch (Exception e) {
				}

				try {
					byte[] temp = cu.getBlob(i);
					result[i] = temp;
					continue;
				} catch (Exception e) {
				}

				try {
					String temp = cu.getString(i);
					result[i] = temp;
					continue;
				} catch (Exception e) {
				}
			} else {
				// A type code not listed below leaves the slot unchanged.
				int type = cu.getType(i);
				if (type == Cursor.FIELD_TYPE_NULL) {
					result[i] = null;
				} else if (type == Cursor.FIELD_TYPE_BLOB) {
					result[i] = cu.getBlob(i);
				} else if (type == Cursor.FIELD_TYPE_FLOAT) {
					result[i] = cu.getDouble(i);
				} else if (type == Cursor.FIELD_TYPE_INTEGER) {
					result[i] = cu.getLong(i);
				} else if (type == Cursor.FIELD_TYPE_STRING) {
					result[i] = cu.getString(i);
				}
			}
		}
	}

	/**
	 * Binds parameters by 1-based position. Dates are bound as whole seconds since the epoch and
	 * other Number types as doubles. A value of any unlisted type leaves its position unbound.
	 */
	public static void fillParams(SQLiteStatement sqLiteStatement,
			Object[] paramters) {
		if (paramters == null) {
			return;
		}
		for (int i = 1; i <= paramters.length; i++) {
			Object oo = paramters[i - 1];
			if (oo == null) {
				sqLiteStatement.bindNull(i);
			} else if (oo instanceof Long) {
				sqLiteStatement.bindLong(i, ((Long) oo).longValue());
			} else if (oo instanceof Integer) {
				sqLiteStatement.bindLong(i, ((Integer) oo).intValue());
			} else if (oo instanceof Short) {
				sqLiteStatement.bindLong(i, ((Short) oo).shortValue());
			} else if (oo instanceof Byte) {
				sqLiteStatement.bindLong(i, ((Byte) oo).byteValue());
			} else if (oo instanceof String) {
				sqLiteStatement.bindString(i, ((String) oo));
			} else if (oo instanceof byte[]) {
				sqLiteStatement.bindBlob(i, ((byte[]) oo));
			} else if (oo instanceof Double) {
				sqLiteStatement.bindDouble(i, ((Double) oo).doubleValue());
			} else if (oo instanceof Number) {
				sqLiteStatement.bindDouble(i, ((Number) oo).doubleValue());
			} else if (oo instanceof Date) {
				long value = ((Date) oo).getTime();
				value = value / 1000;
				sqLiteStatement.bindLong(i, value);
			}
		}
	}

	/**
	 * rawQuery takes only string arguments, so each value becomes text. Booleans become "1" or
	 * "0", and Dates become seconds, so getTime 90500 gives "90". Byte arrays become null and
	 * anything else goes through toString. A null or empty input yields an empty array.
	 */
	public static String[] toQueryParams(Object[] parameters) {
		String[] result = null;
		if (parameters != null && parameters.length > 0) {
			result = new String[parameters.length];
			for (int i = 0; i < parameters.length; i++) {
				Object oo = parameters[i];
				if (oo == null) {
					result[i] = null;
				} else if (oo instanceof Boolean) {
					boolean temp = (Boolean) oo;
					result[i] = temp ? "1" : "0";
				} else if (oo instanceof Date) {
					Date temp = (Date) oo;
					long ticks = temp.getTime();
					ticks = ticks / 1000;
					result[i] = String.valueOf(ticks);
				} else if (oo instanceof byte[]) {
					result[i] = null;
				} else {
					result[i] = oo.toString();
				}
			}
		} else {
			result = new String[] {};
		}
		return result;
	}

}
