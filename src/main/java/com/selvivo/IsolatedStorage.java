/*
 * Names standard storage subfolders as mutable static strings; both path lookup methods return
 * null for any input.
 */
package com.selvivo;

public class IsolatedStorage {
    public static String PATH_DOCUMENTS = "Documents";
    public static String PATH_DATA = "data";
    public static String PATH_VIDEO = "video";
    public static String PATH_IMAGES = "images";
    public static String PATH_HTML = "html";
    public static String PATH_SCRIPTS = "scripts";
    
    public static String getPysicalPath(String documentRoot, String relatedPath) {
        // No path is computed, so callers always receive null.
        return null;
    }
    
    public static String getDocumentPath(String appId, String relatedPath) {
        return null;
    }
}
