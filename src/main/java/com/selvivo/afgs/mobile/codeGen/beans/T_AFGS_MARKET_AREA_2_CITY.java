/*
 * Holds one row pairing a city code with a market area id, with no change reporting: both setters
 * just assign. fromJson reads the two keys, or clears them when given a JSON null object, and
 * toJson writes them. Each then defers to the BaseBean version with the same object.
 */
package com.selvivo.afgs.mobile.codeGen.beans;

import com.selvivo.data.BaseBean;
import com.selvivo.utilities.JavaUtility;
import com.selvivo.utilities.VGUtility;

import net.sf.json.JSONObject;

public class T_AFGS_MARKET_AREA_2_CITY extends BaseBean
{
	public static final String TABLE_NAME = "T_AFGS_MARKET_AREA_2_CITY";
	
  	private static final long serialVersionUID = 1L;
	public String getDataTableName() {return TABLE_NAME; }
 
	protected String _city_code;
	public String getcity_code() {return _city_code;}
	public void setcity_code(String value) 
	{
		_city_code = value;
	}

	protected byte _market_area_id;
	public byte getmarket_area_id() {return _market_area_id;}
	public void setmarket_area_id(byte value) 
	{
		_market_area_id = value;
	}

	
	@Override
	public void fromJson(JSONObject jsonObject)
	{
		if (jsonObject.isNullObject())
		{
			_city_code = null;
			// The id is a primitive byte, so clearing sets it to 0 rather than null.
			_market_area_id = 0;
		}
		else
		{
			_city_code = JavaUtility.JSONObject_GetString(jsonObject,"city_code",false);
			_market_area_id = JavaUtility.JSONObject_GetByte(jsonObject,"market_area_id",false);
		}
		super.fromJson(jsonObject);
	}

	@Override
	public void toJson(JSONObject jsonObject)
	{
		VGUtility.JSONOBject_SetObject(jsonObject,"city_code",_city_code);
		VGUtility.JSONOBject_SetObject(jsonObject,"market_area_id",_market_area_id);
		super.toJson(jsonObject);
	}

}
