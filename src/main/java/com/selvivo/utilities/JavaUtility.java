/*
 * Static helpers shared across the program: lenient conversion of arbitrary values to numbers,
 * booleans, characters, strings and dates, typed readers and writers for net.sf.json JSONObject
 * keys and arrays, a brace-placeholder formatter, HTML and script-literal text builders,
 * select-list item building, and small collection, date and string helpers. In every to*
 * converter, Java null and the JSON library's JSONNull both count as missing. Each JSONObject_Get*
 * reader fetches the raw value by key and hands it to the matching to* converter, so both share
 * the same null and parsing rules. Object arrays go through IJsonSerializable, whose fromJson
 * fills an instance from a JSONObject and whose toJson writes one. Apart from the static fields,
 * nothing is kept between calls.
 */
package com.selvivo.utilities;

import com.selvivo.DisplayItem;
import com.selvivo.IJsonSerializable;
import com.selvivo.SelectListItem;
import com.selvivo.UIText;
import com.selvivo.VGLog;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.sf.json.JSONArray;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

public class JavaUtility {

    /**
     * A distinct String instance that equals "" but is not the same reference as the literal, so
     * it must be compared with equals rather than ==.
     */
    public static String EmptyString = new String();
    public static String PREFIX_GET = "get";
    public static String PREFIX_SET = "set";
    public static String CHARSET_DEFAULT = "utf-8";
    /**
     * Text that toDisplayString returns in place of a null or JSONNull value.
     */
    public static String TEXT_NULL_CN = "空";
    public static String TEXT_MALE_CN = "男";
    public static String TEXT_FEMALE_CN = "女";

    /**
     * 数组转成列表
     * @param datas
     * @param <T>
     */
    public static <T> Collection<T> array2Collection(T[] datas){
        // A null array makes the for-each throw NullPointerException; null elements are kept as
        // they are.
        ArrayList<T> list = new ArrayList<>();
        for(T d : datas){
            list.add(d);
        }
        return list;
    }

    public static Date Date_NewDateOf1970() {
        Date date;
        try {
             // Returns the Date object held by VGUtility itself, not a copy, so calling setTime on
             // the result changes it for every caller.
             date = VGUtility._TicksOf1970;
        } catch (Exception error) {
            VGLog.writeException(error);
            date = null;
        }
        return date;
    }

    /**
     * Nulls order before any date and two nulls compare equal; otherwise the order is that of
     * Date.compareTo on the instants.
     */
    public static int compare(Date left, Date right) {
        return left == null && right == null ? 0 : left == null ? -1 : right == null ?1 : left.compareTo(right);
    }
    public static int compareDate(Date left, Date right, TimeZone timeZone) {
        int i;
        if (left == null && right == null) {
            i = 0;
        } else if (left == null) {
            i = -1;
        } else if (right == null) {
            i = 1;
        } else {
            // Each side is shifted by the zone's offset at its own instant, so the two dates can
            // get different offsets, for example across a daylight-saving change; when both
            // offsets match, the shift cancels and the result equals a plain instant comparison.
            int offsetLeft = timeZone.getOffset(left.getTime());
            int offsetRight = timeZone.getOffset(right.getTime());
            // Long.compare gives -1, 0 or 1 without subtracting the two longs, whose difference
            // could overflow an int result.
            i = Long.compare(left.getTime()-offsetLeft, right.getTime()-offsetRight);
        }
        return i;
    }
    /**
     * Same null ordering as the Date overload: nulls sort first and two nulls are equal.
     */
    public static int compare(String left, String right) {
        return left == null && right == null?0:(left == null?-1:(right == null?1:left.compareTo(right)));
    }

    public static <T extends Enum> Enum Enum_GetValue(Class<T> tClass, Integer value){
        tClass.getFields();
        return null;
    }

    public static String Object_ToSafeString(Object o){
        // Unlike toString(Object, boolean), Dates are not formatted here; the object's own
        // toString is used.
        return (o==null) ? null : o.toString();
    }

    /**
     * Builds one " name: Function.createDelegate(this, handler)," entry of a script object
     * literal, with a leading space and a trailing comma so entries can be joined; a null or empty
     * handler gives VGUtility.EmptyString.
     */
    public static String EventStringIfSpecified(String propertyName, String handler) {
        return !VGUtility.isNullOrEmpty(handler) ? String.format(Locale.getDefault()," %s: Function.createDelegate(this, %s),", new Object[]{propertyName, handler.toString()}):VGUtility.EmptyString;
    }

