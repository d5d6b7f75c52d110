package com.selvivo;

/**
 * 成员类型的枚举
 */
public enum MemberTypes {
	/**
	 * 超级用户
	 */
	SuperUser,
	/**
	 * 普通成员
	 */
	NormalMembers,
	/**
	 * 数据管理员
	 */
	DataAdminstrator,
	/**
	 * 系统管理员
	 */
	SystemAdministrator,
	
}
