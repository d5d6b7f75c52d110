package com.selvivo.json;

import java.util.Set;

/**
 * Json Store 基类 with message
 */
public interface IBaseJsonStore<T> extends IJsonData {
    /**
     * 获取存储的项目
     */
    Set<T> GetItems();

    /**
     * 设置存储的项目
     *
     * @param items
     */
    void SetItems(Set<T> items);
}