    public static String PropertyStringIfSpecified(String propertyName, String propertyValue) {
        String s;
        if(!VGUtility.isNullOrEmpty(propertyValue)) {
            // Backslashes and single quotes are backslash-escaped so the value stays inside the
            // '...' literal it is written into.
            String escapedPropertyValue = propertyValue.replace("\\", "\\\\").replace("'", "\\'");
            // For example, name title and value It's give " title: 'It\'s',".
            s = String.format(Locale.getDefault()," %s: \'%s\',", new Object[]{propertyName, escapedPropertyValue});
        }
        else {
            s = VGUtility.EmptyString;
        }

        return s;
    }

    public static String HtmlEncode(Object o){
        String s;
        if(o == null) {
            s = null;
        } else {
            String html = o.toString();
            int size = html.length();
            // The capacity of twice the input length is only a starting size; the builder grows
            // when entities need more, as a tab alone adds 24 characters.
            StringBuilder sb = new StringBuilder(size * 2);
            for(int i=0;i<size;i++){
                char ch = html.charAt(i);
                // Each input character is handled once, so the '&' inside entities already written
                // is never encoded again.
                if (ch == '&') {
                    sb.append("&amp;");
                } else if (ch == '"') {
                    sb.append("&quot;");
                } else if (ch == '\t') {
                    // A tab becomes four non-breaking spaces and each space becomes one, so
                    // whitespace survives HTML rendering. For example, "a <b>" gives
                    // "a&nbsp;&lt;b&gt;".
                    sb.append("&nbsp;&nbsp;&nbsp;&nbsp;");
                } else if (ch == ' ') {
                    sb.append("&nbsp;");
                }else if(ch == '<'){
                    sb.append("&lt;");
                }
                else if(ch == '>'){
                    sb.append("&gt;");
                }
                else{
                    sb.append(ch);
                }
            }
            s = sb.toString();
        }
        return s;
    }

    public static <T> Iterable<SelectListItem> ToSelectListItems(Iterable<T> items, T selectedValue){
        return null;
    }

    /**
     * An item counts as selected when its key is the same reference as selected, equals it, or has
     * the same toString text; for example, selected Integer 5 matches key "5" through the text
     * test. With selected null, a null key matches by reference, so a null-keyed item is marked
     * selected when nothing is selected.
     */
    private static SelectListItem ConvertToSelectListItem(DisplayItem item, Object selected, String sisselected) {
        if(item.Key != selected && (selected == null || !selected.equals(item.Key)) && (sisselected == null || item.Key == null || !sisselected.equals(item.Key.toString()))) {
            // The flag is written back onto the DisplayItem, so the caller's items are changed as
            // a side effect.
            item.IsSelected = false;
        } else {
            item.IsSelected = true;
        }

        SelectListItem sli = new SelectListItem();
        sli.Selected = item.IsSelected;
        sli.Text = item.DisplayString;
        // A null key becomes an empty value string.
        sli.Value = item.Key == null? "": item.Key.toString();
        return sli;
    }

