/*
 * Calls the request helpers of BaseActivity, BaseFragment and BaseFragmentActivity against the API
 * the tests run with, and checks both the reply Message and the rows left in the local ORM tables.
 * Many tests chain calls: an ID or GUID read with field from one reply becomes the argument of the
 * next request, so the order of calls inside a test matters. A failed request shows as a reply
 * whose what is API.HANDLER_GETDATA_ERROR, and an empty page as API.NODATA; other replies go
 * through records, and their records are checked by count or by a named field. The three base
 * classes are mixed on purpose, so one helper is checked from more than one class.
 */
package com.evnedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.evnedor.base.ADAPI;
import com.evnedor.base.API;
import com.evnedor.base.ActiveAPI;
import com.evnedor.base.BaoLiaoAPI;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.BaseFragment;
import com.evnedor.base.BaseFragmentActivity;
import com.evnedor.base.ConvenienceAPI;
import com.evnedor.base.GoodsAPI;
import com.evnedor.base.IndexAPI;
import com.evnedor.base.NewsAPI;
import com.evnedor.base.StartPageAPI;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.util.Assistant;
import com.evnedor.xfnx.db.goods.GoodsAreaListModel;
import com.evnedor.xfnx.db.news.UserCollects;
import com.evnedor.xfnx.db.news.UserInfoModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The request helpers, as a subclass calls them, answered by the web API stand-in.
 */
public class RequestsTest extends AppTest {

	/**
	 * The station id passed to every station-scoped request, so the expected counts refer to the
	 * records the server keeps under API.STID.
	 */
	private static final String STID = API.STID;
	/** Requests whose URL the callers give: no constant names them. */
	private static final String REGISTER_URL = "http://api.example/Interface/RegisterAPI.ashx?action=InsertRegisterUser";
	private static final String NEWS_LIST_URL = "http://news.example/interface/NewsAPI.ashx?action=GetNewsListShangla";
	private static final String NEWS_DETAIL_URL = "http://news.example/interface/NewsAPI.ashx?action=GetNewsInfoByGuid";

	/**
	 * These are made with new and are never created through Robolectric, because only their
	 * request helpers are called; the cached area list is the one test that builds a created
	 * activity.
	 */
	private final BaseActivity activity = new BaseActivity();
	private final BaseFragment fragment = new BaseFragment();
	private final BaseFragmentActivity fragmentActivity = new BaseFragmentActivity();

	@Test
	public void registerAndLogInStoreTheUser() {
		// The GUID of the first record returned by registration is kept so it can be compared with
		// the stored user after the log-in below.
		String guid = field(records(call(m -> activity.user_register(app, REGISTER_URL, "pw1", "250000", "wangwu", "王五",
				"老王", STID, "w@mail.example", "经十路", "13900000000", "4", "1", m))).get(0), "UserGUID");
		// A second registration under the same user name fails even with most fields empty; the
		// reply carries HANDLER_GETDATA_ERROR and the server's message as obj rather than any
		// records.
		Message again = call(m -> fragmentActivity.user_register(app, REGISTER_URL, "pw2", "", "wangwu", "", "", STID, "", "", "", m));
		assertEquals(API.HANDLER_GETDATA_ERROR, again.what);
		assertEquals("用户名已存在", again.obj);

		// Logging in with the first password must leave the registered user as the one
		// Assistant.getUserInfoByOrm reads back, so the GUID matches the one from registration.
		records(call(m -> fragmentActivity.user_login(app, UsercenterAPI.USER_LOGIN_URL, STID, "wangwu", "pw1", m)));
		assertEquals(guid, Assistant.getUserInfoByOrm(app).getUserGUID());

		// The third-party login runs twice with the same openid: the second call must also succeed
		// on an already stored user, and both times the stored GUID equals the returned one with
		// login mode "1".
		for (int i = 0; i < 2; i++) {
			UserInfoModel qq = (UserInfoModel) records(call(m -> activity.user_thread_login(app, UsercenterAPI.USER_THERAD_LOGIN_URL,
					STID, "qq-1", "QQ用户", "http://portal.example/qq.png", "1", "1", "openid-1", m))).get(0);
			assertEquals("1", qq.getLoginMode());
			assertEquals(qq.getUserGUID(), Assistant.getUserInfoByOrm(app).getUserGUID());
		}
	}

