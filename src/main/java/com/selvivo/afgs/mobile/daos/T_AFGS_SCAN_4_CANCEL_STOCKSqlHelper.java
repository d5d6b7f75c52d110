/*
 * Subclass of the same-named codeGen daos helper that adds only a serialVersionUID.
 */
package com.selvivo.afgs.mobile.daos;

public class T_AFGS_SCAN_4_CANCEL_STOCKSqlHelper extends com.selvivo.afgs.mobile.codeGen.daos.T_AFGS_SCAN_4_CANCEL_STOCKSqlHelper {
	private static final long serialVersionUID = 1L;



}
