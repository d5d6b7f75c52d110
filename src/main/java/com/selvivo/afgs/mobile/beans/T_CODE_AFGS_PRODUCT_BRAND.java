package com.selvivo.afgs.mobile.beans;

/**
 * 品牌
 */
public class T_CODE_AFGS_PRODUCT_BRAND extends com.selvivo.afgs.mobile.codeGen.beans.T_CODE_AFGS_PRODUCT_BRAND {
}
