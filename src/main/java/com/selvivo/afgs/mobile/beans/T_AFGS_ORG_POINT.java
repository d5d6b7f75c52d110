package com.selvivo.afgs.mobile.beans;

/**
 * 配置点
 */
public class T_AFGS_ORG_POINT extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_ORG_POINT {
}
