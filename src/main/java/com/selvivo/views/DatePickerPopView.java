/*
 * Hosts a set of scrolling wheels inflated from one layout, used either as a year/month/day date
 * picker or as one or two wheels over caller-supplied arrays. For dates, init parses a
 * yyyyMMddHHmmss start string into timeInt, looks up the wheels, builds numeric adapters and
 * selects the start values. After that, each finished scroll re-sizes the day wheel, recomputes
 * the weekday and reports the date as yyyy-MM-dd to the Action. For arrays, initWindow must be
 * called first, since initArray and initDoubleArray only configure wheels that are already looked
 * up.
 */
package com.selvivo.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selvivo.Action;
import com.selvivo.Action5;
import com.selvivo.R;
import com.selvivo.views.wheelview.OnWheelScrollListener;
import com.selvivo.views.wheelview.WheelView;
import com.selvivo.views.wheelview.adapter.ArrayWheelAdapter;
import com.selvivo.views.wheelview.adapter.NumericWheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择年月日的滚轮视图
 * 
 */
public class DatePickerPopView extends LinearLayout {

	private Context context;
	/**
	 * Year shown at wheel index 0, set in initWheel to the current year minus 20; the year index
	 * plus this value gives the chosen year.
	 */
	private int curYear;
	private int curMonth;
	private WheelView yearView, monthView, dayView, weekdayView, hourView,
			minView, secView;
	private Date date;
	private String startTime;
	/**
	 * Start values from setStartTime: indices 0 to 5 hold year, month, day, hour, minute and
	 * second, and index 6 holds the weekday with Sunday as 0, refreshed after each scroll.
	 */
	private int[] timeInt;

	/**
	 * Year selected when initWheel finishes, computed as the wheel index plus curYear.
	 */
	private int getCurYear;

	private LayoutInflater mInflater;
	// 年月日
	private View dateView;

	/**
	 * Receives the yyyy-MM-dd string after each finished scroll; while it is null nothing is
	 * reported.
	 */
	private Action action;

