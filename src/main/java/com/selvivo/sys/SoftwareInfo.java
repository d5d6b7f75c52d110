/*
 * Records OS and locale details. refresh stores the SDK level as a decimal string, the release
 * version string, and the default locale's language and country codes. The installed application
 * list starts empty, and getInstalledApplicationInfos returns the list field itself.
 */
package com.selvivo.sys;

import android.content.Context;
import android.os.Build;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public class SoftwareInfo implements Serializable {
	
	private String sdkVersion;
	private ArrayList<InstalledApplicationInfo> installedApplicationInfos=new ArrayList<InstalledApplicationInfo>();
	private String releaseVersion;  /*!<释放版本号*/
	private String country;
	private String lanaguage;

	public String getSdkVersion() {
		return sdkVersion;
	}


	public Collection<InstalledApplicationInfo> getInstalledApplicationInfos(){
		return installedApplicationInfos;
	}
	
	public String getReleaseVersion() {
		return releaseVersion;
	}


	public String getCountry() {
		return country;
	}

	
	
	public String getLanaguage() {
		return lanaguage;
	}

     public SoftwareInfo(){
		
	}
     
    /**
     * Locale.getDefault is read at call time, so a later locale change shows only after another
     * refresh; for example, SDK level 28 is stored as "28".
     */
    public void refresh(Context context,boolean refreshInstalledApplicationInfos) {
    	
    	int sdk_int=Build.VERSION.SDK_INT;
    	String sdkInfo=String.valueOf(sdk_int);
    	String model= Build.MODEL;
    	String oSVersionInfo= android.os.Build.VERSION.RELEASE;
    	
    	String currentLanguage= Locale.getDefault().getLanguage();
    	String currentCountry= Locale.getDefault().getCountry();
    	
    	lanaguage=currentLanguage;
    	country=currentCountry;

		this.sdkVersion=sdkInfo;
		this.releaseVersion=oSVersionInfo;
		
	}

}
