/*
 * Pairs a value of any type with an enabled flag for UI use. The flag starts as true, and the
 * value can be set in the constructor or later.
 */
package com.selvivo.sys;

public class GeneralUIDataWrapper<T> {
    private boolean _IsEnabled = true;

    public boolean isEnabled() {
        return _IsEnabled;
    }

    public void setIsEnabled(boolean _IsEnabled) {
        this._IsEnabled = _IsEnabled;
    }

    private T mTag;

    public GeneralUIDataWrapper() {
    }

    public GeneralUIDataWrapper(T tag)
    {
        this.mTag = tag;
    }

    public T getTag() {
        return mTag;
    }

    public void setTag(T mTag) {
        this.mTag = mTag;
    }


}
