package com.selvivo.afgs.mobile.beans;

/**
 * 市场(区域)
 */
public class T_AFGS_MARKET_AREA extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_MARKET_AREA {
}
