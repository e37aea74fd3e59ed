/*
 * Checks the user centre after a log-in: each user's profile fields, the login error, the screen
 * each row opens, the third-party case, and what log-off clears. Third-party users are stored by
 * calling user_thread_login directly before UserCenterActivity is launched, without going through
 * the login screen. The local tables are read through db() to see what the screens stored or
 * removed.
 */
package com.evnedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.GoodsAPI;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.xfnx.R;
import com.evnedor.xfnx.activity.goods.GoodsAddressActivity;
import com.evnedor.xfnx.activity.goods.order.OrderManagerActivity;
import com.evnedor.xfnx.db.news.UserCenterModel;
import com.evnedor.xfnx.setting.ChangePwdActivity;
import com.evnedor.xfnx.setting.Edit_UserInfoActivity;
import com.evnedor.xfnx.setting.LoginActivity;
import com.evnedor.xfnx.setting.MyClollection;
import com.evnedor.xfnx.setting.RegisterUserScoreTask;
import com.evnedor.xfnx.setting.SettingActivity;
import com.evnedor.xfnx.setting.UploadHeadImgActivity;
import com.evnedor.xfnx.setting.UserCenterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

public class UserCentreTest extends AppTest {

	@Test
	public void loginShowsThatUsersProfile() throws Exception {
		// For each user: name, password, then the display name, score, collects and orders labels
		// the centre must show, and the avatar URL the stored user row must hold.
		String[][] users = { { "zhangsan", "123456", "张三", "积分：120", "我的收藏（2）", "购物订单（2）", "http://portal.example/upload/head/zhangsan.png" },
				{ "lisi", "654321", "李四", "积分：35", "我的收藏（0）", "购物订单（0）", "http://portal.example/upload/head/lisi.png" } };
		for (String[] user : users) {
			Activity centre = logIn(user[0], user[1]);
			assertEquals(UserCenterActivity.class, centre.getClass());
			assertEquals(user[2], text(centre, R.id.usercenter_userindex_uname));
			assertEquals(user[3], text(centre, R.id.usercenter_userindex_integral));
			assertEquals(user[4], text(centre, R.id.usercenter_userindex_usercollectstv));
			assertEquals(user[5], text(centre, R.id.usercenter_userindex_userorderstv));
			assertEquals("通过注册登录", text(centre, R.id.usercenter_userindex_logintype));
			// Exactly one stored user row carries this user's avatar URL, so the profile was saved
			// locally.
			assertEquals(1, db().get_user_mode().queryForEq("UserIcon", user[6]).size());
			// The stand-in holds no images: the avatar load fails onto the placeholder.
			ImageView avatar = (ImageView) centre.findViewById(R.id.usercenter_userindex_userImg);
			// Polls up to 200 times at 50 ms, about ten seconds in all, running the main looper
			// each round so the result of the background image load is delivered, until FIT_CENTER
			// is set.
			for (int i = 0; i < 200 && avatar.getScaleType() != ImageView.ScaleType.FIT_CENTER; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(ImageView.ScaleType.FIT_CENTER, avatar.getScaleType());
			// The drawable's resource id shows the failure image was set, not just the scale type.
			assertEquals(R.drawable.dt_standard_index_news_bg, shadowOf(avatar.getDrawable()).getCreatedFromResId());
			// Logging off before the next user, so the second round starts again from the login
			// screen.
			tap(centre, R.id.usercenter_userindex_logoff);
		}
	}

	@Test
	public void wrongPasswordStaysOnLoginWithTheServersMessage() {
		// A wrong password keeps the login screen and shows the server's text in a toast.
		assertEquals(LoginActivity.class, logIn("zhangsan", "000000").getClass());
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachRowOpensItsScreen() {
		Activity centre = logIn("zhangsan", "123456");
		Object[][] rows = { { R.id.usercenter_updateinfo, Edit_UserInfoActivity.class }, { R.id.usercenter_updatepwd, ChangePwdActivity.class },
				{ R.id.usercenter_usercollects, MyClollection.class }, { R.id.usercenter_userscore, RegisterUserScoreTask.class },
				{ R.id.usercenter_userorders, OrderManagerActivity.class }, { R.id.usercenter_useraddress, GoodsAddressActivity.class },
				{ R.id.usercenter_userindex_userImg, UploadHeadImgActivity.class }, { R.id.usercenter_userindex_setting, SettingActivity.class } };
		// Each row opens its screen, and that screen's back returns the same centre instance. The
		// editor receives the profile as a serialised UserCenterModel and the orders screen
		// receives the GUID as a string extra, both for u-1001.
		for (Object[] row : rows) {
			Activity screen = tap(centre, (Integer) row[0]);
			assertEquals(row[1], screen.getClass());
			if (screen instanceof Edit_UserInfoActivity) {
				assertEquals("u-1001", ((UserCenterModel) screen.getIntent().getSerializableExtra("userinfo")).getUserGUID());
			} else if (screen instanceof OrderManagerActivity) {
				assertEquals("u-1001", screen.getIntent().getStringExtra("UserGUID"));
			}
			assertEquals(centre, tap(screen, R.id.title_back));
		}
		// The centre's own back leaves no current screen, so tap returns null.
		assertNull(tap(centre, R.id.usercenter_back));
	}

	@Test
	public void thirdPartyUserIsNotOfferedPasswordChange() {
		// A QQ user is stored directly, so the centre launches showing the QQ login type.
		records(call(m -> new BaseActivity().user_thread_login(app, UsercenterAPI.USER_THERAD_LOGIN_URL, API.STID, "qq-1", "QQ用户",
				"http://portal.example/qq.png", "1", "1", "openid-1", m)));
		Activity centre = launch(UserCenterActivity.class);
		assertEquals("通过QQ登录", text(centre, R.id.usercenter_userindex_logintype));
		// For a third-party user the password row stays on the centre and shows a toast instead of
		// opening ChangePwdActivity.
		assertEquals(centre, tap(centre, R.id.usercenter_updatepwd));
		assertEquals("您使用的是第三方合作平台登陆本客户端，无需修改本客户端对应账号密码", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoutEmptiesTheStoresAndOpensLogin() {
		// Fills every store that log-off must empty: the stored user, collects and addresses
		// through the helpers, a QQ authorisation, and the username preference.
		BaseActivity api = new BaseActivity();
		records(call(m -> api.user_thread_login(app, UsercenterAPI.USER_THERAD_LOGIN_URL, API.STID, "qq-1", "QQ用户",
				"http://portal.example/qq.png", "1", "1", "openid-1", m)));
		records(call(m -> api.get_collects_list(app, UsercenterAPI.GET_COLLECTS_LIST_URL, "", API.STID, "u-1001", m)));
		records(call(m -> api.get_Contacts_AddressList(app, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, API.STID, "u-1001", m)));
		Platform qq = ShareSDK.getPlatform(app, QQ.NAME);
		qq.authorize();
		app.getSharedPreferences("UserInfo", 0).edit().putString("username", "qq-1").commit();
		assertEquals(2, db().get_collects().countOf());

		Activity centre = launch(UserCenterActivity.class);
		// Log-off lands on login and leaves the address, collect and user tables empty and the QQ
		// platform invalid. The username preference becomes the empty string rather than being
		// removed.
		assertEquals(LoginActivity.class, tap(centre, R.id.usercenter_userindex_logoff).getClass());
		assertEquals(0, db().get_goods_useraddress().countOf());
		assertEquals(0, db().get_collects().countOf());
		assertEquals(0, db().get_user_mode().countOf());
		assertFalse(qq.isValid());
		assertEquals("", app.getSharedPreferences("UserInfo", 0).getString("username", null));
	}
}
