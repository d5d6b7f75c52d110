package com.selvivo.data;

/**
 * Members have no explicit values, so ordinals follow declaration order and inserting a member
 * shifts every later one.
 */
public enum ActionTypes {
	/**
	 * 获取行数
	 */
	Count,
	/**
	 * 查看
	 */
	View,
	/**
	 * 新增
	 */
	Insert,
	/**
	 * 删除
	 */
	Delete,
	/**
	 * 编辑
	 */
	Edit,
	/**
	 * 审查
	 */
	Audit,
	/**
	 * 导出
	 */
	Export,
	/**
	 * 导入
	 */
	Import,
	/**
	 * 关闭
	 */
	Close,
	/**
	 * 完全控制
	 */
	FullControl,
	
	List,
	
}
