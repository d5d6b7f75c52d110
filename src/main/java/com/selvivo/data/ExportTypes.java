package com.selvivo.data;

import com.selvivo.EnumValue;

/// <summary>
/// 表示数据导出的类型。
/// </summary>
public enum ExportTypes{

    /// <summary>系统默认方式。</summary>
    @EnumValue(value = 0)
	Default,

    /// <summary>导出为带有样式的 Excel 文件。</summary>
    ExportToExcel,

    /// <summary>将当前列表导出为一个 Access 文件。</summary>
    ExportToAccess,

    /// <summary>
    /// 导出当前解决的服务器路径为一个文件流。
    /// </summary>
    ExportToStream,

    /// <summary>导出当前内容为一个纯净版的 Word 文件。</summary>
    ExportToWord;

    /**
     * Codes map 0 to Default, 1 to ExportToExcel, 2 to ExportToStream and 3 to ExportToWord. Any
     * other code gives Default.
     */
    public static ExportTypes GetEnum(Integer value) {
        // A null value throws NullPointerException when unboxed for the switch.
        switch (value){
            case 0:
                return Default;
            case 1:
                return ExportToExcel;
            case 2:
                return ExportToStream;
            case 3:
                return ExportToWord;
            default:
                return Default;
        }
    }

}
