/*
 * Holds the message strings, int codes and URLs for news channels, parent channels, news lists and
 * news detail, in the same three groups as the other API interfaces; the codes are 1 to 3 plus
 * 333. The trailing String fields hold plain values, "0" for the parent channel ID and "1" for
 * API_NEW_STID, rather than endpoints.
 */
package com.evnedor.base;

public interface NewsAPI extends API{


	/******************************************************************************************* message  *******************************************************************************************/
	
	public static final String NEW_LANMU_MESSAGE = "com.evnedor.xfnx.news.lanmu.message";
	public static final String NEW_LANMU_PARENT_MESSAGE = "com.evnedor.xfnx.activity.newsPARENTRT.news_activity.message";
	/**
	 * These message names sit under an activity namespace rather than the news one used by
	 * NEW_LANMU_MESSAGE, so they cannot be picked out by the news prefix alone.
	 */
	public static final String NEW_LIST_MESSAGE = "com.evnedor.xfnx.activity.news.news_activity.message";
	public static final String NEW_DETAIL_MESSAGE = "com.evnedor.xfnx.activity.news.NewsDetailActivity.message";
	
	
	/******************************************************************************************* API  *******************************************************************************************/
	
	//新闻父栏目
	public static final int NEW_LANMU_PARENT_API = 333;
	//栏目
	public static final int NEW_LANMU_API = 1;
	//新闻列表
	public static final int NEW_LIST_API = 3;
	//新闻详情
	public static final int NEW_DETAIL_API = 2;
	
	/******************************************************************************************* URL  *******************************************************************************************/
	
	public static final String API_NEW_GET_LANMU_URL = "http://api.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";
	//上拉更新
	public static final String API_NEW_UP_URL = "";
	//下拉更新
	public static final String API_NEW_DOWN_URL = "";
	//父栏目ID
	public static final String API_PARENTID_LANMU = "0";
	//没有上垃加载
	public static final String NEWS_PARENTER = "";
	
	public static final String API_NEW_STID = "1"; 
}
