/*
 * Stock-out detail line whose count getters turn null into 0, so remaining counts and other users'
 * scan counts can be computed with plain ints.
 */
package com.selvivo.afgs.mobile.beans;

/**
 * 出库详细
 */
public class T_AFGS_STOCK_OUT_DETAILS extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_STOCK_OUT_DETAILS {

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
		// Example: total 8 and current 3 give 5; current 10 would give -2, which is clamped to 0.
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
	 * 当前扫描数量
	 */
	@Override
	public Integer getcurrent_scan_count() {
		Integer count = super.getcurrent_scan_count();
		if (count == null) {
			count = 0;
		}

		return count;
	}

	public int other_scan_count = 0;

	@Override
	public void ResolveModel() {
		// scans by others: scanned plus pending uploads, minus own scans
		other_scan_count = getcurrent_scan_count() + getremain_upload_count() - getmy_scan_count();
		// Example: 5 scanned plus 2 pending minus 3 own gives 4; with 9 own scans the result is
		// -2, which is clamped to 0.
		if (other_scan_count < 0)
			other_scan_count = 0;
	}
}