	public DatePickerPopView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
	}

	/**
	 * 初始化Wheel
	 * 
	 * @param array
	 * @param action
	 * @param onCancel
	 */
	public void initArray(Object[] array, final OnWheelScrollListener action,
			Action5 onCancel) {
		// Hides every wheel but the year wheel, which here shows the given array instead of years;
		// dateView and the wheel fields must already be filled by initWindow, or these calls fail
		// on null.
		monthView.setVisibility(View.GONE);
		dayView.setVisibility(View.GONE);
		weekdayView.setVisibility(View.GONE);
		// 小时
		hourView.setVisibility(View.GONE);
		// 分钟
		minView.setVisibility(View.GONE);
		// 秒钟
		secView.setVisibility(View.GONE);
		// 年
		ArrayWheelAdapter<?> arrayWheelAdapter = new ArrayWheelAdapter<>(
				context, array);

		arrayWheelAdapter.setAction(onCancel);
		yearView.setViewAdapter(arrayWheelAdapter);
		yearView.setCyclic(true);
		yearView.addScrollingListener(action);

		yearView.setCurrentItem(array.length);
		yearView.setVisibleItems(5);
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// Unlike initDoubleArray, this attaches the inflated layout to the view, which is what
		// makes the wheels appear.
		addView(dateView, layoutParams);
		ColorDrawable dw = new ColorDrawable(0xffffff);
		setBackgroundDrawable(dw);
		setFocusable(true);
	}

	/**
	 * 更新滚轮视图
	 * 
	 * @param array
	 */
	public void updateWeelView(Object[] array) {
		// Replaces the items of the adapter installed on the minute wheel, so initDoubleArray must
		// have run first; the cast fails if that wheel holds some other adapter type.
		ArrayWheelAdapter arrayWheelAdapter = (ArrayWheelAdapter<?>) minView
				.getViewAdapter();
		arrayWheelAdapter.setItems(array);

	}

	/**
	 * @param array
	 * @param action
	 * @param onCancel
	 *            初始化Wheel
	 */
	public void initDoubleArray(Object[] array,
			final OnWheelScrollListener action, Action5 onCancel) {
		// Configures the minute wheel as a second array column. It neither touches the year wheel
		// nor adds the layout to the view, so those depend on an earlier call such as initArray.
		monthView.setVisibility(View.GONE);
		dayView.setVisibility(View.GONE);
		weekdayView.setVisibility(View.GONE);
		// 小时
		hourView.setVisibility(View.GONE);
		// 分钟
		minView.setVisibility(View.VISIBLE);
		// 秒钟
		secView.setVisibility(View.GONE);
		ArrayWheelAdapter<?> arrayWheelAdapter = new ArrayWheelAdapter<>(
				context, array);

		arrayWheelAdapter.setAction(onCancel);
		minView.setViewAdapter(arrayWheelAdapter);
		minView.setCyclic(true);
		minView.addScrollingListener(action);

		minView.setCurrentItem(array.length);
		minView.setVisibleItems(5);
	}

	/**
	 * 初始化视图总方法
	 * 
	 * @param startTime
	 */
	public void init(String startTime) {
		// Order matters: setStartTime fills timeInt and initWindow looks up the wheels, and
		// initWheel reads both.
		this.startTime = startTime;
		setStartTime();
		initWindow();
		initWheel();
		showHide();
	}

	/**
	 * 显示隐藏布局
	 */
	private void showHide() {

	}

	/**
	 * 初始化时间默认值
	 */
	private void setStartTime() {
		// Requires at least 14 digits in yyyyMMddHHmmss order; a shorter string throws
		// StringIndexOutOfBoundsException and a non-digit throws NumberFormatException. A
		// four-digit year followed by "0305" gives month 3 and day 5.
		timeInt = new int[7];
		timeInt[0] = Integer.valueOf(startTime.substring(0, 4));
		timeInt[1] = Integer.valueOf(startTime.substring(4, 6));
		timeInt[2] = Integer.valueOf(startTime.substring(6, 8));
		timeInt[3] = Integer.valueOf(startTime.substring(8, 10));
		timeInt[4] = Integer.valueOf(startTime.substring(10, 12));
		timeInt[5] = Integer.valueOf(startTime.substring(12, 14));

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

		try {
			Date date = sdf.parse(startTime);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1 matches the
			// weekday wheel's range of 0 to 6; if parsing fails this slot stays 0.
			timeInt[6] = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		} catch (ParseException e) {

			e.printStackTrace();
		}
	}

	public void initWindow() {

		// Only looks up the wheels; the inflated layout is attached to the view later, by
		// initWheel or initArray.
		mInflater = LayoutInflater.from(context);
		//获取年月的布局
		dateView = mInflater.inflate(R.layout.wheel_date_picker, null);

		//获取年的控件
		yearView = (WheelView) dateView.findViewById(R.id.year);
		//获取月的控件
		monthView = (WheelView) dateView.findViewById(R.id.month);
		//获取日的控件
		dayView = (WheelView) dateView.findViewById(R.id.day);

		weekdayView = (WheelView) dateView.findViewById(R.id.weekday);
		//获取小时的控件
		hourView = (WheelView) dateView.findViewById(R.id.time);
		//获取分钟的控件
		minView = (WheelView) dateView.findViewById(R.id.min);
		//获取秒的控件
		secView = (WheelView) dateView.findViewById(R.id.sec);
		// The seconds wheel gets no adapter anywhere here and stays hidden in both modes.
		secView.setVisibility(View.GONE);

	}

	/**
	 * 初始化轮盘
	 */
	private void initWheel() {
		// 年月日
		((LinearLayout) dateView.findViewById(R.id.l_month_day_layout))
				.setVisibility(View.VISIBLE);
		Calendar calendar = Calendar.getInstance();
		// The year wheel spans 41 years, from 20 before to 20 after the current year; a start year
		// 3 before the current one lands at index 17.
		curYear = calendar.get(Calendar.YEAR) - 20;
		curMonth = calendar.get(Calendar.MONTH) + 1;
		NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(
				context, curYear, curYear + 40);
		numericWheelAdapter1.setisflag(true);
		numericWheelAdapter1.setLabel("年", false);
		yearView.setViewAdapter(numericWheelAdapter1);
		yearView.setCyclic(true);
		yearView.addScrollingListener(scrollListener);
		//初始化月份的控件
		NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(
				context, 1, 12, "%02d");
		numericWheelAdapter2.setLabel("月", false);
		monthView.setViewAdapter(numericWheelAdapter2);
		monthView.setCyclic(true);
		monthView.addScrollingListener(scrollListener);
		//初始化日的控件
		NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(
				context, 1, getDay(timeInt[0], timeInt[1]), "%02d");
		// The day count comes from the start year and month, so a start in February of a year
		// divisible by 4 offers 29 days.
		numericWheelAdapter3.setLabel("日", false);
		dayView.setViewAdapter(numericWheelAdapter3);
		dayView.setCyclic(true);
		dayView.addScrollingListener(scrollListener);
		// 星期
		NumericWheelAdapter numericWheelAdapter31 = new NumericWheelAdapter(
				context, 0, 6, "%01d");
		numericWheelAdapter31.setLabel("周", true);
		weekdayView.setViewAdapter(numericWheelAdapter31);
		weekdayView.setCyclic(true);
		weekdayView.addScrollingListener(scrollListener);
		// Weekday, hour and minute wheels get adapters and start positions but are hidden, so only
		// year, month and day are visible in this mode.
		weekdayView.setVisibility(View.GONE);
		// 小时
		NumericWheelAdapter numericWheelAdapter4 = new NumericWheelAdapter(
				context, 0, 23, "%02d");
		numericWheelAdapter4.setLabel("", false);
		hourView.setViewAdapter(numericWheelAdapter4);
		hourView.setCyclic(true);
		hourView.addScrollingListener(scrollListener);
		hourView.setVisibility(View.GONE);
		// 分钟
		NumericWheelAdapter numericWheelAdapter5 = new NumericWheelAdapter(
				context, 0, 59, "%02d");
		numericWheelAdapter5.setLabel("", false);
		minView.setViewAdapter(numericWheelAdapter5);
		minView.setCyclic(true);
		minView.addScrollingListener(scrollListener);
		minView.setVisibility(View.GONE);

		// Indices are zero-based offsets: month 3 becomes index 2 and day 5 becomes index 4.
		// Weekday, hour and minute map directly.
		yearView.setCurrentItem(timeInt[0] - curYear);
		monthView.setCurrentItem(timeInt[1] - 1);
		dayView.setCurrentItem(timeInt[2] - 1);
		weekdayView.setCurrentItem(timeInt[6]);
		hourView.setCurrentItem(timeInt[3]);
		minView.setCurrentItem(timeInt[4]);

		yearView.setVisibleItems(7);
		monthView.setVisibleItems(7);
		dayView.setVisibleItems(7);
		weekdayView.setVisibleItems(7);
		hourView.setVisibleItems(7);
		minView.setVisibleItems(7);

		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		addView(dateView, layoutParams);
		ColorDrawable dw = new ColorDrawable(0xffffffff);
		setBackgroundDrawable(dw);
		setFocusable(true);
		getCurYear = yearView.getCurrentItem() + curYear;
	}

	/**
	 * 滚轮滚动事件
	 */
	OnWheelScrollListener scrollListener = new OnWheelScrollListener() {

		public void onScrollingStarted(WheelView wheel) {
		}

		// Runs after any wheel stops, including the hidden weekday wheel. It rebuilds the day
		// adapter for the chosen year and month, formats the date as yyyy-MM-dd with zero-padded
		// month and day, and re-derives the weekday from the same date.
		public void onScrollingFinished(WheelView wheel) {
			// 按当前年月重新计算天数
			int n_year = yearView.getCurrentItem() + curYear;
			int n_month = monthView.getCurrentItem() + 1;

			initDay(n_year, n_month);

			String birthday = n_year
					+ "-"
					+ (monthView.getCurrentItem() + 1 < 10 ? "0"
							+ (monthView.getCurrentItem() + 1)
							: (monthView.getCurrentItem() + 1))
					+ "-"
					+ (dayView.getCurrentItem() + 1 < 10 ? "0"
							+ (dayView.getCurrentItem() + 1)
							: (dayView.getCurrentItem() + 1));

			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

			try {
				// Builds the same date as yyyyMMdd for parsing; month item 1 and day item 8 become
				// "02" and "09".
				Date date = sdf.parse(String.valueOf(yearView.getCurrentItem()
						+ curYear)
						+ String.valueOf(monthView.getCurrentItem() + 1 < 10 ? "0"
								+ (monthView.getCurrentItem() + 1) : (monthView
								.getCurrentItem() + 1))
						+ String.valueOf(dayView.getCurrentItem() + 1 < 10 ? "0"
								+ (dayView.getCurrentItem() + 1) : (dayView
								.getCurrentItem() + 1)));

				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				timeInt[6] = calendar.get(Calendar.DAY_OF_WEEK) - 1;
				System.out.println("====>"
						+ String.valueOf(calendar.get(Calendar.DAY_OF_WEEK) - 1));
				// Moves the hidden weekday wheel so it stays in step with the chosen date.
				weekdayView.setCurrentItem(timeInt[6]);
			} catch (ParseException e) {

				e.printStackTrace();
			}

			String hour;

			int hournu = hourView.getCurrentItem();
			if (hournu < 10) {
				hour = "0" + hournu;
			} else {
				hour = hournu + "";
			}
			String minute;
			int minnu = minView.getCurrentItem();
			if (minnu < 10) {
				minute = "0" + minnu;
			} else {
				minute = minnu + "";
			}
			// Shows the date as a toast before passing it to the Action.
			Toast.makeText(context, birthday, Toast.LENGTH_SHORT).show();
			if (action != null) {
				action.doAction(birthday);
			}
		}
	};

	public void setAction(Action action) {
		this.action = action;
	}

	/**
	 * 根据当前的年月（days count）
	 * 
	 * @param year
	 * @param month
	 */
	private void initDay(int year, int month) {
		// Replaces the whole day adapter, so a change of year or month relabels the wheel with 1
		// to getDay(year, month) days.
		NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(
				context, 1, getDay(year, month), "%02d");
		numericWheelAdapter.setLabel("日", false);
		dayView.setViewAdapter(numericWheelAdapter);
	}

	/**
	 * 返回指定年月的天数，能被4整除的年份按闰年计算
	 * 
	 * @param year
	 * @param month
	 * @return
	 */
	private int getDay(int year, int month) {
		int day = 30;
		boolean flag = false;
		switch (year % 4) {
		case 0:
			flag = true;
			break;
		default:
			flag = false;
			break;
		}
		// Month 2 gives 29 when flag is set and 28 otherwise, and months 1, 3, 5, 7, 8, 10 and 12
		// give 31. Every other value, including out-of-range months such as 0 or 13, gives 30.
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:// 这几个月是31天
			day = 31;
			break;
		case 2:// 2月
			if (flag)
				day = 29;
			else
				day = 28;
			break;
		default:
			day = 30;
			break;
		}
		return day;
	}
}
