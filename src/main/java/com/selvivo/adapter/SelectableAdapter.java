/*
 * Holds the adapter's items in one list and the selected positions in a separate set, and binds
 * each position to a view through an IUIViewHolder. Data methods replace, append or remove items;
 * selection methods find items by reference or by id and store only their indices, so after later
 * data changes a stored index refers to whatever item now sits there. getView asks the abstract
 * createViewHolder for a holder when no view is recycled, gets its root view from load, keeps the
 * holder as the view's tag, then renders the item and calls updateView.
 */
package com.selvivo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selvivo.interfaces.IId;
import com.selvivo.interfaces.IUIViewHolder;
import com.selvivo.interfaces.IViewTag;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.utilities.VGUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public abstract class SelectableAdapter<T> extends BaseAdapter
{
	protected Context context;
	protected LayoutInflater layoutInflater;
	/**
	 * Backing list for every item; also the lock taken by the methods that scan it.
	 */
	private ArrayList<T> groupableArrayList;
	/**
	 * Indices into the item list, not the items themselves.
	 */
	private HashSet<Integer> selectedPositions;
	public SelectableAdapter(Context context)
	{
		this.groupableArrayList = new ArrayList<T>();
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.selectedPositions = new HashSet<Integer>();
	}
	@SuppressWarnings("unchecked")
	public Collection<T> getDatas()
	{
		return this.groupableArrayList;
	}
	@SuppressWarnings("unchecked")
	public void setData(Collection<T> datas)
	{
		// A null collection is ignored and leaves the current items in place; otherwise the
		// elements are copied, so later changes to the argument collection do not reach the
		// adapter.
		if (datas != null)
		{
			this.groupableArrayList.clear();
			for (T t : datas)
			{
				this.groupableArrayList.add(t);
			}
			this.notifyDataSetChanged();
		}
	}
	public void setData(T[] dataArray)
	{
		if (dataArray != null)
		{
			ArrayList<T> list = new ArrayList<T>();
			for (T d : dataArray)
			{
				list.add(d);
			}
			this.setData(list);
		}
	}
	public void addData(T data, boolean notifiyChange)
	{
		// With notifiyChange false, observers learn of the new item only at some later
		// notifyDataSetChanged.
		this.groupableArrayList.add(data);
		if (notifiyChange)
		{
			this.notifyDataSetChanged();
		}
	}
	public void addData(T[] data, boolean notifiyChange)
	{
		if (data != null)
		{
			for (T t : data)
			{
				this.groupableArrayList.add(t);
			}
			if (notifiyChange)
			{
				this.notifyDataSetChanged();
			}
		}
	}
	public void removeData(T data, boolean notifyChange)
	{
		// ArrayList.remove(Object) drops only the first element equal to data by equals.
		this.groupableArrayList.remove(data);
		if (notifyChange)
		{
			this.notifyDataSetChanged();
		}
	}
	@SuppressWarnings("unchecked")
	public void removeDataById(String id, boolean notifyChange)
	{
		synchronized (this.groupableArrayList)
		{
			int size = this.groupableArrayList.size();
			boolean changed = false;
			// Walks backwards so removing index i never shifts an index still to be visited; every
			// match is removed, and items that are neither IId nor String are kept.
			for (int i=size-1;i>=0;i--)
			{
				T tdata = groupableArrayList.get(i);
				if (tdata instanceof IId)
				{
					IId tid = (IId)tdata;
					if (VGUtility.equals(tid.getId(), id))
					{
						groupableArrayList.remove(i);
						changed = true;
					}
				}
				else if(tdata instanceof String)
				{
					String tid = (String)tdata;
					if (VGUtility.equals(tid, id))
					{
						groupableArrayList.remove(i);
						changed = true;
					}
				}
			}
			if (changed && notifyChange)
			{
				this.notifyDataSetChanged();
			}
		}
	}
	public boolean isSelected(int position)
	{
		return this.selectedPositions.contains(position);
	}
	@SuppressWarnings("unchecked")
	public boolean isSelected(T model)
	{
		if (model != null)
		{
			synchronized (this.groupableArrayList)
			{
				int size = this.groupableArrayList.size();
				for (int i = 0; i < size; i++)
				{
					// Matches by reference, not equals, and uses the first such index.
					if (this.groupableArrayList.get(i) == model)
					{
						return this.isSelected(i);
					}
				}
			}
		}
		return false;
	}
	public void setSelected(int position, boolean select)
	{
		synchronized (this.selectedPositions)
		{
			if (select)
			{
				this.selectedPositions.add(position);
			}
			else
			{
				this.selectedPositions.remove(position);
			}
		}
	}
	@SuppressWarnings("unchecked")
	public void setSelected(T selected, boolean select)
	{
		if (selected != null)
		{
			synchronized (this.groupableArrayList)
			{
				int size = this.groupableArrayList.size();
				for (int i = 0; i < size; i++)
				{
					if (this.groupableArrayList.get(i) == selected)
					{
						this.setSelected(i, select);
						break;
					}
				}
			}
		}
	}
	public boolean isFirst(int position)
	{
		return position <= 0;
	}
	public boolean isLast(int position)
	{
		// Also true for an empty list: size 0 gives size - 1 = -1, and any position is >= -1.
		return position >= this.groupableArrayList.size() - 1;
	}
	public void clearSelection()
	{
		this.selectedPositions.clear();
	}
	@SuppressWarnings("unchecked")
	public void setSelected(Collection<T> selected)
	{
		synchronized (this.selectedPositions)
		{
			// Clears first, then marks every index whose item is the same reference as an element
			// of selected, so one object stored twice selects both indices, unlike setSelected(T,
			// boolean), which marks only the first.
			this.selectedPositions.clear();
			if (selected != null && this.groupableArrayList != null)
			{
				int size = this.groupableArrayList.size();
				for (T s : selected)
				{
					for (int i = 0; i < size; i++)
					{
						if (s == this.groupableArrayList.get(i))
						{
							this.selectedPositions.add(i);
						}
					}
				}
			}
		}
	}
	@SuppressWarnings("unchecked")
	public void setSelectedByIds(Collection<String> selectedIds)
	{
		this.selectedPositions.clear();
		if (selectedIds != null && this.groupableArrayList != null)
		{
			// String items match by value and IId items by getId.
			HashSet<String> idsSet = new HashSet<String>(selectedIds);
			synchronized (this.groupableArrayList)
			{
				int size = this.groupableArrayList.size();
				for (int i = 0; i < size; i++)
				{
					T s = this.groupableArrayList.get(i);
					if (s instanceof String)
					{
						if (idsSet.contains((String)s))
						{
							this.selectedPositions.add(i);
						}
					}
					else if (s instanceof IId)
					{
						IId tid = (IId)s;
						if (idsSet.contains(tid.getId()))
						{
							this.selectedPositions.add(i);
						}
					}
				}
			}
		}
	}
	public boolean hasSelection()
	{
		synchronized (this.selectedPositions)
		{
			return this.selectedPositions.size() > 0;
		}
	}
	public Collection<T> getSelected()
	{
		synchronized (this.groupableArrayList)
		{
			// Items come out in HashSet iteration order, not list order. A stored position at or
			// beyond the current size is skipped.
			ArrayList<T> list = new ArrayList<T>(this.selectedPositions.size());
			if (this.groupableArrayList != null)
			{
				for (int i : this.selectedPositions)
				{
					if (i >= 0 && i < this.groupableArrayList.size())
					{
						list.add(this.groupableArrayList.get(i));
					}
				}
			}
			return list;
		}
	}
	public Collection<Integer> getSelectedPositions()
	{
		// Returns the live set, so a caller that changes it changes the adapter's selection.
		return this.selectedPositions;
	}
	public int getCount()
	{
		return this.groupableArrayList == null ? 0 : this.groupableArrayList.size();
	}

	public T getItem(int position)
	{
		// No bounds guard here, unlike getItemAs.
		return this.groupableArrayList == null ? null : this.groupableArrayList.get(position);
	}

	public long getItemId(int position)
	{
		if(this.groupableArrayList == null)
		{
			return 0;
		}
		else
		{
			T groupable = this.groupableArrayList.get(position);
			// Items with equal toString results share an id; a null item uses an empty string.
			String text = VGUtility.isNull(groupable) ? "" : groupable.toString();
			return (long)text.hashCode();
		}
	}
	public T getItemAs(int position)
	{	
		// Returns null for a position at or past the end; a negative position still reaches get
		// and throws IndexOutOfBoundsException.
		return this.groupableArrayList == null || position >=groupableArrayList.size() ? null : this.groupableArrayList.get(position);
	}
	@SuppressWarnings("unchecked")
	public <TViewHolder extends IUIViewHolder>  TViewHolder getAssociatedViewHolder(View view)
	{
		Object tag = view.getTag();
		return (tag == null || !(tag instanceof IUIViewHolder)) ? null : (TViewHolder)tag;
	}
	@SuppressWarnings("unchecked")
	public T getAssociatedData(View view)
	{
		// The view's tag must be an IUIViewHolder; otherwise viewHolder is null and the next call
		// throws.
		IUIViewHolder viewHolder = getAssociatedViewHolder(view);
		GeneralUIDataWrapper dataWrapper = viewHolder.getDataWraper();
		return dataWrapper == null ? null : (T)dataWrapper.getTag();		
	}
	@SuppressWarnings("unchecked")
	public T getAssociatedData(IUIViewHolder viewHolder)
	{
		GeneralUIDataWrapper dataWrapper = viewHolder.getDataWraper();
		return dataWrapper == null ? null : (T)dataWrapper.getTag();		
	}
	protected View load(IUIViewHolder viewHolder)
	{
		View rootView;
		// A positive layout id is inflated without a parent and the holder is initialized with the
		// new root; otherwise the holder supplies its own root view.
		if(viewHolder.getLayoutId() > 0)
		{
			rootView = layoutInflater.inflate(viewHolder.getLayoutId(), null);
			viewHolder.initialize(context, rootView);
		}
		else
		{
			rootView = viewHolder.getRootView();
		}
		return rootView;
	}
	public View getView(int position, View convertView, ViewGroup parent)
	{
		T data = getItemAs(position);
		boolean isSelected = isSelected(position);
		IUIViewHolder viewHolder;
		if (convertView == null)
		{
			viewHolder = createViewHolder(position, data, isSelected);
			convertView = load(viewHolder);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (IUIViewHolder) convertView.getTag();
		}
		// Rendering runs before updateView here; GroupableAdapter.getView calls them in the
		// opposite order.
		viewHolder.renderDataWrapper(new GeneralUIDataWrapper(data));		
		this.updateView(position, viewHolder, data, isSelected);
		
		// An IViewTag item receives the view now showing it; because views are recycled, the same
		// view may later be handed to another item.
		if(data instanceof IViewTag)
		{
			IViewTag viewTag = (IViewTag)data;
			if(!VGUtility.isNull(viewTag))
			{
				viewTag.setViewTag(convertView);
			}
		}
		
		return convertView;
	}
	
	
	public abstract IUIViewHolder createViewHolder(int position, T data, boolean isSelected);
	public abstract void updateView(int position, IUIViewHolder viewHolder, T item, boolean isSelected);
}
