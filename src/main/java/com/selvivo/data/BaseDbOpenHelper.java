/*
 * Keeps one global SQLite file, holding a key/value config table and a registry of users, plus a
 * separate SQLite file for each user id. The constructor opens the global database. changeToUser
 * registers a user there and swaps in that user's database. upgradeToVersion compares the stored
 * system version with AndroidSetting.System_Version and passes the registered user databases to
 * the subclass's onUpgradeVersion, which can call checkTable and preparePredefineDatas to reshape
 * tables and seed rows. The cached "last" values are filled by loadGlobalConfigs and written back
 * by savePredefineConfigs, while getDataContext caches one subclass-made DataContext per user
 * switch.
 */
package com.selvivo.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.selvivo.VGLog;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.FileUtility;
import com.selvivo.utilities.VGUtility;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

// each user has an independent database.
public abstract class BaseDbOpenHelper implements Closeable {
	/**
	 * Passed to every SQLiteOpenHelper here; with it fixed and both onUpgrade bodies empty, schema
	 * changes are driven by the system version string through onUpgradeVersion instead.
	 */
	public final static int VERSION = 1;
	
	/**
	 * File name of the global database; getDbFilePath returns it for a null or empty user id.
	 */
	public static String SYS_DB_NAME;
	public static String SYS_CONFIG_TABLE_NAME;
	public static String SYS_CONFIG_FIELD_NAME_KEY;
	public static String SYS_CONFIG_FIELD_NAME_VALUE;
	
	/**
	 * Keys of rows in the config table; savePredefineConfigs writes the five "last" keys and the
	 * upgrade methods write the version key.
	 */
	public static String SYS_CONFIG_SYS_VERSION;
	public static String SYS_CONFIG_SYS_LAST_USER_ID;
	public static String SYS_CONFIG_SYS_LAST_DEVICE_ID;
	public static String SYS_CONFIG_SYS_LAST_CULTURE;
	public static String SYS_CONFIG_SYS_LAST_DISPLAY_NAME;
	public static String SYS_CONFIG_SYS_LAST_OWNER_ID;
	
	/**
	 * Columns of the users table; openGlobalConfigsDatabase creates each of them as varchar.
	 */
	public static String SYS_USERS_TABLE_NAME;
	public static String SYS_USERS_FIELD_NAME_NAME;
	public static String SYS_USERS_FIELD_NAME_USER_ID;
	public static String SYS_USERS_FIELD_NAME_IMAGE_ID;
	public static String SYS_USERS_FIELD_NAME_DATE_STAMP;
	public static String SYS_USERS_FIELD_NAME_DB_VERSION;
	
	/**
	 * Possible results of checkVersion, from identical versions to different prefixes.
	 */
	public static int VERSION_SAME_ALL;
	public static int VERSION_SAME_MAIN;
	public static int VERSION_SAME_NONE;
	
	static {
		SYS_DB_NAME              = "db_sys_global_configs.db";
		
		SYS_CONFIG_TABLE_NAME    = "t_sys_global_configs";
		SYS_CONFIG_FIELD_NAME_KEY   = "key";
		SYS_CONFIG_FIELD_NAME_VALUE = "value";
		SYS_CONFIG_SYS_VERSION      = "sys_version";
		SYS_CONFIG_SYS_LAST_USER_ID = "sys_last_user_id";
		SYS_CONFIG_SYS_LAST_DEVICE_ID = "sys_last_device_id";
		SYS_CONFIG_SYS_LAST_CULTURE = "sys_last_culture";
		SYS_CONFIG_SYS_LAST_DISPLAY_NAME = "sys_last_display_name";
		SYS_CONFIG_SYS_LAST_OWNER_ID = "sys_last_owner_id";
		
		SYS_USERS_TABLE_NAME        = "t_sys_users";
		SYS_USERS_FIELD_NAME_NAME      = "user_name";
		SYS_USERS_FIELD_NAME_USER_ID   = "user_id";
		SYS_USERS_FIELD_NAME_IMAGE_ID  = "image_id";
		SYS_USERS_FIELD_NAME_DATE_STAMP = "date_stamp";
		SYS_USERS_FIELD_NAME_DB_VERSION = "db_version";
		
		VERSION_SAME_ALL  = 0;
		VERSION_SAME_MAIN = 1;
		VERSION_SAME_NONE = 2;
	}	
	
