package com.selvivo.afgs.mobile.beans;

/**
 * 出库计划二维码_2_二维码
 */
public class T_AFGS_SCAN_4_OUT_2_QR_CODE extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_SCAN_4_OUT_2_QR_CODE {
}
