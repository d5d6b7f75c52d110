package com.selvivo.afgs.mobile.beans;

/**
 * 订单
 */
public class T_DATA_AFGS_ORDER extends com.selvivo.afgs.mobile.codeGen.beans.T_DATA_AFGS_ORDER {
}
