package com.selvivo;

/**
 * 列表序号类型
 */
public enum NumberingTypes {
    /**
     * 空
     */
    None,
    /**正整数序号,eg,1,2,3...
     */
    Index,
    /**
     * ①②③④⑤⑥⑦⑧⑨
     */
    Circle,
    /**
     * 1、2、3、4...
     */
    Rectangle,
    /**
     * （1）（2）（3）（4）...
     */
    Narraw;
}
