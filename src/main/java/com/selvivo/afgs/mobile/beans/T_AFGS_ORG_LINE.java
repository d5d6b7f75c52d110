package com.selvivo.afgs.mobile.beans;

/**
 * 线
 */
public class T_AFGS_ORG_LINE extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_ORG_LINE {
}
