/*
 * Attaches to an EditText a length watcher and, optionally, a keyboard-action handler that
 * validates the text. After each edit the watcher fires callback. When the text is over MAX_COUNT,
 * it shows a negative remaining count in an optional title view, measuring either with
 * calculateLength's weighted count or with the plain character count. On done, go, send and
 * similar actions the text goes through checkFieldText, and callbackone fires only when that
 * returns non-empty text.
 */
package com.selvivo.views;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.selvivo.Action2;
import com.selvivo.MessageBox;
import com.selvivo.utilities.VGUtility;

/**
 * 
 *限制输入字数的工具类
 */
public class RestrictEdittext implements TextView.OnEditorActionListener {

	private Context context;
	private EditText et_test;
	private int MAX_COUNT = 0;
	/**
	 * Never changed here, so the editor-action check always passes 0 as the minimum, which skips
	 * the empty and minimum-length checks.
	 */
	private int MIN_COUNT = 0;
	private Action2<Integer, Object> callback;// 监听editext文字改变
	private Action2<Integer, Object> callbackone;// 键盘回车事件
	private TextView textTitleEditText;
	private boolean isPhone = false;
	private String associatedLabel;

	public RestrictEdittext(Context context, EditText editText, int maxLength,
			boolean isChangeLength) {

		this.context = context;
		MAX_COUNT = maxLength;
		et_test = null;
		this.et_test = editText;
		this.et_test.removeTextChangedListener(mTextWatcher);
		this.et_test.addTextChangedListener(mTextWatcher);
		// The editor-action handler is installed only when isChangeLength is true; otherwise
		// keyboard actions keep the EditText's default handling.
		if (isChangeLength) {
			this.et_test
					.setOnEditorActionListener(this);
		}
		// Puts the cursor after any existing text.
		this.et_test.setSelection(editText.length());
	}
	
	public RestrictEdittext setAssociatedLabel(String labelName) {
		this.associatedLabel = labelName;
		return this;
	}

	public void setEditTextTitle(TextView textTitleEditText){
		this.textTitleEditText = textTitleEditText;
	}
	public void setCallback(Action2<Integer, Object> callback) {
		this.callback = callback;
	}

	public void setCallbackone(Action2<Integer, Object> callbackone) {
		this.callbackone = callbackone;
	}

	public void setISPhone(boolean isPhone) {
		this.isPhone = isPhone;
	}

	private boolean ischangeLengthchar = false;

	public void setIschangeLengthchar(boolean isLentht) {
		ischangeLengthchar = isLentht;
	}

	/**
	 * Counts characters with codes 1 to 126 as half and all others as one, then rounds half up:
	 * "abc" sums to 1.5 and becomes 2, and "ab" plus one Chinese character is 2.
	 */
	public static long calculateLength(CharSequence c) {
		double len = 0;
		for (int i = 0; i < c.length(); i++) {
			int tmp = (int) c.charAt(i);
			if (tmp > 0 && tmp < 127) {
				len += 0.5;
			} else {
				len++;
			}
		}
		return Math.round(len);
	}

