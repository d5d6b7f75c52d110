/*
 * Converts Chinese text to toneless lower-case pinyin with pinyin4j, using one shared output
 * format that the static block sets up once.
 */
package com.selvivo.utilities;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音
 */
public class ChineseCharacterUtility {

    /**
     * Shared by every call and only read after the static block has configured it.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 女 gives nv.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 获取拼音（不带声调）。Each Chinese character becomes its first pinyin reading, lower case;
     * other characters are kept as they are, so "北京a1" gives "beijinga1".
     */
    public static String getSelling(String chinese) {
        if (chinese == null) {
            return null;
        }
        // Sized for about four letters per character to cut down on regrowth; it still grows when
        // it needs to.
        StringBuilder sb = new StringBuilder(chinese.length() * 4);
        for (int i = 0; i < chinese.length(); i++) {
            char ch = chinese.charAt(i);
            String[] spellings = null;
            try {
                spellings = PinyinHelper.toHanyuPinyinStringArray(ch, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination error) {
                // not reached: the format above is a valid combination
            }
            // A null result, which a non-Chinese character gives, or an empty one keeps the
            // character itself.
            if (spellings != null && spellings.length > 0) {
                sb.append(spellings[0]);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
