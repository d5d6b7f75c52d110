package com.selvivo;

/**
 * One value serves both axes: Near is left or top, and Far is right or bottom.
 */
public enum StringAlignment {

	/**
	 * 左上角
	 */
	Near,
	/**
	 * 中对齐
	 */
	Center,
	/**
	 * 右下角
	 */
	Far;
}