	/**
	 * Cached context for userDatabase; changeToUser resets it so that the next getDataContext
	 * builds one for the new database.
	 */
	private DataContext dataContext = null;
	/**
	 * Set by changeToUser, and null before the first switch or after removeUserDatabase drops the
	 * current user.
	 */
	public SQLiteDatabase userDatabase = null;
	private Context context = null;
	/**
	 * Opened once by the constructor and kept until close; the public load and save helpers open
	 * and close their own connections to the same file.
	 */
	private SQLiteDatabase sysDatabase = null;
	private String dbDirectory = null;
	private String currentUserId = null;
	/**
	 * Stored version string, refreshed by every loadGlobalConfigs call and set after a finished
	 * upgrade.
	 */
	private String _lastDbVersion = null;
	/**
	 * In-memory copies of last-session values; the setters change only these, and
	 * savePredefineConfigs persists them.
	 */
	private String _last_user_id = null;
	private String _last_device_id = null;
	private String _last_user_display_name = null;
	private String _last_culture = null;
	private String _last_owner_id = null;
	
	public BaseDbOpenHelper(Context context,String dbDirectory) {
		this.context = context;
		this.dbDirectory = dbDirectory;
		// dbDirectory is assigned first because openGlobalConfigsDatabase resolves its file
		// through getDbFilePath, which reads it.
		this.sysDatabase = this.openGlobalConfigsDatabase(context);
	}
	
	public String getLastOwnerId()
	{
		return _last_owner_id;
	}
	
	public void setLastOwnerId(String lastOwnerId)
	{
		_last_owner_id = lastOwnerId;
	}
	
	// set last device id for this user.
	public void setLastDeviceId(String deviceId)
	{
		_last_device_id = deviceId;
	}
	
	public void setLastCulture(String culture)
	{
		_last_culture = culture;
	}

	public String getLastCulture()
	{
		return _last_culture;
	}
	
	public String getLastDeviceId()
	{
		return _last_device_id;
	}
	
	// last saved system version of the databases
	public String getLastDbVersion()
	{
		return _lastDbVersion;
	}
	
	public String getLastUserDisplayName()
	{
		return _last_user_display_name;
	}
	
	// return last used session's current user id.
	public String getLastUserId()
	{
		return _last_user_id;
	}

	// all the structure need to override this method to refresh it's databaseStructure
	protected abstract void onUpgradeVersion(SQLiteDatabase[] sqLiteDatabase,String newVersion,String[] userId);
	
	// an empty userId gives the path of the global configs database
	protected String getDbFilePath(String userId)
	{
		// For example, user id "42" gives "db_42.db", which is passed with dbDirectory through
		// VGUtility.adjustPath when a directory is set.
		String fileName = VGUtility.isNullOrEmpty(userId)?SYS_DB_NAME:"db_" + userId + ".db";
		
		if (!VGUtility.isNullOrEmpty(this.dbDirectory))
		{
			fileName = VGUtility.adjustPath(fileName, this.dbDirectory);
		}
		
		return fileName;
	}

	public SQLiteDatabase getUserDatabase()
	{
		return this.userDatabase;
	}
	
	public SQLiteDatabase getSysDatabase()
	{
		return this.sysDatabase;
	}
	
	// if this value is VERSION_SAME_ALL,indicate no need upgrade meanwhile,other mean need upgrade.
	public int checkVersion()
	{
		final String newVersion = AndroidSetting.System_Version;
		this._lastDbVersion = null; // if lastDbVerion has no value using global database's 
		
		// Only the version row is read; with a single key, loadGlobalConfigs sets _lastDbVersion
		// from this dict and leaves the other cached values alone.
		HashMap<String,Object> dict = new HashMap<>();
		
		// get last db version 
		this.loadGlobalConfigs(this.sysDatabase, dict, SYS_CONFIG_SYS_VERSION, true);
		
		// A fresh global database stores that row with a null value, so a first run gets
		// VERSION_SAME_NONE.
		final String oldVersion = this._lastDbVersion;
		if(!VGUtility.isNullOrEmpty(oldVersion))
		{
			 if (VGUtility.equals(oldVersion, newVersion)) return BaseDbOpenHelper.VERSION_SAME_ALL;
			 
			 // make sure two version have the same other versions
			 final int last_index = oldVersion.lastIndexOf('.'),new_index = newVersion.lastIndexOf('.');
			 
			 // Old "1.2.3" and new "1.2.4" both have the last dot at index 3 and share "1.2",
			 // giving VERSION_SAME_MAIN; "1.2" against "1.2.10" has dots at 1 and 3, giving
			 // VERSION_SAME_NONE.
			 if( last_index > 0 && last_index == new_index){
				 if(VGUtility.equals(oldVersion.substring(0,last_index),newVersion.substring(0,new_index))){
					 return BaseDbOpenHelper.VERSION_SAME_MAIN;
				 }
			 }
		}
		
		return BaseDbOpenHelper.VERSION_SAME_NONE;
	}
	
