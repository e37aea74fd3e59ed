package com.evnedor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.support.v4.app.Fragment;

import com.evnedor.service.ADHttpService;
import com.evnedor.service.BaoLiaoHttpService;
import com.evnedor.service.GoodsHttpService;
import com.evnedor.service.HttpService;
import com.evnedor.service.IndexHttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Each helper builds one Intent for a background service. The "api" extra selects the operation, a
 * message key carries the reply Messenger, and the other extras are request parameters. Extra
 * names are case-sensitive and must match what the service reads.
 */
public class BaseFragment extends Fragment {

	/**
	 * Created lazily by getHelper and left null until the first call; onDestroy releases it.
	 */
	public DataHelper dataHelper;

	public BaseFragment() {
	}

	/**
	 * 获取我的爆料列表
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param Sign
	 * @param messenger
	 */
	public void get_my_baoliao(Context context, String url, String UserGUID,
			String Sign, Messenger messenger) {
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API);
		intent.putExtra(BaoLiaoAPI.BAOLIAO_MY_BAOLIAO_MESSAGE, messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		// This sends "Sign" capitalised, while get_all_baoliao sends "sign".
		intent.putExtra("Sign", Sign);
		context.startService(intent);
	}

	/**
	 * 获取所有爆料列表
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param Sign
	 * @param messenger
	 */
	public void get_all_baoliao(Context context, String url, String top, String dtop,
			String StID, String Sign, Messenger messenger) {
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		// Always 201, even when url is the pull-down endpoint.
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API);
		intent.putExtra(BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_MESSAGE, messenger);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", Sign);
		context.startService(intent);
	}

	/**
	 * 提交订单
	 * 
	 * @param context
	 * @param url
	 * @param args
	 * @param messenger
	 */
	public void submit_order(Context context, String url, String[] args,
			Messenger messenger) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSORDER_INSERT_API);
		intent.putExtra("com.evnedor.xfnx.goods.goodssubmit.message", messenger);
		intent.putExtra("url", url);
		// args needs at least 13 entries in this fixed order, from args[0] userGUID to args[12]
		// sign. A shorter array throws ArrayIndexOutOfBoundsException before the service starts.
		intent.putExtra("userGUID", args[0]);
		intent.putExtra("BuyNum", args[1]);
		intent.putExtra("ContactsPerson", args[2]);
		intent.putExtra("ContactsPhone", args[3]);
		intent.putExtra("IsRealObject", args[4]);
		intent.putExtra("DispatchingAddress", args[5]);
		intent.putExtra("DispatchingTime", args[6]);
		intent.putExtra("GoodsID", args[7]);
		intent.putExtra("SinglePrice", args[8]);
		intent.putExtra("TotalPrice", args[9]);
		intent.putExtra("StID", args[10]);
		intent.putExtra("ReMark", args[11]);
		intent.putExtra("sign", args[12]);
		context.startService(intent);
	}

	/**
	 * 订单列表
	 * 
	 * @param context
	 * @param url
	 * @param userGUID
	 * @param PayStatus
	 * @param sign
	 * @param messenger
	 */
	public void get_order_list(Context context, String url, String userGUID,
			String PayStatus, String sign, Messenger messenger) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSORDERS_API);
		intent.putExtra("com.evnedor.xfnx.goods.goodsorders.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("userGUID", userGUID);
		intent.putExtra("PayStatus", PayStatus);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取视频列表
	 * 
	 * @param context
	 * @param url
	 * @param stID
	 * @param top
	 * @param dtop
	 * @param channelID
	 * @param type
	 * @param messenger
	 */
	public void get_video_list(Context context, String url, String stID, String top,
			String dtop, String channelID, String type, Messenger messenger) {
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_LIST_API);
		intent.putExtra(API.VIDEO_LIST_MESSAGE, messenger);
		intent.putExtra("StID", stID);
		intent.putExtra("top", top);
		intent.putExtra("url", url);
		intent.putExtra("type", type);
		intent.putExtra("ChannelID", channelID);
		// dtop is sent only when type is exactly "up", case-sensitive. Any other value, including
		// "UP", leaves the extra absent.
		if ("up".equals(type)) {
			intent.putExtra("dtop", dtop);
		}
		context.startService(intent);
	}

	/**
	 * 获取资讯列表接口
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param channelID
	 * @param onlyHasPic
	 * @param sign
	 *            为空时按 num/chid/sign 请求，否则按 top/dtop/chid/sign 请求
	 * @param messenger
	 */
	public void get_new_list(Context context, String url, String top, String dtop,
			String channelID, String onlyHasPic, String sign,
			Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_LIST_API);
		intent.putExtra("com.evnedor.xfnx.activity.news.news_activity.message", messenger);
		intent.putExtra("state", sign);
		intent.putExtra("url", url);
		// An empty sign shifts the parameters: top goes as "num", dtop as "chid", channelID as
		// "sign", and onlyHasPic is dropped. With sign "", top "20", dtop "7" and channelID "1",
		// the service gets num=20, chid=7, sign=1. A null sign takes the else branch.
		if ("".equals(sign)) {
			intent.putExtra("num", top);
			intent.putExtra("chid", dtop);
			intent.putExtra("sign", channelID);
		} else {
			intent.putExtra("top", top);
			intent.putExtra("dtop", dtop);
			intent.putExtra("chid", channelID);
			intent.putExtra("sign", onlyHasPic);
		}
		context.startService(intent);
	}

	/**
	 * Needs an attached fragment, because getActivity() returns null before attach and after
	 * detach.
	 */
	public DataHelper getHelper() {
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(this.getActivity(),
					DataHelper.class);
		}
		return dataHelper;
	}

	/**
	 * 删除用户收藏
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param messenger
	 */
	public void del_user_collects(Context context, String url, String ID,
			Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		// Collect ids are 12 for add, 13 for delete and 14 for list, all sent to
		// UserCenterHttpService.
		intent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		intent.putExtra("com.evnedor.xfnx.userDelCollects.message",
				messenger);
		intent.putExtra("ID", ID);
		context.startService(intent);

	}

	/**
	 * 添加用户收藏
	 * 
	 * @param context
	 * @param url
	 *            url地址
	 * @param collectType
	 * @param stID
	 *            地市ID
	 * @param collectID
	 * @param userGUID
	 * @param userName
	 * @param messenger
	 */
	public void add_user_collects(Context context, String url,
			String collectType, String stID, String collectID,
			String userGUID, String userName, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
		intent.putExtra("com.evnedor.xfnx.userCollects.message", messenger);
		intent.putExtra("CollectType", collectType);
		// The key is lowercase "stid" here, unlike "StID" in the ad, video and goods calls.
		intent.putExtra("stid", stID);
		intent.putExtra("CollectID", collectID);
		intent.putExtra("UserGUID", userGUID);
		intent.putExtra("userName", userName);
		context.startService(intent);

	}

	@Override
	public void onResume() {
		super.onResume();
		// The runtime class name is the page name, so each subclass is reported separately.
		// onPause ends the same name, keeping start and end paired.
		MobclickAgent.onPageStart(getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getName());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			dataHelper = null;
		}
	}

	/**
	 * 获取热点轮播图
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param num
	 * @param top
	 * @param dtop
	 * @param sign
	 * @param state
	 * @param ID
	 * @param messenger
	 */
	public void get_index_list(Context context, String url, String StID, String num,
			String top, String dtop, String sign, String state, String ID,
			Messenger messenger) {
		Intent intent = new Intent(context, IndexHttpService.class);
		// 100 here is read by IndexHttpService, not the active-list service.
		intent.putExtra("api", IndexAPI.INDEX_LIST_API);
		intent.putExtra("com.evnedor.xfnx.index.list.message", messenger);
		intent.putExtra("state", state);
		intent.putExtra("ID", ID);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("num", num);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取广告接口
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param Chid
	 * @param ADtype
	 * @param ADFor
	 * @param IsIndexAD
	 * @param Sign
	 * @param messenger
	 */
	public void get_ad_list(Context context, String url, String StID, String Chid,
			String ADtype, String ADFor, String IsIndexAD, String Sign,
			Messenger messenger) {
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_LIST_API);
		intent.putExtra(ADAPI.AD_LIST_MESSAGE, messenger);
		intent.putExtra("url", url);
		// The parameter is ADtype, but the key is "ADType".
		intent.putExtra("ADType", ADtype);
		intent.putExtra("ADFor", ADFor);
		intent.putExtra("Chid", Chid);
		intent.putExtra("IsIndexAD", IsIndexAD);
		intent.putExtra("sign", Sign);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * 广告对比接口
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param ChID
	 * @param ADType
	 * @param Sign
	 * @param messenger
	 */
	public void get_ad_compare(Context context, String url, String StID, String ChID,
			String ADType, String Sign, Messenger messenger) {
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_COMPARE_API);
		intent.putExtra(ADAPI.AD_COMPARE_MESSAGE, messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ADType", ADType);
		// The key is "ChID", while get_ad_list sends "Chid".
		intent.putExtra("ChID", ChID);
		intent.putExtra("sign", Sign);
		context.startService(intent);
	}

	/**
	 * 广告点击统计接口
	 * 
	 * @param context
	 * @param url
	 * @param oPType
	 * @param oPID
	 * @param oPName
	 * @param userGUID
	 * @param device
	 * @param system
	 * @param resolution
	 * @param network
	 * @param carrierOperator
	 * @param stID
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_click(Context context, String url, String oPType, String oPID,
			String oPName, String userGUID, String device, String system,
			String resolution, String network, String carrierOperator,
			String stID, String sign, Messenger messenger) {
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_CLICK_COUNT_API);
		intent.putExtra(ADAPI.AD_CLICK_COUNT_MESSAGE, messenger);
		intent.putExtra("url", url);
		intent.putExtra("OPType", oPType);
		intent.putExtra("OPID", oPID);
		intent.putExtra("OPName", oPName);
		intent.putExtra("UserGUID", userGUID);
		intent.putExtra("Device", device);
		intent.putExtra("System", system);
		intent.putExtra("Resolution", resolution);
		intent.putExtra("Network", network);
		intent.putExtra("CarrierOperator", carrierOperator);
		intent.putExtra("StID", stID);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 查询用户收藏列表
	 * 
	 * @param context
	 * @param url
	 * @param collectType
	 * @param stID
	 * @param userGUID
	 * @param messenger
	 */
	public void get_collects_list(Context context, String url, String collectType,
			String stID, String userGUID, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.GET_COLLECTS_LIST_API);
		intent.putExtra("com.evnedor.xfnx.GetCollectsList.message",
				messenger);
		intent.putExtra("CollectType", collectType);
		intent.putExtra("stid", stID);
		intent.putExtra("UserGUID", userGUID);
		context.startService(intent);
	}

	/**
	 * 获取收货地址列表
	 * 
	 * @param context
	 * @param url
	 * @param stID
	 * @param userGUID
	 * @param messenger
	 */
	public void get_Contacts_AddressList(Context context, String url,
			String stID, String userGUID, Messenger messenger) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		// Goods ids used here are 103 for submit, 105 for the order list and 111 for addresses,
		// each with its own message key.
		intent.putExtra("api", GoodsAPI.GOODS_CONTACTS_ADDRESS__API);
		intent.putExtra("com.evnedor.xfnx.goods.contacts_address.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", stID);
		intent.putExtra("UserGUID", userGUID);
		context.startService(intent);
	}

}
