/*
 * Builds the version-check URL entirely at compile time from COMMON_URL, STID and sign, with
 * VersionType fixed to Android.
 */
package com.evnedor.base;

public interface AppUploadAPI extends API{
	
	//版本更新地址
	String API_UPDATE_VERSION_URL = COMMON_URL +
			"Interface/VersionsAPI.ashx?action=GetVersion&StID="+ API.STID +"&VersionType=Android&sign=" + API.sign;
	String UPDATE_VERSION_MESSAGE = "com.evnedor.xfnx.update.version.message";
	int UPDATE_VERSION__API = 207;

}
