/*
 * Pins VGUtility helpers to worked examples: URL parameter encoding and joining, date formats read
 * back by the parsers, MS JSON dates, ids that survive a split on '-', loose equality, and parsers
 * that fall back to defaults.
 */
package com.selvivo.utilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import net.sf.json.JSONObject;

import org.junit.Test;

public class VGUtilityTest {

    @Test
    public void appendUrlParameters_encodesUtf8AndJoinsWithAmpersand() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The value holds a space, '&' and '=', so the expected text shows UTF-8 percent escapes,
        // '+' for the space and escaped separators; the null value is written as an empty value.
        params.put("name", "张 三&x=1");
        params.put("count", 5);
        params.put("empty", null);

        StringBuilder body = new StringBuilder();
        VGUtility.appendUrlParameters(body, params);
        assertEquals("name=%E5%BC%A0+%E4%B8%89%26x%3D1&count=5&empty=", body.toString());

        // after '?' no separator; after existing parameters one '&'
        StringBuilder url = new StringBuilder("http://h/api?");
        VGUtility.appendUrlParameters(url, params);
        assertTrue(url.toString().startsWith("http://h/api?name="));
        StringBuilder more = new StringBuilder("http://h/api?a=1");
        VGUtility.appendUrlParameters(more, params);
        assertTrue(more.toString().startsWith("http://h/api?a=1&name="));
    }

    @Test
    public void dateFormats_areReadBackByParseDateAndJavaUtility() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 5, 7, 8, 9);
        c.set(Calendar.MILLISECOND, 678);
        Date date = c.getTime();
        // Every format keeps whole seconds, so each parse returns the time less its 678 ms:
        // 07:08:09.678 reads back as 07:08:09.000.
        long wholeSeconds = date.getTime() - 678;

        String timestamp = VGUtility.formatTimestamp(date);
        assertEquals("20240305070809", timestamp);
        assertEquals(wholeSeconds, VGUtility.parseDate(timestamp).getTime());
        assertEquals("2024-03-05 07:08:09", VGUtility.formatDateTime(date, false));
        assertEquals(wholeSeconds, VGUtility.parseDate(VGUtility.formatDateTime(date, false)).getTime());
        assertEquals("2024-03-05", VGUtility.formatDateTime(date, true));

        // JSON seconds round trip through the bean reader
        JSONObject json = new JSONObject();
        VGUtility.JSONOBject_SetObject(json, "d", VGUtility.formatDateTimeAsJsonSeconds(date, true));
        assertEquals(wholeSeconds, JavaUtility.JSONObject_GetDate(json, "d", true).getTime());

        // The expected instant equals the digits, so the +0800 suffix does not shift it; a plain
        // date without the /Date( wrapper gives null.
        assertEquals(1700000000123L, VGUtility.parseMSJsonTime("/Date(1700000000123+0800)/").getTime());
        assertNull(VGUtility.parseMSJsonTime("2024-03-05"));

        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(VGUtility.getDateOfTime(date));
        assertEquals(5, midnight.get(Calendar.DAY_OF_MONTH));
        // None of the four fields can be negative, so a sum of zero means getDateOfTime returned
        // local midnight of the same day.
        assertEquals(0, midnight.get(Calendar.HOUR_OF_DAY) + midnight.get(Calendar.MINUTE)
                + midnight.get(Calendar.SECOND) + midnight.get(Calendar.MILLISECOND));
    }

    @Test
    public void createUniqueId_survivesAttachmentIdSplit() {
        String id = VGUtility.createUniqueId();
        // The id must hold no '-', because the attachment id below is split on '-' into exactly
        // three items; {2}{3} joins 12 and .jpg into one item.
        assertFalse(id.contains("-"));
        assertNotEquals(id, VGUtility.createUniqueId());
        String attachmentId = VGUtility.String_Format("{0}-{1}-{2}{3}", "20240305070809", id, 12, ".jpg");
        // With several separator chars any of them splits and a run such as "; " leaves no empty
        // item, so "SID=ab; Path=/" gives four items.
        assertArrayEquals(new String[]{"20240305070809", id, "12.jpg"}, VGUtility.getSeparatedItems(attachmentId, '-'));
        assertArrayEquals(new String[]{"SID", "ab", "Path", "/"},
                VGUtility.getSeparatedItems("SID=ab; Path=/", new char[]{'=', ' ', ';'}));
    }

    @Test
    public void equals_comparesNumbersByValueAndNumberWithStringByText() {
        // Numbers of different boxed types compare by value, and a number against a string
        // compares by its text; strings compare case-sensitively and null equals only null.
        assertTrue(VGUtility.equals(7, Short.valueOf((short) 7)));
        assertTrue(VGUtility.equals(7, 7L));
        assertTrue(VGUtility.equals((byte) 3, "3"));
        assertFalse(VGUtility.equals((byte) 3, "4"));
        assertFalse(VGUtility.equals(7, Short.valueOf((short) 8)));
        assertTrue(VGUtility.equals(null, null));
        assertFalse(VGUtility.equals("a", null));
        assertFalse(VGUtility.equals(null, "a"));
        assertFalse(VGUtility.equals("a", "A"));
    }

    @Test
    public void parse_fallsBackToDefaults() {
        // parseInt trims surrounding spaces; text that is not a number and null both give the
        // supplied default.
        assertEquals(12, VGUtility.parseInt(" 12 ", 0));
        assertEquals(7, VGUtility.parseInt("abc", 7));
        assertEquals(3, VGUtility.parseInt(null, 3));
        // "TRUE" in capitals and "1" read as true; "0", "no" and null read as false.
        assertTrue(VGUtility.parseBoolean("TRUE"));
        assertTrue(VGUtility.parseBoolean("1"));
        assertFalse(VGUtility.parseBoolean("0"));
        assertFalse(VGUtility.parseBoolean("no"));
        assertFalse(VGUtility.parseBoolean(null));
        assertNull(VGUtility.parseDate("not a date"));
        // Month 13 and day 45 give null rather than rolling over into a later date.
        assertNull(VGUtility.parseDate("2024-13-45"));
    }
}
