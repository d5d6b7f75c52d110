/*
 * Wraps a data object with a sort key and an index letter so names can be listed alphabetically
 * with a header at each new letter. create derives the key and the letter. sort orders a list or
 * array by key, then by original name. calcuate runs after sorting and marks where each letter's
 * run begins.
 */
package com.selvivo.models;

import com.selvivo.utilities.ChineseCharacterUtility;
import com.selvivo.utilities.VGUtility;

import java.util.Collection;
import java.util.List;

/**
 * 按字母排序的模型
 */

public class AlphaSortModel {
    /** 拼音 */
    public String alphaString;
    /** 获取原始名称 */
    public String orignalName;
    /** 原始字母 */
    public char alpha;
    /** 是否某个Alpha 的第一项, 排序过后可以设置 */
    public boolean isFirstItemOfAlpha;
    /** 真实数据 */
    public Object model;

    /**
     * 根据alpha 排序好过后，查看是否是第一项
     *
     * @param models
     */
    public static void calcuate(Collection<AlphaSortModel> models) {
        // Needs input already sorted by alpha. The first item is always marked, then each item
        // whose letter differs from the one before it; letters A, A, B give true, false, true.
        boolean isFirst = true;
        char ch = '#';
        for (AlphaSortModel model : models) {
            if (isFirst) {
                model.isFirstItemOfAlpha = true;
                isFirst = false;
            } else {
                if (ch != model.alpha) {
                    model.isFirstItemOfAlpha = true;
                } else {
                    model.isFirstItemOfAlpha = false;
                }
            }
            ch = model.alpha;
        }
    }

    /**
     * 创建对象
     *
     * @param orignalName
     * @return
     */
    public static AlphaSortModel create(String orignalName, Object model) {
        //AlphaSortModel的数据成员alpha必须是大写字母
        String alphaString = orignalName;
        // The key comes from ChineseCharacterUtility.getSelling; a name that
        // VGUtility.isNullOrEmpty rejects is kept as it is.
        if (!VGUtility.isNullOrEmpty(orignalName)) {
            alphaString = ChineseCharacterUtility.getSelling(orignalName);
        }

        AlphaSortModel alphaSortModel = new AlphaSortModel();
        alphaSortModel.alphaString = alphaString;
        alphaSortModel.model = model;
        alphaSortModel.alpha = '#';
        alphaSortModel.orignalName = orignalName;

        // The stored key is trimmed and upper-cased, and an empty key becomes "", so sort never
        // sees null. alpha is the key's first character if that is an upper-case letter and '#'
        // otherwise, so a key starting with "3" gives '#'.
        if (!VGUtility.isNullOrEmpty(alphaString)) {
            //获取首字母
            alphaString = alphaString.trim().toUpperCase();
            if (!VGUtility.isNullOrEmpty(alphaString)) {
                alphaSortModel.alpha = alphaString.charAt(0);
                if (!Character.isUpperCase(alphaSortModel.alpha)) {
                    alphaSortModel.alpha = '#';
                }
            }
        } else {
            alphaString = "";
        }
        alphaSortModel.alphaString = alphaString;

        return alphaSortModel;
    }

    /**
     * 排序
     *
     * @param list
     */
    public static void sort(List<AlphaSortModel> list) {
        int len = list.size();
        int t;
        // Selection sort, quadratic in size and not stable. Each pass finds the smallest remaining
        // key, breaks ties by orignalName with null treated as "", and swaps that item into place.
        for (int i = 0; i < len - 1; i++) {
            t = i;
            for (int j = i + 1; j < len; j++) {
                String alphString1 = list.get(j).alphaString;
                String alphString2 = list.get(t).alphaString;
                int cR = alphString1.compareTo(alphString2);
                if (cR < 0 || (cR == 0 && (list.get(j).orignalName == null ? "" : list.get(j).orignalName).compareTo(list.get(t).orignalName == null ? "" : list.get(t).orignalName) < 0)) {
                    t = j;
                }
            }
            if (t != i) {
                AlphaSortModel tmp = list.get(i);
                list.set(i, list.get(t));
                list.set(t, tmp);
            }
        }
    }

    /**
     * 排序（简单选择排序）
     * @param list
     */
    public static void sort(AlphaSortModel[] list) {
        // Same ordering as the list form, applied in place to the array.
        int len = list.length;
        int t;
        for (int i = 0; i < len - 1; i++) {
            t = i;
            for (int j = i + 1; j < len; j++) {
                int cR = list[j].alphaString.compareTo(list[t].alphaString);
                if (cR < 0 || (cR == 0 && (list[j].orignalName == null ? "" : list[j].orignalName).compareTo(list[t].orignalName == null ? "" : list[t].orignalName) < 0)) {
                    t = j;
                }
            }
            if (t != i) {
                AlphaSortModel tmp = list[i];
                list[i] = list[t];
                list[t] = tmp;
            }
        }
    }

}
