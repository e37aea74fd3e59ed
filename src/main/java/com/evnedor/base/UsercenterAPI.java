package com.evnedor.base;

/**
 * 用户中心
 * 
 */
public interface UsercenterAPI extends API {
	
	/******************************************************************************************* message  *******************************************************************************************/
	
	//用户登录
	public static final String USER_LOGIN_MESSAGE = "com.evnedor.xfnx.setting.UserLogin.message";
	//用户注册
	public static final String USER_REGIST_MESSAGE = "com.evnedor.xfnx.setting.RegisterActivity.message";
	//用户中心
	public static final String USER_CENTER_MESSAGE = "com.evnedor.xfnx.setting.UserCenterModel.message";
	//用户修改
	public static final String USER_MODIFY_MESSAGE = "com.evnedor.xfnx.setting.UserModify.message";
	//修改密码
	public static final String USER_MODIFY_PWD_MESSAGE = "com.evnedor.xfnx.setting.UserModifyPwd.message";
	//添加收藏
	public static final String ADD_COLLECTS_MESSAGE = "com.evnedor.xfnx.userCollects.message";
	//删除收藏
	public static final String DEL_COLLECTS_MESSAGE = "com.evnedor.xfnx.userDelCollects.message";
	//获取我的收藏列表
	public static final String GET_COLLECTS_LIST_MESSAGE = "com.evnedor.xfnx.GetCollectsList.message";
	//用户第三方登录
	public static final String USER_THREAD_LOGIN_MESSAGE = "com.evnedor.xfnx.setting.USERTHREADMESSAGE.message";
	//活动列表
	public static final String ACTIVE_LIST_MESSAGE = "com.evnedor.xfnx.active.list.message";
	//图集列表
	public static final String PHOTOS_TUJI_MESSAGE = "com.evnedor.xfnx.PhotosTuji.message";
	//获取我的积分任务列表
	public static final String USER_SCORE_MESSAGE = "com.evnedor.xfnx.setting.USERSCORE.message";
	//增加积分记录
	public static final String USER_SCORE_ADD_MESSAGE = "com.evnedor.xfnx.setting.USERSCOREADD.message";
	//获取历史积分
	public static final String USER_SCORE_HISTORY_MESSAGE = "com.evnedor.xfnx.setting.USERSCOREHISTORY.message";
	//获取当前积分
	public static final String USER_SCORE_COUNT_MESSAGE = "com.evnedor.xfnx.setting.USERSCORECOUNT.message";
	
	
	/******************************************************************************************* API  *******************************************************************************************/
	
	//用户登录
	public static final int USER_LOGIN_API = 7;
	//用户注册
	public static final int USER_REGIST_API = 4;
	//用户中心
	public static final int USER_CENTER_API = 5;
	//用户修改
	public static final int USER_MODIFY_API = 6;
	//修改密码
	public static final int USER_MODIFY_PWD_API = 8;
	//添加收藏
	public static final int ADD_COLLECTS_API = 12;
	//删除收藏
	public static final int DEL_COLLECTS_API = 13;
	//获取我的收藏列表
	public static final int GET_COLLECTS_LIST_API = 14;
	//用户第三方登录
	public static final int USER_THREAD_LOGIN_API = 27;
	//活动列表
	public static final int ACTIVE_LIST_API = 100;
	//图集列表
	public static final int PHOTOS_TUJI_API = 15;
	//获取我的积分
	public static final int USER_SCORE_API = 22;
	//增加积分记录
	public static final int USER_SCORE_ADD = 23;
	//获取历史积分
	public static final int USER_SCORE_HISTORY = 24;
	//获取当前积分
	public static final int USER_SCORE_COUNT = 25;
	
	
	
	/******************************************************************************************* URL  *******************************************************************************************/
	
	
	//用户登录
	public static final String USER_LOGIN_URL = "http://api.example/Interface/RegisterUserLoginAPI.ashx?action=RegisterUserLoginFunction";
	//用户修改
	public static final String USER_MODIFY_URL = "http://api.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdateInfo";
	//修改密码
	public static final String USER_MODIFY_PWD_URL = "http://api.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdatePSW";
	//添加收藏
	public static final String ADD_COLLECTS_URL = "http://api.example/interface/RegisterUserCollectAPI.ashx?action=InsertUserCollect";
	//删除收藏
	public static final String DEL_COLLECTS_URL = "http://api.example/interface/RegisterUserCollectAPI.ashx?action=DelUserCollect";
	//获取我的收藏列表
	public static final String GET_COLLECTS_LIST_URL = "http://api.example/interface/RegisterUserCollectAPI.ashx?action=GetCollectByUserGUID";
	//用户第三方登录
	public static final String USER_THERAD_LOGIN_URL = "http://api.example/interface/RegisterAPI.ashx?action=InsertThirdRegister";
	//意见反馈
	public static final String USER_SUGRESS_URL = "http://api.example/Interface/RegisterFeedBackAPI.ashx?action=InsertUserFeedBack";
	//活动列表
	public static final String ACTIVE_LIST_URL = "http://api.example/Interface/ActiveAPI.ashx?action=GetActiveListShangla";
	//图集列表
	public static final String PHOTOS_TUJI_URL = "http://api.example/Interface/D5MTImgsApi.ashx?action=GetImgsByPhotosId";
	//获取我的积分
	public static final String USER_SCORE_URL = "http://api.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreTaskList";
	//增加积分记录
	public static final String USER_SCORE_ADD_URL = "http://api.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";
	//获取历史积分
	public static final String USER_SCORE_HISTORY_URL = "http://api.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreHistoryByUserGUID";
	//获取当前积分
	public static final String USER_SCORE_COUNT_URL = "http://api.example/Interface/RegisterUserScoreAPI.ashx?action=GetTaskNumByUserGUID";
	
}
