package com.selvivo.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selvivo.VGLog;
import com.selvivo.VGSettings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.CallableStatement;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers used across the app: null checks, equality, parsing and formatting of numbers,
 * dates and ids, URL parameters, paths and hashes. Conversions and JSON access are inherited from
 * JavaUtility; file and path helpers are handed on to FileUtility.
 */
public class VGUtility extends JavaUtility {

    public static final Date _TicksOf1970 = new Date(0);

    private static final String FORMAT_DATE = "yyyy-MM-dd";
    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_TIME = "HH:mm:ss";
    private static final String FORMAT_TIMESTAMP = "yyyyMMddHHmmss";

    /** Formats parseDate accepts, tried in order; each must match the whole text. */
    private static final String[] PARSE_DATE_FORMATS = new String[]{
            "yyyy-MM-dd HH:mm:ss.SSS", FORMAT_DATE_TIME, "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", FORMAT_DATE,
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", FORMAT_TIMESTAMP, "yyyyMMdd"};

    /** "/Date(1700000000000)/" or "/Date(1700000000000+0800)/", optionally with escaped slashes. */
    private static final Pattern MS_JSON_TIME = Pattern.compile("^\\\\?/Date\\((-?\\d+)([+-]\\d{4})?\\)\\\\?/$");

    //region null / equality

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Null-safe equality. Numbers of different types are equal when their values are (1 and
     * (short) 1); a number and a String are equal when their string forms are ((byte) 1 and "1").
     */
    public static boolean equals(Object left, Object right) {
        if (left == right) {
            return true;
        }
        if (left == null || right == null) {
            return false;
        }
        if (left.equals(right)) {
            return true;
        }
        if (left instanceof Number && right instanceof Number) {
            if (isFloating(left) || isFloating(right)) {
                return ((Number) left).doubleValue() == ((Number) right).doubleValue();
            }
            if (left instanceof BigDecimal || right instanceof BigDecimal) {
                return toBigDecimal((Number) left).compareTo(toBigDecimal((Number) right)) == 0;
            }
            return ((Number) left).longValue() == ((Number) right).longValue();
        }
        if ((left instanceof Number && right instanceof String) || (left instanceof String && right instanceof Number)) {
            return left.toString().equals(right.toString());
        }
        return false;
    }

    private static boolean isFloating(Object o) {
        return o instanceof Double || o instanceof Float;
    }

    private static BigDecimal toBigDecimal(Number n) {
        return n instanceof BigDecimal ? (BigDecimal) n : BigDecimal.valueOf(n.longValue());
    }

    //endregion

    //region strings / ids

    /**
     * DB column name to property name: "MARKET_AREA_ID" gives "MarketAreaId".
     */
    public static String getPascalString(String upperName) {
        if (isNullOrEmpty(upperName)) {
            return upperName;
        }
        StringBuilder sb = new StringBuilder(upperName.length());
        for (String part : upperName.split("_")) {
            if (part.length() > 0) {
                sb.append(Character.toUpperCase(part.charAt(0)));
                sb.append(part.substring(1).toLowerCase(Locale.ENGLISH));
            }
        }
        return sb.toString();
    }

    public static String[] getSeparatedItems(String s, char separator) {
        return getSeparatedItems(s, new char[]{separator});
    }

    /**
     * Splits on any of the separators and leaves out empty items: "a,,b; c" on ',', ';', ' '
     * gives a, b, c.
     */
    public static String[] getSeparatedItems(String s, char[] separators) {
        ArrayList<String> items = new ArrayList<>();
        if (s != null) {
            int start = 0;
            for (int i = 0; i <= s.length(); i++) {
                if (i == s.length() || isOneOf(s.charAt(i), separators)) {
                    if (i > start) {
                        items.add(s.substring(start, i));
                    }
                    start = i + 1;
                }
            }
        }
        return items.toArray(new String[items.size()]);
    }

    private static boolean isOneOf(char ch, char[] chars) {
        for (char c : chars) {
            if (c == ch) {
                return true;
            }
        }
        return false;
    }

    /**
     * LIKE pattern for a parameter: '%' before and/or after the text.
     */
    public static String toSqlLikeScript(String s, boolean prefixLike, boolean suffixLike) {
        String text = s == null ? EmptyString : s;
        return (prefixLike ? "%" : EmptyString) + text + (suffixLike ? "%" : EmptyString);
    }

    /**
     * 32 hex digits without '-', so it can sit in '-'-separated attachment ids.
     */
    public static String createUniqueId() {
        return UUID.randomUUID().toString().replace("-", EmptyString);
    }

    /**
     * The ids joined by separator for an SQL IN list; with quote each is a '...' literal.
     */
    public static String formatIDs(Collection<?> ids, boolean quote, String separator) {
        StringBuilder sb = new StringBuilder();
        if (ids != null) {
            for (Object id : ids) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                appendSqlValue(sb, id, quote);
            }
        }
        return sb.toString();
    }

