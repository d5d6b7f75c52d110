/*
 * Empty subclass; all table access comes from the same-named codeGen daos helper.
 */
package com.selvivo.afgs.mobile.daos;

public class T_CODE_AFGS_AGENCY_TYPESqlHelper extends com.selvivo.afgs.mobile.codeGen.daos.T_CODE_AFGS_AGENCY_TYPESqlHelper {


}
