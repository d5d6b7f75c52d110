/*
 * Plain data record for a selectable entry, identified by Key and shown through DisplayString.
 */
package com.selvivo;

public class DisplayItem {
	public String ParentId;
	public String Description;
	public Object Key;
	public String DisplayString;

	public int Prority;
	public boolean IsSelected;
	public boolean IsVisible;

	public DisplayItem() {
	}

	/**
	 * Copies only the key, text, selection and visibility; ParentId, Description and Prority keep
	 * their defaults.
	 */
	public DisplayItem(DisplayItem sourceItem) {
		this.Key = sourceItem.Key;
		this.DisplayString = sourceItem.DisplayString;
		this.IsSelected = sourceItem.IsSelected;
		this.IsVisible = sourceItem.IsVisible;
	}

	public DisplayItem(Object key, String displayString, boolean isSelected) {
		this.Key = key;
		this.DisplayString = displayString;
		this.IsSelected = isSelected;
	}

	public String GetKey() {
		return this.Key == null ? "" : this.Key.toString();
	}

}
