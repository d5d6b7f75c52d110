/*
 * Maps T_AFGS_ORG_LINE beans to a nine-column SQLite table of the same name, supplying the table's
 * create script and its insert and delete scripts, and binding bean fields to statement
 * parameters. For insert and delete the caller compiles the statement from getInsertScript or
 * getDeleteScript and passes it in; each call binds values in the script's column order and runs
 * the statement, and the statement stays open. update instead builds its own SET clause from the
 * change tracker, compiles the statement, runs it and closes it. Date fields are stored as whole
 * seconds, and every other field is stored as its toString() text.
 */
package com.selvivo.afgs.mobile.codeGen.daos;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_LINE;
import com.selvivo.data.BaseSqlHelper;
import com.selvivo.data.IModelTracker;
import com.selvivo.utilities.JavaUtility;

import java.util.Map;

/**
 * 定义类：T_AFGS_ORG_LINE 的 Sql助手类。
 * @see com.selvivo.afgs.mobile.beans.T_AFGS_ORG_LINE
*/
public class T_AFGS_ORG_LINESqlHelper extends BaseSqlHelper<T_AFGS_ORG_LINE>
{
	private static final long serialVersionUID = 1L;
	//region 脚本
	/// <summary>
	/// 查询脚本：SELECT creation_date,creation_user_id,group_id,last_edit_date,last_edit_user_id,line_id,manager_user_id,manager_user_id2,name FROM T_AFGS_ORG_LINE
	/// </summary>
	public static final String SCRIPT_SELECT = "SELECT creation_date,creation_user_id,group_id,last_edit_date,last_edit_user_id,line_id,manager_user_id,manager_user_id2,name FROM T_AFGS_ORG_LINE WHERE (1=1)";
	/// <summary>
	/// 查询脚本(全部字段)：SELECT creation_date,creation_user_id,group_id,last_edit_date,last_edit_user_id,line_id,manager_user_id,manager_user_id2,name FROM T_AFGS_ORG_LINE
	/// </summary>
	public static final String SCRIPT_SELECT_WITH_ALL = "SELECT creation_date,creation_user_id,group_id,last_edit_date,last_edit_user_id,line_id,manager_user_id,manager_user_id2,name FROM T_AFGS_ORG_LINE WHERE (1=1)";
	/// <summary>
	/// 插入脚本：INSERT INTO T_AFGS_ORG_LINE(creation_date,creation_user_id,group_id,last_edit_date,last_edit_user_id,line_id,manager_user_id,manager_user_id2,name) values(?,?,?,?,?,?,?,?,?)
	/// </summary>
	public static final String SCRIPT_INSERT = "INSERT INTO T_AFGS_ORG_LINE(creation_date,creation_user_id,group_id,last_edit_date,last_edit_user_id,line_id,manager_user_id,manager_user_id2,name) values(?,?,?,?,?,?,?,?,?)";
	/// <summary>
	/// 删除脚本：DELETE FROM T_AFGS_ORG_LINE WHERE creation_date=? AND creation_user_id=? AND group_id=? AND last_edit_date=? AND last_edit_user_id=? AND line_id=? AND manager_user_id=? AND manager_user_id2=? AND name=?
	/// </summary>
	public static final String SCRIPT_DELETE_WITH_CHECK = "DELETE FROM T_AFGS_ORG_LINE WHERE creation_date IS ? AND creation_user_id IS ? AND group_id IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND line_id IS ? AND manager_user_id IS ? AND manager_user_id2 IS ? AND name IS ?";
	/// <summary>
	/// 删除脚本：DELETE FROM T_AFGS_ORG_LINE WHERE line_id=?
	/// </summary>
	public static final String SCRIPT_DELETE = "DELETE FROM T_AFGS_ORG_LINE WHERE line_id=?";
	/// <summary>
	/// 更新脚本：UPDATE T_AFGS_ORG_LINE SET {0} WHERE creation_date=? AND creation_user_id=? AND group_id=? AND last_edit_date=? AND last_edit_user_id=? AND line_id=? AND manager_user_id=? AND manager_user_id2=? AND name=?
	/// </summary>
	public static final String SCRIPT_UPDATE_WITH_CHECK = "UPDATE T_AFGS_ORG_LINE SET {0} WHERE creation_date IS ? AND creation_user_id IS ? AND group_id IS ? AND last_edit_date IS ? AND last_edit_user_id IS ? AND line_id IS ? AND manager_user_id IS ? AND manager_user_id2 IS ? AND name IS ?";
	/// <summary>
	/// 更新脚本：UPDATE T_AFGS_ORG_LINE SET {0} WHERE line_id=?
	/// </summary>
	public static final String SCRIPT_UPDATE = "UPDATE T_AFGS_ORG_LINE SET {0} WHERE line_id=?";
	//endregion

