package com.selvivo.afgs.mobile.beans;

/**
 * 组别
 */
public class T_AFGS_ORG_GROUP extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_ORG_GROUP {
}
