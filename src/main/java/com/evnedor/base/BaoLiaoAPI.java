/*
 * Lists the report endpoints: each has a URL on COMMON_URL, an Intent-extra key for the reply
 * Messenger and an "api" code that BaoLiaoHttpService receives, as BaseFragment.get_my_baoliao and
 * get_all_baoliao show. Codes run from 201 to 210 but skip 207, which AppUploadAPI uses for its
 * version check.
 */
package com.evnedor.base;

public interface BaoLiaoAPI extends API {

	// 我的爆料
	public static final String API_BAOLIAO_MY_BAOLIAO_URL = COMMON_URL
			+ "Interface/RevelationManagementAPI.ashx?action=GetRevelationListByUserGUID";
	public static final String BAOLIAO_MY_BAOLIAO_MESSAGE = "com.evnedor.xfnx.baoliao.my_baoliao.message";
	/**
	 * get_my_baoliao sends this code together with the "url", "UserGUID" and "Sign" extras.
	 */
	public static final int BAOLIAO_MY_BAOLIAO__API = 202;

	// 所有爆料
	public static final String API_BAOLIAO_ALL_BAOLIAO_UP_URL = COMMON_URL
			+ "Interface/RevelationManagementAPI.ashx?action=GetRevelationListShangLa";
	/**
	 * The up and down list URLs each have their own message key and code, yet get_all_baoliao
	 * always sends code 201 with BAOLIAO_ALL_BAOLIAO_MESSAGE, whichever URL it is given.
	 */
	public static final String API_BAOLIAO_ALL_BAOLIAO_DOWN_URL = COMMON_URL
			+ "Interface/RevelationManagementAPI.ashx?action=GetRevelationListXiaLa";
	public static final String BAOLIAO_ALL_BAOLIAO_MESSAGE = "com.evnedor.xfnx.baoliao.all_baoliao.message";
	public static final String BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE = "com.evnedor.xfnx.baoliao.all_baoliao_down.message";
	public static final int BAOLIAO_ALL_BAOLIAO__API = 201;
	public static final int BAOLIAO_ALL_BAOLIAO_DOWN_API = 210;

	// 删除爆料
	public static final String API_BAOLIAO_DEL_BAOLIAO_URL = COMMON_URL
			+ "interface/RevelationManagementAPI.ashx?action=DelRevelation";
	public static final String BAOLIAO_DEL_BAOLIAO_MESSAGE = "com.evnedor.xfnx.baoliao.del_baoliao.message";
	public static final int BAOLIAO_DEL_BAOLIAO__API = 203;

	// 爆料详情
	public static final String API_BAOLIAO_DETAIL_BAOLIAO_URL = COMMON_URL
			+ "interface/RevelationManagementAPI.ashx?action=GetRevelationInfoByID";
	public static final String BAOLIAO_DETAIL_BAOLIAO_MESSAGE = "com.evnedor.xfnx.baoliao.detail_baoliao.message";
	public static final int BAOLIAO_DETAIL_BAOLIAO__API = 204;

	// 爆料评论
	public static final String API_BAOLIAO_COMM_BAOLIAO_URL_DOWN = COMMON_URL
			+ "interface/RevelationCommentAPI.ashx?action=GetUp";
	public static final String BAOLIAO_COMM_BAOLIAO_MESSAGE = "com.evnedor.xfnx.baoliao.comm_baoliao.message";
	public static final int BAOLIAO_COMM_BAOLIAO__API = 205;

	// 爆料添加评论
	public static final String API_BAOLIAO_ADDCOMM_BAOLIAO_URL = COMMON_URL
			+ "interface/RevelationCommentAPI.ashx?action=InsertContent";
	public static final String BAOLIAO_ADDCOMM_BAOLIAO_MESSAGE = "com.evnedor.xfnx.baoliao.addcomm_baoliao.message";
	public static final int BAOLIAO_ADDCOMM_BAOLIAO__API = 206;

	// 爆料点赞
	public static final String API_BAOLIAO_GOODTOP_BAOLIAO_URL = COMMON_URL
			+ "interface/RevelationCommentAPI.ashx?action=DingRevelationComment";
	public static final String BAOLIAO_GOODTOP_BAOLIAO_MESSAGE = "com.evnedor.xfnx.baoliao.goodstop_baoliao.message";
	public static final int BAOLIAO_GOODTOP_BAOLIAO__API = 209;

	// 插入爆料
	public static final String API_BAOLIAO_INSERT_BAOLIAO_URL = COMMON_URL
			+ "interface/RevelationManagementAPI.ashx?action=InsertRevelation";
	public static final String BAOLIAO_INSERT_BAOLIAO_MESSAGE = "com.evnedor.xfnx.baoliao.insert_baoliao.message";
	/**
	 * Codes here are not in value order: insert takes 208, after add-comment 206 and before like
	 * 209, and the down list takes 210.
	 */
	public static final int BAOLIAO_INSERT_BAOLIAO__API = 208;
}
