package com.selvivo.afgs.mobile.beans;

/**
 * 经销商/代售点
 */
public class T_AFGS_ORG_AGENCY extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_ORG_AGENCY {
}
