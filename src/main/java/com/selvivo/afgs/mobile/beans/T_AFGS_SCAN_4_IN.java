/*
 * Inbound scan bean that marks a scan as cluster-level by storing the shared cluster QR constant,
 * and counts an empty QR code as cluster-level too.
 */
package com.selvivo.afgs.mobile.beans;

import com.selvivo.afgs.mobile.data.JdoSettings;
import com.selvivo.utilities.VGUtility;

/**
 * 入库二维码
 */
public class T_AFGS_SCAN_4_IN extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_SCAN_4_IN {

	public boolean isClusterScan() {
		String qrCode = this.getqr_code();
		return VGUtility.isNullOrEmpty(qrCode)
				|| VGUtility.equals(qrCode, JdoSettings.CONST_CLUSTER_QR_CODE);
	}

	public void setClusterScan() {
		this.setqr_code(JdoSettings.CONST_CLUSTER_QR_CODE);
	}
}
