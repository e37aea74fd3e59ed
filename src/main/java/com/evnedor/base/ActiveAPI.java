/*
 * Declares one endpoint for the activity list; its URL is the inherited COMMON_URL plus a path.
 */
package com.evnedor.base;

public interface ActiveAPI extends API{

	
	//获取活动列表
	public static final String ACTIVE_LIST_URL = COMMON_URL
			+ "Interface/ActiveAPI.ashx?action=GetActiveListShangla";
	public static final String ACTIVE_LIST_MESSAGE = "com.evnedor.xfnx.active.list.message";
	public static final int ACTIVE_LIST_API = 100;
	
	
}
