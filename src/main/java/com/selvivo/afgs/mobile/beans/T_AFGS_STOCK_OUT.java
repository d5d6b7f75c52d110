/*
 * Stock-out plan bean that adds mobile-side state to its generated parent: the last QR and laser
 * codes, server flags for existing, allowed and finished, null-safe count getters, and status
 * checks. Status tests compare _status_code with the byte constants, so only a change to that code
 * makes isFinished and isValidStockOut change. toJson and fromJson call the parent first and then
 * handle the five extra keys. onServerDataResponsed merges a server copy into this one, only
 * filling or updating values and reporting whether a tracked field moved.
 */
package com.selvivo.afgs.mobile.beans;

import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import net.sf.json.JSONObject;

/**
 * 出库计划
 */
public class T_AFGS_STOCK_OUT extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_STOCK_OUT {
	/**
	 * isFinished and isCanceld compare these values against _status_code, and setis_finished
	 * writes STATUS_FINISHED. getstatus_code reports a null code as 0, the STATUS_PLAING value.
	 */
	public static byte STATUS_PLAING = (byte) 0;
	public static byte STATUS_SCANNING = (byte) 1;
	public static byte STATUS_FINISHED = (byte) 2;
	public static byte STATUS_CANCELED = (byte) 9;
	public static byte STATUS_PAUSED = (byte) 8;
	private boolean is_4_other_store = false;
	public boolean is_4_other_store() {
		return is_4_other_store;
	}

	public void setIs_4_other_store(boolean is_4_other_store) {
		this.is_4_other_store = is_4_other_store;
	}

	// A stock out is valid when it has an id and is neither canceled nor finished.
	public boolean isValidStockOut() {
		return !VGUtility.isNullOrEmpty(this._stock_out_id) && !isCanceld() && !isFinished();
	}

	// Add this field for FGS_MOBILE.
	private String qr_code; // 最后一次请求的二维码
	private String laser_code; // 最后一次请求的激光码

	public String getqr_code() {
		return this.qr_code;
	}

	public void setqr_code(String qr_code) {
		this.qr_code = qr_code;
	}

	private boolean is_existing = false;

	public boolean is_existing() {
		return this.is_existing;
	}

	public void setis_existing(boolean is_existing) {
		this.is_existing = is_existing;
	}

	// 是否可以出库
	private boolean is_allowed = false;

	public boolean is_allowed() {
		return this.is_allowed;
	}

	public void setis_allowed(boolean is_allowed) {
		this.is_allowed = is_allowed;
	}

	// 是否出库完结
	private boolean is_finished = false;

	/**
	 * Writes FINISHED into both _order_status_code and _status_code, so isFinished() is true after
	 * any call. The argument sets only the is_finished flag that toJson sends.
	 */
	public void setis_finished(boolean is_finished) {
		this._order_status_code = this.STATUS_FINISHED;
		this.is_finished = is_finished;
		this._status_code = this.STATUS_FINISHED;
	}

	public String getlaser_code() {
		return this.laser_code;
	}

	public void setlaser_code(String laser_code) {
		this.laser_code = laser_code;
	}

	/**
	 * The result comes from _status_code alone: null gives false, 2 gives true, and any other code
	 * such as 1 or 8 gives false.
	 */
	public boolean isFinished() {
		boolean checkPartition = false;
		if (checkPartition) {
			if (this._current_count == null)
				this._current_count = 0;
			if (this._total_count == null)
				this._total_count = 0;
			if (this._current_count >= this._total_count)
				return true;
		}

		return this._status_code == null ? false : this._status_code == this.STATUS_FINISHED;
	}

	public boolean isCanceld() {
		return this._status_code == null ? false : this._status_code == this.STATUS_CANCELED;
	}

	/**
	 * 状态
	 */
	@Override
	public Byte getstatus_code() {
		// A null code is reported as 0, so callers comparing it with STATUS_PLAING see an unset
		// status as equal.
		Byte status = super.getstatus_code();
		if (status == null) {
			status = 0;
		}

		return status;
	}

	/**
	 * 当前数量
	 */
	@Override
	public Integer getcurrent_count() {
		Integer count = super.getcurrent_count();
		if (count == null) {
			count = 0;
		}

		return count;
	}

	/**
	 * 总数
	 */
	@Override
	public Integer gettotal_count() {
		Integer count = super.gettotal_count();
		if (count == null) {
			count = 0;
		}

		return count;
	}

	public int getremain_count() {
		// Example: total 10 and current 4 give 6; current 12 would give -2, which is clamped to 0,
		// so the remainder is never negative.
		int count = gettotal_count() - getcurrent_count();
		if (count < 0) {
			count = 0;
		}

		return count;
	}

	/**
	 * 剩余上传数量
	 */
	@Override
	public Integer getremain_upload_count() {
		Integer count = super.getremain_upload_count();
		if (count == null) {
			count = 0;
		}

		return count;
	}

	/**
	 * 订单(Cluster)数量当前
	 */
	@Override
	public Integer getcurrent_scan_count() {
		Integer count = super.getcurrent_scan_count();
		if (count == null) {
			count = 0;
		}

		return count;
	}

