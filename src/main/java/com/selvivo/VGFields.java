/*
 * Shared constants with no behaviour: booleans as chars and ints, configuration key names each
 * paired with a default file path, session and view-data keys, URL parameter names, an HTML
 * fragment and view paths. The Configuration_ keys are final. Their DefaultValue_ paths are plain
 * static fields that other code may reassign.
 */
package com.selvivo;

public class VGFields {
	/**
	 * Booleans stored as the characters '0' and '1'. INT_FALSE and INT_TRUE below give the same
	 * pair as numbers.
	 */
	public final static char CHAR_FALSE = '0';
	public final static char CHAR_TRUE = '1';
	
	public final static int INT_FALSE = 0;
	public final static int INT_TRUE = 1;

	/**
	 * Each Configuration_ name is a lookup key. The DefaultValue_ field after it holds the path to
	 * use when that key has no value, and since it is not final it can be changed at runtime.
	 */
	public final static String Configuration_SecurityOptionsConfigurationPath = "SecurityOptionsConfigurationPath"; 
	public static String DefaultValue_SecurityOptionsConfigurationPath = "~/Configuration/SecurityOptionsConfiguration.xml";
	
	public final static String Configuration_GlobalNotificationConfigurationPath = "GlobalNotificationConfigurationPath"; 
	public static String DefaultValue_GlobalNotificationConfigurationPath = "~/Configuration/GlobalNotifications.xml";
	
	public final static String Configuration_DesktopItemConfigurationPath = "DesktopItemConfigurationPath"; 
	public static String DefaultValue_DesktopItemConfigurationPath = "~/Configuration/DesktopItemConfigurations.xml";
	
	public final static String Configuration_SqlScriptConfigurationPath = "SqlScriptConfigurationPath"; 
	public static String DefaultValue_SqlScriptConfigurationPath = "~/Configuration/SQLScriptConfiguration.xml";
	
	public final static String Const_Configuration_LocalDataConnection = "LocalConnection"; 
	
	public final static String Const_Session_SessionModel = "_SessionModel"; 
	
	public final static String Const_ViewData_ViewModel = "_ViewModel"; 
	public final static String Const_ViewData_GlobalJavascriptParams = "_GlobalJavascriptParams"; 
	/**
	 * Starts with two underscores, which keeps it distinct from the _ViewModel key above.
	 */
	public final static String Const_ViewData_ViewDataModel = "__ViewDataModel"; 
	
	public final static String Const_TempViewData_CurrentCaptchaText = "_CurrentCaptchaText"; 
	
	/**
	 * Names of URL query parameters.
	 */
	public final static String Const_Url_Language = "lang"; 
	public final static String Const_Url_Theme = "theme"; 
	public final static String Const_Url_RequestType = "rtype"; 
	public final static String Const_Url_OrignalUrl = "orignal_url"; 
	public final static String Const_Url_OrignalAction = "orignal_action"; 
	public final static String Const_Url_OrignalController = "orignal_controller"; 
	public final static String Const_System_SuperUser = "admin";
	public final static String Const_Url_SystemVersion = "sys_v"; 
	
	/**
	 * Markup placed beside a label to flag a required field, styled by a CSS class named red.
	 */
	public static final String Const_HTML_IsRequired = "<span class=\"red\">*</span>";
	
	public final static String PartialView_LogOnUserControl = "~/Views/Shared/LogOnUserControl.ascx";
	public final static String PartialView_MenuControl = "~/Views/Shared/MenuControl.ascx";
	public final static String PartialView_CheckBoxGroupUserControl = "~/Views/Shared/CheckBoxGroupUserControl.ascx";
	public final static String PartialView_RadioBoxGroupUserControl = "~/Views/Shared/RadioBoxGroupUserControl.ascx";
	public final static String PartialView_TabCloseMenuControl = "~/Views/Shared/TabCloseMenuControl.ascx";
	
	public final static String View_MainFrame_ExtJs = "~/Views/Home/MainFrame_ExtJs.aspx";
	public final static String View_MainFrame = "~/Views/Home/MainFrame.aspx";
	public final static String View_Error = "~/Views/Shared/Error.aspx";
	
	public final static String View_ActionSuccessfully = "~/Views/Shared/ActionSuccessfully.aspx";
	public final static String View_ActionFailure = "~/Views/Shared/ActionFailure.aspx";
}
