/*
 * Serves as the base Android activity that the app's screens extend. It gives each activity one
 * ORMLite database helper, adds each instance to the object from ExitApplication.getInstance(),
 * starts the Testin agent and reports pages and sessions to Umeng. It also offers many request
 * starters. Each starter builds an explicit Intent for one of several HTTP service classes and
 * stores an "api" code for the operation, the caller's Messenger under a key for that operation,
 * the "url" and the operation's strings as extras. It then calls startService on the Context it
 * was given and returns. Of the starters only get_AreaList_Cache returns anything; the helper is
 * taken in onCreate and released in onDestroy.
 */
package com.evnedor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.util.Log;
import android.view.Display;
import android.view.animation.Animation;

import com.evnedor.service.ADHttpService;
import com.evnedor.service.ActiveHttpService;
import com.evnedor.service.BaoLiaoHttpService;
import com.evnedor.service.ConvenienceHttpService;
import com.evnedor.service.GoodsHttpService;
import com.evnedor.service.HttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.StartPageHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.evnedor.xfnx.application.ExitApplication;
import com.evnedor.xfnx.db.goods.GoodsAreaListModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.testin.agent.TestinAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Subclasses that override onCreate, onResume, onPause or onDestroy have to call the super method,
 * or they lose the helper setup and release, the ExitApplication registration and the Umeng page
 * and session calls made here.
 */
public class BaseActivity extends Activity {
    /**
     * Set once in onCreate to the default display's width in pixels; it is 0 until then and is
     * private, so subclasses cannot read it.
     */
    private int screenWidth;
    /**
     * Public so subclasses can query the database directly; it is null before onCreate calls
     * getHelper and again after onDestroy. Reading the field outside that window yields null,
     * while getHelper would fetch a helper again.
     */
    public DataHelper dataHelper;
	Animation shake;

    /**
     * Only the first call asks OpenHelperManager for a helper. Later calls reuse the field, so one
     * activity holds one helper until onDestroy releases it.
     */
    public DataHelper getHelper() {
        if (dataHelper == null) {
            dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
        }
        return dataHelper;
    }
	
	/**
	 * 获取我的爆料列表
	 * **/
	
