/*
 * Groups the list's items by the id each IGroupable reports and exposes the groups to a list view
 * as sections. setData sorts the items, records each id's first and last index and one
 * representative item per id, then passes the sorted list to SelectableAdapter. The section and
 * boundary lookups read only those maps, so they reflect the items given to the latest setData
 * call.
 */
package com.selvivo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.selvivo.interfaces.IGroupable;
import com.selvivo.interfaces.IUIViewHolder;
import com.selvivo.sys.GeneralUIDataWrapper;
import com.selvivo.utilities.VGUtility;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class GroupableAdapter<T extends IGroupable> extends SelectableAdapter<T> implements SectionIndexer
{
	private HashMap<String, Integer> groupStartIndex;
	private ArrayList<IGroupable> groupSections;
	private HashMap<String, Integer> groupEndIndex;
	/**
	 * Chooses the boundary that isGroup reports: false (the default) marks the first item of a
	 * group, true marks the last.
	 */
	private boolean isStartOrEnd;
	public GroupableAdapter(Context context)
	{
		super(context);
		groupStartIndex = new HashMap<String, Integer>();
		groupSections = new ArrayList<IGroupable>();
		groupEndIndex = new HashMap<String, Integer>();

	}
	public void setStartorEnd(boolean isStartorEnd)
	{
		this.isStartOrEnd = isStartorEnd;
	}
	@Override
	public void setData(Collection<T> datas)
	{
		groupStartIndex.clear();
		groupSections.clear();
		int maxIndex;
		if(datas.size()>0)
		{
			IGroupable tempObject = VGUtility.firstOrDefault(datas);
			// The array's component type is the first item's runtime class, so every item must be
			// an instance of that class for toArray to fill it.
			IGroupable arrs[] = (IGroupable[]) Array.newInstance(tempObject.getClass(), datas.size());
			datas.toArray(arrs);
			String lastGroupId = null;
			String tempGroupId = null;
			int j;
			// Selection sort by group id, recording where each group starts and ends
			for (int i = 0; i < arrs.length; i++)
			{
				// Each pass moves into slot i the remaining item that VGUtility.compare ranks
				// lowest among the group ids.
				maxIndex = i;
				for (j = i + 1; j < arrs.length; j++)
				{
					if (VGUtility.compare(arrs[maxIndex].getIdForGroupable(), arrs[j].getIdForGroupable()) > 0)
					{
						maxIndex = j;
					}
				}

				if (maxIndex != i)
				{
					IGroupable temp = arrs[maxIndex];
					arrs[maxIndex] = arrs[i];
					arrs[i] = temp;
				}

				tempGroupId = arrs[i].getIdForGroupable();
				// Only the first index seen for an id is kept, with that item as the section's
				// representative; for sorted ids a, a, b the starts are a=0 and b=2.
				if (!this.groupStartIndex.containsKey(tempGroupId))
				{

					this.groupStartIndex.put(tempGroupId, i);
					this.groupSections.add(arrs[i]);
				}

				// Overwritten on every item, so it ends as the last index: for a, a, b the ends
				// are a=1 and b=2.
				this.groupEndIndex.put(tempGroupId, i);

				if (!VGUtility.isNullOrEmpty(lastGroupId) && VGUtility.equals(lastGroupId, tempGroupId))
				{
					lastGroupId = arrs[i].getIdForGroupable();
				}
			}
			ArrayList<T> list = new ArrayList<T>();
			for (T g : (T[])arrs)
			{
				list.add(g);
			}
			super.setData(list);
		}
		else
		{
			super.setData(datas);
		}
	}
	@Override
	public long getItemId(int position)
	{
		// Items in the same group share an item id; an id that isNullOrEmpty rejects maps to 0.
		IGroupable groupable = (IGroupable)getItemAs(position);
		String text = groupable.getIdForGroupable();
		return (VGUtility.isNullOrEmpty(text)) ? 0 : (long) text.hashCode();
	}
	/**
	 * True only when position equals the recorded start index of its group id, or the end index
	 * after setStartorEnd(true); null items, empty ids and unknown ids give false.
	 */
	protected boolean isGroup(int position)
	{
		IGroupable groupable = (IGroupable)getItemAs(position);
		if (groupable == null)
		{
			return false;
		}
		else
		{
			String groupId = groupable.getIdForGroupable();
			if (VGUtility.isNullOrEmpty(groupId))
			{
				return false;
			}
			else
			{
				if (this.isStartOrEnd)
				{
					if (groupEndIndex.containsKey(groupId))
					{
						if (position == groupEndIndex.get(groupId))
						{
							return true;
						}
					}
				}
				else
				{
					if (groupStartIndex.containsKey(groupId))
					{
						if (position == groupStartIndex.get(groupId))
						{
							return true;
						}
					}
				}
				return false;
			}
		}
	}
	@Override
	public Object[] getSections()
	{
		return groupSections.toArray();
	}
	public String[] getSectionsAs()
	{
		String[] keys = new String[groupSections.size()];
		for (int i = 0; i < keys.length; i++)
		{
			keys[i] = groupSections.get(i).getIdForGroupable();
		}
		return keys;
	}
	@Override
	public int getPositionForSection(int sectionIndex)
	{
		// An out-of-range section index, a null representative or an unknown id all fall back to
		// position 0.
		if (sectionIndex < 0 || sectionIndex >= groupSections.size())
		{
			return 0;
		}
		IGroupable groupable = groupSections.get(sectionIndex);
		if (groupable == null)
		{
			return 0;
		}
		else
		{
			String groupId = groupable.getIdForGroupable();
			if (VGUtility.isNullOrEmpty(groupId))
			{
				return 0;
			}
			else
			{
				if (!groupStartIndex.containsKey(groupId))
				{
					return 0;
				}
				return groupStartIndex.get(groupId);
			}
		}
	}
	@Override
	public int getSectionForPosition(int position)
	{
		IGroupable groupable = (IGroupable)getItemAs(position);
		if (groupable == null)
		{
			return 0;
		}
		else
		{
			String groupId = groupable.getIdForGroupable();
			if (VGUtility.isNullOrEmpty(groupId))
			{
				return 0;
			}
			else
			{
				// Linear scan over the sections, returning the index of the first representative
				// whose id equals this item's id.
				int index = 0;
				for (IGroupable t : groupSections)
				{
					if (!VGUtility.equals(t.getIdForGroupable(), groupId))
					{
						index++;
					}
					else
					{
						return index;
					}
				}
				// Impossible-reached
				return 0;
			}
		}
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		T data = getItemAs(position);
		// createViewHolder sees the group flag only when a new view is made; a recycled view keeps
		// the holder built for the item that first used it, so updateView must handle both group
		// and non-group items.
		boolean isGroup = this.isGroup(position);
		boolean isSelected = isSelected(position);
		IUIViewHolder viewHolder;
		if (convertView == null)
		{
			viewHolder = createViewHolder(position, data, isGroup,isSelected);
			convertView = load(viewHolder);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (IUIViewHolder) convertView.getTag();
		}
		updateView(position, viewHolder, data, isGroup, isSelected);
		viewHolder.renderDataWrapper(new GeneralUIDataWrapper(data));
		return convertView;
	}
	
	/**
	 * Final and inert so subclasses cannot override the three-argument hooks; this class's getView
	 * calls only the isGroup variants below.
	 */
	@Deprecated
	@Override
	public final IUIViewHolder createViewHolder(int position, T data, boolean isSelected)
	{
		return null;
	}
	@Deprecated
	@Override
	public final void updateView(int position, IUIViewHolder viewHolder, T data, boolean isSelected)
	{
		
	}
	
	public abstract IUIViewHolder createViewHolder(int position, T data, boolean isGroup,boolean isSelected);
	public abstract void updateView(int position, IUIViewHolder viewHolder, T item, boolean isGroup, boolean isSelected);
	
	
	
}
