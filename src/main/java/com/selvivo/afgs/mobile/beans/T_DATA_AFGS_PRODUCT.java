/*
 * Product bean whose insert setup runs the parent's first, then gives creation and last-edit dates
 * the same timestamp.
 */
package com.selvivo.afgs.mobile.beans;

import com.selvivo.models.SessionModel;

import java.util.Date;

/**
 * 商品
 */
public class T_DATA_AFGS_PRODUCT extends com.selvivo.afgs.mobile.codeGen.beans.T_DATA_AFGS_PRODUCT {

	@Override
	public void initAsInsert(SessionModel sessionModel, Date now) {
		super.initAsInsert(sessionModel, now);

		this._creation_date = now;
		this._last_edit_date = now;
	}
}
