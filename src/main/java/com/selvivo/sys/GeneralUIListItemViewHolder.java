/*
 * Casts the holder's stored data wrapper to the list item wrapper type.
 */
package com.selvivo.sys;

public abstract class GeneralUIListItemViewHolder extends GeneralUIViewHolder {
	
	public GeneralUIListItemWrapper getItemDataWrapper(){
		return (GeneralUIListItemWrapper) super.getDataWraper();
	}
	
}