	public void get_my_baoliao(Context context,String url,String UserGUID,String Sign,Messenger messengerMain){
		// Goes to BaoLiaoHttpService with the capitalised key Sign, as do the detail, comment and
		// insert baoliao starters, while get_all_baoliao and get_all_baoliao_down use lower-case
		// sign. Intent extra keys are case-sensitive, so a lookup under the other spelling finds
		// nothing.
		Intent intentNewsInfo = new Intent(context, BaoLiaoHttpService.class);
		intentNewsInfo.putExtra("api",BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.baoliao.my_baoliao.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("UserGUID", UserGUID);
		intentNewsInfo.putExtra("Sign", Sign);
		// startService returns before any request is made and this method reports nothing back, so
		// the caller can only learn the outcome through whatever the service does with the
		// Messenger.
		context.startService(intentNewsInfo);
	}
	
	/**
	 * The top and dtop values are passed through as strings untouched, so any paging arithmetic is
	 * the caller's job; nothing here checks them for null or empty.
	 */
	public void get_all_baoliao(Context context,String url,String top,String dtop,String StID,String sign,Messenger messengerMain){
		Intent intentNewsInfo = new Intent(context, BaoLiaoHttpService.class);
		intentNewsInfo.putExtra("api",BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.baoliao.all_baoliao.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("top", top);
		intentNewsInfo.putExtra("dtop", dtop);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("sign", sign);
		context.startService(intentNewsInfo);
	}
	
	/**
	 * Sends the same extras as get_all_baoliao except dtop, and only the api code and Messenger
	 * key tell the two requests apart.
	 */
	public void get_all_baoliao_down(Context context,String url,String top,String StID,String sign,Messenger messengerMain){
		Intent intentNewsInfo = new Intent(context, BaoLiaoHttpService.class);
		intentNewsInfo.putExtra("api",BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_DOWN_API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.baoliao.all_baoliao_down.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("top", top);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("sign", sign);
		context.startService(intentNewsInfo);
	}
	/**
	 * 获取最新区域二级列表  优先加载缓存
	 * */
	public ArrayList get_AreaList_Cache(Context context,String url,String CityName,String sign,Messenger messengerMain){
		// Reads every cached area row synchronously before the refresh is requested, so the
		// returned list is the database as it stood before this call; an empty table gives an
		// empty list. The call also opens the helper through getHelper if onCreate has not already
		// done so.
		ArrayList<GoodsAreaListModel> list =(ArrayList<GoodsAreaListModel>) this.getHelper().get_goods_area_list().queryForAll();
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_CITY_AREA__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.baoliao.goodstop_baoliao.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("CityName", CityName);
		intentNewsInfo.putExtra("sign", sign);
		// The refresh starts only after the list has been read, so this call never returns rows
		// fetched by its own request; the returned list is only the earlier cache.
		context.startService(intentNewsInfo);
		return list;
	}
	
	
	/**
	 * 设置默认联系地址
	 * **/
	public void defalt_address(Context context,String url,String ID,String UserGUID,Messenger messengerMain){
		// Sends only ID and UserGUID with no sign extra, unlike the address update and add
		// starters.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_DEFAULT_CONTACTSADDRESS__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.default_contacts_address.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("ID", ID);
		intentNewsInfo.putExtra("UserGUID", UserGUID);
		context.startService(intentNewsInfo);
	}

	/**
	 * 删除联系等地址
	 * **/
	public void del_address(Context context,String url,String ID,String UserGUID,Messenger messengerMain){
		// Sends the same two extras as defalt_address, so the api code and Messenger key are the
		// only things that distinguish a delete request from a set-default request.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_DEL_CONTACTSADDRESS__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.del_contacts_address.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("ID", ID);
		intentNewsInfo.putExtra("UserGUID", UserGUID);
		context.startService(intentNewsInfo);
	}

	
	/**
	 * 修改联系地址
	 * **/
	public void modify_address(Context context,String url,String ID,String ContactsAddress,String ContactsArea,String ContactsEmail,String ContactsName,String ContactsPhone,String ContactsZipPost,String IsDefault,String UserGUID,String sign,Messenger messengerMain){
		// The arguments are positional strings, so callers must supply them in exactly this order:
		// ID, address, area, email, name, phone, zip, IsDefault, UserGUID, sign. putExtra accepts
		// null, so a null argument travels as a null extra rather than failing here.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_UPDATE_CONTACTSADDRESS__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.update_contacts_address.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("ID", ID);
		intentNewsInfo.putExtra("ContactsAddress", ContactsAddress);
		intentNewsInfo.putExtra("ContactsArea", ContactsArea);
		intentNewsInfo.putExtra("ContactsEmail", ContactsEmail);
		intentNewsInfo.putExtra("ContactsName", ContactsName);
		intentNewsInfo.putExtra("ContactsPhone", ContactsPhone);
		intentNewsInfo.putExtra("ContactsZipPost", ContactsZipPost);
		intentNewsInfo.putExtra("IsDefault", IsDefault);
		intentNewsInfo.putExtra("UserGUID", UserGUID);
		intentNewsInfo.putExtra("sign", sign);
		
		context.startService(intentNewsInfo);
	}
	
	
	
	/**
	 * 添加联系地址
	 * **/
	public void add_goods_address(Context context,String url,String StID,String ContactsAddress,String ContactsArea,String ContactsEmail,String ContactsName,String ContactsPhone,String ContactsZipPost,String UserGUID,String IsDefault,String sign,Messenger messengerMain){
		// Takes StID where modify_address takes ID. UserGUID comes before IsDefault here but after
		// it in modify_address, so copying a call between the two silently swaps those two values.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_ADD_CONTACTSADDRESS__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.add_contacts_address.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("ContactsAddress", ContactsAddress);
		intentNewsInfo.putExtra("ContactsArea", ContactsArea);
		intentNewsInfo.putExtra("ContactsEmail", ContactsEmail);
		intentNewsInfo.putExtra("ContactsName", ContactsName);
		intentNewsInfo.putExtra("ContactsPhone", ContactsPhone);
		intentNewsInfo.putExtra("ContactsZipPost", ContactsZipPost);
		intentNewsInfo.putExtra("UserGUID", UserGUID);
		intentNewsInfo.putExtra("IsDefault", IsDefault);
		intentNewsInfo.putExtra("sign", sign);
		
		context.startService(intentNewsInfo);
	}
	
	/**
	 * 获取联系地址列表
	 * **/
	public void get_Contacts_AddressList(Context context,String url,String StID,String UserGUID,Messenger messengerMain){
		// A read request keyed only by StID and UserGUID; no sign is sent.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_CONTACTS_ADDRESS__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.contacts_address.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("UserGUID", UserGUID);
		context.startService(intentNewsInfo);
	}
	
	
	/**
	 * 搜索商品
	 * **/
	public void get_Search_GoodsList(Context context,String url,String Search,String StID,String sign,Messenger messengerMain){
		// The search text goes out exactly as given under the key Search; there is no trimming and
		// no empty check here, so an empty query is still sent.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_SEARCH_GOODSLIST__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.search_goodslist.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("Search", Search);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("sign", sign);
		context.startService(intentNewsInfo);
	}
	
	
	
	/**
	 * 获取GoodsType下商品列表
	 * **/
	public void get_GoodsType_GoodsList(Context context,String url,String num,
			String AreaCode,String GoodsType,String StID,String sign,String ALL,String ShowOrder,String load_static,Messenger messengerMain){
		// Sends num, while get_GoodsType_GoodsList_UP sends top and dtop in its place. Both use
		// the same api code, the same Messenger key and the same other extras, so only num versus
		// top and dtop differs between the two requests.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.goodstype_goodslist.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("num", num);
		intentNewsInfo.putExtra("AreaCode", AreaCode);
		intentNewsInfo.putExtra("GoodsType", GoodsType);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("sign", sign);
		intentNewsInfo.putExtra("ALL", ALL);
		intentNewsInfo.putExtra("ShowOrder", ShowOrder);
		intentNewsInfo.putExtra("load_static", load_static);
		
		context.startService(intentNewsInfo);
	}
	
	/**
	 * 获取GoodsType下商品列表
	 * **/
	public void get_GoodsType_GoodsList_UP(Context context,String url,String top,String dtop,
			String AreaCode,String GoodsType,String StID,String sign,String ALL,String ShowOrder,String load_static,Messenger messengerMain){
		// Its argument list puts top and dtop where the other form takes num, and from AreaCode
		// onward it matches that form position for position.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.goodstype_goodslist.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("top", top);
		intentNewsInfo.putExtra("dtop", dtop);
		intentNewsInfo.putExtra("AreaCode", AreaCode);
		intentNewsInfo.putExtra("GoodsType", GoodsType);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("sign", sign);
		intentNewsInfo.putExtra("ALL", ALL);
		intentNewsInfo.putExtra("ShowOrder", ShowOrder);
		intentNewsInfo.putExtra("load_static", load_static);
		
		context.startService(intentNewsInfo);
	}
	
	/**
	 * 删除订单
	 * **/
	public void del_GoodsOrder(Context context,String url,String[] list,Messenger messengerMain){
		// Reads its values by position from list: index 0 goes out as ID, 1 as PayStatus, 2 as
		// sign. With a two-element array, reading list[2] throws ArrayIndexOutOfBoundsException
		// after the Intent is built but before startService, so no request is sent; a null array
		// throws NullPointerException at list[0].
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_GOODSORDERDEL_API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.goodssubmit.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("ID", list[0]);
		intentNewsInfo.putExtra("PayStatus", list[1]);
		intentNewsInfo.putExtra("sign", list[2]);
		
		context.startService(intentNewsInfo);
	}
	
	
	
	/**
	 * 获取商品留言
	 * **/
	public void get_GoodsCommList(Context context,String url,String[] list,Messenger messengerMain){
		// Same positional contract as del_GoodsOrder with three entries: list[0] becomes num,
		// list[1] GID and list[2] sign; a shorter array throws before startService is reached.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_GOODSCOMMLIST_API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.goodscommlist.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("num", list[0]);
		intentNewsInfo.putExtra("GID", list[1]);
		intentNewsInfo.putExtra("sign", list[2]);
		
		context.startService(intentNewsInfo);
	}
	
	/**
	 * 保存提交商品留言
	 * **/
	public void inset_GoodsCommList(Context context,String url,String[] list,Messenger messengerMain){
		// Needs five entries in this order: commentContent, getGoodPoint, userGUID, GCID,
		// StarLevel. The user key here is the lower-camel userGUID, not the UserGUID most other
		// starters write.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_GOODSCOMM_INSERT__API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.goodscomm_insert.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("commentContent", list[0]);
		intentNewsInfo.putExtra("getGoodPoint", list[1]);
		intentNewsInfo.putExtra("userGUID", list[2]);
		intentNewsInfo.putExtra("GCID", list[3]);
		intentNewsInfo.putExtra("StarLevel", list[4]);
		context.startService(intentNewsInfo);
	}
	/**
	 * 获取商品全部分类
	 * **/
	public void get_GoodsAllType(Context context,String url,String[] list,String StID,Messenger messengerMain){
		// Mixes sources: ParentID and sign come from list[0] and list[1], while StID is a separate
		// argument. A one-entry array throws when list[1] is read, after StID has already been
		// stored.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_GOODSTYPE_API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.goodstype.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("ParentID", list[0]);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("sign", list[1]);
		context.startService(intentNewsInfo);
	}
	
	
	/**
	 * 获取商品列表
	 * **/
	public void get_GoodsList(Context context,String url,String num,String StID,String GoodsType,String ALL,String AreaCode,String ShowOrder,String sign,String load_static,Messenger messengerMain){
		// Sends num, while get_GoodsList_Shangla sends the same api code and Messenger key with
		// top and dtop instead; the remaining extras are identical.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_GOODSLIST_API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.goodslist.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("num", num);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("GoodsType", GoodsType);
		intentNewsInfo.putExtra("ALL", ALL);
		intentNewsInfo.putExtra("AreaCode", AreaCode);
		intentNewsInfo.putExtra("ShowOrder", ShowOrder);
		intentNewsInfo.putExtra("sign", sign);
		intentNewsInfo.putExtra("load_static", load_static);
		context.startService(intentNewsInfo);
	}
	
	/**
	 * 获取商品列表
	 * **/
	public void get_GoodsList_Shangla(Context context,String url,String top,String dtop,String StID,String GoodsType,String ALL,String AreaCode,String ShowOrder,String sign,String load_static,Messenger messengerMain){
		// Extras form a keyed map, so the order of the putExtra calls does not matter; only the
		// key names and values reach the service.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_GOODSLIST_API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.goodslist.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("top", top);
		intentNewsInfo.putExtra("dtop", dtop);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("GoodsType", GoodsType);
		intentNewsInfo.putExtra("ALL", ALL);
		intentNewsInfo.putExtra("AreaCode", AreaCode);
		intentNewsInfo.putExtra("ShowOrder", ShowOrder);
		intentNewsInfo.putExtra("sign", sign);
		intentNewsInfo.putExtra("load_static", load_static);
		context.startService(intentNewsInfo);
	}
	
	/**
	 * 获取首页分类商品
	 * **/
	public void get_GoodsIndex(Context context,String url,String num,String StID,String sign,Messenger messengerMain){
		// The argument list puts num before StID; the request carries just num, StID and sign,
		// with none of the AreaCode or ShowOrder extras that get_GoodsIndexMore adds.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_GOODSINDEX_API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.goodsindex.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("num", num);
		intentNewsInfo.putExtra("sign", sign);
		context.startService(intentNewsInfo);
	}
	
	/**
	 * 获取商品详情
	 * **/
	public void get_GoodsDetail(Context context,String url,String gid,String sign,Messenger messengerMain){
		// The gid parameter is written under the upper-case key GID, the same key that
		// get_GoodsCommList and get_goodscomm use.
		Intent intentNewsInfo = new Intent(context, GoodsHttpService.class);
		intentNewsInfo.putExtra("api",GoodsAPI.GOODS_GOODSDETAIL_API);
		intentNewsInfo.putExtra("com.evnedor.xfnx.goods.goodsdetail.message", messengerMain);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("GID", gid);
		intentNewsInfo.putExtra("sign", sign);
		context.startService(intentNewsInfo);
	}
	
	
	/**
	 * 上传视频
	 * **/
	public void insert_video(Context context,String url,String ChannelID,String UserName,String Name,String ImageUrl,String Detail,String UploadType,String FileDate,String UserGUID,String StID,String sign,String FileName,String FileExt,Messenger messenger){
		// Video requests go to HttpService with constants from API. All thirteen strings after
		// context are copied verbatim, including FileDate as one String extra. Intent extras pass
		// through Binder, whose transaction buffer is limited to about a megabyte, so a very large
		// value can make startService throw instead of sending.
		Intent intentshitiji = new Intent(context, HttpService.class);
		intentshitiji.putExtra("api", API.VIDEO_INSERT_API);
		intentshitiji.putExtra("com.evnedor.xfnx.setting.VIDEOINSERT.message", messenger);
		intentshitiji.putExtra("url", url);
		intentshitiji.putExtra("ChannelID", ChannelID);
		intentshitiji.putExtra("UserName", UserName);
		intentshitiji.putExtra("Name", Name);
		intentshitiji.putExtra("ImageUrl", ImageUrl);
		intentshitiji.putExtra("Detail", Detail);
		intentshitiji.putExtra("UploadType", UploadType);
		intentshitiji.putExtra("FileDate", FileDate);
		intentshitiji.putExtra("UserGUID", UserGUID);
		intentshitiji.putExtra("StID", StID);
		intentshitiji.putExtra("sign", sign);
		intentshitiji.putExtra("FileName", FileName);
		intentshitiji.putExtra("FileExt", FileExt);
		context.startService(intentshitiji);
	}
	
	/**
	 * 搜索视频
	 * **/
	public void video_search(Context context,String url,String UserGUID,String sign,Messenger messenger){
		
	}
	
	
	/**
	 * 获取我上传的视频
	 * **/
	public void get_myupload_video(Context context,String url,String UserGUID,String sign,Messenger messenger){
		// Sends only UserGUID and sign; unlike the video search request, no StID is included.
		Intent intentshitiji = new Intent(context, HttpService.class);
		intentshitiji.putExtra("api", API.VIDEO_MY_UPLOAD_API);
		intentshitiji.putExtra("com.evnedor.xfnx.setting.MYUPLOADVIDEO.message", messenger);
		intentshitiji.putExtra("url", url);
		intentshitiji.putExtra("UserGUID", UserGUID);
		intentshitiji.putExtra("sign", sign);
		
		context.startService(intentshitiji);
	}
	
	/**
	 * 获取视频详情
	 * **/
	public void get_video_detail(Context context,String url,String VideoID,Messenger messenger){
		// The VideoID argument is stored under the generic key ID, not VideoID, and no sign is
		// sent with it.
		Intent intentshitiji = new Intent(context, HttpService.class);
		intentshitiji.putExtra("api", API.VIDEO_DETAIL_API);
		intentshitiji.putExtra("com.evnedor.xfnx.setting.VideoDetail.message", messenger);
		intentshitiji.putExtra("url", url);
		intentshitiji.putExtra("ID", VideoID);
		context.startService(intentshitiji);
	}

	
	
	
	/**
	 * 保存视频评论
	 * **/
	public void insert_video_comments(Context context,String url,String commentContent,String userGUID,String MID,Messenger messenger){
		// The target video goes under MID, the same key that both video comment loaders use.
		Intent intentshitiji = new Intent(context, HttpService.class);
		intentshitiji.putExtra("api", API.VIDEO_INSERT_COMMENTS_API);
		intentshitiji.putExtra("com.evnedor.xfnx.setting.VideoiNSERTComments.message", messenger);
		intentshitiji.putExtra("url", url);
		intentshitiji.putExtra("commentContent", commentContent);
		intentshitiji.putExtra("userGUID", userGUID);
		intentshitiji.putExtra("MID", MID);
		context.startService(intentshitiji);
	}
	
	/**
	 * 视频上拉加载评论
	 * **/
	public void get_video_comments_shangla(Context context,String url,String top,String dtop,String MID,String sign,Messenger messenger){
		// Passes top and dtop through unchanged; get_video_comments_xiala sends num instead and
		// has its own api code and Messenger key, so the two requests never share a key.
		Intent intentshitiji = new Intent(context, HttpService.class);
		intentshitiji.putExtra("api", API.VIDEO_COMMENTS_SHANGLA_API);
		intentshitiji.putExtra("com.evnedor.xfnx.setting.VideoCommentsShangLa.message", messenger);
		intentshitiji.putExtra("url", url);
		intentshitiji.putExtra("top", top);
		intentshitiji.putExtra("dtop", dtop);
		intentshitiji.putExtra("MID", MID);
		intentshitiji.putExtra("sign", sign);
		
		context.startService(intentshitiji);
	}
	/**
	 * 视频下拉加载评论
	 * **/
	public void get_video_comments_xiala(Context context,String url,String num,String MID,String sign,Messenger messenger){
		// Sends num, MID and sign; nothing here checks that num is numeric.
		Intent intentshitiji = new Intent(context, HttpService.class);
		intentshitiji.putExtra("api", API.VIDEO_COMMENTS_XIALA_API);
		intentshitiji.putExtra("com.evnedor.xfnx.setting.VideoCommentsXiaLa.message", messenger);
		intentshitiji.putExtra("url", url);
		intentshitiji.putExtra("num", num);
		intentshitiji.putExtra("MID", MID);
		intentshitiji.putExtra("sign", sign);
		
		context.startService(intentshitiji);
	}
	
	/**
	 * 视频顶
	 * **/
	public void video_ding(Context context,String url,String ID,Messenger messenger){
		// video_ding and video_cai send the same single ID extra and differ only in api code and
		// Messenger key; no user identifier and no sign goes with either.
		Intent intentshitiji = new Intent(context, HttpService.class);
		intentshitiji.putExtra("api", API.VIDEO_DING_API);
		intentshitiji.putExtra("com.evnedor.xfnx.setting.VideoDing.message", messenger);
		intentshitiji.putExtra("url", url);
		intentshitiji.putExtra("ID", ID);
		context.startService(intentshitiji);
	}
	
	/**
	 * 视频踩
	 * **/
	public void video_cai(Context context,String url,String ID,Messenger messenger){
		Intent intentshitiji = new Intent(context, HttpService.class);
		intentshitiji.putExtra("api", API.VIDEO_CAI_API);
		intentshitiji.putExtra("com.evnedor.xfnx.setting.VideocCai.message", messenger);
		intentshitiji.putExtra("url", url);
		intentshitiji.putExtra("ID", ID);
		context.startService(intentshitiji);
	}
	

	/**
	 * 获取图集
	 * **/
	public void get_photos_tuji(Context context,String url,String PhotosID,String sign,Messenger messenger){
		// Goes to UserCenterHttpService with UsercenterAPI's constant and carries only PhotosID
		// and sign.
		Intent intentPhotos = new Intent(context, UserCenterHttpService.class);
		intentPhotos.putExtra("api", UsercenterAPI.PHOTOS_TUJI_API);	
		intentPhotos.putExtra("com.evnedor.xfnx.PhotosTuji.message", messenger);
		intentPhotos.putExtra("url", url);
		intentPhotos.putExtra("PhotosID", PhotosID);
		intentPhotos.putExtra("sign", sign);
		context.startService(intentPhotos);
	}
	
	

	/**
	 * 获取文章详情
	 * **/
	public void get_new_detail(Context context,String url,String guid,String sign,Messenger messenger){
		// The article is named by the lower-case key guid. The Messenger key is a plain string
		// containing an activity class name; no class is referenced by it.
		Intent intentNewsInfo = new Intent(context, NewsHttpService.class);
		intentNewsInfo.putExtra("api", NewsAPI.NEW_DETAIL_API);	
		intentNewsInfo.putExtra("com.evnedor.xfnx.activity.news.NewsDetailActivity.message", messenger);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("guid", guid);
		intentNewsInfo.putExtra("sign", sign);
		context.startService(intentNewsInfo);
	}
	
	/**
	 * 视频栏目
	 * **/
	public void get_video_channe(Context context,String url,String StID,String ParentID,Messenger messenger){
		// Sends StID and ParentID with upper-case first letters and no sign, to HttpService rather
		// than NewsHttpService.
		Intent intentUserCenter = new Intent(context, HttpService.class);
		intentUserCenter.putExtra("api", API.VIDEO_CHANNE_API);	
		intentUserCenter.putExtra("com.evnedor.xfnx.setting.VideoChanne.message", messenger);
		intentUserCenter.putExtra("url", url);
		intentUserCenter.putExtra("StID", StID);
		intentUserCenter.putExtra("ParentID", ParentID);
		context.startService(intentUserCenter);
	}
	
	/**
	 * 会员登录
	 * **/
	public void user_login(Context context,String url,
			String stid,String UserName,String UserPassWord,Messenger messenger){
		// The stid parameter is stored under StID; UserName and UserPassWord are handed to the
		// service as string extras, exactly as given.
		Intent intentUserCenter = new Intent(context, UserCenterHttpService.class);
		intentUserCenter.putExtra("api", UsercenterAPI.USER_LOGIN_API);	
		intentUserCenter.putExtra("com.evnedor.xfnx.setting.UserLogin.message", messenger);
		intentUserCenter.putExtra("url", url);
		intentUserCenter.putExtra("StID", stid);
		intentUserCenter.putExtra("UserName", UserName);
		intentUserCenter.putExtra("UserPassWord", UserPassWord);
		context.startService(intentUserCenter);
	}
	
	/**
	 * 获取栏目下内容
	 * **/
	public void get_news_lanmu(Context context,String url,String stID,String parentID,String sign, Messenger messenger){
		// Uses stID and parentID with lower-case first letters, which are distinct keys from the
		// StID and ParentID that get_video_channe writes.
		Intent intentSubChannel = new Intent(context, NewsHttpService.class);
		intentSubChannel.putExtra("api", NewsAPI.NEW_LANMU_API);
		intentSubChannel.putExtra("com.evnedor.xfnx.news.lanmu.message", messenger);
		intentSubChannel.putExtra("url",url);
		intentSubChannel.putExtra("stID", stID);
		intentSubChannel.putExtra("parentID", parentID);
		intentSubChannel.putExtra("sign", sign);
		context.startService(intentSubChannel);
	}
	

	/**
	 * super.onCreate runs first, as Activity requires; after this method returns, dataHelper is
	 * set for every subclass.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 Display display = this.getWindowManager().getDefaultDisplay();
	     // Reads the width once at creation in the current orientation; a rotation recreates the
	     // activity by default, and that runs this line again.
	     screenWidth = display.getWidth();//手机屏幕的宽度
		// Opens the helper eagerly, so subclass code that reads dataHelper after calling
		// super.onCreate finds it already set.
		this.getHelper();
		// Each new instance is added here on every creation, including the recreation after a
		// rotation.
		ExitApplication.getInstance().addActivity(this);
		// Runs on every activity creation, not once per process, because each screen inherits this
		// onCreate.
		TestinAgent.init(this); 
	}
	
	/**
	 * 获取用户收藏列表
	 * **/
	public void get_collects_list(Context context,String url,String CollectType,String stid,String UserGUID,Messenger messenger){
		// StID travels under the lower-case key stid, as in add_user_collects; writing url before
		// api changes nothing because extras are keyed.
		Intent intentUserCenter = new Intent(context, UserCenterHttpService.class);
		intentUserCenter.putExtra("url", url);
		intentUserCenter.putExtra("api", UsercenterAPI.GET_COLLECTS_LIST_API);	
		intentUserCenter.putExtra("com.evnedor.xfnx.GetCollectsList.message", messenger);
		intentUserCenter.putExtra("CollectType", CollectType);
		intentUserCenter.putExtra("stid", stid);
		intentUserCenter.putExtra("UserGUID", UserGUID);
		context.startService(intentUserCenter);
	}
	
	/**
	 * 删除用户个人中心收藏
	 * **/
	public void del_user_collects(Context context,String url,String ID,Messenger messenger){
		// Sends only ID, with no UserGUID or stid alongside it.
		Intent intentUserCenter = new Intent(context, UserCenterHttpService.class);
		intentUserCenter.putExtra("url", url);
		intentUserCenter.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);	
		intentUserCenter.putExtra("com.evnedor.xfnx.userDelCollects.message", messenger);
		intentUserCenter.putExtra("ID", ID);
		context.startService(intentUserCenter);
	}

	/**
	 * 添加用户收藏
	 * **/
	public void add_user_collects(Context context,String url,String CollectType,String stid,String CollectID,String UserGUID,String userName,Messenger main){
		// The Messenger parameter is named main but is stored like every other messenger; the
		// userName key is lower camel here, while user_login writes UserName.
		Intent intentUserCenter = new Intent(context, UserCenterHttpService.class);
		intentUserCenter.putExtra("url", url);
		intentUserCenter.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);	
		intentUserCenter.putExtra("com.evnedor.xfnx.userCollects.message", main);
		intentUserCenter.putExtra("CollectType", CollectType);
		intentUserCenter.putExtra("stid", stid);
		intentUserCenter.putExtra("CollectID", CollectID);
		intentUserCenter.putExtra("UserGUID", UserGUID);
		intentUserCenter.putExtra("userName", userName);
		context.startService(intentUserCenter);
	}
	/**
	 * 会员中心
	 * **/
	public void user_center(Context context,String userGuid,String url,Messenger messenger){
		// The argument order is context, userGuid, url, whereas most starters take url second;
		// passing them the other way round swaps the two extras without any error.
		Intent intentUserCenter = new Intent(context, UserCenterHttpService.class);
		intentUserCenter.putExtra("api", UsercenterAPI.USER_CENTER_API);	
		intentUserCenter.putExtra("com.evnedor.xfnx.setting.UserCenterModel.message", messenger);
		intentUserCenter.putExtra("UserGUID",userGuid);
		intentUserCenter.putExtra("url", url);
		context.startService(intentUserCenter);
	}
	/**
	 * 会员修改
	 * ***/
	public void user_modify(Context context,String userid,String url,String UserGUID,String UserAddress,String UserEmail,String UserZipPost,String UserPhone,String UserNickName,String UserRealName,Messenger messenger){
		// The parameter order (userid, url, UserGUID, address, email, zip, phone, nickname, real
		// name) differs from the order the extras are written. Because keys carry the meaning,
		// only the call's argument order has to match the signature.
		Intent intentUserCenter = new Intent(context, UserCenterHttpService.class);
		intentUserCenter.putExtra("api", UsercenterAPI.USER_MODIFY_API);	
		intentUserCenter.putExtra("com.evnedor.xfnx.setting.UserModify.message", messenger);
		intentUserCenter.putExtra("url", url);
		intentUserCenter.putExtra("UserGUID", UserGUID);
		intentUserCenter.putExtra("UserAddress", UserAddress);
		intentUserCenter.putExtra("UserEmail", UserEmail);
		intentUserCenter.putExtra("UserRealName",UserRealName);
		intentUserCenter.putExtra("UserNickName",UserNickName);
		intentUserCenter.putExtra("UserPhone", UserPhone);
		intentUserCenter.putExtra("UserZipPost", UserZipPost);
		intentUserCenter.putExtra("userid", userid);
		context.startService(intentUserCenter);
	}

	/**
	 * 会员修改密码
	 * **/
	
	public void user_modify_pwd(Context context,String url,String UserGUID,String UserOldPassWord,String UserNewPassWord,Messenger messenger){
		// Both passwords go out as string extras; nothing here compares them or checks that the
		// new one is non-empty.
		Intent intentUserModfiPwd = new Intent(context, UserCenterHttpService.class);
		intentUserModfiPwd.putExtra("api", UsercenterAPI.USER_MODIFY_PWD_API);	
		intentUserModfiPwd.putExtra("com.evnedor.xfnx.setting.UserModifyPwd.message", messenger);
		intentUserModfiPwd.putExtra("url", url);
		intentUserModfiPwd.putExtra("UserGUID", UserGUID);
		intentUserModfiPwd.putExtra("UserOldPassWord", UserOldPassWord);
		intentUserModfiPwd.putExtra("UserNewPassWord", UserNewPassWord);
		context.startService(intentUserModfiPwd);	
	}
	/**
	 * 第三方登录
	 * **/
	public void user_thread_login(Context context,String url,String StID,String UserName,String UserNickName,String UserIcon,String UserSex,String UserSource,String ThirdUser,Messenger messenger){
		// Sends StID plus six profile strings under keys that match their parameter names; StID is
		// upper-case here, while user_register writes stID.
		Intent intentUserLogin = new Intent(context, UserCenterHttpService.class);
		intentUserLogin.putExtra("api", UsercenterAPI.USER_THREAD_LOGIN_API);	
		intentUserLogin.putExtra("com.evnedor.xfnx.setting.USERTHREADMESSAGE.message", messenger);
		intentUserLogin.putExtra("url", url);
		intentUserLogin.putExtra("StID", StID);
		intentUserLogin.putExtra("UserName", UserName);
		intentUserLogin.putExtra("UserNickName", UserNickName);
		intentUserLogin.putExtra("UserIcon", UserIcon);
		intentUserLogin.putExtra("UserSex", UserSex);
		intentUserLogin.putExtra("UserSource", UserSource);
		intentUserLogin.putExtra("ThirdUser", ThirdUser);
		context.startService(intentUserLogin);
	}
	
	/**
	 * 会员注册
	 * **/
	public void user_register(Context context,
			String url,String UserPassWord,
			String userZipPost,String userName,String userRealName,String userNickName,String stID,String userEmail,String userAddress,String userPhone,String UserSource,String UserSex,Messenger messenger){
		// Sends eleven strings after url, mostly under lower-camel keys such as userName and stID;
		// UserPassWord, UserSource and UserSex are the upper-case exceptions. A misspelled key
		// leaves the service's lookup for that field empty.
		Intent intentRegisgter = new Intent(context, UserCenterHttpService.class);
		intentRegisgter.putExtra("api", UsercenterAPI.USER_REGIST_API);	
		intentRegisgter.putExtra("com.evnedor.xfnx.setting.RegisterActivity.message", messenger);
		intentRegisgter.putExtra("url", url);
		intentRegisgter.putExtra("UserPassWord", UserPassWord);
		intentRegisgter.putExtra("userZipPost", userZipPost);
		intentRegisgter.putExtra("userName", userName);
		intentRegisgter.putExtra("userRealName", userRealName);
		intentRegisgter.putExtra("userNickName",userNickName);
		intentRegisgter.putExtra("stID", stID);
		intentRegisgter.putExtra("userEmail", userEmail);
		intentRegisgter.putExtra("userAddress", userAddress);
		intentRegisgter.putExtra("userPhone",userPhone);
		intentRegisgter.putExtra("UserSource", UserSource);
		intentRegisgter.putExtra("UserSex", UserSex);
		context.startService(intentRegisgter);
	}
	
	/**
	 * 获取爆料详情
	 * ***/
	public void get_BaoliaoDetail(Context context,String url,String ID,String Sign,Messenger messenger){
		// Requests one item by ID, using the capitalised Sign key.
		Intent intentUserLogin = new Intent(context, BaoLiaoHttpService.class);
		intentUserLogin.putExtra("api", BaoLiaoAPI.BAOLIAO_DETAIL_BAOLIAO__API);	
		intentUserLogin.putExtra("com.evnedor.xfnx.baoliao.detail_baoliao.message", messenger);
		intentUserLogin.putExtra("url", url);
		intentUserLogin.putExtra("ID", ID);
		intentUserLogin.putExtra("Sign", Sign);
		context.startService(intentUserLogin);
	}
	
	/**
	 * 获取爆料评论
	 * *****/
	
	public void get_BaoliaoComm(Context context,String url,String drop,String num,String rid,String Sign,Messenger messenger){
		// drop, num and rid are forwarded unchanged; this is the only starter that sends a drop
		// extra, and rid is the same key that add_BaoliaoComm writes.
		Intent intentUserLogin = new Intent(context, BaoLiaoHttpService.class);
		intentUserLogin.putExtra("api", BaoLiaoAPI.BAOLIAO_COMM_BAOLIAO__API);	
		intentUserLogin.putExtra("com.evnedor.xfnx.baoliao.comm_baoliao.message", messenger);
		intentUserLogin.putExtra("url", url);
		intentUserLogin.putExtra("drop", drop);
		intentUserLogin.putExtra("num", num);
		intentUserLogin.putExtra("rid", rid);
		intentUserLogin.putExtra("Sign", Sign);
		context.startService(intentUserLogin);
	}
	/**
	 * 添加爆料评论
	 * ****/
	
	public void add_BaoliaoComm(Context context,String url,String rid,String commentContent,String GetGoodPoint,String pid,String userGUID,String Sign,Messenger messenger){
		// pid and rid are separate keys; the user key is lower-camel userGUID, as in
		// inset_GoodsCommList, not the UserGUID used elsewhere.
		Intent intentUserLogin = new Intent(context, BaoLiaoHttpService.class);
		intentUserLogin.putExtra("api", BaoLiaoAPI.BAOLIAO_ADDCOMM_BAOLIAO__API);	
		intentUserLogin.putExtra("com.evnedor.xfnx.baoliao.addcomm_baoliao.message", messenger);
		intentUserLogin.putExtra("url", url);
		intentUserLogin.putExtra("rid", rid);
		intentUserLogin.putExtra("commentContent", commentContent);
		intentUserLogin.putExtra("GetGoodPoint", GetGoodPoint);
		intentUserLogin.putExtra("pid", pid);
		intentUserLogin.putExtra("userGUID", userGUID);
		intentUserLogin.putExtra("Sign", Sign);
		context.startService(intentUserLogin);
	}
	
	
	/**
	 * 会员积分列表
	 * ***/
	
	public void get_userscore_list(Context context,String url,String StID,String UserGUID,Messenger messenger){
		// Sends StID and UserGUID only; get_userscore_history adds ScoreType to the same pair.
		Intent intentShiTiJi = new Intent(context, UserCenterHttpService.class);
		intentShiTiJi.putExtra("api", UsercenterAPI.USER_SCORE_API);	
		intentShiTiJi.putExtra("com.evnedor.xfnx.setting.USERSCORE.message", messenger);
		intentShiTiJi.putExtra("url", url);
		intentShiTiJi.putExtra("StID", StID);
		intentShiTiJi.putExtra("UserGUID", UserGUID);
		context.startService(intentShiTiJi);
	}
	
	/**
	 * onPageStart here pairs with onPageEnd in onPause under the same runtime class name, so each
	 * subclass is reported as its own page.
	 */
	@Override
	public void onResume() {
		super.onResume();
		  //umeng 友盟
	     MobclickAgent.onPageStart(this.getClass().getName()); 
	     // Logs the runtime class name with a trailing question mark under the tag "tag" on every
	     // resume.
	     Log.i("tag", this.getClass().getName()+"?");
		 MobclickAgent.onResume(this);
	}
	
	/**
	 * Ends the page before pausing the session, the reverse of the order used in onResume.
	 */
	@Override
	public void onPause() {
		super.onPause();
		 //umeng 友盟
		 MobclickAgent.onPageEnd(this.getClass().getName()); 
		 MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Hands back the helper that getHelper took, so the last screen to go closes the database.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			// Clearing the field stops a later getHelper from returning the released helper; it
			// would request a new one instead.
			dataHelper = null;
		}
	}
	
	
	
