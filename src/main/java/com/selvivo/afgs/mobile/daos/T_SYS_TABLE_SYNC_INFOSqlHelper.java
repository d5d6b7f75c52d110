/*
 * Empty subclass; every member is inherited from the same-named codeGen daos helper.
 */
package com.selvivo.afgs.mobile.daos;

public class T_SYS_TABLE_SYNC_INFOSqlHelper extends com.selvivo.afgs.mobile.codeGen.daos.T_SYS_TABLE_SYNC_INFOSqlHelper {


}