	private TextWatcher mTextWatcher = new TextWatcher() {
		public void afterTextChanged(Editable s) {
			if (!VGUtility.isNull(callback)) {
				callback.doAction(null, null);
			}
			if (!isPhone) {
				// Over the limit, the title shows MAX_COUNT minus the length, a negative number: a
				// limit of 5 and a weighted length of 7 show -2.
				if (calculateLength(s.toString()) > MAX_COUNT) {
					if(textTitleEditText != null){
						textTitleEditText.setVisibility(View.VISIBLE);
						textTitleEditText.setText(""
								+ (MAX_COUNT - calculateLength(s.toString())));
					}

				} else {
					// Within the weighted limit, the raw character count is also checked when
					// ischangeLengthchar is set, because all-ASCII text can pass the halved count
					// with up to twice MAX_COUNT characters.
					if (ischangeLengthchar) {

						if (s.toString().length() > MAX_COUNT) {
							if(textTitleEditText != null){
								textTitleEditText.setVisibility(View.VISIBLE);
								int strlength = s.toString().length();
								textTitleEditText.setText(MAX_COUNT
										- strlength + "");
							}

						} else {
							if(textTitleEditText != null){
								textTitleEditText.setVisibility(View.GONE);
							}

						}

					} else {
						if(textTitleEditText != null){
							textTitleEditText.setVisibility(View.GONE);
						}

					}
				}
			} else {
				if (s.toString().length() > MAX_COUNT) {
					if(textTitleEditText != null){
						textTitleEditText.setVisibility(View.VISIBLE);
						int strlength = s.toString().length();
						textTitleEditText.setText(MAX_COUNT - strlength
								+ "");
					}

				} else {
					if(textTitleEditText != null){
						textTitleEditText.setVisibility(View.GONE);
					}

				}
			}

			et_test.setSelection(et_test.getSelectionEnd());

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}
	};

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_ACTION_GO
				|| actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION
				|| actionId == EditorInfo.IME_NULL
				|| actionId == EditorInfo.IME_ACTION_SEND) {
			String checkResult = checkFieldText(context, et_test,
					associatedLabel, true, MIN_COUNT, MAX_COUNT);
			// A null or empty result means validation failed after an alert, or the trimmed text
			// was empty.
			if (!VGUtility.isNullOrEmpty(checkResult)) {
				if (!VGUtility.isNull(callbackone)) {
					callbackone.doAction(null, null);
				}
			}
		}
		// Returns true for every action id, so the action counts as handled and the keyboard's own
		// handling does not run.
		return true;
	}

	/**
	 * Returns the text, trimmed if asked, or null after an alert and marking the field. Checks run
	 * in order and only the first failure is reported. The field must not be empty when the
	 * minimum is positive. When minimum equals maximum the length must match exactly, so 11 and 11
	 * reject a 5-character entry. The raw length must reach the minimum, and the calculateLength
	 * count must not exceed the maximum.
	 */
	public static String checkFieldText(final Context context,
			final EditText editText, String fieldText, boolean trim,
			Integer minLength, Integer maxLength) {
		String ret = editText.getText().toString();
		if (trim)
			ret = ret.trim();

		if (VGUtility.isNullOrEmpty(fieldText)) {
			fieldText = "字段";
		}

		if (minLength != null && minLength > 0
				&& VGUtility.isNullOrEmpty(ret)) {
			MessageBox.alert(context, "提示", fieldText + "不能为空", null);
			promptEdittext(context, editText);// 编辑框闪烁提醒
			ret = null;
		} else if (minLength != null
				&& maxLength != null
				&& minLength.intValue() == maxLength.intValue()) {
			if (ret.length() != minLength) {
				MessageBox.alert(context, "提示", "请输入长度为" + minLength
						+ "位的" + fieldText, null);
				promptEdittext(context, editText);// 编辑框闪烁提醒
				ret = null;
			}
		} else if (minLength != null && minLength > 0
				&& ret.length() < minLength) {
			MessageBox.alert(context, "提示", fieldText + "长度不能小于" + minLength,
					null);
			promptEdittext(context, editText);// 编辑框闪烁提醒
			ret = null;
		} else if (maxLength != null && maxLength > 0
				&& calculateLength(ret) > maxLength) {
			MessageBox.alert(context, "提示", fieldText + "长度最多不能超过"
					+ maxLength, null);
			promptEdittext(context, editText);// 编辑框闪烁提醒
			ret = null;
		}
		return ret;
	}

	/**
	 * When the context is an Activity, posts setSelected onto the UI thread; otherwise calls it
	 * directly on the current thread.
	 */
	protected static void promptEdittext(final Context context,
			final EditText editText) {
		// 在焦点加载完自动提醒编辑框
		if (context instanceof Activity) {
			((Activity) context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					editText.setSelected(true);// 编辑框闪烁提醒
				}
			});
		} else {
			editText.setSelected(true);// 编辑框闪烁提醒
		}
	}
}
