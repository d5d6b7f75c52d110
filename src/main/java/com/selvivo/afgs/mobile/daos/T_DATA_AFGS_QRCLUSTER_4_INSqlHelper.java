/*
 * Empty subclass; DataContext uses it to fetch the newest inbound QR cluster.
 */
package com.selvivo.afgs.mobile.daos;

public class T_DATA_AFGS_QRCLUSTER_4_INSqlHelper extends com.selvivo.afgs.mobile.codeGen.daos.T_DATA_AFGS_QRCLUSTER_4_INSqlHelper {

 
}
