package com.selvivo.afgs.mobile.beans;

/**
 * 二维码
 */
public class T_DATA_AFGS_QR_CODE extends com.selvivo.afgs.mobile.codeGen.beans.T_DATA_AFGS_QR_CODE {
}
