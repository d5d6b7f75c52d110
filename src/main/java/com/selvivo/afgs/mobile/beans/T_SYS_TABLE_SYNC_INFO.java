/*
 * Adds nothing to the codeGen bean it extends; DataService returns this type.
 */
package com.selvivo.afgs.mobile.beans;

public class T_SYS_TABLE_SYNC_INFO  extends com.selvivo.afgs.mobile.codeGen.beans.T_SYS_TABLE_SYNC_INFO
{

}
