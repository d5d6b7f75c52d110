/*
 * Gives controller code direct references to the widgets of the activity_stockremoval layout
 * through public fields. After the base initialize runs, initialize finds each widget by id in
 * convertView, casts it to its declared type and tags it with this holder, so any listener handed
 * one of these views can get the holder back through getTag. renderDataWrapper adds nothing to the
 * base behaviour. dispose runs the base dispose and then hands every widget to
 * AndroidUtility.dispose. The fields, and the getters that return them, give null until initialize
 * has run.
 */
package com.selvivo.afgs.mobile.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.sys.GeneralUIViewHolder;
import com.selvivo.utilities.AndroidUtility;

/**
 * Each widget can be reached two ways, as a public field or through a get_ accessor with a
 * matching name; both give the same reference, so callers may use either.
 */
public class ActivityStockremovalViewHolder extends GeneralUIViewHolder
{
	/**
	 * Like every widget field here, this holds null until initialize assigns it, and a second
	 * initialize call overwrites it.
	 */
	public LinearLayout frist_step;
	/**
	 * Returns the field unchanged, so it returns null before initialize; every get_ method below
	 * works the same way.
	 */
	public LinearLayout get_frist_step()
	{
		return frist_step;
	}
	public LinearLayout l_edit_layout;
	public LinearLayout get_l_edit_layout()
	{
		return l_edit_layout;
	}
	public Button buttonSelectStockOut;
	public Button get_buttonSelectStockOut()
	{
		return buttonSelectStockOut;
	}
	public EditText editext_odd_numbers;
	public EditText get_editext_odd_numbers()
	{
		return editext_odd_numbers;
	}
	public Button button_check_stock_no;
	public Button get_button_check_stock_no()
	{
		return button_check_stock_no;
	}
	public EditText edittext_number;
	public EditText get_edittext_number()
	{
		return edittext_number;
	}
	public LinearLayout linear_layout_select_date;
	public LinearLayout get_linear_layout_select_date()
	{
		return linear_layout_select_date;
	}
	public TextView textview_select_date;
	public TextView get_textview_select_date()
	{
		return textview_select_date;
	}
	public LinearLayout l_select_layout;
	public LinearLayout get_l_select_layout()
	{
		return l_select_layout;
	}
	public LinearLayout linear_layout_area;
	public LinearLayout get_linear_layout_area()
	{
		return linear_layout_area;
	}
	public TextView textview_area;
	public TextView get_textview_area()
	{
		return textview_area;
	}
	public LinearLayout linear_city;
	public LinearLayout get_linear_city()
	{
		return linear_city;
	}
	public TextView t_select_city;
	public TextView get_t_select_city()
	{
		return t_select_city;
	}
	public RelativeLayout rela_dealer;
	public RelativeLayout get_rela_dealer()
	{
		return rela_dealer;
	}
	public TextView textview_dealer;
	public TextView get_textview_dealer()
	{
		return textview_dealer;
	}
	public ImageView image_arrow_right;
	public ImageView get_image_arrow_right()
	{
		return image_arrow_right;
	}
	public LinearLayout l_department_layout;
	public LinearLayout get_l_department_layout()
	{
		return l_department_layout;
	}
	public LinearLayout linear_layout_department;
	public LinearLayout get_linear_layout_department()
	{
		return linear_layout_department;
	}
	public TextView t_department_name;
	public TextView get_t_department_name()
	{
		return t_department_name;
	}
	public Button b_confirm_over;
	public Button get_b_confirm_over()
	{
		return b_confirm_over;
	}
	public Button b_cancel;
	public Button get_b_cancel()
	{
		return b_cancel;
	}
	public Button button_confirm;
	public Button get_button_confirm()
	{
		return button_confirm;
	}
	public TextView t_scan_count;
	public TextView get_t_scan_count()
	{
		return t_scan_count;
	}
	public TextView t_no_scan_count;
	public TextView get_t_no_scan_count()
	{
		return t_no_scan_count;
	}
	public RelativeLayout r_scan_layout;
	public RelativeLayout get_r_scan_layout()
	{
		return r_scan_layout;
	}
	public LinearLayout linear_layout;
	public LinearLayout get_linear_layout()
	{
		return linear_layout;
	}
	public LinearLayout linear_whole_plate_scanning;
	public LinearLayout get_linear_whole_plate_scanning()
	{
		return linear_whole_plate_scanning;
	}
	public LinearLayout bulk_scanning_layout;
	public LinearLayout get_bulk_scanning_layout()
	{
		return bulk_scanning_layout;
	}
	public LinearLayout linear_reset;
	public LinearLayout get_linear_reset()
	{
		return linear_reset;
	}
	public LinearLayout layoutEdit4StockOut;
	public LinearLayout get_layoutEdit4StockOut()
	{
		return layoutEdit4StockOut;
	}
	public TextView textViewScan;
	public TextView get_textViewScan()
	{
		return textViewScan;
	}
	/**
	 * Last of the widget fields. A new widget needs a field and getter, a lookup and cast, a
	 * setTag call and a dispose call, plus an id in activity_stockremoval; without the setTag
	 * call, that view's getTag would not lead back to this holder.
	 */
	public EditText editTextQrCode;
	public EditText get_editTextQrCode()
	{
		return editTextQrCode;
	}
    /**
     * Names the layout whose ids initialize looks up. findViewById searches only convertView's own
     * tree, so the lookups succeed only when convertView was built from this layout.
     */
    @Override
	public int getLayoutId()
	{
        return R.layout.activity_stockremoval;
    }