	@Test
	public void collectsAddListAndDelete() {
		// A collect of type "1" for u-1002, whose ID is kept for the two deletes at the end.
		String id = field(records(call(m -> activity.add_user_collects(app, UsercenterAPI.ADD_COLLECTS_URL, "1", STID, "news-99",
				"u-1002", "lisi", m))).get(0), "ID");
		// A second collect of type "2"; listing with type "1" then returns one and listing with an
		// empty type returns both.
		records(call(m -> fragment.add_user_collects(app, UsercenterAPI.ADD_COLLECTS_URL, "2", STID, "video-9", "u-1002", "lisi", m)));
		assertEquals(1, records(call(m -> activity.get_collects_list(app, UsercenterAPI.GET_COLLECTS_LIST_URL, "1", STID, "u-1002", m))).size());
		List<?> all = records(call(m -> fragment.get_collects_list(app, UsercenterAPI.GET_COLLECTS_LIST_URL, "", STID, "u-1002", m)));
		assertEquals(2, all.size());
		assertTrue(all.get(0) instanceof UserCollects);
		// Two list calls returned 1 and then 2 records, yet the local table holds 2, not 3, so
		// listing again does not store the same collect twice.
		assertEquals(2, db().get_collects().countOf());

		// The same ID is deleted twice: the first succeeds, and the second gets
		// HANDLER_GETDATA_ERROR because the server no longer has it.
		records(call(m -> fragmentActivity.del_user_collects(app, UsercenterAPI.DEL_COLLECTS_URL, id, m)));
		assertEquals(API.HANDLER_GETDATA_ERROR, call(m -> activity.del_user_collects(app, UsercenterAPI.DEL_COLLECTS_URL, id, m)).what);
		// After the delete a fresh list returns 1 and the local table also counts 1, so the
		// removed collect is gone locally as well as on the server.
		assertEquals(1, records(call(m -> activity.get_collects_list(app, UsercenterAPI.GET_COLLECTS_LIST_URL, "", STID, "u-1002", m))).size());
		assertEquals(1, db().get_collects().countOf());
	}

	@Test
	public void scoresTasksAndPhotoAlbums() {
		// Adding a "login" score for u-1001 puts that task code first in its history, and the
		// count for that code then reads "1".
		records(call(m -> activity.add_userscore(app, UsercenterAPI.USER_SCORE_ADD_URL, "u-1001", "zhangsan", "1", "login", "", STID, m)));
		List<?> history = records(call(m -> activity.get_userscore_history(app, UsercenterAPI.USER_SCORE_HISTORY_URL, STID, "u-1001", "1", m)));
		assertEquals("login", field(history.get(0), "TaskCode"));
		assertEquals("1", field(records(call(m -> activity.get_user_score_count(app, UsercenterAPI.USER_SCORE_COUNT_URL, STID, "u-1001",
				"login", m))).get(0), "Num"));
		assertEquals("每日登录", field(records(call(m -> activity.get_userscore_list(app, UsercenterAPI.USER_SCORE_URL, STID, "u-1001", m))).get(0), "TaskName"));
		// The first argument selects the album: "7" gives two pictures and "8" one, whichever base
		// class sends the request.
		assertEquals(2, records(call(m -> activity.get_photos_tuji(app, UsercenterAPI.PHOTOS_TUJI_URL, "7", "1", m))).size());
		assertEquals(1, records(call(m -> fragmentActivity.get_photos_tuji(app, UsercenterAPI.PHOTOS_TUJI_URL, "8", "1", m))).size());
	}