	/// <summary>
	/// 定义类：T_AFGS_ORG_LINE 的 Sql助手类 的构造函数。
	/// </summary>
	public T_AFGS_ORG_LINESqlHelper ()
	{
	}

	/**
	 * 表名T_AFGS_ORG_LINE
	 */
	public static final String TABLE_NAME = "T_AFGS_ORG_LINE";

	@Override
	public String getTableName() {
		// The same constant names the table in every script below, so renaming the table means
		// editing the script strings too.
		return TABLE_NAME;
	}

	@Override
	public String getInsertScript() {
		// The nine placeholders follow the column order that insert binds in, so adding or
		// reordering a column means changing both together.
		return SCRIPT_INSERT;
	}

	@Override
	public String getDeleteScript(boolean enableDeleteCheck) {
		// The caller must pass the same flag to delete, because the checked script has nine
		// placeholders and the plain one has only the line_id placeholder; the number of values
		// delete binds follows that flag.
		return enableDeleteCheck ? SCRIPT_DELETE_WITH_CHECK : SCRIPT_DELETE;
	}

	@Override
	public String getTableCreationScript() {
		// The script is built without IF NOT EXISTS, so it is meant to run only when the table is
		// absent.
		StringBuilder  sbScript = new StringBuilder ();
		sbScript.append("CREATE TABLE T_AFGS_ORG_LINE(");
		// Date columns are INTEGER because the bind code stores Date values as whole seconds, not
		// milliseconds.
		sbScript.append("creation_date INTEGER ,");
		sbScript.append("creation_user_id TEXT ,");
		sbScript.append("group_id TEXT ,");
		sbScript.append("last_edit_date INTEGER ,");
		sbScript.append("last_edit_user_id TEXT ,");
		// The script declares no primary key, unique constraint or NOT NULL, so the table does not
		// stop two rows from sharing a line_id; a delete or update by line_id then affects all of
		// them.
		sbScript.append("line_id TEXT ,");
		sbScript.append("manager_user_id TEXT ,");
		sbScript.append("manager_user_id2 TEXT ,");
		// The last column has no trailing comma, so the closing parenthesis can be appended
		// directly after it.
		sbScript.append("name TEXT ");
		sbScript.append(')');
		return sbScript.toString();
	}

	/**
	* Sql助手：插入bean对象
	* @param sfsqlSession 已编译的插入语句
	* @param bean bean对象
	* @return 插入成功：返回true。
	*/
	@Override
	public boolean insert(SQLiteStatement sfsqlSession, T_AFGS_ORG_LINE bean) throws Exception
	{
		int sfsqlParamIndex = 1; ;//sql脚本：插入：参数序号值，须从1开始
		//参数：参数的类型要匹配[参数的类型要匹配]
		{
			// A Date of 12,345 ms is bound as 12 because the division discards the milliseconds,
			// so a value read back can differ from the bean's value. A getter value that is not a
			// java.util.Date makes the cast throw ClassCastException.
			Object item = bean.getcreation_date();
			if (item == null)
			{	sfsqlSession.bindNull(sfsqlParamIndex);
			}
			else
			{	sfsqlSession.bindLong(sfsqlParamIndex, ((java.util.Date)item).getTime()/1000);
			}
			sfsqlParamIndex++;
		}
		{
			// The value is bound as its toString() text, which suits the TEXT columns; a null
			// value binds SQL NULL.
			Object item = bean.getcreation_user_id();
			if (item == null)
			{	sfsqlSession.bindNull(sfsqlParamIndex);
			}
			else
			{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
			}
			sfsqlParamIndex++;
		}
		{
			Object item = bean.getgroup_id();
			if (item == null)
			{	sfsqlSession.bindNull(sfsqlParamIndex);
			}
			else
			{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
			}
			sfsqlParamIndex++;
		}
		{
			Object item = bean.getlast_edit_date();
			if (item == null)
			{	sfsqlSession.bindNull(sfsqlParamIndex);
			}
			else
			{	sfsqlSession.bindLong(sfsqlParamIndex, ((java.util.Date)item).getTime()/1000);
			}
			sfsqlParamIndex++;
		}
		{
			Object item = bean.getlast_edit_user_id();
			if (item == null)
			{	sfsqlSession.bindNull(sfsqlParamIndex);
			}
			else
			{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
			}
			sfsqlParamIndex++;
		}
		{
			// line_id is the sixth parameter here, matching its sixth place in SCRIPT_INSERT, so
			// it is inserted like any other column.
			Object item = bean.getline_id();
			if (item == null)
			{	sfsqlSession.bindNull(sfsqlParamIndex);
			}
			else
			{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
			}
			sfsqlParamIndex++;
		}
		{
			Object item = bean.getmanager_user_id();
			if (item == null)
			{	sfsqlSession.bindNull(sfsqlParamIndex);
			}
			else
			{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
			}
			sfsqlParamIndex++;
		}
		{
			Object item = bean.getmanager_user_id2();
			if (item == null)
			{	sfsqlSession.bindNull(sfsqlParamIndex);
			}
			else
			{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
			}
			sfsqlParamIndex++;
		}
		{
			Object item = bean.getname();
			if (item == null)
			{	sfsqlSession.bindNull(sfsqlParamIndex);
			}
			else
			{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
			}
			sfsqlParamIndex++;
		}
		// executeInsert returns the new row's id, or -1 on failure, so true means a row was
		// written. Every call rebinds all nine parameters, so one compiled statement can be reused
		// for many beans without clearing it.
		long nId = sfsqlSession.executeInsert();
		boolean rValue = nId > 0;
		return rValue;
	}

