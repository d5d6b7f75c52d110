/*
 * Holds UI text tables in static Properties maps and resolves display strings from them, falling
 * back to the key itself when no entry exists. Tables come from a directory of .properties files
 * keyed by class name, from individual files nested under their base name, or from a flat string
 * map. Text chooses a nested table by the default resource setting, looks up the key, then
 * substitutes {0}-style arguments through VGUtility.String_Format. The remaining helpers format
 * fixed messages.
 */
package com.selvivo;

import com.selvivo.utilities.VGUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;

/**
 * 提供系统UI文本的获取
 */
public class UIText {
    /**
     * 是否跟踪UIText.Text方法
     */
    public static boolean UI_TRACE_ENABLED = false;

    private static void openTrace() {
    }

    private static void trace() {
    }

    // 带后缀的资源字典
    private static Properties                _ResourceLists = new Properties();
    /**
     * Maps a .properties file base name to its loaded entries; filled by initializeClassResources
     * and read by ClassText.
     */
    private static Dictionary<String, Properties> _ClassedResources = new Hashtable<String, Properties>();

    public static void initializeClassResources(String resourceDir) {
        File dir = new File(resourceDir);
        // listFiles is used only for its filter callback: each .properties file is loaded inside
        // accept, and the returned array is discarded.
        dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                if (filename.endsWith(".properties")) {
                    try {
                        // Example: "Login.properties" gives the key "Login".
                        String resxName =
                                filename.substring(0, filename.length()
                                                   - ".properties".length());
                        String folderPath = dir.getPath();
                        Properties resxStream = new Properties();
                        File proFile =
                                new File(VGUtility.Path_Combine(folderPath,
                                                                filename));
                        InputStream stream=new FileInputStream(proFile);
                        try {
                            resxStream.load(stream);
                            _ClassedResources.put(resxName, resxStream);
                        } finally {
                            stream.close() ;
                        }
                        return true;
                    } catch (Exception ex) {
                        // A file that fails to open or parse is logged and skipped, and the
                        // remaining files are still processed.
                        VGLog.writeException(ex);
                    }
                }
                return false;
            }
        });
    }

    public static void addResources(String... resourcePaths) {
        for (String resourceIdName : resourcePaths) {
            try {
                Properties resxStream = new Properties();

                InputStream stream=new FileInputStream(resourceIdName) ;
                try {
                    resxStream.load(stream);
                    File file = new File(resourceIdName);
                    String name = file.getName();
                    // Only the last extension is stripped, so "zh.CN.properties" becomes "zh.CN";
                    // a name with no dot is kept whole.
                    int index = name.lastIndexOf('.');
                    if (index >= 0) {
                        name = name.substring(0, index);
                    }
                    // The whole Properties object is stored as one value inside _ResourceLists,
                    // alongside any plain string entries from initialize.
                    _ResourceLists.put(name, resxStream);
                } finally {
                    stream.close() ;
                }
            } catch (Exception ex) {
                VGLog.writeException(ex);
            }
        }
    }

    public static void initialize(Map<String, String> map) {
        Iterator<Entry<String, String>> iterator = map.entrySet()
                                                      .iterator();
        while (iterator.hasNext()) {
            Entry<String, String> current = iterator.next();
            // Entries go into the top-level table as strings, replacing any earlier value under
            // the same key.
            _ResourceLists.setProperty(current.getKey(),
                                       current.getValue());
        }
    }

    public static String Text(String format, Object... args) {
        if (!VGUtility.isNullOrEmpty(format)) {
            String tformat = format;
            // A nested table named by VGSettings.System_DefaultResource is preferred; when there
            // is none, lookup uses the top-level string entries.
            Properties res = (Properties) _ResourceLists.get(VGSettings.System_DefaultResource);
            if (res == null) {
                res = _ResourceLists;
            }
            if (res != null) {
                // An unknown key returns itself, so Text("确定") yields "确定" when no table defines
                // it; an empty stored value also falls back to the key.
                tformat = res.getProperty(format, format);
                if (VGUtility.isNullOrEmpty(tformat)) {
                    tformat = format;
                }
            }
            // Null or empty input skips lookup and formatting and is returned as given.
            format = VGUtility.String_Format(tformat, args);
        }
        return format;
    }

    public static String ClassText(String className, String resKey) {
        Properties res = _ClassedResources.get(className);
        if (res != null) {
            // A missing class table returns resKey, but a missing key inside an existing table
            // returns getProperty's null.
            return res.getProperty(resKey);
        }
        return resKey;
    }

    public static String Text(Locale culture, String format, Object... args) {
        // The culture argument is not read; lookup always uses the top-level table and falls back
        // to the key.
        return VGUtility.String_Format(_ResourceLists.getProperty(format,
                                                                  format), args);
    }
    /**
     * 输出{0}格式不正确文本
     * @param fieldName
     * @return
     */
    public static String TextWrongFormat(String fieldName) {
        return VGUtility.String_Format("{0}格式不正确", fieldName);
    }
    /**
     * 输出{0}不能为空文本
     * @param fieldName
     * @return
     */
    public static String TextEmptyNotAllow(String fieldName) {
        return VGUtility.String_Format("{0}不能为空", fieldName);
    }
    /**
     * 没有登录文本
     * @return
     */
    public static String TextNotAuthenticated() {
        return "没有登录，请登录";
    }
    /**
     * 操作发生异常文本
     * @return
     */
    public static String TextOperationException(String exceptionMsg) {
        if (VGUtility.isNullOrEmpty(exceptionMsg)) {
            // A null or empty exception message gives the generic text without details.
            return VGUtility.String_Format("操作发生异常！");
        }
        return VGUtility.String_Format("操作发生异常，错误信息为:{0}", exceptionMsg);
    }

    /**
     * {0}找不到文本
     * @return
     */
    public static String TextNotFound(String thing) {
        return VGUtility.String_Format("{0}找不到", thing);
    }
    /**
     * 参数不正确文本
     * @return
     */
    public static String TextArgumentIncorrect() {
        return "参数不正确";
    }
    public UIText() {
    }
}
