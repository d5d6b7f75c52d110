/*
 * Agency type code bean that adds nothing to its generated parent.
 */
package com.selvivo.afgs.mobile.beans;

public class T_CODE_AFGS_AGENCY_TYPE extends com.selvivo.afgs.mobile.codeGen.beans.T_CODE_AFGS_AGENCY_TYPE {
}
