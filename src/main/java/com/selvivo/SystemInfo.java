package com.selvivo;

/**
 * A plain holder. Fields stay null or false until the caller assigns them.
 */
public class SystemInfo {
    /**
     * 作者
     */
    public String AuthorName;
    /**
     * 应用程序名称
     */
    public String ApplicationName;
    /**
     * 版权所有
     */
    public String Copyright;
    /**
     * 是否调试
     */
    public boolean IsDebug;
    /**
     * Visual Studio is hosting using your application?
     * <br>It means used for development mode?
     */
    public boolean IsVSHosting;
    /**
     * 是否发布模式的程序
     */
    public boolean IsDeployMode;
    /**
     * 系统状态
     */
    public String  SystemStatus;
}