	/**
	 * 爆料
	 */
	public void insert_Baoliao(Context context,String url, String StID, String RevelationContent, String UserPhone, String RevelationType, String PicUrl, String VideoUrl, String Longitude, String Latitude, String Sign,String UserGUID,String FileDate, Messenger messenger) {
		// Longitude and Latitude travel as strings, so the caller decides their format. FileDate
		// is one String extra and is subject to the same Binder size limit noted for insert_video.
		Intent intentNewsInfo = new Intent(context, BaoLiaoHttpService.class);
		intentNewsInfo.putExtra("api", BaoLiaoAPI.BAOLIAO_INSERT_BAOLIAO__API);	
		intentNewsInfo.putExtra("com.evnedor.xfnx.baoliao.insert_baoliao.message", messenger);
		intentNewsInfo.putExtra("url", url);
		intentNewsInfo.putExtra("StID", StID);
		intentNewsInfo.putExtra("RevelationContent", RevelationContent);
		intentNewsInfo.putExtra("UserGUID", UserGUID);
		intentNewsInfo.putExtra("UserPhone", UserPhone);
		intentNewsInfo.putExtra("RevelationType", RevelationType);
		intentNewsInfo.putExtra("PicUrl", PicUrl);
		intentNewsInfo.putExtra("VideoUrl", VideoUrl);
		intentNewsInfo.putExtra("Longitude", Longitude);
		intentNewsInfo.putExtra("Latitude", Latitude);
		intentNewsInfo.putExtra("Sign", Sign);
		intentNewsInfo.putExtra("FileDate",FileDate);
		context.startService(intentNewsInfo);
	}
	
	
	/**
	 * 获取最新积分
	 * **/
	