	// first time using database must using upgradeToVersion to recreate database struts.
	// if isCheckVersion is true ,meanwhile oldDBVersion == newDBVersion,it will not upgrade version
	public void upgradeToVersion(boolean isCheckVersion)
	{
		final String newVersion = AndroidSetting.System_Version;
		
		if(isCheckVersion){
			final int vs = checkVersion();
			if(vs == BaseDbOpenHelper.VERSION_SAME_ALL){
				return;
			}
		}
		
		// get all users
		HashMap<String,SysDbUserInfo> users = this.getRegisteredUsers();
		// getRegisteredUsers keeps only users whose files exist; entries past sum stay null
		// because openUserDatabase returns null only for an empty id.
		SQLiteDatabase[] list = new SQLiteDatabase[users.size()];
		
		// user id  array
		String[] userIds = new String[list.length];
		
		int sum = 0;
		for(String userId : users.keySet())
		{
			SQLiteDatabase sqLiteDatabase = this.openUserDatabase(userId);
			if(sqLiteDatabase != null){
				list[sum] = sqLiteDatabase;
				userIds[sum] = userId;
				sum ++;
			}
		}
		
		// The finally block closes these separate connections even if onUpgradeVersion throws; in
		// that case the version below is not saved, so the next checked call runs the upgrade
		// again.
		try {
			this.onUpgradeVersion(list, newVersion,userIds);
		} finally {
			for (SQLiteDatabase db : list) if (db != null) db.close();
		}
		
		// build current db version
		this.saveGlobalConfig(this.sysDatabase,SYS_CONFIG_SYS_VERSION,newVersion);
		this._lastDbVersion = newVersion;
	}

	public void upsinglegradeToVersion(boolean isCheckVersion)
	{
		final String newVersion = AndroidSetting.System_Version;

		if(isCheckVersion){
			final int vs = checkVersion();
			if(vs == BaseDbOpenHelper.VERSION_SAME_ALL){
				return;
			}
		}

		// Opens the database for the fixed id "jdo" and keeps it as userDatabase; currentUserId
		// and dataContext are left as they were.
		this.userDatabase = this.openUserDatabase("jdo");

		// Unlike upgradeToVersion, the database stays open afterwards, and a thrown exception
		// skips saving the version.
		this.onUpgradeVersion(new SQLiteDatabase[] { this.userDatabase }, newVersion,null);

		// build current db version
		this.saveGlobalConfig(this.sysDatabase, SYS_CONFIG_SYS_VERSION, newVersion);
		this._lastDbVersion = newVersion;
	 }
	
	// after remove the current user's database, the user database will become null
	public void removeUserDatabase(String userId)
	{
		// delete user database
		if(!VGUtility.isNullOrEmpty(userId))
		{
			String fileName = this.getDbFilePath(userId);
			// The file is deleted even while userDatabase has it open.
			if (FileUtility.File_Exists(fileName)) FileUtility.File_Delete(fileName);
			
			if (this.userDatabase != null && VGUtility.equals(this.currentUserId, userId))
			{
				// The open handle is dropped only once the file is really gone, so if deletion
				// fails the current user keeps working on it.
				if (!FileUtility.File_Exists(this.userDatabase.getPath()))
				{
					this.userDatabase.close();
					this.userDatabase = null;
					this.currentUserId = null;
				}	
			}
			
			// delete from t_sys_users table
			String sql = VGUtility.String_Format("{0}=?", SYS_USERS_FIELD_NAME_USER_ID);
			// The registry row is removed whether or not a file existed.
			this.sysDatabase.delete(SYS_USERS_TABLE_NAME, sql, new String[]{userId});
			
			// Becomes null when the removed user was the current one; otherwise it becomes the
			// still-current user's id.
			this._last_user_id = this.currentUserId;
		}
	}
	
	// return current user database or change to this user database
	public SQLiteDatabase changeToUser(String userId )
	{
		return this.changeToUser(userId, null, null);
	}
	
