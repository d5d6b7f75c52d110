/*
 * Inbound QR cluster bean with null-safe count getters that return 0 and a test for ids that mark
 * no real cluster.
 */
package com.selvivo.afgs.mobile.beans;

import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.utilities.VGUtility;

/**
 * 订单(Cluster)
 */
public class T_DATA_AFGS_QRCLUSTER_4_IN extends com.selvivo.afgs.mobile.codeGen.beans.T_DATA_AFGS_QRCLUSTER_4_IN {

	/**
	 * 实际数量
	 */
	@Override
	public Short getreal_count() {
		Short v = super.getreal_count();
		if (v == null) {
			v = 0;
		}

		return v;
	}

	/**
	 * 最大&nbsp;量
	 */
	@Override
	public Short getmax_capcity() {
		Short v = super.getmax_capcity();
		if (v == null) {
			v = 0;
		}

		return v;
	}

	public boolean isNonClusterId() {
		String id = this.getqrcluster_4_in_id();
		// The null or empty check comes first, so length() is never called on null. Any id of
		// three characters or fewer, such as "ABC", counts as non-cluster.
		return VGUtility.isNullOrEmpty(id)
				|| VGUtility.equals(id, JdoSettings.CONST_NON_CLUSTER_ID)
				|| id.length() <= 3;
	}
}
