/*
 * Department bean whose string form is just what getname() returns.
 */
package com.selvivo.afgs.mobile.beans;

/**
 * 部门
 */
public class T_AFGS_ORG_DEPARTMENT extends com.selvivo.afgs.mobile.codeGen.beans.T_AFGS_ORG_DEPARTMENT {

	@Override
	public String toString() {
		return getname();
	}
}
