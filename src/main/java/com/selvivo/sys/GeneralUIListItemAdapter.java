/*
 * Holds the rows of a list view as a list of item wrappers and builds each row's view for the
 * platform's BaseAdapter contract. Callers fill or change the list through setData, setOData,
 * addData and purgeDatas. Only addData and purgeDatas can call notifyDataSetChanged; after the
 * other methods the caller must refresh the view. getView reuses recycled row views by keeping the
 * view holder in the view's tag. Subclasses supply the holder through createViewHolder and fill
 * each row in renderDataItem.
 */
package com.selvivo.sys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selvivo.utilities.AndroidUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class GeneralUIListItemAdapter<T> extends BaseAdapter {
	public static String TAG="GeneralUIListItemAdapter";
	
	protected Context _Hoster;
	public void setHoster(Context hoster){
		_Hoster=hoster;
	}
	
	public Context getHoster(){
		return _Hoster;
	}
	
	/**
	 * Backing list read by every data method and by the BaseAdapter overrides; the capacity of 100
	 * only presizes the list and does not limit it.
	 */
	protected List<GeneralUIListItemWrapper<T>> _Datas=new ArrayList<GeneralUIListItemWrapper<T>>(100);
	
	public List<GeneralUIListItemWrapper<T>> getData(){
		return _Datas;
	}
	
	/**
	 * Appends the given wrappers in iteration order after an optional clear, and does not notify
	 * the view.
	 */
	public void setData(Collection<GeneralUIListItemWrapper<T>> datas,boolean clearBeforeSet){
		if (clearBeforeSet){
			_Datas.clear();
		}
		for(GeneralUIListItemWrapper<T> d : datas){
			_Datas.add(d);
		}		
	}
	
	/**
	 * Wraps each raw item in a new wrapper whose selection flag starts false, then appends it as
	 * setData does.
	 */
	public void setOData(Collection<T> datas,boolean clearBeforeSet){
		if (clearBeforeSet){
			_Datas.clear();
		}
		for(T d : datas){
			GeneralUIListItemWrapper<T> wrapper=new GeneralUIListItemWrapper<T>(d);
			_Datas.add(wrapper);
		}		
	}
	
	/**
	 * position must be in 0..size-1, or get throws IndexOutOfBoundsException; with clearBeforeSet
	 * false, earlier selections stay set, so several rows can be selected.
	 */
	public void setSelected(int position,boolean clearBeforeSet){
		if (clearBeforeSet){
			for(GeneralUIListItemWrapper<T> wrapper : _Datas){
				wrapper.setIsSelected(false);
			}
		}
		GeneralUIListItemWrapper<T> target= _Datas.get(position);
		target.setIsSelected(true);
	}
	
	/**
	 * Sets the flag on the given wrapper whether or not it is in the list; the clear step only
	 * touches listed items.
	 */
	public void setSelected(GeneralUIListItemWrapper<T> sitem,boolean clearBeforeSet){
		if (clearBeforeSet){
			for(GeneralUIListItemWrapper<T> wrapper : _Datas){
				wrapper.setIsSelected(false);
			}
		}
		sitem.setIsSelected(true);
	}
	
	/**
	 * Inserts at index 0, so the newest item comes first: adding C to [A,B] gives [C,A,B].
	 */
	public void addData(T bean,boolean refreshView){
		GeneralUIListItemWrapper<T> item=new GeneralUIListItemWrapper<T>(bean);
		_Datas.add(0,item);
		
		if (refreshView)notifyDataSetChanged();
	}
	
	/**
	 * Removes from the end down to startIndex so that earlier indexes do not shift: size 5 and
	 * startIndex 2 removes indexes 4, 3 and 2 and leaves 2 items; a startIndex of size or more
	 * removes nothing.
	 */
	public void purgeDatas(int startIndex,boolean refreshView){
		int size=_Datas.size();
		for(int i=size-1;i>=startIndex;i--){
			_Datas.remove(i);
		}
		if (refreshView)notifyDataSetChanged();
	}
	
	/**
	 * Called once for each newly inflated row; its getLayoutId gives the layout to inflate.
	 */
	public abstract GeneralUIListItemViewHolder createViewHolder();
	/**
	 * Called on every getView, after the holder has received the wrapper through
	 * renderDataWrapper.
	 */
	public abstract void renderDataItem(final int position,GeneralUIListItemViewHolder viewHolder, GeneralUIListItemWrapper<T> wrapper);
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try{
		GeneralUIListItemViewHolder viewHolder = null;
		
		// A new row inflates the holder's layout without a parent, initializes the holder and
		// stores it in the tag so that recycled rows can skip inflation.
		if (convertView == null) {
			viewHolder = this.createViewHolder();
			convertView = LayoutInflater.from(_Hoster).inflate(viewHolder.getLayoutId(), null);//获取布局文件view
			viewHolder.initialize(_Hoster, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (GeneralUIListItemViewHolder) convertView.getTag();			
		}
		
		GeneralUIListItemWrapper<T> wrapper = _Datas.get(position);
		viewHolder.renderDataWrapper(wrapper);
		
	    renderDataItem(position, viewHolder, wrapper);
		}catch(Exception error){
				// Errors are reported through AndroidUtility.handleException, and a blank View is
				// returned when none exists yet, so the list never gets null.
				AndroidUtility.handleException(_Hoster, error, true);
				if (convertView == null) {
					convertView = new View(_Hoster);
				}
		}
		return convertView;
	}

	@Override
	public int getCount() {
		return _Datas.size();
	}
	
	@Override
	public boolean isEmpty(){
		return _Datas.isEmpty();
	}

	@Override
	public Object getItem(int position) {		
		return _Datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Gives -1 when the wrapper or its tag is null, and otherwise the result of getItemId(T).
		long re=-1;
		GeneralUIListItemWrapper<T> item=_Datas.get(position);
        if (item!=null){
			T data=item.getTag();		
	    	if (data!=null){
	    		re= getItemId(data);
	    	}
        }
		return re;
	}
	
	/**
	 * Returns 0 for every item unless a subclass overrides it.
	 */
	public  long getItemId(T data){
    	return 0L;
	}
	
	@Override
	public boolean isEnabled(int position) {
		// A null entry counts as a disabled row.
		GeneralUIListItemWrapper<T> item=_Datas.get(position);
		if (item!=null){
			return item.isEnabled();
		}
		return false;
	}


}
