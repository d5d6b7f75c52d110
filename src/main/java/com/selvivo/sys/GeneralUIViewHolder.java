/*
 * Base view holder that keeps a root view, its context and the bound data wrapper. The root view
 * comes either from load, which inflates the getLayoutId layout and then calls initialize, or from
 * an adapter that inflates the layout itself and calls initialize. renderDataWrapper then stores
 * the wrapper, which getDataWraper and isSameBindData read.
 */
package com.selvivo.sys;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.selvivo.interfaces.IUIViewHolder;
import com.selvivo.utilities.VGUtility;

public abstract class GeneralUIViewHolder implements IUIViewHolder{	
	public Context context;
	public View convertView;
	
	public GeneralUIDataWrapper dataWrapper;
	
	@Override
	public abstract int getLayoutId();

	public Object tag;

	@Override
	public Object getTag(){
		return tag;
	}
	
	@Override
	public void setTag(Object tag){
		this.tag=tag;
	}
	
	@Override
	public  Context getContext(){
		return context;
	}
	
	@Override
	public View getRootView(){
		return convertView;
	}
	
	@Override
	public GeneralUIDataWrapper getDataWraper(){
		return dataWrapper;
	}
	
	@Override
	public View load(Context context){
		this.context=context;
		int layoutId=this.getLayoutId();
		if (layoutId>0){
			convertView=LayoutInflater.from(context).inflate(layoutId, null);
			this.initialize(context, convertView);
		}
		return convertView;
	}
	
	@Override
	public View load(Activity context){
		// Makes the view the activity's content only when load produced one.
		View rootView=this.load((Context)context);
		if (rootView!=null)context.setContentView(rootView);
		
		return rootView;
	}
	
	@Override
	public void dispose(){
		
	}
	
	@Override
	public void initialize(Context context,View convertView){
		this.convertView=convertView;
		this.context=context;
		// When no view is passed and the context is an Activity, the window's decor view becomes
		// the root, so lookups search the whole window.
		if (this.convertView==null&&context instanceof Activity){//如果传递进来为空值，并且为Activity！则直接查找问Activity窗口的View
			Activity activity=(Activity)context;
			this.convertView=activity.getWindow().getDecorView();
		}
		
	}
	
	@Override
	public void renderDataWrapper(GeneralUIDataWrapper dataWrapper){
		this.dataWrapper=dataWrapper;
	}
	
	public void renderData(Object data){
		GeneralUIDataWrapper wrapper=new GeneralUIDataWrapper<Object>(data);
	    this.renderDataWrapper(wrapper);
	}

	@Override
	public   boolean isSameBindData(Object o){//比较绑定的数据和传递的数据是否相同
		// Gives false when nothing is bound; otherwise it compares the bound tag with o through
		// VGUtility.equals.
		return dataWrapper!=null&&VGUtility.equals(dataWrapper.getTag(), o);
	}


}
