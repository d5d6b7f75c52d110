/*
 * Empty subclass; all behaviour is inherited from the same-named codeGen daos helper.
 */
package com.selvivo.afgs.mobile.daos;

public class T_CODE_GLOBAL_CONFIGSqlHelper extends com.selvivo.afgs.mobile.codeGen.daos.T_CODE_GLOBAL_CONFIGSqlHelper {


}
