package com.selvivo.afgs.mobile.beans;

/**
 * 市场(区域)_2_城市
 */
public class T_AFGS_MARKET_AREA_2_CITY extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_MARKET_AREA_2_CITY {
}
