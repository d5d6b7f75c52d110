/*
 * A base model that reports property changes to an optional IModelTracker. Its JSON, copy and init
 * methods have empty bodies here, for subclasses to override.
 */
package com.selvivo.data;

import com.selvivo.IJsonSerializable;
import com.selvivo.models.SessionModel;

import java.util.Date;

import net.sf.json.JSONObject;

public class BaseBean extends BaseModel implements INotifyPropertyChanged,IJsonSerializable
{
	private IModelTracker modelTracker;
	public void setModelTracker(IModelTracker modelTracker) {
		this.modelTracker = modelTracker;
	}
	
	/**
	 * With no tracker set, the change is not reported anywhere.
	 */
	@Override
	public void propertyChanged(String propertyName,Object oldValue,Object newValue)
	{
		if(this.modelTracker!=null)
		{
			this.modelTracker.setUpdate(propertyName, oldValue, newValue);
		}
	}
	
	@Override
	public void fromJson(JSONObject data)
	{
		
	}
	
	@Override
	public void toJson(JSONObject data)
	{
		
	}
	
	public void copyWith(BaseBean model,boolean isInsert,boolean overrideIfNull)
	{
		
	}

	public void copyTo(BaseBean model,boolean overrideIfNull)
	{
		
	}
	
	public void initAsInsert(SessionModel session, Date d)
	{
	      
	}   
	
	public void initAsUpdate(SessionModel session, Date d)
	{
		
	}

	
	
}
