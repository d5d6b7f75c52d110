/*
 * Callback through which a model reports a property's old and new value.
 */
package com.selvivo.data;

public interface INotifyPropertyChanged {

    /**
     * 承担记录数据属性的变化
     */
    void propertyChanged(String propertyName, Object oldValue, Object value);

}