	@Test
	public void videosVotesCommentsAndUploads() {
		// Channels under parent "0" come back as the same two from the activity and from the
		// fragment activity.
		assertEquals(2, records(call(m -> activity.get_video_channe(app, API.VIDEO_CHANNE_URL, STID, "0", m))).size());
		assertEquals(2, records(call(m -> fragmentActivity.get_video_channe(app, API.VIDEO_CHANNE_URL, STID, "0", m))).size());
		// A pull-down with no last ID returns at least two videos, the second with ID "2"; a
		// pull-up from "2" finds nothing further and replies API.NODATA instead of an error.
		assertEquals("2", field(records(call(m -> fragment.get_video_list(app, API.VIDEO_LIST_XIALA_URL, STID, "2", "", "1", "down", m))).get(1), "ID"));
		assertEquals(API.NODATA, call(m -> fragment.get_video_list(app, API.VIDEO_LIST_SHANGLA_URL, STID, "2", "2", "1", "up", m)).what);

		// One ding and one cai on video 1, after which its detail shows Ding as "1".
		records(call(m -> activity.video_ding(app, API.VIDEO_DING_URL, "1", m)));
		records(call(m -> activity.video_cai(app, API.VIDEO_CAI_URL, "1", m)));
		Object video = records(call(m -> activity.get_video_detail(app, API.VIDEO_DETAIL_URL, "1", m))).get(0);
		assertEquals("1", field(video, "Ding"));
		assertEquals("泉城夜景", field(records(call(m -> fragmentActivity.get_video_detail(app, API.VIDEO_DETAIL_URL, "1", m))).get(0), "Name"));

		// The new comment on video 1 becomes the first entry of the pull-up page; the pull-down
		// call returns one comment when its first argument is "1" and API.NODATA when it is "2".
		records(call(m -> activity.insert_video_comments(app, API.VIDEO_COMMENTS_INSERT_URL, "好看", "u-1001", "1", m)));
		assertEquals("好看", field(records(call(m -> activity.get_video_comments_shangla(app, API.VIDEO_COMMENTS_SHANGLA_URL, "10", "", "1", "1", m))).get(0), "commentContent"));
		assertEquals(1, records(call(m -> activity.get_video_comments_xiala(app, API.VIDEO_COMMENTS_XIALA_URL, "1", "1", "1", m))).size());
		assertEquals(API.NODATA, call(m -> activity.get_video_comments_xiala(app, API.VIDEO_COMMENTS_XIALA_URL, "2", "1", "1", m)).what);

		// A video uploaded by u-1001 heads that user's uploads and is found by a search on part of
		// its name.
		records(call(m -> activity.insert_video(app, API.VIDEO_INSERT_URL, "2", "zhangsan", "黑虎泉晨练", "", "", "1", "", "u-1001", STID, "1", "a", "mp4", m)));
		assertEquals("黑虎泉晨练", field(records(call(m -> activity.get_myupload_video(app, API.VIDEO_MY_UPLOAD_URL, "u-1001", "1", m))).get(0), "Name"));
		assertEquals(1, records(call(m -> activity.video_search(app, API.VIDEO_SEARCH_URL, "黑虎泉", "1", STID, m))).size());
	}

	@Test
	public void newsChannelsListsAndDetail() {
		// The channel call returns two channels whether its last argument is "1" or empty, while
		// get_news_parent_lanmu with API_PARENTID_LANMU puts the parent channel first.
		assertEquals(2, records(call(m -> activity.get_news_lanmu(app, NewsAPI.API_NEW_GET_LANMU_URL, "1", "1", "1", m))).size());
		assertEquals(2, records(call(m -> fragmentActivity.get_news_lanmu(app, NewsAPI.API_NEW_GET_LANMU_URL, "1", "1", "", m))).size());
		assertEquals("新闻", field(records(call(m -> fragmentActivity.get_news_parent_lanmu(app, NewsAPI.API_NEW_GET_LANMU_URL, "1",
				NewsAPI.API_PARENTID_LANMU, "", m))).get(0), "ChannelName"));
		// The news list with "10" and an empty second argument gives two items; with "1" and "12"
		// it gives one item, whose title is checked.
		assertEquals(2, records(call(m -> fragment.get_new_list(app, NEWS_LIST_URL, "10", "", "11", "0", "1", m))).size());
		assertEquals("高铁新线路图公布", field(records(call(m -> fragment.get_new_list(app, NEWS_LIST_URL, "1", "12", "1", "0", "", m))).get(0), "Title"));
		// The detail by GUID "n-2" is the same whichever base class requests it.
		assertEquals("地铁新线开通", field(records(call(m -> activity.get_new_detail(app, NEWS_DETAIL_URL, "n-2", "1", m))).get(0), "Title"));
		assertEquals("地铁新线开通", field(records(call(m -> fragmentActivity.get_new_detail(app, NEWS_DETAIL_URL, "n-2", "1", m))).get(0), "Title"));
	}

