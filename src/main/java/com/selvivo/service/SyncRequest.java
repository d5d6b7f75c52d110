package com.selvivo.service;

import com.selvivo.json.BaseJsonStore;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Paging state for one table sync: start moves forward by each response's result count, and
 * end_date is taken from the first response so every later page uses the same upper bound.
 */
public class SyncRequest
{
	private Date start_date;

	private Date end_date = null;
	private int start = 0;
	private int limit = 50;
	private int last_total;
	private String table_name;//缓存表名

	private String reference_id;
	private boolean is_delete_mode = false;
	private Integer maxSyncCount;

	public Date getStart_date()
	{
		return start_date;
	}

	public Date getEnd_date()
	{
		return end_date;
	}

	public void setEnd_date(Date end_date)
	{
		this.end_date = end_date;
	}

	public int getStart()
	{
		return start;
	}

	public int getLimit()
	{
		return limit;
	}

	public String getTable_name()
	{
		return table_name;
	}

	public String getReference_id()
	{
		return reference_id;
	}

	public boolean isIs_delete_mode()
	{
		return is_delete_mode;
	}

	public void setMaxSyncCount(Integer maxSyncCount) {
		this.maxSyncCount = maxSyncCount;
	}
	public Integer getMaxSyncCount() {
		return maxSyncCount;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
	public void setRequest(String table_name, String reference_id, Date start_date, boolean is_delete_mode)
	{
		this.table_name = table_name;
		this.start_date = start_date;
		this.is_delete_mode = is_delete_mode;
		this.reference_id = reference_id;
	}

	public boolean onResponsed(BaseJsonStore jstore)
	{
		boolean result = false;

		// end_date is set only once, from the first response. Later pages keep it even if they
		// carry different ticks.
		if (end_date == null)
		{
			if(jstore.getTicks()!=null)
			{
					end_date = new Date(jstore.getTicks() );
			}
			else{
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
				try {
					// Without server ticks, a fixed date is used instead, parsed in the device's
					// local time zone. If parsing fails, end_date stays null and the next response
					// tries again.
					end_date = sdf.parse("19700707070707");
				} catch (Exception e) { e.getMessage(); }
			}

		}
		start+=jstore.getResultCount();

		// A negative total keeps the previous total. That is 0 until the first non-negative total
		// arrives.
		if(jstore.getTotal()>=0)
			last_total = jstore.getTotal();

		// Returns true while more rows remain and the cap is not reached. A null or non-positive
		// cap means no cap. Example: total 120 and pages of 50 give true at 50 and 100, then false
		// at 120. With a cap of 60, the result is true at 50 and false at 100.
		if(start<last_total
			&& (maxSyncCount==null||maxSyncCount<=0||start<maxSyncCount)
			)
		{
			result = true;
		}
		return result;
	}

}