    /**
     * Returns a new list with the optional extra default item first, then the items in iteration
     * order; null items give just the default entry or an empty list.
     */
    public static ArrayList<SelectListItem> ToSelectListItems(Iterable<DisplayItem> items, Object selected, DisplayItem extraDefaultItem) {
        SelectListItem r;
        String sisselected;
        if(selected == null) {
            sisselected = null;
        } else {
            // The selected value's text is computed once and reused in every item's text
            // comparison.
            sisselected = selected.toString();
        }

        ArrayList<SelectListItem> list = new ArrayList<>();
        DisplayItem item;
        if(extraDefaultItem != null) {
            r = ConvertToSelectListItem(extraDefaultItem, selected, sisselected);
            if(r != null) {
                list.add(r);
            }
        }

        if(items != null) {
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
                item = (DisplayItem)iterator.next();
                r = ConvertToSelectListItem(item, selected, sisselected);
                if(r != null) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    /**
     * .Net String format
     * @param format
     * @param args
     * @return
     */
    public static String String_Format(String format, Object... args) {
        String s;
        if(format == null) {
            // A null format gives an empty string, not null.
            s = "";
        }else {
            //search {1}
            StringBuilder sb = new StringBuilder(format.length());
            int size = format.length();
            StringBuilder firstNumber = new StringBuilder(10);
            for(int i=0;i<size;i++){
                char ch = format.charAt(i);
                if (ch == '{') {
                    ++i;
                    char ch1 = format.charAt(i);
                    if (ch1 == '{') {
                        //只有一个
                        sb.append('{');
                    } else {
                        // Only a single digit 0 to 9 is accepted as an index; any other character
                        // after '{' returns *INCORRECT_FORMAT*. The format must not end right
                        // after '{' or '{n', because i is advanced without a bounds check and
                        // charAt would then throw StringIndexOutOfBoundsException.
                        if(ch1<'0' || ch1> '9'){
                            //读取到了不是数字的内容，是一个错误的格式
                            return "*INCORRECT_FORMAT*";
                        }
                        else {
                            // The index is this one digit, so the next character must be '}'; a
                            // two-digit index such as {10} therefore returns *INCORRECT_FORMAT*.
                            int index = ch1 - '0';
                            //后面应该是一个}
                            ++i;
                            ch1 = format.charAt(i);
                            if(ch1!='}'){
                                return "*INCORRECT_FORMAT*";
                            }
                            // An index beyond the arguments or a null argument adds nothing. For
                            // example, "{0}+{1}={2}" with 1 and 2 gives "1+2=". A lone '}' is
                            // copied as an ordinary character.
                            if(args.length > index) {
                                Object o = args[index];
                                if (o != null) {
                                    sb.append(VGUtility.toString(o, false));
                                }
                            }
                        }
                    }
                }
                else {
                    sb.append(ch);
                }
            }

            s = sb.toString();
        }

        return s;
    }

    /**
     * Formats with String_Format and appends the result to the caller's builder.
     */
    public static void appendFormat(StringBuilder sb, String format, Object... args) {
        sb.append(String_Format(format, args));
    }

    public static void appendLine(StringBuilder sb, String format, Object... args) {
        sb.append(String_Format(format, args));
        // Lines end with CRLF whatever the platform.
        sb.append("\r\n");
    }

    public static void appendLine(StringBuilder sb) {
        sb.append("\r\n");
    }

    /**
     * 类型转换
     * **/
    public static Integer toInt(Object o, boolean canNull){
        Integer v;
        // Missing values give null when canNull is true, otherwise 0.
        if(o == null || o instanceof JSONNull) {
            v= (canNull ? null : 0);
        }else {
            // Numbers narrow through intValue, so 3.9 gives 3.
            if (o instanceof Number) {
                Number n = (Number) o;
                v = n.intValue();
            }else {
                // Other values are parsed from their text with Double.parseDouble and then
                // truncated, so "3.9" gives 3 and "1e3" gives 1000; text that is not a number
                // throws NumberFormatException.
                v = (int) Double.parseDouble(o.toString());
            }
        }
        return  v;
    }

    public static Short toShort(Object o, boolean canNull){
        Short v;
        if(o == null || o instanceof JSONNull) {
            v = (canNull? null : (short) 0);
        }else {
            if (o instanceof Number) {
                Number n = (Number) o;
                // shortValue keeps only the low 16 bits of an integer value, so 70000 becomes
                // 4464.
                v = n.shortValue();
            }else{
                v = (short) Double.parseDouble(o.toString());
            }
        }
        return  v;
    }

    public static Byte toByte(Object o, boolean canNull){
        Byte v;
        if(o == null || o instanceof JSONNull) {
            v = (canNull? null: (byte)0);
        }else {
            if (o instanceof Number) {
                Number n = (Number) o;
                // byteValue keeps only the low 8 bits of an integer value, so 300 becomes 44.
                v = n.byteValue();
            }else{
                v = (byte)Double.parseDouble(o.toString());
            }
        }
        return  v;
    }

    public static Long toLong(Object o, boolean canNull){
        Long v;
        if(o == null || o instanceof JSONNull) {
            v = (canNull? null: (long)0);
        }else {
            if (o instanceof Number) {
                Number n = (Number) o;
                v = n.longValue();
            }else{
                v = (long)Double.parseDouble(o.toString());
            }
        }
        return  v;
    }

    public static byte[] toBytes(Object o, boolean canNull){
        // Going through toString means a Date becomes its formatted text before
        // VGUtility.string2Bytes encodes it; a missing value gives null.
        String s = JavaUtility.toString(o, canNull);
        return s == null ? null : VGUtility.string2Bytes(s);
    }

    public static Double toDouble(Object o, boolean canNull){
        Double v;
        if(o == null || o instanceof JSONNull) {
            v =(canNull? null: 0.0);
        }else {
            if (o instanceof Number) {
                Number n = (Number) o;
                v = n.doubleValue();
            }else{
                // Text is parsed with Double.parseDouble, so non-numeric text throws
                // NumberFormatException.
                v = Double.parseDouble(o.toString());
            }
        }
        return  v;
    }

    public static Boolean toBoolean(Object o, boolean canNull){
        Boolean v;
        if(o == null || o instanceof JSONNull) {
            v=( canNull ? null : false);
        }else {
            if (o instanceof Boolean) {
                v = (Boolean) o;
            }else {
                // Non-Boolean values are read from their text by VGUtility.parseBoolean.
                v = VGUtility.parseBoolean(o.toString());
            }
        }
        return  v;
    }

    public static Character toChar(Object o, boolean canNull){
        // Starting from null means that, with canNull true, null, JSONNull and empty text all give
        // null; with canNull false they give the character 0.
        Character v = null;
        if(o == null || o instanceof JSONNull) {
            if(!canNull)
                v = (char)0;
        }else {
            if (o instanceof Character) {
                v = (Character) o;
            }
            else if (o instanceof Number) {
                Number n = (Number) o;
                // Numbers pass through byteValue before widening to char, so only 0 to 127 map
                // directly; 200 becomes byte -56, which sign-extends to char 0xFFC8.
                v = (char)n.byteValue();
            }else{
                String temp = o.toString();
                if(temp.length() > 0){
                    // Only the first character of longer text is kept, so "abc" gives 'a'.
                    v = temp.charAt(0);
                }else{
                    if(!canNull)
                        v = (char)0;
                }
            }
        }
        return  v;
    }

    public static String toString(Object o, boolean canNull){
        String v;
        // canNull has no effect here: null and JSONNull always give null.
        if(o == null || o instanceof JSONNull) {
            v =( null);
        }else {
            if (o instanceof Date) {
                Date date = (Date) o;
                // whole days are formatted as date only
                boolean justDate = (date.getTime() % 86400000L == 0);
                if(justDate){
                    v = VGUtility.formatDateTime(date, true);
                }
                else {
                    v = VGUtility.formatDateTime(date, false);
                }
            } else {
                v = o.toString();
            }
        }
        return  v;
    }


    public static String toDisplayString(Object o){
        // Uses the null-tolerant toString, so Dates get the same formatting and only null or
        // JSONNull show TEXT_NULL_CN.
        String v = toString(o, true);
        return  (v==null) ? TEXT_NULL_CN : v;
    }

    public static Date toDate(Object o, boolean canNull){
        // Numbers go through the seconds-or-milliseconds check of the three-argument overload.
        return toDate(o, canNull, false);
    }

    public static Date toDateAsMillSeconds(Object o, boolean canNull){
        return toDate(o, canNull, false);
    }

    public static Date toDate(Object o, boolean canNull, boolean isSecondType){
        Date date;
        if(o == null || o instanceof JSONNull) {
            // A missing value gives the current time when canNull is false, not the 1970 epoch.
            date =(canNull? null: new Date());
        }else {
            if (o instanceof Number) {
                Number ot = (Number) o;
                long olt = ot.longValue();
                // Values below 10000000000 are taken as seconds and larger ones as milliseconds
                // unless isSecondType forces seconds; for example, 1500000000 becomes
                // 1500000000000 ms while 1500000000000 is used as is. Any fraction is dropped by
                // longValue.
                if(isSecondType || olt < 10000000000L){
                    date = new Date(1000 * olt);
                }else{
                    date = new Date(olt);
                }
            }else {

                String temp = o.toString();
                //try to parse javascript millisecond
                date = VGUtility.parseMSJsonTime(temp);
                if(date == null) {
                    date = VGUtility.parseDate(temp);
                }
            }
        }
        return  date;
    }


    public static <T>T firstOrDefault(Collection<T> datas) {
        // A null or empty collection gives null, so a null first element cannot be told apart from
        // no element.
        T t=null;
        if(datas != null){
            Iterator<T> iterator = datas.iterator();
            if(iterator.hasNext()){
                t = iterator.next();
            }
        }
        return t;
    }

    public static <T>T firstOrDefault(T[] datas) {
        T t=null;
        if(datas != null){
            if(0 < datas.length) {
                t = datas[0];
            }
        }
        return t;
    }

    public static <T>T first(Collection<T> datas) {
        T t;
        // A null collection gives null, but an empty one throws IllegalArgumentException.
        if(datas == null){
            t = null;
        }
        else {
            Iterator<T> iterator = datas.iterator();
            if (iterator.hasNext()) {
                t = iterator.next();
            } else {
                throw new IllegalArgumentException();
            }
        }
        return t;
    }

    public static Integer JSONObject_GetInt(JSONObject object, String key, boolean canNull){
        // The raw value, possibly JSONNull, goes straight to toInt, so missing keys and JSON nulls
        // follow canNull and numeric text is parsed; the other single-value readers below follow
        // the same pattern with their own converters.
        Object o = object.get(key);
        return toInt(o, canNull);
    }

    public static Short JSONObject_GetShort(JSONObject object, String key, boolean canNull){
        Object o = object.get(key);
        return  toShort(o, canNull);
    }

    public static Byte JSONObject_GetByte(JSONObject object, String key, boolean canNull){
        Object o = object.get(key);
        return  toByte(o, canNull);
    }

    public static Long JSONObject_GetLong(JSONObject object, String key, boolean canNull){
        Object o = object.get(key);
        return  toLong(o, canNull);
    }

    public static byte[] JSONObject_GetBytes(JSONObject object, String key, boolean canNull){
        // Reads the key as text first, so a Date value is formatted before it is turned into
        // bytes.
        String s = JSONObject_GetString(object, key, canNull);
        return s == null ? null : VGUtility.string2Bytes(s);
    }

    public static Double JSONObject_GetDouble(JSONObject object, String key, boolean canNull){
        Object o = object.get(key);
        return  toDouble(o, canNull);
    }

    public static Boolean JSONObject_GetBoolean(JSONObject object, String key, boolean canNull){
        Object o = object.get(key);
        return toBoolean(o, canNull);
    }

    public static Character JSONObject_GetChar(JSONObject object, String key, boolean canNull){
        Object o = object.get(key);
        return toChar(o, canNull);
    }

    public static String JSONObject_GetString(JSONObject object, String key,boolean canNull){
        Object o = object.get(key);
        return toString(o, canNull);
    }

    public static Date JSONObject_GetDate(JSONObject object, String key,boolean canNull){
        Object o = object.get(key);
        return toDate(o, canNull);
    }

    public static List<Integer> JSONObject_GetIntArray(JSONObject object, String key,boolean canNull){
        ArrayList<Integer> list;
        Object o = object.get(key);
        // A missing key and any value that is not a JSON array are handled alike: null when
        // canNull is true, else a new empty list.
        if(o == null || !(o instanceof JSONArray)) {
            if(canNull){
                list = null;
            }
            else{
                list = new ArrayList<>();
            }
        }
        else {
            JSONArray jsonArray = (JSONArray) o;
            int size = jsonArray.size();
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Elements convert with canNull true, so JSON nulls become null entries rather
                // than 0 and every entry keeps its array index.
                list.add(toInt(jsonArray.get(i), true));
            }
        }
        return  list;
    }

    public static List<Long> JSONObject_GetLongArray(JSONObject object, String key,boolean canNull){
        ArrayList<Long> list;
        Object o = object.get(key);
        if(o == null || !(o instanceof JSONArray)) {
            if(canNull){
                list = null;
            }
            else{
                list = new ArrayList<>();
            }
        }
        else {
            JSONArray jsonArray = (JSONArray) o;
            int size = jsonArray.size();
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(toLong(jsonArray.get(i), true));
            }
        }
        return  list;
    }