	@Test
	public void baoliaoPostListDetailAndComments() {
		// A report posted for u-1001, whose ID is kept; it then leads u-1001's own list, which
		// holds only this one.
		String id = field(records(call(m -> activity.insert_Baoliao(app, BaoLiaoAPI.API_BAOLIAO_INSERT_BAOLIAO_URL, STID, "路面积水", "139",
				"1", "", "", "117", "36", "1", "u-1001", "", m))).get(0), "ID");
		assertEquals("路面积水", field(records(call(m -> activity.get_my_baoliao(app, BaoLiaoAPI.API_BAOLIAO_MY_BAOLIAO_URL, "u-1001", "1", m))).get(0), "RevelationContent"));
		assertEquals(1, records(call(m -> fragment.get_my_baoliao(app, BaoLiaoAPI.API_BAOLIAO_MY_BAOLIAO_URL, "u-1001", "1", m))).size());
		// A pull-down with no last ID returns three reports. A pull-up from "2" puts the new
		// report first, and a pull-up from the new report's own ID replies API.NODATA.
		assertEquals(3, records(call(m -> activity.get_all_baoliao(app, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_DOWN_URL, "10", "", STID, "1", m))).size());
		assertEquals(id, field(records(call(m -> fragment.get_all_baoliao(app, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_UP_URL, "10", "2", STID, "1", m))).get(0), "ID"));
		assertEquals(API.NODATA, call(m -> activity.get_all_baoliao(app, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_UP_URL, "10", id, STID, "1", m)).what);
		// get_all_baoliao_down from "2" returns two records, and report 1's detail gives its own
		// content.
		assertEquals(2, records(call(m -> activity.get_all_baoliao_down(app, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_DOWN_URL, "2", STID, "1", m))).size());
		assertEquals("路灯坏了", field(records(call(m -> activity.get_BaoliaoDetail(app, BaoLiaoAPI.API_BAOLIAO_DETAIL_BAOLIAO_URL, "1", "1", m))).get(0), "RevelationContent"));

		// A comment added to the new report becomes the first entry of that report's pull-down
		// comment list.
		records(call(m -> activity.add_BaoliaoComm(app, BaoLiaoAPI.API_BAOLIAO_ADDCOMM_BAOLIAO_URL, id, "马上处理", "0", "0", "u-1002", "1", m)));
		assertEquals("马上处理", field(records(call(m -> activity.get_BaoliaoComm(app, BaoLiaoAPI.API_BAOLIAO_COMM_BAOLIAO_URL_DOWN, "", "1", id, "1", m))).get(0), "commentContent"));
	}

