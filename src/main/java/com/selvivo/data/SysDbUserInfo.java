package com.selvivo.data;

/**
 * One row of the system users table: a user that has a local database.
 */
public class SysDbUserInfo {
    private String userId;
    private String name;
    private String imageId;
    private String dateStamp;
    private String dbVersion;

    public void fill(String userId, String name, String imageId, String dateStamp, String dbVersion) {
        this.userId = userId;
        this.name = name;
        this.imageId = imageId;
        this.dateStamp = dateStamp;
        this.dbVersion = dbVersion;
    }
}
