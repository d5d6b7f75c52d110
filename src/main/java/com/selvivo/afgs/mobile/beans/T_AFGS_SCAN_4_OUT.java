/*
 * Outbound scan bean whose insert setup runs the parent's first, then stamps creation and
 * last-edit dates with one time and replaces the id.
 */
package com.selvivo.afgs.mobile.beans;

import com.selvivo.models.SessionModel;
import com.selvivo.utilities.VGUtility;

import java.util.Date;

/**
 * 出库计划二维码
 */
public class T_AFGS_SCAN_4_OUT extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_SCAN_4_OUT {

	@Override
	public void initAsInsert(SessionModel sessionModel, Date now) {
		super.initAsInsert(sessionModel, now);

		this._creation_date = now;
		this._last_edit_date = now;
		this._scan_4_out_id = VGUtility.createUniqueId();
	}

}