	// return current user database or change to this user database
	public SQLiteDatabase changeToUser(String userId,String userName,String imageId)
	{
		SQLiteDatabase newDataBase = null;
		// An empty id returns null and changes no state.
		if (!VGUtility.isNullOrEmpty(userId)) {
			// Switching to the already open user returns its database without touching the
			// registry.
			if (VGUtility.equals(userId, this.currentUserId) && this.userDatabase != null)
				newDataBase = this.userDatabase;
			else {
                // register user id into system database
                ContentValues cv = new ContentValues();
                cv.put(SYS_USERS_FIELD_NAME_USER_ID, userId);
                cv.put(SYS_USERS_FIELD_NAME_DB_VERSION, AndroidSetting.System_Version);
                // userName may be null and will not modify any values.
                if (!VGUtility.isNullOrEmpty(userName)) cv.put(SYS_USERS_FIELD_NAME_NAME, userName);
                // imageId maybe null and will not be modified.
                if (!VGUtility.isNullOrEmpty(imageId)) cv.put(SYS_USERS_FIELD_NAME_IMAGE_ID, imageId);

                String sql = VGUtility.String_Format("{0}=?", SYS_USERS_FIELD_NAME_USER_ID);
                // Upsert: update first, and insert only when no row matched, so date_stamp records
                // the first registration only; name and image are put only when non-empty, so
                // earlier values survive a null.
                int r = this.sysDatabase.update(SYS_USERS_TABLE_NAME, cv, sql, new String[]{userId});
                if (r <= 0) {
                    cv.put(SYS_USERS_FIELD_NAME_DATE_STAMP, VGUtility.formatTimestamp(AndroidSetting.getServerTime()));
                    this.sysDatabase.insert(SYS_USERS_TABLE_NAME, null, cv);
                }

                // The new database is opened before the old one is closed; if opening throws, the
                // fields below are not changed and the previous user stays current.
                newDataBase = this.openUserDatabase(userId);

                if (this.userDatabase != null) this.userDatabase.close();

                this.userDatabase = newDataBase;
                // Reset because the cached context was bound to the database just closed.
                this.dataContext = null;
                this.currentUserId = userId;
                this._last_user_id = this.currentUserId;
            }
        }
		
		return newDataBase;
	}
	
	public void savePredefineConfigs()
	{
		// All five keys are written on each call; a null field becomes SQL NULL through
		// saveGlobalConfig.
		HashMap<String,Object> dict = new HashMap<String,Object>();
		
		dict.put(BaseDbOpenHelper.SYS_CONFIG_SYS_LAST_CULTURE, this._last_culture);
		dict.put(BaseDbOpenHelper.SYS_CONFIG_SYS_LAST_DEVICE_ID, this._last_device_id);
		dict.put(BaseDbOpenHelper.SYS_CONFIG_SYS_LAST_OWNER_ID, this._last_owner_id);
		dict.put(BaseDbOpenHelper.SYS_CONFIG_SYS_LAST_DISPLAY_NAME, this._last_user_display_name);
		dict.put(BaseDbOpenHelper.SYS_CONFIG_SYS_LAST_USER_ID, this._last_user_id);
		
		this.saveGlobalConfigs(dict);
	}
	
	// open database by userId
	protected SQLiteDatabase openUserDatabase(final String userId)
	{
		if(VGUtility.isNullOrEmpty(userId)) return null;
		
		final String userDbPath = this.getDbFilePath(userId);
		// A new helper is made on each call; its onCreate runs only when the file is new, first
		// building the schema for this one database through onUpgradeVersion and then calling the
		// onCreateDatabase hook.
		SQLiteOpenHelper helper = new SQLiteOpenHelper(this.context,userDbPath,null,VERSION){
			@Override
			public void onCreate(SQLiteDatabase db) {	
				onUpgradeVersion(new SQLiteDatabase[]{db},AndroidSetting.System_Version,new String[]{userId});
				onCreateDatabase(db,userId);
			}		
			
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
		};
		
		// The helper is not kept, and the caller owns the returned database and must close it.
		return helper.getWritableDatabase();
	}
	
	// called after a new user database has been created
	protected void onCreateDatabase(SQLiteDatabase sqLiteDatabase,String userId)
	{
		
	}	

	// read all global configs into dict
	public void loadGlobalConfigs(HashMap<String,Object> dict,boolean overwriteExistingConfigs)
	{
		// Uses its own connection and a null key, so every row is read and all cached "last"
		// values are replaced.
		SQLiteDatabase sqLiteDatabase = this.openGlobalConfigsDatabase(context);
		this.loadGlobalConfigs(sqLiteDatabase, dict, null, overwriteExistingConfigs);
		sqLiteDatabase.close();
	}
	
