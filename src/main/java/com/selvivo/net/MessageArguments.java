/*
 * Fixed message argument values as offsets from BASE_CODE: auto update 1, check update 2, file
 * download 3.
 */
package com.selvivo.net;

/**
 * Message中的固定参数值
 *
 */
public class MessageArguments {
    static final public int BASE_CODE = 0;
    final static public int AUTO_UPDATE = BASE_CODE + 1;        // 自动升级
    final static public int CHECK_UPDATE = BASE_CODE + 2;        // 检查升级
    final static public int DOWNLOAD_FILE = BASE_CODE + 3;        // 下载文件
}
