package com.selvivo.afgs.mobile.beans;

/**
 * 设置
 */
public class T_CODE_GLOBAL_CONFIG extends com.selvivo.afgs.mobile.codeGen.beans.T_CODE_GLOBAL_CONFIG {
}
