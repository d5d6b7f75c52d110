/*
 * List row data wrapper that adds a selection flag, false by default, which the adapter's
 * setSelected methods set and clear.
 */
package com.selvivo.sys;

public class GeneralUIListItemWrapper<T> extends GeneralUIDataWrapper<T> {
	public GeneralUIListItemWrapper(){
		
	}
	
	public GeneralUIListItemWrapper(T tag){
		super(tag);
	}
    private boolean mIsSelected=false;
	
	public boolean isSelected() {
		return mIsSelected;
	}
	public void setIsSelected(boolean isSelected) {
		mIsSelected = isSelected;
	}
}