	@Test
	public void goodsListsDetailCommentsAndOrders() {
		// Pull-up from "1" starts at ID "3". The type list for area 370102 holds one goods item,
		// and its pull-up from "5" replies API.NODATA.
		assertEquals(2, records(call(m -> activity.get_GoodsList(app, GoodsAPI.API_GOODS_GOODSLIST_DOWN_URL, "1", STID, "1", "", "", "", "1", "", m))).size());
		assertEquals("3", field(records(call(m -> activity.get_GoodsList_Shangla(app, GoodsAPI.API_GOODS_GOODSLIST_UP_URL, "1", "1", STID, "1", "", "", "", "1", "", m))).get(0), "ID"));
		assertEquals("平阴玫瑰茶", field(records(call(m -> activity.get_GoodsDetail(app, GoodsAPI.API_GOODS_GOODSDETAIL_URL, "2", "1", m))).get(0), "Name"));
		// These helpers take their query values as a String array: {"0", "1"} gives two types.
		assertEquals(2, records(call(m -> activity.get_GoodsAllType(app, GoodsAPI.API_GOODS_GOODSTYPE_URL, new String[] { "0", "1" }, STID, m))).size());
		assertEquals(1, records(call(m -> activity.get_GoodsType_GoodsList(app, GoodsAPI.API_GOODS_GOODSTYEP_GOODSLIST_URL, "1", "370102", "1", STID, "1", "", "", "", m))).size());
		assertEquals(API.NODATA, call(m -> activity.get_GoodsType_GoodsList_UP(app, GoodsAPI.API_GOODS_GOODSTYEP_GOODSLIST_UP_URL, "5", "1", "370102", "1", STID, "1", "", "", "", m)).what);
		assertEquals("龙山小米", field(records(call(m -> activity.get_Search_GoodsList(app, GoodsAPI.API_GOODS_SEARCH_GOODSLIST_URL, "小米", STID, "1", m))).get(0), "Name"));
		assertEquals(3, records(call(m -> activity.get_GoodsIndex(app, GoodsAPI.API_GOODS_GOODSINDEX_URL, "1", STID, "1", m))).size());
		assertEquals(2, records(call(m -> activity.get_GoodsCompare(app, GoodsAPI.GOODSTYPE_COMPARE_API_URL, STID, "", "1", m))).size());
		assertEquals(2, records(call(m -> activity.get_GoodsIndexMore(app, GoodsAPI.API_GOODSMORE_GOODSINDEX_URL, "1", STID, "370102", "", "1", m))).size());
		assertEquals("2", field(records(call(m -> activity.get_GoodsIndexMore_UP(app, GoodsAPI.API_GOODSMORE_GOODSINDEX_UP_URL, "1", "1", STID, "370102", "", "1", m))).get(0), "ID"));

		// The inserted comment carries "2" as its fourth entry, and get_goodscomm with "2" returns
		// it first, while the list read with {"1","1","1"} still starts with an older comment.
		records(call(m -> activity.inset_GoodsCommList(app, GoodsAPI.API_GOODS_GOODSCOMM_INSERT_URL, new String[] { "不错", "1", "u-1001", "2", "4" }, m)));
		assertEquals("很新鲜", field(records(call(m -> activity.get_GoodsCommList(app, GoodsAPI.API_GOODS_GOODSCOMMLIST_URL, new String[] { "1", "1", "1" }, m))).get(0), "commentContent"));
		assertEquals("不错", field(records(call(m -> activity.get_goodscomm(app, GoodsAPI.GOODS_COMMENT_URL, "10", "", "2", "1", m))).get(0), "commentContent"));

		// An order submitted for u-1002 is the first in that user's order list, and after
		// del_GoodsOrder with its ID the same list comes back empty.
		String order = field(records(call(m -> fragment.submit_order(app, GoodsAPI.API_GOODS_GOODSORER_INSERT_URL, new String[] { "u-1002", "2",
				"李四", "138", "1", "经七路", "", "3", "25.00", "50.00", STID, "", "1" }, m))).get(0), "ID");
		assertEquals(order, field(records(call(m -> fragment.get_order_list(app, GoodsAPI.API_GOODS_GOODSORDERS_URL, "u-1002", "", "1", m))).get(0), "ID"));
		records(call(m -> activity.del_GoodsOrder(app, GoodsAPI.API_GOODS_GOODSORDERDEL_URL, new String[] { order, "", "1" }, m)));
		assertEquals(0, records(call(m -> fragment.get_order_list(app, GoodsAPI.API_GOODS_GOODSORDERS_URL, "u-1002", "", "1", m))).size());
	}

	@Test
	public void addressesAddListChangeDefaultAndDelete() {
		// An address for u-1002, whose ID is used for the modify, default and delete calls that
		// follow.
		String id = field(records(call(m -> activity.add_goods_address(app, GoodsAPI.API_GOODS_ADD_CONTACTSADDRESS_URL, STID, "经七路2号", "370103",
				"", "李四", "138", "250001", "u-1002", "0", "1", m))).get(0), "ID");
		records(call(m -> activity.modify_address(app, GoodsAPI.API_GOODS_UPDATE_CONTACTSADDRESS_URL, id, "经七路8号", "370103", "", "李四", "138",
				"250001", "0", "u-1002", "1", m)));
		records(call(m -> activity.defalt_address(app, GoodsAPI.API_GOODS_DEFAULT_CONTACTSADDRESS_URL, id, "u-1002", m)));
		// u-1002 lists one address, and the local table holds it with the modified street, so the
		// list stores what the server returns.
		List<?> list = records(call(m -> fragment.get_Contacts_AddressList(app, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, STID, "u-1002", m)));
		assertEquals(1, list.size());
		assertEquals(1, db().get_goods_useraddress().queryForEq("ContactsAddress", "经七路8号").size());
		// Listing u-1001 as well brings the table to 2, one address per user, so listing one user
		// keeps the other user's row.
		records(call(m -> activity.get_Contacts_AddressList(app, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, STID, "u-1001", m)));
		assertEquals(2, db().get_goods_useraddress().countOf());

		// Making u-1001's address "2" the default returns the changed record with IsDefault "1".
		List<?> changed = records(call(m -> activity.defalt_address(app, GoodsAPI.API_GOODS_DEFAULT_CONTACTSADDRESS_URL, "2", "u-1001", m)));
		assertEquals("1", field(changed.get(0), "IsDefault"));
		// After u-1002's address is deleted, that user's list comes back empty.
		records(call(m -> activity.del_address(app, GoodsAPI.API_GOODS_DELCONTACTSADDRESS_URL, id, "u-1002", m)));
		assertEquals(0, records(call(m -> activity.get_Contacts_AddressList(app, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, STID, "u-1002", m))).size());
	}