    /**
     * Like formatIDs(Collection, ...), but text is always quoted and numbers are quoted only with
     * numberToString.
     */
    public static <T> String formatIDs(T[] ids, boolean numberToString, String separator) {
        StringBuilder sb = new StringBuilder();
        if (ids != null) {
            for (int i = 0; i < ids.length; i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                appendSqlValue(sb, ids[i], numberToString || !(ids[i] instanceof Number));
            }
        }
        return sb.toString();
    }

    private static void appendSqlValue(StringBuilder sb, Object value, boolean quote) {
        if (value == null) {
            sb.append("NULL");
        } else if (quote) {
            sb.append('\'').append(value.toString().replace("'", "''")).append('\'');
        } else {
            sb.append(value);
        }
    }

    //endregion

    //region parsing / conversion

    public static int parseInt(String s, int defaultValue) {
        if (isNullOrEmpty(s)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException error) {
            return defaultValue;
        }
    }

    /**
     * "true" in any case, or a non-zero number such as "1", is true; anything else is false.
     */
    public static boolean parseBoolean(String s) {
        if (s == null) {
            return false;
        }
        String text = s.trim();
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        try {
            return Double.parseDouble(text) != 0;
        } catch (NumberFormatException error) {
            return false;
        }
    }

    /**
     * Reads the formats this class writes (formatDateTime, formatTimestamp) and a few common
     * others, in local time. Null when the text matches none.
     */
    public static Date parseDate(String s) {
        if (isNullOrEmpty(s)) {
            return null;
        }
        String text = s.trim();
        for (String pattern : PARSE_DATE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    /**
     * "/Date(ms)/" (an optional zone suffix does not change the instant) to a Date; null for any
     * other text.
     */
    public static Date parseMSJsonTime(String s) {
        if (s == null) {
            return null;
        }
        Matcher matcher = MS_JSON_TIME.matcher(s.trim());
        if (!matcher.matches()) {
            return null;
        }
        try {
            return new Date(Long.parseLong(matcher.group(1)));
        } catch (NumberFormatException error) {
            return null;
        }
    }

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Hex text, two upper-case digits a byte.
     */
    public static String bytes2String(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];
            chars[2 * i + 1] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    /**
     * The inverse of bytes2String; either case of hex digit is read.
     */
    public static byte[] string2Bytes(String s) {
        if (s == null) {
            return null;
        }
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    //endregion

    //region dates

    private static String format(Date date, String pattern) {
        return date == null ? null : date_change_String(date, pattern);
    }

    /** "yyyy-MM-dd", e.g. the daily log file name. */
    public static String formatDate(Date date) {
        return format(date, FORMAT_DATE);
    }

    /** Time of day, "HH:mm:ss". */
    public static String formatTimeSpan(Date date) {
        return format(date, FORMAT_TIME);
    }

    /** "yyyy-MM-dd", or "yyyy-MM-dd HH:mm:ss" when not dateOnly; parseDate reads both back. */
    public static String formatDateTime(Date date, boolean dateOnly) {
        return format(date, dateOnly ? FORMAT_DATE : FORMAT_DATE_TIME);
    }

    /** 14 digits, "yyyyMMddHHmmss". */
    public static String formatTimestamp(Date date) {
        return format(date, FORMAT_TIMESTAMP);
    }

    /** Epoch milliseconds of the local midnight that starts date's day. */
    public static long getDateOfTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Date addSeconds(Date date, int seconds) {
        return new Date(date.getTime() + seconds * 1000L);
    }

    /**
     * Epoch seconds for JSON, as JavaUtility.toDate reads numbers below 1e10 back. A null date
     * gives null, or 0 when canNull is false.
     */
    public static Long formatDateTimeAsJsonSeconds(Date date, boolean canNull) {
        if (date == null) {
            return canNull ? null : 0L;
        }
        return Math.floorDiv(date.getTime(), 1000L);
    }

    //endregion

    //region url

    /**
     * Appends "k1=v1&k2=v2", keys and values URL-encoded in UTF-8. A '&' goes before the first
     * pair too when sb already holds parameters (it does not end in '?' or '&'). A null value
     * gives "k=".
     */
    public static void appendUrlParameters(StringBuilder sb, Map<String, ?> parameters) {
        if (parameters == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : parameters.entrySet()) {
            if (sb.length() > 0) {
                char last = sb.charAt(sb.length() - 1);
                if (last != '?' && last != '&') {
                    sb.append('&');
                }
            }
            sb.append(urlEncode(entry.getKey()));
            sb.append('=');
            String value = toString(entry.getValue(), true);
            if (value != null) {
                sb.append(urlEncode(value));
            }
        }
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException error) {
            throw new IllegalStateException(error);
        }
    }

    //endregion

    //region files / paths

    public static boolean File_Move(File from, File to) throws IOException {
        return FileUtility.File_Move(from, to);
    }

    public static void File_Copy(File from, File to) throws IOException {
        FileUtility.File_Copy(from, to);
    }

    public static void File_Delete(String path) {
        FileUtility.File_Delete(path);
    }

    public static void File_Delete(String[] extensions, String directory) {
        FileUtility.File_Delete(extensions, directory);
    }

    public static void File_Mkdirs(String directory) {
        FileUtility.File_Mkdirs(directory);
    }

    public static String Path_Combine(String path1, String path2) {
        return FileUtility.Path_Combine(path1, path2);
    }

    public static String Path_GetFileName(String path) {
        return FileUtility.Path_GetFileName(path);
    }

    public static String getFileExtension(String path) {
        return FileUtility.getFileExtension(path);
    }

    /** adjustPath against VGSettings.Path_System_ApplicationPath. */
    public static String adjustPath(String path) {
        return adjustPath(path, VGSettings.Path_System_ApplicationPath);
    }

    /**
     * "~/X" and relative paths are put under baseDirectory; absolute paths are kept.
     */
    public static String adjustPath(String path, String baseDirectory) {
        if (isNullOrEmpty(path)) {
            return path;
        }
        if (path.equals("~")) {
            return baseDirectory;
        }
        if (path.startsWith("~/") || path.startsWith("~\\")) {
            return Path_Combine(baseDirectory, path.substring(2));
        }
        if (path.charAt(0) == '/' || path.charAt(0) == '\\' || new File(path).isAbsolute()) {
            return path;
        }
        return Path_Combine(baseDirectory, path);
    }

    //endregion

    //region hash / reflection / db / android

    /** MD5 of the whole stream as hex (bytes2String). The stream is read but not closed. */
    public static String getMD5String(InputStream in) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            digest.update(buffer, 0, n);
        }
        return bytes2String(digest.digest());
    }

    /**
     * The first type argument given to a generic superclass of o's class, e.g. Foo for
     * "class FooHelper extends BaseSqlHelper&lt;Foo&gt;"; null when none is given.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getGenericTypeClass(Object o) {
        Class<?> type = o.getClass();
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<T>) argument;
                }
                if (argument instanceof ParameterizedType) {
                    return (Class<T>) ((ParameterizedType) argument).getRawType();
                }
            }
            type = type.getSuperclass();
        }
        return null;
    }

    public static void traceDbCommand(CallableStatement command) {
        if (VGSettings.IS_DEBUG) {
            VGLog.info("VGUtility.traceDbCommand", String.valueOf(command));
        }
    }

    /** Whether the device has a connected network. */
    public static boolean detect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //endregion
}