	/**
	 * Must run before any field or getter is used, because it is the only place the fields are
	 * assigned.
	 */
	@Override
	public void initialize(Context hoster, View convertView)
	{
		// The lookups below read the inherited convertView field, not the parameter, so they
		// depend on the state this base call leaves behind.
		super.initialize(hoster, convertView);
        // findViewById returns null for an id missing from the tree, and that null then fails with
        // NullPointerException at the field's setTag call below. A view of the wrong type fails at
        // the cast with ClassCastException.
        frist_step = (LinearLayout)this.convertView.findViewById(R.id.frist_step);
		l_edit_layout = (LinearLayout)this.convertView.findViewById(R.id.l_edit_layout);
		buttonSelectStockOut = (Button)this.convertView.findViewById(R.id.buttonSelectStockOut);
		editext_odd_numbers = (EditText)this.convertView.findViewById(R.id.editext_odd_numbers);
		button_check_stock_no = (Button)this.convertView.findViewById(R.id.button_check_stock_no);
		edittext_number = (EditText)this.convertView.findViewById(R.id.edittext_number);
		linear_layout_select_date = (LinearLayout)this.convertView.findViewById(R.id.linear_layout_select_date);
		textview_select_date = (TextView)this.convertView.findViewById(R.id.textview_select_date);
		l_select_layout = (LinearLayout)this.convertView.findViewById(R.id.l_select_layout);
		linear_layout_area = (LinearLayout)this.convertView.findViewById(R.id.linear_layout_area);
		textview_area = (TextView)this.convertView.findViewById(R.id.textview_area);
		linear_city = (LinearLayout)this.convertView.findViewById(R.id.linear_city);
		t_select_city = (TextView)this.convertView.findViewById(R.id.t_select_city);
		rela_dealer = (RelativeLayout)this.convertView.findViewById(R.id.rela_dealer);
		textview_dealer = (TextView)this.convertView.findViewById(R.id.textview_dealer);
		image_arrow_right = (ImageView)this.convertView.findViewById(R.id.image_arrow_right);
		l_department_layout = (LinearLayout)this.convertView.findViewById(R.id.l_department_layout);
		linear_layout_department = (LinearLayout)this.convertView.findViewById(R.id.linear_layout_department);
		t_department_name = (TextView)this.convertView.findViewById(R.id.t_department_name);
		b_confirm_over = (Button)this.convertView.findViewById(R.id.b_confirm_over);
		b_cancel = (Button)this.convertView.findViewById(R.id.b_cancel);
		button_confirm = (Button)this.convertView.findViewById(R.id.button_confirm);
		t_scan_count = (TextView)this.convertView.findViewById(R.id.t_scan_count);
		t_no_scan_count = (TextView)this.convertView.findViewById(R.id.t_no_scan_count);
		r_scan_layout = (RelativeLayout)this.convertView.findViewById(R.id.r_scan_layout);
		linear_layout = (LinearLayout)this.convertView.findViewById(R.id.linear_layout);
		linear_whole_plate_scanning = (LinearLayout)this.convertView.findViewById(R.id.linear_whole_plate_scanning);
		bulk_scanning_layout = (LinearLayout)this.convertView.findViewById(R.id.bulk_scanning_layout);
		linear_reset = (LinearLayout)this.convertView.findViewById(R.id.linear_reset);
		layoutEdit4StockOut = (LinearLayout)this.convertView.findViewById(R.id.layoutEdit4StockOut);
		textViewScan = (TextView)this.convertView.findViewById(R.id.textViewScan);
		editTextQrCode = (EditText)this.convertView.findViewById(R.id.editTextQrCode);
		// Tags every widget with this holder. A click or text listener that receives only the View
		// can then cast getTag() back to ActivityStockremovalViewHolder and reach the sibling
		// widgets. This replaces any tag set on these views earlier.
		frist_step.setTag(this);
		l_edit_layout.setTag(this);
		buttonSelectStockOut.setTag(this);
		editext_odd_numbers.setTag(this);
		button_check_stock_no.setTag(this);
		edittext_number.setTag(this);
		linear_layout_select_date.setTag(this);
		textview_select_date.setTag(this);
		l_select_layout.setTag(this);
		linear_layout_area.setTag(this);
		textview_area.setTag(this);
		linear_city.setTag(this);
		t_select_city.setTag(this);
		rela_dealer.setTag(this);
		textview_dealer.setTag(this);
		image_arrow_right.setTag(this);
		l_department_layout.setTag(this);
		linear_layout_department.setTag(this);
		t_department_name.setTag(this);
		b_confirm_over.setTag(this);
		b_cancel.setTag(this);
		button_confirm.setTag(this);
		t_scan_count.setTag(this);
		t_no_scan_count.setTag(this);
		r_scan_layout.setTag(this);
		linear_layout.setTag(this);
		linear_whole_plate_scanning.setTag(this);
		bulk_scanning_layout.setTag(this);
		linear_reset.setTag(this);
		layoutEdit4StockOut.setTag(this);
		textViewScan.setTag(this);
		editTextQrCode.setTag(this);
	}
	
