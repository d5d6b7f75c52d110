package com.selvivo.data;

/// <summary>
/// 数据提供程序的类型。
/// </summary>
public enum DataProviders {

    /// <summary>
    /// Microsoft Sql Server 数据库的数据访问方式。
    /// </summary>
    SqlClient,

    /// <summary>
    /// Oracle 数据库的数据访问方式。
    /// </summary>
    OracleAccess,

    /// <summary>
    /// 将数据内容返回为一个 Excel 文件的数据导出方式。
    /// </summary>
    Excel,

    /// <summary>
    /// 将数据内容返回为一个 Access 文件的数据导出方式。
    /// </summary>
    Access,

    /// <summary>
    /// MySql 数据库的数据访问方式。
    /// </summary>
    MySql,

    /**
     * This is the last member, so new providers appended after it keep existing ordinals
     * unchanged.
     */
    Sqlite;

}