    public static List<byte[]> JSONObject_GetBytesArray(JSONObject object, String key, boolean canNull){
        ArrayList<byte[]> list;
        Object o = object.get(key);
        if(o == null || !(o instanceof JSONArray)) {
            if(canNull){
                list = null;
            }
            else{
                list = new ArrayList<>();
            }
        }
        else {
            JSONArray jsonArray = (JSONArray) o;
            int size = jsonArray.size();
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(toBytes(jsonArray.get(i), true));
            }
        }
        return  list;
    }

    public static List<Double> JSONObject_GetDoubleArray(JSONObject object, String key,boolean canNull){
        ArrayList<Double> list;
        Object o = object.get(key);
        if(o == null || !(o instanceof JSONArray)) {
            if(canNull){
                list = null;
            }
            else{
                list = new ArrayList<>();
            }
        }
        else {
            JSONArray jsonArray = (JSONArray) o;
            int size = jsonArray.size();
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(toDouble(jsonArray.get(i), true));
            }
        }
        return  list;
    }


    public static List<Boolean> JSONObject_GetBooleanArray(JSONObject object, String key,boolean canNull){
        ArrayList<Boolean> list;
        Object o = object.get(key);
        if(o == null || !(o instanceof JSONArray)) {
            if(canNull){
                list = null;
            }
            else{
                list = new ArrayList<>();
            }
        }
        else {
            JSONArray jsonArray = (JSONArray) o;
            int size = jsonArray.size();
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(toBoolean(jsonArray.get(i), true));
            }
        }
        return  list;
    }

    public static List<Character> JSONObject_GetCharArray(JSONObject object, String key,boolean canNull){
        ArrayList<Character> list;
        Object o = object.get(key);
        if(o == null || !(o instanceof JSONArray)) {
            if(canNull){
                list = null;
            }
            else{
                list = new ArrayList<>();
            }
        }
        else {
            JSONArray jsonArray = (JSONArray) o;
            int size = jsonArray.size();
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(toChar(jsonArray.get(i), true));
            }
        }
        return  list;
    }

    public static List<String> JSONObject_GetStringArray(JSONObject object, String key, boolean canNull){
        ArrayList<String> list;
        Object o = object.get(key);
        if(o == null || !(o instanceof JSONArray)) {
            if(canNull){
                list = null;
            }
            else{
                list = new ArrayList<>();
            }
        }
        else {
            JSONArray jsonArray = (JSONArray)o;
            int size = jsonArray.size();
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(toString(jsonArray.get(i), true));
            }
        }
        return  list;
    }


    public static List<Date> JSONObject_GetDateArray(JSONObject object, String key,boolean canNull){
        ArrayList<Date> list;
        Object o = object.get(key);
        if(o == null || !(o instanceof JSONArray)) {
            if(canNull){
                list = null;
            }
            else{
                list = new ArrayList<>();
            }
        }
        else {
            JSONArray jsonArray = (JSONArray) o;
            int size = jsonArray.size();
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Null elements become null entries, and so does text that neither date parser
                // accepts.
                list.add(toDate(jsonArray.get(i), true));
            }
        }
        return  list;
    }


    public static List JSONObject_GetObjectArray(JSONObject object, String key, boolean canNull, Class itemClass){
        ArrayList list;
        Object o = object.get(key);
        // A null itemClass is treated the same as a missing array.
        if(o == null || !(o instanceof JSONArray) || itemClass == null) {
            if(canNull){
                list = null;
            }
            else{
                list = new ArrayList<>();
            }
        }
        else {

            // itemClass must implement IJsonSerializable and also have a public no-argument
            // constructor.
            if(!IJsonSerializable.class.isAssignableFrom(itemClass)) {
                throw new UnsupportedOperationException(UIText.Text("不支持的类型"));
            }

            JSONArray jsonArray = (JSONArray) o;
            int size = jsonArray.size();
            list = new ArrayList<>();
            try {
                // getConstructor finds only a public no-argument constructor; without one it
                // throws NoSuchMethodException, which the catch below handles.
                Constructor constructor = itemClass.getConstructor();
                for (int i = 0; i < size; i++) {
                    Object to = jsonArray.get(i);
                    // Elements that are not JSON objects, JSONNull included, become null entries,
                    // so the list keeps the array's length and order.
                    if(to == null || !(to instanceof JSONObject)){
                        list.add(null);
                        continue;
                    }
                    JSONObject object1 = (JSONObject)to;
                    // Each item is created empty and then filled from its JSON object by fromJson.
                    Object tItem = constructor.newInstance();
                    ((IJsonSerializable)tItem).fromJson(object1);
                    list.add(tItem);
                }
            }
            catch (Exception e){
                // On any failure the result is null when canNull is true; otherwise the items
                // converted before the failure are returned.
                if(canNull){
                    list = null;
                }
            }
        }
        return  list;
    }

    public static void JSONObject_SetObjectArray(JSONObject object, String key,Collection list){
        // A null collection leaves the object unchanged rather than writing an empty array or a
        // null.
        if(list == null){
            return ;
        }
        int size = list.size();
        JSONArray array = new JSONArray();
        Iterator it = list.iterator();
        Object o;
        while(it.hasNext()) {
            o = it.next();
            if(o == null){
                // Null elements are written as JSONNull so later elements keep their positions.
                array.element(JSONNull.getInstance());
                continue;
            }
            if(o instanceof  IJsonSerializable){
                // IJsonSerializable elements are written as nested objects filled by toJson; any
                // other value is given to JSONArray.element as it is.
                JSONObject t = new JSONObject();
                ((IJsonSerializable)o).toJson(t);
                array.element(t);
            }
            else {
                array.element(o);
            }
        }
        // The array is stored under the key only after every element has been converted.
        object.element(key, array);
    }


    /**
     * Same conversion as the Collection overload, applied to an array.
     */
    public static void JSONObject_SetObjectArray(JSONObject object, String key,Object[] list){
        if(list == null){
            return ;
        }
        int size = list.length;
        JSONArray array = new JSONArray();
        Object o;

        for(Object t:list){
            o = t;
            if(o == null){
                array.element(JSONNull.getInstance());
                continue;
            }
            if(o instanceof  IJsonSerializable){
                JSONObject j = new JSONObject();
                ((IJsonSerializable)o).toJson(j);
                array.element(j);
            }
            else {
                array.element(o);
            }
        }
        object.element(key, array);
    }

    private static JSONObject nullOject = new JSONObject(true);

    public static void JSONOBject_SetObject(JSONObject object, String key,Object o){
        // A null value is passed straight to element, a serializable value is stored as a nested
        // JSONObject built by toJson, and anything else is stored as it is.
        if(o == null){
            object.element(key, o);
        }
        else if(o instanceof  IJsonSerializable){
            IJsonSerializable jsonSerializable = (IJsonSerializable)o;
            JSONObject j = new JSONObject();
            jsonSerializable.toJson(j);
            object.element(key, j);
        }
        else {
            object.element(key, o);
        }
    }

    /**
     * 不考虑null object，parent object不应该是null
     * @param object
     * @param key
     * @param jsonSerializable
     */
    public static void JSONObject_ToObject(JSONObject object, String key,IJsonSerializable jsonSerializable){

        Object o= object.get(key);

        if(object != null) {
            // The value is cast to JSONObject, so a non-object value such as a number throws
            // ClassCastException; a null value, or a null target, leaves the target unchanged.
            JSONObject tobject = (JSONObject) o;
            if (jsonSerializable != null) {
                if (tobject != null) {
                    jsonSerializable.fromJson(tobject);
                }
            }
        }
    }

    /**
     结数集相减
     */
    public static List<String> collectionSUB(Collection<String> A, List<String> B){
        // Keeps A's iteration order and its duplicates; each contains call scans B, so the cost
        // grows with the product of the two sizes.
        List<String> result=new ArrayList<String>();
        for(String str:A){
            if(!B.contains(str)){
                result.add(str);
            }
        }
        return result;
    }

    public static String[] list2Array(List<String> s){
        int size = s.size();
        // An empty list gives a new zero-length array.
        return size <= 0 ? new String[0] : s.toArray(new String[size]);
    }

    /**
        date型转成 指定格式的String
     * @param date
     * @param formatform
     * @return
     */
    public static String date_change_String(Date date,String formatform){
        String reutnrstr="";
        // A null date or pattern gives an empty string, not null.
        if(VGUtility.isNull(date)||VGUtility.isNull(formatform)){
            return reutnrstr;
        }
        // A new formatter is built on each call with the default locale and time zone, so no
        // formatter is shared between calls; an invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf1 = new SimpleDateFormat(formatform);
        reutnrstr = sdf1.format(date);
        return reutnrstr;
    }

    public static String adjustStringField(String textValue, boolean trim,  boolean tolower, boolean toUpper) {
        // Null or empty text is returned unchanged.
        if(!VGUtility.isNullOrEmpty(textValue)) {
            if(trim){
                textValue = textValue.trim();
            }
            // Lowercasing wins when both tolower and toUpper are set; both use the default locale.
            if(tolower) {
                textValue = textValue.toLowerCase();
            } else if(toUpper) {
                textValue = textValue.toUpperCase();
            }
        }

        return textValue;
    }
    public static String adjustStringField(String textValue) {
        // Trims and lowercases, so " AbC " gives "abc".
        return adjustStringField(textValue,true, true, false);
    }
}
