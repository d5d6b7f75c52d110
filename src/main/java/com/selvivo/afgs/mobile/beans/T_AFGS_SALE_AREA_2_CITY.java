package com.selvivo.afgs.mobile.beans;

/**
 * 销售区域_2_城市
 */
public class T_AFGS_SALE_AREA_2_CITY extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_SALE_AREA_2_CITY {
}
