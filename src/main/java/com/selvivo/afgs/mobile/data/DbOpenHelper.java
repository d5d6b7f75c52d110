/*
 * Opens the database at dbPath through the codeGen helper and overrides its factory hooks, making
 * data contexts this package's DataContext and the template SqlHelper a product helper.
 * createAFGSDataContext returns the inherited createDataContext result cast to DataContext.
 */
package com.selvivo.afgs.mobile.data;

import android.content.Context;

import com.selvivo.afgs.mobile.daos.T_DATA_AFGS_PRODUCTSqlHelper;
import com.selvivo.data.BaseSqlHelper;

public class DbOpenHelper extends com.selvivo.afgs.mobile.codeGen.DbOpenHelper {

	public DbOpenHelper(Context context, String dbPath) {
		super(context, dbPath);
	}

	@Override
	protected DataContext onCreateDataContext() {
		return new DataContext();
	}

	@Override
	protected BaseSqlHelper onGetTempalteSqlHelper() {
		return new T_DATA_AFGS_PRODUCTSqlHelper();
	}
	
	public DataContext createAFGSDataContext() {
		return (DataContext) super.createDataContext();
	}
	
}
