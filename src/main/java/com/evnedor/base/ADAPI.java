/*
 * Defines the ad endpoints as sets of a server URL, an Intent-extra key for the reply Messenger
 * and an integer "api" code, which BaseFragment's get_ad_* methods put into an Intent started on
 * ADHttpService.
 */
package com.evnedor.base;

public interface ADAPI extends API {

	
	//获取广告接口
	public static final String AD_LIST_API_URL = API.COMMON_URL
			+ "interface/ADsAPI.ashx?action=ListAd";
	public static final String AD_LIST_MESSAGE = "com.evnedor.xfnx.ad.list.message";
	/**
	 * ADHttpService gets this under the "api" extra; the ad codes start at 1000, a value no other
	 * interface here uses.
	 */
	public static final int AD_LIST_API = 1000;
	
	
	//获取本地与服务器广告对比接口
	public static final String AD_COMPARE_API_URL = API.COMMON_URL
			+ "interface/CompareAPI.ashx?action=CompareData";
	public static final String AD_COMPARE_MESSAGE = "com.evnedor.xfnx.ad.compare.message";
	public static final int AD_COMPARE_API = 1001;
	
	//广告点击统计接口
	public static final String AD_CLICK_COUNT_URL = API.COMMON_URL
			+ "interface/StatisticsAPI.ashx?action=InsertADStatistics";
	public static final String AD_CLICK_COUNT_MESSAGE = "com.evnedor.xfnx.ad.click.message";
	public static final int AD_CLICK_COUNT_API = 1002;
	
	
	//广告下载错误
	public static final int AD_GET_ERROR = 1003;
	
}
