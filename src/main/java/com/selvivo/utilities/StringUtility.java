/*
 * Static string helpers that convert between camelCase and upper-case underscore names, re-encode
 * the String properties of any object through its getter and setter methods, escape LIKE
 * wildcards, and trim trailing zeros from decimal text. The methods are independent and keep no
 * state.
 */
package com.selvivo.utilities;

import com.selvivo.VGLog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 字符串工具类
 */
public class StringUtility
{
    /**
     * 将驼峰字符串转为下划线大写，如driverClass --> DRIVER_CLASS
     * @param str 字符串
     * @return
     */
    public static String reverseCamel(String str)
    {
        // The string grows as underscores are inserted, so str.length() is read again on each
        // pass; null input throws NullPointerException.
        for (int i = 0; i < str.length(); i++)
        {
            String aChar = str.substring(i, i + 1);
            // Any character equal to its upper-case form counts, so digits and '_' also get an
            // underscore before them, and a leading capital gives a leading underscore.
            if (aChar.equals(aChar.toUpperCase()))
            {
                str = str.substring(0, i) + "_" + aChar + str.substring(i + 1, str.length());
                // The insert moves aChar to i + 1; stepping past it stops the same character from
                // being matched again, which would otherwise repeat without end. For example,
                // "driverClass" becomes "driver_Class" at i = 6 and finally "DRIVER_CLASS".
                i++;
            }
        }
        return str.toUpperCase();
    }

    /**
     * 将任意对象中字符串字段编码为utf8
     * @param model
     * @param charSet 编码方式
     */
    public static void encodeUTF8(Object model,String charSet)
    {
        Method[] methods = model.getClass().getMethods();
        for (Method method : methods)
        {
            // Any public method, inherited ones included, whose name contains "get" and that
            // returns String is treated as a getter; the setter name replaces every "get" with
            // "set".
            if (method.getName().indexOf("get") >= 0 && method.getReturnType().equals(String.class))
            {
                String setter = method.getName().replace("get", "set");
                try
                {
                    Object value = method.invoke(model);
                    if (value != null)
                    {
                        String sourceStr = value.toString();
                        // The text is encoded in charSet and the bytes are decoded as UTF-8; a
                        // charSet that names no supported encoding throws
                        // UnsupportedEncodingException.
                        String resultStr = new String(sourceStr.getBytes(charSet), "UTF-8");
                        model.getClass().getMethod(setter, String.class).invoke(model, resultStr.toString());
                    }
                } catch (IllegalArgumentException e)
                {
                    // Each failure is logged and the loop goes on to the next method, so a
                    // property without a matching setter does not stop the others.
                    VGLog.writeException(e);
                } catch (IllegalAccessException e)
                {
                    VGLog.writeException(e);
                } catch (InvocationTargetException e)
                {
                    VGLog.writeException(e);
                } catch (UnsupportedEncodingException e)
                {
                    VGLog.writeException(e);
                } catch (SecurityException e)
                {
                    VGLog.writeException(e);
                } catch (NoSuchMethodException e)
                {
                    VGLog.writeException(e);
                }
            }
        }
    }

    /**
     * 将字符串转为驼峰，如driver_class --> driverClass
     * @param str 字符串
     * @return
     */
    public static String toCamel(String str)
    {
        String returnStr = "";
        // Input is lowercased first, so "DRIVER_CLASS" also gives "driverClass".
        String[] arr = str.toLowerCase().split("_");
        returnStr += arr[0];
        for (int i = 1; i < arr.length; i++)
        {
            // Each later part gets its first character title-cased; an empty part, as from two
            // underscores in a row, makes charAt(0) throw StringIndexOutOfBoundsException.
            StringBuilder strbu = new StringBuilder(arr[i]);
            strbu.setCharAt(0, Character.toTitleCase(arr[i].charAt(0)));
            returnStr += strbu.toString();
        }
        return returnStr;
    }

    /**
     * 转义LIKE查询中的特殊字符 % _ \
     * @param keyword
     */
    public static String transfer(String keyword){
        // Null, empty text and text without %, _ or a backslash are returned as they are.
        if (keyword == null || "".equals(keyword) || !(keyword.contains("%")||keyword.contains("_")||keyword.contains("\\"))) {
            return keyword;
        }
        // Backslashes are doubled first so the ones added before % and _ are not doubled again;
        // for example, 50%_a becomes 50\%\_a.
        return keyword.replaceAll("\\\\","\\\\\\\\")
                .replaceAll("\\%","\\\\%")
                .replaceAll("\\_","\\\\_");
    }

    /**
     * 去除字符串最后多余的0
     * @param str
     */
    public static String cutZeroAtLast(String str){
        // Null and empty text are returned unchanged; text without a decimal point, such as "100",
        // keeps its zeros.
        if(str == null || "".equals(str)){
            return str;
        }
        // Strips trailing '0' after a decimal point, so "10.500" gives "10.5" and "10.0" gives "10".
        while(str.contains(".") && str.endsWith("0")){
            str = str.substring(0,str.length()-1);
        }
        // The decimal point is dropped once no fraction digits remain after it.
        if(str.endsWith(".")){
            str = str.substring(0,str.length()-1);
        }
        return str;
    }
}