	/**
	 * Only delegates to the base class. None of this holder's widgets are filled from the wrapper
	 * here, so screen data has to be written to the fields somewhere else.
	 */
	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper)
	{
		super.renderDataWrapper(dataWrapper);
	}
	
	/**
	 * Runs the base dispose first, then passes each widget to AndroidUtility.dispose in
	 * declaration order. The fields are not cleared afterwards, so the getters still return the
	 * same references.
	 */
	@Override
	public void dispose()
	{
        super.dispose();
		AndroidUtility.dispose(frist_step);
		AndroidUtility.dispose(l_edit_layout);
		AndroidUtility.dispose(buttonSelectStockOut);
		AndroidUtility.dispose(editext_odd_numbers);
		AndroidUtility.dispose(button_check_stock_no);
		AndroidUtility.dispose(edittext_number);
		AndroidUtility.dispose(linear_layout_select_date);
		AndroidUtility.dispose(textview_select_date);
		AndroidUtility.dispose(l_select_layout);
		AndroidUtility.dispose(linear_layout_area);
		AndroidUtility.dispose(textview_area);
		AndroidUtility.dispose(linear_city);
		AndroidUtility.dispose(t_select_city);
		AndroidUtility.dispose(rela_dealer);
		AndroidUtility.dispose(textview_dealer);
		AndroidUtility.dispose(image_arrow_right);
		AndroidUtility.dispose(l_department_layout);
		AndroidUtility.dispose(linear_layout_department);
		AndroidUtility.dispose(t_department_name);
		AndroidUtility.dispose(b_confirm_over);
		AndroidUtility.dispose(b_cancel);
		AndroidUtility.dispose(button_confirm);
		AndroidUtility.dispose(t_scan_count);
		AndroidUtility.dispose(t_no_scan_count);
		AndroidUtility.dispose(r_scan_layout);
		AndroidUtility.dispose(linear_layout);
		AndroidUtility.dispose(linear_whole_plate_scanning);
		AndroidUtility.dispose(bulk_scanning_layout);
		AndroidUtility.dispose(linear_reset);
		AndroidUtility.dispose(layoutEdit4StockOut);
		AndroidUtility.dispose(textViewScan);
		AndroidUtility.dispose(editTextQrCode);
	}
}