	@Test
	public void areaListComesFromTheCacheFirst() {
		// Unlike the plain instances above, this activity is built and created through
		// Robolectric.
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).create().get();
		// Holds each helper's return value, because call gives back only the reply Message.
		List<List<GoodsAreaListModel>> returned = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			// Both replies carry two areas. The first call returns an empty list because nothing
			// is cached yet, and the second returns the two areas the first call stored.
			assertEquals(2, records(call(m -> returned.add(screen.get_AreaList_Cache(app, GoodsAPI.API_GOODS_CITY_AREA_URL, "济南", "1", m)))).size());
		}
		assertEquals(0, returned.get(0).size());
		assertEquals(2, returned.get(1).size());
	}

	@Test
	public void adsStartPagesConvenienceActivesAndIndex() {
		// The third argument "1" puts the banner first, and "2" from the fragment gives one ad.
		assertEquals("首页横幅", field(records(call(m -> activity.get_ad_list(app, ADAPI.AD_LIST_API_URL, STID, "0", "1", "", "", "1", m))).get(0), "Title"));
		assertEquals(1, records(call(m -> fragment.get_ad_list(app, ADAPI.AD_LIST_API_URL, STID, "0", "2", "", "", "1", m))).size());
		// The compare call gives two ads with an empty argument and one with "2".
		assertEquals(2, records(call(m -> activity.get_ad_compare(app, ADAPI.AD_COMPARE_API_URL, STID, "0", "", "1", m))).size());
		assertEquals(1, records(call(m -> fragment.get_ad_compare(app, ADAPI.AD_COMPARE_API_URL, STID, "0", "2", "1", m))).size());
		// The click record that comes back repeats what was sent: OPName is the title passed in,
		// and UserGUID is the user passed in, even when the device fields are empty.
		assertEquals("首页横幅", field(records(call(m -> activity.get_ad_click(app, ADAPI.AD_CLICK_COUNT_URL, "AD", "1", "首页横幅", "u-1001",
				"phone", "android", "1080x1920", "wifi", "", STID, "1", m))).get(0), "OPName"));
		assertEquals("u-1002", field(records(call(m -> fragment.get_ad_click(app, ADAPI.AD_CLICK_COUNT_URL, "AD", "2", "启动推荐", "u-1002",
				"", "", "", "", "", STID, "1", m))).get(0), "UserGUID"));
		// One start-page picture is listed, and the compare with "2" returns zero records rather
		// than API.NODATA.
		assertEquals(1, records(call(m -> activity.get_openpic_list(app, StartPageAPI.OPENPIC_LIST_API_URL, STID, "1", "1", m))).size());
		assertEquals(0, records(call(m -> activity.get_openpic_compare(app, StartPageAPI.OPENPIC_COMPARE_API_URL, STID, "2", "1", m))).size());
		assertEquals(2, records(call(m -> activity.get_convenience_list(app, ConvenienceAPI.CONVENIENCE_LIST_URL, STID, "1", m))).size());
		// The activity list returns two records when its second argument is "1" and API.NODATA
		// when it is "2".
		assertEquals(2, records(call(m -> activity.get_active_list(app, ActiveAPI.ACTIVE_LIST_URL, "", "1", "", "", STID, "1", m))).size());
		assertEquals(API.NODATA, call(m -> activity.get_active_list(app, ActiveAPI.ACTIVE_LIST_URL, "", "2", "", "", STID, "1", m)).what);
		assertEquals("热点轮播", field(records(call(m -> fragment.get_index_list(app, IndexAPI.API_INDEX_LIST_URL, STID, "", "1", "1", "1", "", "", m))).get(0), "Title"));
	}

	@Test
	public void unreachableServerRepliesError() {
		// Sets the HTTP proxy port to 1 so the request cannot connect; the helper must still
		// answer, with HANDLER_GETDATA_ERROR and its network-failure text as obj, instead of
		// throwing.
		System.setProperty("http.proxyPort", "1");
		Message reply = call(m -> activity.user_center(app, "u-1001", "http://portal.example/Interface/RegisterAPI.ashx?action=GetUserInfo", m));
		assertEquals(API.HANDLER_GETDATA_ERROR, reply.what);
		assertTrue(reply.obj.toString().startsWith("网络请求失败"));
	}
}