	public HashMap<String,SysDbUserInfo> getRegisteredUsers()
	{
		String sql = VGUtility.String_Format("select {0},{1},{2},{3},{4} from {5}",SYS_USERS_FIELD_NAME_USER_ID,
												                                         SYS_USERS_FIELD_NAME_NAME,
												                                         SYS_USERS_FIELD_NAME_IMAGE_ID,
												                                         SYS_USERS_FIELD_NAME_DATE_STAMP,
												                                         SYS_USERS_FIELD_NAME_DB_VERSION,SYS_USERS_TABLE_NAME);
		HashMap<String,SysDbUserInfo> dict = new HashMap<>();
		// Rows whose database file no longer exists are left out; if a user id appears twice, the
		// later row replaces the earlier one in the map.
		Cursor cursor = this.sysDatabase.rawQuery(sql, new String[]{});
		
		while(cursor.moveToNext())
		{
			String userId = cursor.getString(0);
			String name = cursor.getString(1);
			String iamgeId = cursor.getString(2);
			String dateStamp = cursor.getString(3);
			String dbVersion = cursor.getString(4);
			
			SysDbUserInfo userInfo = new SysDbUserInfo();
			userInfo.fill(userId, name, iamgeId, dateStamp, dbVersion);
			
			// need check the database file is exists or not 
			String path = this.getDbFilePath(userId);
			if(FileUtility.File_Exists(path))
			 dict.put(userId, userInfo);
		}
		
		cursor.close();
		
		return dict;
	}
	
	protected void loadGlobalConfigs(SQLiteDatabase database,HashMap<String,Object> dict,String speicalKey,boolean overwriteExistingConfigs)
	{
		// The selected columns are aliased, so reads below are by position 0 and 1.
		String sql = VGUtility.String_Format("select {0} as key, {1} as value from {2}", SYS_CONFIG_FIELD_NAME_KEY,SYS_CONFIG_FIELD_NAME_VALUE, SYS_CONFIG_TABLE_NAME);
		String[] args = new String[]{};
		
		if(!VGUtility.isNullOrEmpty(speicalKey))
		{
			sql += VGUtility.String_Format(" where {0}=?", SYS_CONFIG_FIELD_NAME_KEY);
			args = new String[]{speicalKey};
		}
		
		Cursor cursor = database.rawQuery(sql, args);
		
		while(cursor.moveToNext())
		{
			String key = cursor.getString(0);
			String value = cursor.getString(1);
			
			// With overwriting off, entries already in dict win; for example, a caller's default
			// culture is kept even if the table has one.
			if(overwriteExistingConfigs || !dict.containsKey(key))	dict.put(key, value);
		}
		
		cursor.close();
		
		// The value is taken from dict, not the cursor, so a version entry already in dict is used
		// when overwriting is off.
		this._lastDbVersion = VGUtility.toString(dict.get(BaseDbOpenHelper.SYS_CONFIG_SYS_VERSION),true);
		
		// With a single key loaded, the other cached values are kept as they are.
		if (!VGUtility.isNullOrEmpty(speicalKey)) return;
		
		// Each value is cleared and then reassigned, so a key missing from dict leaves its field
		// null rather than stale.
		this._last_culture = null;
		this._last_device_id = null;
		this._last_user_display_name = null;
		this._last_user_id = null;
		this._last_owner_id = null;
		
		this._last_user_id = VGUtility.toString(dict.get(BaseDbOpenHelper.SYS_CONFIG_SYS_LAST_USER_ID),true);
		this._last_device_id = VGUtility.toString(dict.get(BaseDbOpenHelper.SYS_CONFIG_SYS_LAST_DEVICE_ID), true);
		this._last_culture = VGUtility.toString(dict.get(BaseDbOpenHelper.SYS_CONFIG_SYS_LAST_CULTURE), true);
		this._last_user_display_name = VGUtility.toString(dict.get(BaseDbOpenHelper.SYS_CONFIG_SYS_LAST_DISPLAY_NAME), true);
		this._last_owner_id = VGUtility.toString(dict.get(BaseDbOpenHelper.SYS_CONFIG_SYS_LAST_OWNER_ID), true);
	}
	