	public void get_user_score_count(Context context,String url,String StID,String UserGUID,String TaskCode,Messenger messenger){
		// Sends StID, UserGUID and TaskCode; add_userscore also takes TaskCode, together with
		// ScoreType and ExchangeID.
		Intent intentUserScore = new Intent(context, UserCenterHttpService.class);
		intentUserScore.putExtra("api", UsercenterAPI.USER_SCORE_COUNT);	
		intentUserScore.putExtra("com.evnedor.xfnx.setting.USERSCORECOUNT.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("StID", StID);
		intentUserScore.putExtra("UserGUID", UserGUID);
		intentUserScore.putExtra("TaskCode", TaskCode);
		context.startService(intentUserScore);
	}
	
	/**
	 * 获取积分记录
	 * **/
	
	public void get_userscore_history(Context context,String url,String StID,String UserGUID,String ScoreType,Messenger messenger){
		// Sends the same StID and UserGUID as get_userscore_list, plus ScoreType.
		Intent intentUserScore = new Intent(context, UserCenterHttpService.class);
		intentUserScore.putExtra("api", UsercenterAPI.USER_SCORE_HISTORY);	
		intentUserScore.putExtra("com.evnedor.xfnx.setting.USERSCOREHISTORY.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("StID", StID);
		intentUserScore.putExtra("UserGUID", UserGUID);
		intentUserScore.putExtra("ScoreType", ScoreType);
		context.startService(intentUserScore);
	}
	
	/**
	 * 添加会员积分
	 * **/
	
	public void add_userscore(Context context,String url,String UserGUID,String UserName,String ScoreType,String TaskCode,String ExchangeID,String StID,Messenger messenger){
		// The argument order puts StID last, after ExchangeID, while most score starters take StID
		// right after url; a positional mix-up silently shifts every value.
		Intent intentUserScore = new Intent(context, UserCenterHttpService.class);
		intentUserScore.putExtra("api", UsercenterAPI.USER_SCORE_ADD);	
		intentUserScore.putExtra("com.evnedor.xfnx.setting.USERSCOREADD.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("UserGUID", UserGUID);
		intentUserScore.putExtra("UserName", UserName);
		intentUserScore.putExtra("ScoreType", ScoreType);
		intentUserScore.putExtra("TaskCode", TaskCode);
		intentUserScore.putExtra("ExchangeID", ExchangeID);
		intentUserScore.putExtra("StID", StID);
		context.startService(intentUserScore);
	}
	
	
	
	/**
	 * 获取广告列表
	 * ***/
	public void get_ad_list(Context context,String url,String StID,String Chid,String ADType,String ADFor,String IsIndexAD,String sign,Messenger main){
		// The channel value is stored under Chid here but under ChID in get_ad_compare; these are
		// distinct keys because extras are case-sensitive.
		Intent intentUserScore = new Intent(context, ADHttpService.class);
		intentUserScore.putExtra("api", ADAPI.AD_LIST_API);	
		intentUserScore.putExtra("com.evnedor.xfnx.ad.list.message", main);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("ADType", ADType);
		intentUserScore.putExtra("ADFor", ADFor);
		intentUserScore.putExtra("Chid", Chid);
		intentUserScore.putExtra("sign", sign);
		intentUserScore.putExtra("StID", StID);
		intentUserScore.putExtra("IsIndexAD", IsIndexAD);
		context.startService(intentUserScore);
	}
	/**
	 * 获取广告对比列表
	 * ***/
	public void get_ad_compare(Context context,String url,String StID,String ChID,String ADType,String sign,Messenger messenger) {
		// Sends StID, ADType, ChID and sign, without the ADFor and IsIndexAD extras that
		// get_ad_list includes.
		Intent intentUserScore = new Intent(context, ADHttpService.class);
		intentUserScore.putExtra("api", ADAPI.AD_COMPARE_API);	
		intentUserScore.putExtra("com.evnedor.xfnx.ad.compare.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("StID", StID);
		intentUserScore.putExtra("ADType", ADType);
		intentUserScore.putExtra("ChID", ChID);
		intentUserScore.putExtra("sign", sign);
		context.startService(intentUserScore);
	}
	
	/**
	 * 广告点击量统计
	 * **/
	public void get_ad_click(Context context,String url,String OPType,String OPID,String OPName,String UserGUID,String Device,String System,String Resolution,String Network,String CarrierOperator,String StID,String sign,Messenger messenger){
		// A String parameter named System hides java.lang.System inside this method, so calls such
		// as System.currentTimeMillis() would not compile here without the full package name.
		// Device, network and carrier values come only from the caller; nothing is measured here.
		Intent intentUserScore = new Intent(context, ADHttpService.class);
		intentUserScore.putExtra("api", ADAPI.AD_CLICK_COUNT_API);	
		intentUserScore.putExtra("com.evnedor.xfnx.ad.click.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("OPType", OPType);
		intentUserScore.putExtra("OPID", OPID);
		intentUserScore.putExtra("OPName", OPName);
		intentUserScore.putExtra("UserGUID", UserGUID);
		intentUserScore.putExtra("Device", Device);
		intentUserScore.putExtra("System", System);
		intentUserScore.putExtra("Resolution", Resolution);
		intentUserScore.putExtra("Network", Network);
		intentUserScore.putExtra("CarrierOperator", CarrierOperator);
		intentUserScore.putExtra("StID", StID);
		intentUserScore.putExtra("sign", sign);
		context.startService(intentUserScore);
	}
	
	/**
	 * 获取启动页图片
	 * **/
	public void get_openpic_list(Context context,String url,String StID,String sign,String ForApp,Messenger messenger){
		// ForApp is the last String argument here but comes before sign in get_openpic_compare, so
		// the two calls cannot be swapped position for position.
		Intent intentUserScore = new Intent(context, StartPageHttpService.class);
		intentUserScore.putExtra("api", StartPageAPI.OPENPIC_LIST_API);	
		intentUserScore.putExtra("com.evnedor.xfnx.openpic.list.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("StID", StID);
		intentUserScore.putExtra("sign", sign);
		intentUserScore.putExtra("ForApp", ForApp);
		context.startService(intentUserScore);
	}
	
	/**
	 * 获取启动页图片比对
	 * ***/
	public void get_openpic_compare(Context context,String url,String StID,String ForApp,String sign,Messenger messenger){
		// Sends the same StID, ForApp and sign as get_openpic_list, under its own api code and
		// Messenger key.
		Intent intentUserScore = new Intent(context, StartPageHttpService.class);
		intentUserScore.putExtra("api", StartPageAPI.OPENPIC_COMPARE_API);	
		intentUserScore.putExtra("com.evnedor.xfnx.openpic.compare.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("StID", StID);
		intentUserScore.putExtra("ForApp", ForApp);
		intentUserScore.putExtra("sign", sign);
		context.startService(intentUserScore);
	}
	
	/**
	 * 获取便民信息列表
	 * ****/
	public void get_convenience_list(Context context,String url,String StID,String sign,Messenger messenger){
		// The smallest request here: just StID and sign, besides url.
		Intent intentUserScore = new Intent(context, ConvenienceHttpService.class);
		intentUserScore.putExtra("api", ConvenienceAPI.CONVENIENCE_LIST_API);	
		intentUserScore.putExtra("com.evnedor.xfnx.convenience.list.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("StID", StID);
		intentUserScore.putExtra("sign", sign);
		context.startService(intentUserScore);
	}
	
	
	/**
	 * 获取活动列表
	 * ***/

	public void get_active_list(Context context,String url,String state,String num,String top,String dtop,String StID,String sign,Messenger messenger){
		// Sends state, num, top and dtop together in one request, unlike the paired goods and
		// video loaders, which send either num or top and dtop.
		Intent intentUserScore = new Intent(context, ActiveHttpService.class);
		intentUserScore.putExtra("api", ActiveAPI.ACTIVE_LIST_API);	
		intentUserScore.putExtra("com.evnedor.xfnx.active.list.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("state", state);
		intentUserScore.putExtra("num", num);
		intentUserScore.putExtra("top", top);
		intentUserScore.putExtra("dtop", dtop);
		intentUserScore.putExtra("StID", StID);
		intentUserScore.putExtra("sign", sign);
		context.startService(intentUserScore);
	}
	
	/**
	 * 获取商品评论
	 * ***/
	public void get_goodscomm(Context context,String url,String top,String dtop,String GID,String sign,Messenger messenger){
		// Uses the same GID key as get_GoodsCommList, but pages by top and dtop and has its own
		// api code.
		Intent intentUserScore = new Intent(context, GoodsHttpService.class);
		intentUserScore.putExtra("api", GoodsAPI.GOODS_COMMENT_API);	
		intentUserScore.putExtra("com.evnedor.xfnx.goods.comment.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("top", top);
		intentUserScore.putExtra("dtop", dtop);
		intentUserScore.putExtra("GID", GID);
		intentUserScore.putExtra("sign", sign);
		context.startService(intentUserScore);
	}
	
	/***
	 * 视频搜索
	 * **/
	public void video_search(Context context,String url,String Search,String sign,String StID,Messenger messenger){
		// The search text goes out as given under the key Search, the same key
		// get_Search_GoodsList uses, but to HttpService with a video api code.
		Intent intentUserScore = new Intent(context, HttpService.class);
		intentUserScore.putExtra("api", API.VIDEO_SEARCH_API);	
		intentUserScore.putExtra("com.evnedor.xfnx.setting.VIDEOSEARCH.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("Search", Search);
		intentUserScore.putExtra("sign", sign);
		intentUserScore.putExtra("StID", StID);
		context.startService(intentUserScore);
	}
	
	/**
	 * 商品比对
	 * *****/
	public void get_GoodsCompare(Context context,String url,String StID,String Type,String sign,Messenger messenger){
		// Type is the only selector sent besides StID and sign.
		Intent intentUserScore = new Intent(context, GoodsHttpService.class);
		intentUserScore.putExtra("api", GoodsAPI.GOODSTYPE_COMPARE_API);	
		intentUserScore.putExtra("com.evnedor.xfnx.goodstype.compare.message", messenger);
		intentUserScore.putExtra("url", url);
		intentUserScore.putExtra("StID", StID);
		intentUserScore.putExtra("Type", Type);
		intentUserScore.putExtra("sign", sign);
		context.startService(intentUserScore);
	}
	
	//抓取更多首页商品
	public void get_GoodsIndexMore(Context context,String url,String num,String StID,String AreaCode,String ShowOrder,String sign,Messenger messenger){
		// Unlike get_GoodsIndex, this request also sends AreaCode and ShowOrder.
		Intent intentGoodsIndexMore = new Intent(context, GoodsHttpService.class);
		intentGoodsIndexMore.putExtra("api", GoodsAPI.GOODSMORE_GOODSINDEX_API);	
		intentGoodsIndexMore.putExtra("com.evnedor.xfnx.goodsmore.goodsindex.message", messenger);
		intentGoodsIndexMore.putExtra("url", url);
		intentGoodsIndexMore.putExtra("num", num);
		intentGoodsIndexMore.putExtra("StID", StID);
		intentGoodsIndexMore.putExtra("AreaCode", AreaCode);
		intentGoodsIndexMore.putExtra("ShowOrder", ShowOrder);
		intentGoodsIndexMore.putExtra("sign", sign);
		context.startService(intentGoodsIndexMore);
	}
	
	/**
	 * Has its own api code and Messenger key, unlike the GoodsList and GoodsType pairs, which
	 * share theirs; top and dtop take the place of num.
	 */
	public void get_GoodsIndexMore_UP(Context context,String url,String top,String dtop,String StID,String AreaCode,String ShowOrder,String sign,Messenger messenger){
		Intent intentGoodsIndexMore_up = new Intent(context, GoodsHttpService.class);
		intentGoodsIndexMore_up.putExtra("api", GoodsAPI.GOODSMORE_GOODSINDEX_UP_API);	
		intentGoodsIndexMore_up.putExtra("com.evnedor.xfnx.goodsmore.goodsindex_up.message", messenger);
		intentGoodsIndexMore_up.putExtra("url", url);
		intentGoodsIndexMore_up.putExtra("top", top);
		intentGoodsIndexMore_up.putExtra("dtop", dtop);
		intentGoodsIndexMore_up.putExtra("StID", StID);
		intentGoodsIndexMore_up.putExtra("AreaCode", AreaCode);
		intentGoodsIndexMore_up.putExtra("ShowOrder", ShowOrder);
		intentGoodsIndexMore_up.putExtra("sign", sign);
		context.startService(intentGoodsIndexMore_up);
	}
}