	/**
	 * 订单(Cluster)数量每&nbsp;次
	 */
	@Override
	public Short getcount_4_each_cluster() {
		Short count = super.getcount_4_each_cluster();
		if (count == null) {
			count = 0;
		}

		return count;
	}

	public int other_scan_count = 0;

	@Override
	public void toJson(JSONObject jsonObject) {
		super.toJson(jsonObject);// call super first always.

		VGUtility.JSONOBject_SetObject(jsonObject, "qr_code", this.qr_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "laser_code", this.laser_code);
		VGUtility.JSONOBject_SetObject(jsonObject, "is_existing", this.is_existing);
		VGUtility.JSONOBject_SetObject(jsonObject, "is_finished", this.is_finished);
		VGUtility.JSONOBject_SetObject(jsonObject, "is_allowed", this.is_allowed);
	}

	@Override
	public void fromJson(JSONObject jsonObject) {
		super.fromJson(jsonObject);

		// A JSON null object resets the five extra fields to false or null instead of reading
		// keys. The parent's fromJson has already run by this point.
		if (jsonObject.isNullObject()) {
			this.is_existing = false;
			this.is_finished = false;

			this.qr_code = null;
			this.laser_code = null;
			this.is_allowed = false;
		} else {
			this.is_allowed = JavaUtility.JSONObject_GetBoolean(jsonObject, "is_allowed", false);
			this.is_existing = JavaUtility.JSONObject_GetBoolean(jsonObject, "is_existing", false);
			this.is_finished = JavaUtility.JSONObject_GetBoolean(jsonObject, "is_finished", false);

			this.qr_code = JavaUtility.JSONObject_GetString(jsonObject, "qr_code", true);
			this.laser_code = JavaUtility.JSONObject_GetString(jsonObject, "laser_code", true);
		}
	}

	/**
	 * Merges a server copy into this plan. It returns true only when an id, a name, a count or the
	 * finished state changed; null input returns false and changes nothing.
	 */
	public boolean onServerDataResponsed(T_AFGS_STOCK_OUT data) {
		if (data == null)
			return false;

		boolean changed = false;

		// Each string field below follows this rule: an empty or null server value never clears
		// local data, and only a real difference sets changed.
		if (!VGUtility.isNullOrEmpty(data._stock_out_id) && !VGUtility.equals(data._stock_out_id, this._stock_out_id)) {
			this._stock_out_id = data._stock_out_id;
			changed = true;
		}

		if (!VGUtility.isNullOrEmpty(data._executor_user_id)
				&& !VGUtility.equals(data._executor_user_id, this._executor_user_id)) {
			this._executor_user_id = data._executor_user_id;
			changed = true;
		}

		if (!VGUtility.isNullOrEmpty(data._product_id) && !VGUtility.equals(data._product_id, this._product_id)) {
			this._product_id = data._product_id;
			changed = true;
		}

		if (!VGUtility.isNullOrEmpty(data._brand_id) && !VGUtility.equals(data._brand_id, this._brand_id)) {
			this._brand_id = data._brand_id;
			changed = true;
		}

		if (!VGUtility.isNullOrEmpty(data._product_name) && !VGUtility.equals(data._product_name, this._product_name)) {
			this._product_name = data._product_name;
			changed = true;
		}

		if (!VGUtility.isNullOrEmpty(data._agency_name) && !VGUtility.equals(data._agency_name, this._agency_name)) {
			this._agency_name = data._agency_name;
			changed = true;
		}

		if (!VGUtility.isNullOrEmpty(data._target_department_name)
				&& !VGUtility.equals(data._target_department_name, this._target_department_name)) {
			this._target_department_name = data._target_department_name;
			changed = true;
		}

		if (!VGUtility.isNullOrEmpty(data._transport_city_name)
				&& !VGUtility.equals(data._transport_city_name, this._transport_city_name)) {
			this._transport_city_name = data._transport_city_name;
			changed = true;
		}

		// Counts are copied only when positive, and the getters turn a null server count into 0.
		// For example, a server total of 0 keeps a local 10, while 12 replaces it and sets
		// changed.
		int count = data.gettotal_count();
		if (count > 0 && !VGUtility.equals(count, this._total_count)) {
			this._total_count = count;
			changed = true;
		}

		count = data.getcurrent_count();
		if (count > 0 && !VGUtility.equals(count, this._current_count)) {
			this._current_count = count;
			changed = true;
		}

		count = data.getcount_4_each_cluster();
		if (count > 0 && !VGUtility.equals(count, this._count_4_each_cluster)) {
			this._count_4_each_cluster = (short) count;
			changed = true;
		}

		// Finished moves one way: a finished server copy finishes this one, but an unfinished
		// server copy never reverts a local finish. In this branch the server's order code is not
		// copied, because setis_finished writes FINISHED there.
		if (data.isFinished() && !this.isFinished()) {
			this.setis_finished(true);
			changed = true;
		}
		else if (data._order_status_code != null) {
			this._order_status_code = data._order_status_code;
		}

		// The date, like the order code in the else branch above, is copied whenever present and
		// never affects the return value.
		if (data._stock_out_date != null) {
			this._stock_out_date = data._stock_out_date;
		}

		return changed;
	}
}
