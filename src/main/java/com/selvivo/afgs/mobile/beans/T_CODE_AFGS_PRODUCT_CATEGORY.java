package com.selvivo.afgs.mobile.beans;

/**
 * 品类
 */
public class T_CODE_AFGS_PRODUCT_CATEGORY extends com.selvivo.afgs.mobile.codeGen.beans.T_CODE_AFGS_PRODUCT_CATEGORY {

}
