package com.selvivo.afgs.mobile.beans;

/**
 * 省
 */
public class T_CODE_COM_PROVINCE extends com.selvivo.afgs.mobile.codeGen.beans.T_CODE_COM_PROVINCE {
}
