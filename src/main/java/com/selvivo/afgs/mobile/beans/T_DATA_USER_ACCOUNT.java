/*
 * User account bean with checks on department type and logon eligibility, and a short id prefix
 * taken from the department or user id.
 */
package com.selvivo.afgs.mobile.beans;

import com.selvivo.utilities.VGUtility;

/**
 * 用户账户
 *
 */
public class T_DATA_USER_ACCOUNT extends com.selvivo.afgs.mobile.codeGen.beans.T_DATA_USER_ACCOUNT {

	// 部门类型代码为 1 时视为生产部门人员
	public boolean isProductDepartment() {
		return this._department_type_code == null ? false : VGUtility.equals(
				(byte) 1, this._department_type_code.byteValue());
	}

	public String getGuidPrefix() {
		// Takes the first three characters of department_id, falling back to user_id. For example,
		// "D12345" gives "D12", an empty department with user "u7" gives "u7", and both empty give
		// "".
		if (!VGUtility.isNullOrEmpty(this._department_id)) {
			return this._department_id.length() > 2 ? this._department_id
					.substring(0, 3) : this._department_id;
		} else {
			if (!VGUtility.isNullOrEmpty(this._user_id)) {
				return this._user_id.length() > 2 ? this._user_id.substring(0,
						3) : this._user_id;
			}
		}

		return "";
	}

	// 是否允许登录
	public boolean isAllowLogon() {
		// Logon needs both a department id and a user id; either one null or empty returns false.
		if (VGUtility.isNullOrEmpty(this._department_id)
				|| VGUtility.isNullOrEmpty(this._user_id)) {
			return false;
		}

		return true;
	}

}
