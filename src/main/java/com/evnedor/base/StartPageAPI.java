/*
 * Holds the identifiers for loading start-page pictures and for the start-page compare call: a
 * message string, an int code and a URL for each. The codes 100 and 101 repeat INDEX_LIST_API and
 * GOODS_GOODSLIST_API, so they are distinct only within this interface.
 */
package com.evnedor.base;

/**
 * Interface fields are implicitly public static final, so implementers read these names
 * unqualified.
 */
public interface StartPageAPI extends API {
	
	/******************************************************************************************* message  *******************************************************************************************/
 
	//启动页
	public static final String OPENPIC_LIST_MESSAGE = "com.evnedor.xfnx.openpic.list.message";
	//启动页数据比较
	public static final String OPENPIC_COMPARE_MESSAGE = "com.evnedor.xfnx.openpic.compare.message";

	/******************************************************************************************* API  *******************************************************************************************/
	
	//启动页
	public static final int OPENPIC_LIST_API = 100;
	//启动页数据比较
	public static final int OPENPIC_COMPARE_API = 101;
	
	/******************************************************************************************* URL  *******************************************************************************************/
	
	//启动页
	public static final String OPENPIC_LIST_API_URL = "http://api.example/Interface/OpenPicAPI.ashx?action=GetOpenPicByStID";
	//启动页数据比较
	public static final String OPENPIC_COMPARE_API_URL = "http://api.example/interface/CompareAPI.ashx?action=CompareOpenPicData";
}
