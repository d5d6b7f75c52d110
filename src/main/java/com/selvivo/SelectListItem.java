/*
 * A plain holder pairing display text and value, with selection and visibility flags.
 */
package com.selvivo;

public class SelectListItem {
	public boolean Selected = false;
	public boolean IsVisible = true;
	public String Text;
	public String Value;
}
