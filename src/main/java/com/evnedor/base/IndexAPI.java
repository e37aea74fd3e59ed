package com.evnedor.base;

/**
 * 首页
 */
public interface IndexAPI extends API{

	//首页列表
	public static final String INDEX_LIST_MESSAGE = "com.evnedor.xfnx.index.list.message";
	
	//首页列表
	public static final int INDEX_LIST_API = 100;
	//首页列表
	public static final String API_INDEX_LIST_URL = "http://api.example/interface/IndexAPI.ashx?action=GetIndexListShangla";
	
}