	protected SQLiteDatabase openGlobalConfigsDatabase(final Context context)
	{
		 // Locks on the given Context, so opens through the same Context object run one at a time
		 // while onCreate may be building a new file.
		 synchronized(context){
			 String fileName = this.getDbFilePath(null);
			 
			 SQLiteOpenHelper sqLiteOpenHelper = new SQLiteOpenHelper(context,fileName,null,VERSION) {
				
				@Override
				public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				}
				 
				 @Override
				 public void onCreate(SQLiteDatabase db) {				 
					 String sql = VGUtility.String_Format("create table {0}({1} varchar, {2} varchar)", SYS_CONFIG_TABLE_NAME,SYS_CONFIG_FIELD_NAME_KEY,SYS_CONFIG_FIELD_NAME_VALUE);					 
					 db.execSQL(sql);
					 
					 // insert an empty system version row into table 
					 sql = VGUtility.String_Format("insert into {0}({1},{2}) values('{3}',null)", SYS_CONFIG_TABLE_NAME,SYS_CONFIG_FIELD_NAME_KEY,SYS_CONFIG_FIELD_NAME_VALUE,SYS_CONFIG_SYS_VERSION);
					 
					 db.execSQL(sql);
					 
					 // create sys users table
					 sql = VGUtility.String_Format("create table {0}({1} varchar, {2} varchar, {3} varchar, {4} varchar, {5} varchar)", SYS_USERS_TABLE_NAME,
							 		SYS_USERS_FIELD_NAME_USER_ID,SYS_USERS_FIELD_NAME_NAME,SYS_USERS_FIELD_NAME_IMAGE_ID,SYS_USERS_FIELD_NAME_DATE_STAMP,SYS_USERS_FIELD_NAME_DB_VERSION);
					 db.execSQL(sql);
				 }
			};
			
			return sqLiteOpenHelper.getWritableDatabase();
		}
	}
	public void saveGlobalConfigs(HashMap<String,Object> dict)
	{
		// Each entry is upserted separately on one fresh connection, without a transaction, so a
		// failure midway leaves the earlier keys saved.
		SQLiteDatabase sqLiteDatabase = this.openGlobalConfigsDatabase(this.context);
		
		for(Map.Entry<String, Object> kv : dict.entrySet())
		{ 
			this.saveGlobalConfig(sqLiteDatabase,kv.getKey(),kv.getValue());
		}
		
		sqLiteDatabase.close();
	}

	public  void saveGlobalConfig(Context context,String key,Object value)
	{
		// The given context is used both for the lock and for the helper, instead of the field.
		SQLiteDatabase sqLiteDatabase = this.openGlobalConfigsDatabase(context);
		this.saveGlobalConfig(sqLiteDatabase, key, value);
		sqLiteDatabase.close();
	}
	
	protected void saveGlobalConfig(SQLiteDatabase sqLiteDatabase,String key,Object value)
	{
		// A null value is stored as SQL NULL; any other value is stored as the string from
		// VGUtility.toString.
		String kValue = VGUtility.toString(value, false);
		
		ContentValues cv = new ContentValues();
		
		cv.put(SYS_CONFIG_FIELD_NAME_KEY, key);
		if (VGUtility.isNull(value))
			cv.putNull(SYS_CONFIG_FIELD_NAME_VALUE);
		else
			cv.put(SYS_CONFIG_FIELD_NAME_VALUE, kValue);

		String sql = VGUtility.String_Format("{0}=?", SYS_CONFIG_FIELD_NAME_KEY);
		// The update changes every row with this key; the insert happens only when none matched.
		int r = sqLiteDatabase.update(SYS_CONFIG_TABLE_NAME, cv, sql, new String[]{key});
		
		if (r <= 0) sqLiteDatabase.insert(SYS_CONFIG_TABLE_NAME, null, cv);
	}
	
	public DataContext getDataContext()
	{
		// With no user selected there is nothing to bind, so null is returned.
		if (this.userDatabase == null) return null;
		
		return this.getDataContext(this.userDatabase);
	}

	public DataContext createDataContext()
	{
		if (this.userDatabase == null) return null;

		// Builds a new context on each call without caching it, so the caller owns and closes it.
		DataContext xDataContext = this.onCreateDataContext();
		xDataContext.initialize(AndroidSetting.System_CurrentSession, this.userDatabase);
		xDataContext.setSqlHelperPackageFormat(this.onGetTempalteSqlHelper());
		
		return xDataContext;
	}
	
	// return database bind to dataContext
	public DataContext getDataContext(SQLiteDatabase database)
	{
		if (this.userDatabase == null) return null;
		
		// Once cached, the same instance is returned whatever database is passed, until
		// changeToUser or close clears it.
		if (this.dataContext == null) {
			this.dataContext = this.onCreateDataContext();
			this.dataContext.initialize(AndroidSetting.System_CurrentSession, database);
			this.dataContext.setSqlHelperPackageFormat(this.onGetTempalteSqlHelper());
		}	
		return this.dataContext;
	}
	
	// return BaseSqlHelper's package format;
	protected abstract BaseSqlHelper onGetTempalteSqlHelper();

	// get or override the method to create your customize data context.
	protected abstract DataContext onCreateDataContext();
	
	/**
	 * Probes the table with a count query; on failure it creates the tables for the class, and any
	 * further exception is swallowed, so the caller gets no signal.
	 */
	public void checkAllTables(DataContext dataContext,Class table)
	{
		try {
			BaseSqlHelper sqlHelper = dataContext.getTable(table);
			try{
				sqlHelper.executeCountQuery();
			}catch(Exception error)
			{
				try {
					dataContext.createAllTables(table);
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
		}
	}
	
	public void checkTable(Class tableName,String checkScript)
	{
		if (this.userDatabase == null) return;
		try {
			// The probe cursor is closed at once; only whether the script compiles and runs
			// matters.
			this.userDatabase.rawQuery(checkScript,new String[]{}).close();
		} catch (Exception e) {
			try {
				// Dropping and recreating discards every row in those tables.
				DataContext xDataContext = this.getDataContext();
				xDataContext.dropAllTables(tableName);
				xDataContext.createAllTables(tableName);
			} catch (Exception e1) { }	
		}
	}
	
	// check database field
	protected void checkTable(SQLiteDatabase[] sqLiteDatabase,String tableName,String[] allFields,String[] allFieldTypes,String[] primaryKeys,boolean isFieldTypeChanged)
	{
		// Invalid or mismatched arrays make this return silently; the field and key arrays are
		// lowercased in place, so the caller's arrays change.
		if(sqLiteDatabase == null || VGUtility.isNullOrEmpty(tableName) || allFields == null || allFields.length <= 0 || allFieldTypes == null || allFieldTypes.length != allFields.length) return;
		String sql,newTableName = tableName + "_tmp";
		String[] args = new String[]{};
		
		for(int i = 0,len = allFields.length; i < len; i ++ )
		{
			allFields[i] = allFields[i].toLowerCase();
		}
		
		if (primaryKeys != null)
		{
			for(int i = 0,len = primaryKeys.length; i < len; i ++ )
			{
				primaryKeys[i] = primaryKeys[i].toLowerCase();
			}
		}
		
		for(SQLiteDatabase database : sqLiteDatabase)
		{
			try {				
				// A query that matches no rows yields the current column names; if the table is
				// missing it throws, and the catch below creates the table from scratch.
				sql = VGUtility.String_Format("select * from {0} where (1=0)", tableName);
				Cursor cursor = database.rawQuery(sql, args);
				String[] columnNames = cursor.getColumnNames();
				cursor.close();
				
				HashSet<String> columnNameSet = new HashSet<>(columnNames.length);
				for(String cName:columnNames) columnNameSet.add(cName.toLowerCase());			
				
				for(int i = 0,len = allFields.length;i < len; i ++)
				{
					if (!columnNameSet.contains(allFields[i]))
					{
						// For example, existing columns id and name with allFields id, name, price
						// add only price, using its matching type.
						sql = VGUtility.String_Format("alter table {0} add column {1} {2}", tableName, allFields[i], allFieldTypes[i]);
						database.execSQL(sql);
					}
				}
				
				if (isFieldTypeChanged)
				{
	                // A type change rebuilds the table: create tableName_tmp with the full schema,
	                // copy the rows, drop the old table and rename the copy into its place.
	                this.onCreateTable(database, newTableName, allFields, allFieldTypes, primaryKeys);
	                
                    try
                    {
					// The copy lists columns by name; it can rely on every field existing because
					// the loop above has just added any missing one.
					this.onMoveTable(database, tableName, newTableName, allFields, allFieldTypes);
                    }
                    catch (Exception error) {
					VGLog.warn("UpgradeFailure", "这里迁移数据可能存在问题，但是不管了，丢失数据就算了吧");
					VGLog.writeException(error);
                    }

                    // The old table is dropped even when the copy failed, so its rows may be lost.
                    database.execSQL("drop table " + tableName);
					
	                sql = VGUtility.String_Format("alter table {0} rename to {1}", newTableName, tableName);
	                database.execSQL(sql);
				}
			} catch (Exception e) {
				try {
					this.onCreateTable(database, tableName, allFields, allFieldTypes, primaryKeys);
				} catch (Exception e1) {
					VGLog.writeException(e1);
				}
			}
		}
	}
	
	protected void onMoveTable(SQLiteDatabase sqLiteDatabase,String tableName,String newTableName,String[] allFields,String[] allFieldTypes)
	{
		// For fields a and b the statement is "insert into t_tmp(a,b) select a,b from t".
		StringBuilder sb = new StringBuilder(1024);
		
		sb.append("insert into ");
		sb.append(newTableName);
		sb.append("(");
		
		int i, len;
		for (i = 0, len = allFields.length; i < len; i++) {
			sb.append(allFields[i]);
			sb.append(',');
		}
		// Removes the trailing comma; checkTable guarantees at least one field.
		sb.setLength(sb.length() - 1);
		sb.append(") select ");
		
		for (i = 0, len = allFields.length; i < len; i++) {
			sb.append(allFields[i]);
			sb.append(',');
		}
		sb.setLength(sb.length() - 1);
		
		sb.append(" from ");
		sb.append(tableName);
		
		sqLiteDatabase.execSQL(sb.toString());
	}
	
	protected void onCreateTable(SQLiteDatabase sqLiteDatabase,String tableName,String[] allFields,String[] allFieldTypes,String[] primaryKeys)
	{
		// Fields id and name with types integer and varchar and key id give "create table t(id
		// integer,name varchar,PRIMARY KEY(id))".
		StringBuilder sb = new StringBuilder(1024);
		
		sb.append("create table ");
		sb.append(tableName);
		sb.append("(");
		for(int i = 0,len = allFields.length;i < len; i ++)
		{
			sb.append(allFields[i]);
			sb.append(' ');
			sb.append(allFieldTypes[i]);
			sb.append(','); 
		}
		
		if(primaryKeys != null && primaryKeys.length > 0)
		{
			sb.append("PRIMARY KEY(");
			
			for(String pkName : primaryKeys)
			{
				sb.append(pkName);
				sb.append(',');
			}
			
			sb.setLength(sb.length() - 1);
			sb.append(')');
		}
		else
		{
			// With no keys, the comma after the last column is removed instead.
			sb.setLength(sb.length() - 1);
		}
		
		sb.append(')');
		sqLiteDatabase.execSQL(sb.toString());
	}
	
	// execute user define sql to initialize it's data
	// {user_id} place the parameter
	protected void preparePredefineData(SQLiteDatabase database,String[] commands,String userId)
	{
		// Runs every command in one transaction; a failing command is only logged, so the
		// transaction still commits the others.
		database.beginTransaction();
		try{			
			for(String command: commands)
			{
				String tcmd = command;
				try{
					if(!VGUtility.isNullOrEmpty(userId)){
						// Each "{user_id}" is replaced by the raw id text, and with an empty id
						// the placeholder stays as written.
						tcmd = tcmd.replace("{user_id}", userId);
					}
					
					database.execSQL(tcmd);
				}catch(Exception error)
				{
					String msg = VGLog.getExpcetionMessage(error);
					Log.d("preparePredefineData", msg);
				}
			}
			
			database.setTransactionSuccessful();
		}finally{
			database.endTransaction();
		}
	}
	
	// for this user id ,maybe not assign any value
	protected void preparePredefineDatas(SQLiteDatabase[] sqLiteDatabase,String[] commands,String[] userIds)
	{
		int count = 0;
		String userId = null;
		for(SQLiteDatabase database: sqLiteDatabase)
		{
			userId = null;
			// Databases are paired with ids by position; when userIds is shorter, the later
			// databases run with a null id.
			if(userIds.length > count) userId = userIds[count];
			this.preparePredefineData(database,commands,userId);
			count ++;
		}
	}
	
	@Override
	public void close() throws IOException {
		// Connections opened by the load and save helpers are already closed, so only the two held
		// ones remain; the cached context is closed last.
		if(this.sysDatabase != null) this.sysDatabase.close();
		if(this.userDatabase != null) this.userDatabase.close();
		this.userDatabase = this.sysDatabase = null;
		
		if(this.dataContext != null)
		{
			this.dataContext.close();
			this.dataContext = null;
		}
	}

	/**
	 * Returns whatever user database changeToUser or upsinglegradeToVersion last kept, or null.
	 */
	public SQLiteDatabase openDBHelder(String dbName)	{

		return this.userDatabase;
	}
}
