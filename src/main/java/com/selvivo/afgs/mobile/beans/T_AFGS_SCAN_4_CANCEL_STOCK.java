/*
 * Cancel-stock scan bean that adds only a fixed serialization version.
 */
package com.selvivo.afgs.mobile.beans;

/**
 * 取消出库二维码
 */
public class T_AFGS_SCAN_4_CANCEL_STOCK extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_SCAN_4_CANCEL_STOCK {
	private static final long serialVersionUID = 1L;
}