	/**
	* Sql助手：删除bean对象对应的数据表中数据
	* @param sfsqlSession 已编译的删除语句
	* @param bean bean对象
	* @param enableDeleteCheck true:按全部字段匹配删除,false:按主键删除
	* @return 删除成功：返回true
	*/
	@Override
	public boolean delete(SQLiteStatement sfsqlSession, T_AFGS_ORG_LINE bean, boolean enableDeleteCheck) throws Exception
	{
		int sfsqlParamIndex = 1; ;//sql脚本：删除：参数序号值，须从1开始
		// With the check on, all nine columns are bound in the order of SCRIPT_DELETE_WITH_CHECK.
		// A null field binds NULL, and "column IS NULL" matches a stored NULL, so a bean with null
		// fields still deletes its unchanged row.
		if (enableDeleteCheck)
		{
			{
				Object item = bean.getcreation_date();
				if (item == null)
				{	sfsqlSession.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlSession.bindLong(sfsqlParamIndex, ((java.util.Date)item).getTime()/1000);
				}
				sfsqlParamIndex++;
			}
			{
				Object item = bean.getcreation_user_id();
				if (item == null)
				{	sfsqlSession.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			{
				Object item = bean.getgroup_id();
				if (item == null)
				{	sfsqlSession.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			{
				Object item = bean.getlast_edit_date();
				if (item == null)
				{	sfsqlSession.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlSession.bindLong(sfsqlParamIndex, ((java.util.Date)item).getTime()/1000);
				}
				sfsqlParamIndex++;
			}
			{
				Object item = bean.getlast_edit_user_id();
				if (item == null)
				{	sfsqlSession.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			{
				Object item = bean.getline_id();
				if (item == null)
				{	sfsqlSession.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			{
				Object item = bean.getmanager_user_id();
				if (item == null)
				{	sfsqlSession.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			{
				Object item = bean.getmanager_user_id2();
				if (item == null)
				{	sfsqlSession.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			{
				Object item = bean.getname();
				if (item == null)
				{	sfsqlSession.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
		}
		else
		{
			// SCRIPT_DELETE compares with "=" rather than IS, so a bean with a null line_id binds
			// NULL, matches no row and makes delete return false.
			Object item = bean.getline_id();
			if (item == null)
			{	sfsqlSession.bindNull(sfsqlParamIndex);
			}
			else
			{	sfsqlSession.bindString(sfsqlParamIndex, item.toString());
			}
			sfsqlParamIndex++;
		}
		// executeUpdateDelete returns the number of rows removed. The result is true when one or
		// more rows go, which can be more than one because line_id is not unique in this table.
		long nId = sfsqlSession.executeUpdateDelete();
		boolean rValue = nId > 0;
		return rValue;
	}

	/**
	 * Sql助手：根据主键选择更新数据表中数据。
	 * @param bean bean对象
	 * @param modelTracker 变更跟踪器
	 * @param enableUpdateCheck 使用更新检查: true:检查,false:不用检查
	 * @return 更新成功：返回true。
	 */
	@Override
	public boolean update(T_AFGS_ORG_LINE bean,IModelTracker modelTracker,boolean enableUpdateCheck) throws Exception
	{
		SQLiteDatabase dbSession = this.getSqlSession();
		// The map is keyed by column name. Its values are bound in the checked WHERE clause below
		// in place of the bean's values for those columns.
		Map<String, Object> dictUpdate = modelTracker.getChanges();
		boolean isUpdateAll = modelTracker.isUpdateAll();
		boolean rValue = false;
		// With no update-all and no changes, the method returns before compiling anything. This
		// also guarantees that the map is non-null and non-empty whenever the checked branch below
		// runs.
		if (!isUpdateAll&&(dictUpdate == null || dictUpdate.size() <= 0))
		{	return false;//没有需要更新的内容，直接返回false
		}
		int sfsqlParamIndex = 1; ;//sql脚本：更新：参数序号值，须从1开始
		// Because update-all turns the check off, the checked branch, which reads dictUpdate
		// without a null test, runs only on the tracked-changes path.
		if (isUpdateAll)
		{	enableUpdateCheck = false; //全部更新:暂不允许检查
		}

		//构建sql脚本
		boolean isContainsPropertyName_creation_date = isUpdateAll || (dictUpdate != null && dictUpdate.containsKey("creation_date"));
		// line_id gets no flag, so it is never written to the SET list, even under update-all. A
		// change map holding only line_id produces an empty SET list and a false result.
		boolean isContainsPropertyName_creation_user_id = isUpdateAll || (dictUpdate != null && dictUpdate.containsKey("creation_user_id"));
		boolean isContainsPropertyName_group_id = isUpdateAll || (dictUpdate != null && dictUpdate.containsKey("group_id"));
		boolean isContainsPropertyName_last_edit_date = isUpdateAll || (dictUpdate != null && dictUpdate.containsKey("last_edit_date"));
		boolean isContainsPropertyName_last_edit_user_id = isUpdateAll || (dictUpdate != null && dictUpdate.containsKey("last_edit_user_id"));
		boolean isContainsPropertyName_manager_user_id = isUpdateAll || (dictUpdate != null && dictUpdate.containsKey("manager_user_id"));
		boolean isContainsPropertyName_manager_user_id2 = isUpdateAll || (dictUpdate != null && dictUpdate.containsKey("manager_user_id2"));
		boolean isContainsPropertyName_name = isUpdateAll || (dictUpdate != null && dictUpdate.containsKey("name"));
		// The SET list is built in fixed column order, and the binding block below follows the
		// same order and the same flags, so placeholders and values stay aligned. For changes
		// {name, group_id} it becomes "group_id=?,name=?,".
		StringBuilder procUpdate = new StringBuilder();
		if (isContainsPropertyName_creation_date)
		{	procUpdate.append("creation_date=?,");
		}
		if (isContainsPropertyName_creation_user_id)
		{	procUpdate.append("creation_user_id=?,");
		}
		if (isContainsPropertyName_group_id)
		{	procUpdate.append("group_id=?,");
		}
		if (isContainsPropertyName_last_edit_date)
		{	procUpdate.append("last_edit_date=?,");
		}
		if (isContainsPropertyName_last_edit_user_id)
		{	procUpdate.append("last_edit_user_id=?,");
		}
		if (isContainsPropertyName_manager_user_id)
		{	procUpdate.append("manager_user_id=?,");
		}
		if (isContainsPropertyName_manager_user_id2)
		{	procUpdate.append("manager_user_id2=?,");
		}
		if (isContainsPropertyName_name)
		{	procUpdate.append("name=?,");
		}
		//处理Sql脚本的最后一个字符：,
		if (procUpdate.length() <= 0)
		{	return false;//没有需要更新的内容，直接返回false
		}
		// Every fragment ends in a comma, so exactly one trailing comma is removed, turning
		// "group_id=?,name=?," into "group_id=?,name=?".
		procUpdate.deleteCharAt(procUpdate.length()-1);//删除最后一个字符:,
		//脚本
		String sfsqlPass;
		// The checked script compares all nine columns with IS, so the update affects only a row
		// that still holds the expected values. Its nine WHERE parameters come after the SET
		// parameters.
		if (enableUpdateCheck)
		{	sfsqlPass = T_AFGS_ORG_LINESqlHelper.SCRIPT_UPDATE_WITH_CHECK;
		}
		else
		{	sfsqlPass = T_AFGS_ORG_LINESqlHelper.SCRIPT_UPDATE;
		}
		// The SET list fills the {0} slot. For the example above without the check, this gives
		// UPDATE T_AFGS_ORG_LINE SET group_id=?,name=? WHERE line_id=?.
		sfsqlPass = JavaUtility.String_Format(sfsqlPass, procUpdate.toString());

		// Unlike insert and delete, this method compiles its own statement per call and therefore
		// must close it itself.
		SQLiteStatement sfsqlUpdate = dbSession.compileStatement(sfsqlPass);
		try
		{
			//参数
			if (isUpdateAll||isContainsPropertyName_creation_date)
			{
				// SET values are always taken from the bean, so the row receives the bean's
				// current field values.
				Object item = bean.getcreation_date();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindLong(sfsqlParamIndex, ((java.util.Date)item).getTime()/1000);
				}
				sfsqlParamIndex++;
			}
			if (isUpdateAll||isContainsPropertyName_creation_user_id)
			{
				Object item = bean.getcreation_user_id();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			if (isUpdateAll||isContainsPropertyName_group_id)
			{
				Object item = bean.getgroup_id();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			if (isUpdateAll||isContainsPropertyName_last_edit_date)
			{
				Object item = bean.getlast_edit_date();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindLong(sfsqlParamIndex, ((java.util.Date)item).getTime()/1000);
				}
				sfsqlParamIndex++;
			}
			if (isUpdateAll||isContainsPropertyName_last_edit_user_id)
			{
				Object item = bean.getlast_edit_user_id();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			if (isUpdateAll||isContainsPropertyName_manager_user_id)
			{
				Object item = bean.getmanager_user_id();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			if (isUpdateAll||isContainsPropertyName_manager_user_id2)
			{
				Object item = bean.getmanager_user_id2();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			if (isUpdateAll||isContainsPropertyName_name)
			{
				Object item = bean.getname();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			if (enableUpdateCheck)
			{
				// For each column the map's value is bound when the column is in the map, and the
				// bean's value otherwise. If the map holds name → "A" while the bean's name is
				// "B", the statement sets name to "B" only where name IS "A" and the other eight
				// columns equal the bean's values. A map value for a date column must be a Date,
				// or the cast throws.
				Object item = dictUpdate.containsKey("creation_date") ? dictUpdate.get("creation_date") : bean.getcreation_date();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindLong(sfsqlParamIndex, ((java.util.Date)item).getTime()/1000);
				}
				sfsqlParamIndex++;
				item = dictUpdate.containsKey("creation_user_id") ? dictUpdate.get("creation_user_id") : bean.getcreation_user_id();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
				item = dictUpdate.containsKey("group_id") ? dictUpdate.get("group_id") : bean.getgroup_id();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
				item = dictUpdate.containsKey("last_edit_date") ? dictUpdate.get("last_edit_date") : bean.getlast_edit_date();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindLong(sfsqlParamIndex, ((java.util.Date)item).getTime()/1000);
				}
				sfsqlParamIndex++;
				item = dictUpdate.containsKey("last_edit_user_id") ? dictUpdate.get("last_edit_user_id") : bean.getlast_edit_user_id();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
				// line_id appears only in the WHERE clause, so this binds the value the stored row
				// is expected to have, never a new one.
				item = dictUpdate.containsKey("line_id") ? dictUpdate.get("line_id") : bean.getline_id();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
				item = dictUpdate.containsKey("manager_user_id") ? dictUpdate.get("manager_user_id") : bean.getmanager_user_id();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
				item = dictUpdate.containsKey("manager_user_id2") ? dictUpdate.get("manager_user_id2") : bean.getmanager_user_id2();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
				item = dictUpdate.containsKey("name") ? dictUpdate.get("name") : bean.getname();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			else
			{
				// The null test is needed here because under update-all dictUpdate may be null. If
				// the map holds line_id → "L1" while the bean holds "L2", the row keyed "L1" is
				// updated and keeps "L1", since line_id is never in the SET list.
				Object item = (dictUpdate != null && dictUpdate.containsKey("line_id")) ? dictUpdate.get("line_id") : bean.getline_id();
				if (item == null)
				{	sfsqlUpdate.bindNull(sfsqlParamIndex);
				}
				else
				{	sfsqlUpdate.bindString(sfsqlParamIndex, item.toString());
				}
				sfsqlParamIndex++;
			}
			//执行Sql脚本
			int nRowCount = sfsqlUpdate.executeUpdateDelete();
			// With the check on, zero rows change when the stored row no longer matches the
			// expected values, so the result is false and nothing is written.
			rValue = nRowCount > 0;
		}
		finally
		{
			// The close runs in finally, so the statement is released even when binding throws,
			// for example from a non-Date value in a date column.
			sfsqlUpdate.close();
			sfsqlUpdate = null;
		}
		// rValue stays false if executeUpdateDelete is never reached, but an exception thrown
		// inside the try still propagates to the caller after the close.
		return rValue;
	}
}
