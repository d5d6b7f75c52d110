package com.selvivo.afgs.mobile.beans;

/**
 * 销售区域
 */
public class T_AFGS_SALE_AREA extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_SALE_AREA {
}
