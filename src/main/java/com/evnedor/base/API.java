/*
 * Holds the shared server prefix, project constants, result codes and the video endpoints; every
 * other API interface extends it, so they can use its constants unqualified. Each endpoint pairs a
 * URL built on COMMON_URL with a message key and an int. The message key names the Intent extra
 * that carries the reply Messenger, and the int goes in the "api" extra, as
 * BaseFragment.get_video_list does with HttpService.
 */
package com.evnedor.base;

public interface API {

	String UPLOAD_FILE_IP_ADDRESS = "203.0.113.10";
	int UPLOAD_FILE_PORT = 8888; //上传端口
	
	/**
	 * Each URL constant appends a path with no leading slash to this value, so it must keep its
	 * trailing slash.
	 */
	String COMMON_URL = "http://app.example/"; //服务器地址
	/**
	 * Also built into AppUploadAPI's version URL as the StID query value.
	 */
	String STID = "56"; //项目ID
	String DOWN = "DOWN"; //加载更多
	String UP = "UP"; //刷新
	/**
	 * Built into AppUploadAPI's version URL as the sign value, next to STID.
	 */
	String sign = "1";
	
	
	public static final int RESPONSE_SUCCESS = 2;
	
	public static final int SUCCESS = 1; //成功
	public static final int UNSUCCESS = -1; //不成功
	public static final int EXCEPTION = 0; //异常
	public static final int NODATA = 5; //没有更多数据了
	public static final int SUCCESS_1 = 11;
	public static final int SUCCESS_2 = 111;

	
	public static final int HANDLER_GETDATA_SUCCESS = 10000;
	/**
	 * Same value as EXCEPTION, so a received int of 0 does not by itself tell which of the two was
	 * meant.
	 */
	public static final int HANDLER_GETDATA_ERROR = 0;
	
	public static final int ARG0 = 3;
	public static final int ARG1 = 4;
	

	//获取视频列表分类接口
	public static final String VIDEO_CHANNE_URL = COMMON_URL
			+ "interface/MediaChannels.ashx?action=GetMediaChannelsList";
	public static final String VIDEO_CHANNE_MESSAGE = "com.evnedor.xfnx.setting.VideoChanne.message";
	public static final int VIDEO_CHANNE_API = 9;
	
	//获取视频列表接口
	public static final String VIDEO_LIST_XIALA_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetDataByChannelIDXiaLa";
	/**
	 * Shares VIDEO_LIST_MESSAGE and VIDEO_LIST_API with the XiaLa URL, so only the URL the caller
	 * puts in the "url" extra picks the direction; get_video_list adds "dtop" only when its type
	 * is "up".
	 */
	public static final String VIDEO_LIST_SHANGLA_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetDataByChannelIDShangLa";
	public static final String VIDEO_LIST_MESSAGE = "com.evnedor.xfnx.setting.VideoList.message";
	public static final int VIDEO_LIST_API = 10;
	
	//获取视频详情接口
	public static final String VIDEO_DETAIL_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetVideoInfobyId";
	public static final String VIDEO_DETAIL_MESSAGE = "com.evnedor.xfnx.setting.VideoDetail.message";
	public static final int VIDEO_DETAIL_API = 11;
	
	//获取视频踩接口
	public static final String VIDEO_CAI_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=CaiMedia";
	public static final String VIDEO_CAI_MESSAGE = "com.evnedor.xfnx.setting.VideocCai.message";
	public static final int VIDEO_CAI_API = 16;
	
	//获取视频顶接口
	public static final String VIDEO_DING_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=DingMedia";
	public static final String VIDEO_DING_MESSAGE = "com.evnedor.xfnx.setting.VideoDing.message";
	public static final int VIDEO_DING_API = 17;
	
	//获取视频评论的顶上拉接口
	public static final String VIDEO_COMMENTS_SHANGLA_URL = COMMON_URL
			+ "interface/MediaCommentAPI.ashx?action=GetMediaCommentListShangla";
	public static final String VIDEO_COMMENTS_SHANGLA_MESSAGE = "com.evnedor.xfnx.setting.VideoCommentsShangLa.message";
	public static final int VIDEO_COMMENTS_SHANGLA_API = 18;
	
	//获取视频评论的顶下拉接口
	public static final String VIDEO_COMMENTS_XIALA_URL = COMMON_URL
			+ "interface/MediaCommentAPI.ashx?action=GetMediaCommentList";
	public static final String VIDEO_COMMENTS_XIALA_MESSAGE = "com.evnedor.xfnx.setting.VideoCommentsXiaLa.message";
	public static final int VIDEO_COMMENTS_XIALA_API = 19;
	
	//增加评论接口
	public static final String VIDEO_COMMENTS_INSERT_URL = COMMON_URL
			+ "interface/MediaCommentAPI.ashx?action=InsertMediaComment";
	public static final String VIDEO_INSERT_COMMENTS_MESSAGE = "com.evnedor.xfnx.setting.VideoiNSERTComments.message";
	public static final int VIDEO_INSERT_COMMENTS_API = 20;
	
	//我的上传列表
	public static final String VIDEO_MY_UPLOAD_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetVideoListbyUserGUID";
	public static final String VIDEO_MY_UPLOAD_MESSAGE = "com.evnedor.xfnx.setting.MYUPLOADVIDEO.message";
	public static final int VIDEO_MY_UPLOAD_API = 21;
	
	//增加视频接口
	public static final String VIDEO_INSERT_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=InsertMediaInfo";
	public static final String VIDEO_INSERT_MESSAGE = "com.evnedor.xfnx.setting.VIDEOINSERT.message";
	public static final int VIDEO_INSERT_API = 26;
	
	//删除视频接口
	public static final String VIDEO_DELETE_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=DelMedia";
	
	
	//搜索视频接口
	public static final String VIDEO_SEARCH_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetVideoListbySearch";
	public static final String VIDEO_SEARCH_MESSAGE = "com.evnedor.xfnx.setting.VIDEOSEARCH.message";
	/**
	 * Codes in this file run from 9 to 28 with gaps, so a new endpoint needs a value not already
	 * taken here or in the sub-interfaces.
	 */
	public static final int VIDEO_SEARCH_API = 28;
	
	
}
