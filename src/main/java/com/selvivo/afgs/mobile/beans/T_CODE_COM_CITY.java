package com.selvivo.afgs.mobile.beans;

/**
 * 城市
 */
public class T_CODE_COM_CITY extends com.selvivo.afgs.mobile.codeGen.beans.T_CODE_COM_CITY {
}
