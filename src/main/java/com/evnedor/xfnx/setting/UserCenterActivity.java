/*
 * Shows the signed-in user's profile page, or sends the user to LoginActivity when no local
 * account row exists. The local user row is read first, then its GUID goes to a profile request
 * whose reply comes back through the Messenger-wrapped handler. The handler fills the header
 * views, loads the avatar and writes the avatar address back into the local row. Clicks on the
 * menu rows open the related screens, and log-off clears the stored user, addresses, collections
 * and third-party authorization before returning to login.
 */
package com.evnedor.xfnx.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.util.Assistant;
import com.evnedor.xfnx.R;
import com.evnedor.xfnx.activity.goods.GoodsAddressActivity;
import com.evnedor.xfnx.activity.goods.order.OrderManagerActivity;
import com.evnedor.xfnx.db.goods.RegisterUserContacts;
import com.evnedor.xfnx.db.news.UserCenterModel;
import com.evnedor.xfnx.db.news.UserCollects;
import com.evnedor.xfnx.db.news.UserInfoModel;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class UserCenterActivity extends BaseActivity{

	private TextView usercenter_userindex_uname;
	private TextView usercenter_userindex_integral;
	private TextView usercenter_userindex_logintype;
	private TextView usercenter_userindex_usercollectstv;
	private TextView usercenter_userindex_userorderstv;
	private ImageView usercenter_userindex_userImg;
	private ImageView usercenter_userindex_setting;
	private RelativeLayout usercenter_updateinfo,usercenter_updatepwd,usercenter_usercollects,usercenter_userscore,usercenter_userorders,usercenter_useraddress;
	private Button loginoff_btn;
	private ImageButton back_btn;
	/**
	 * First row of the local user table, the account that is signed in on this device; getUserInfo
	 * resets it on each call, and log-off and the reply handler read its login mode.
	 */
	private UserInfoModel info = null;
	private RuntimeExceptionDao<UserInfoModel, String> user_mode;
	private RuntimeExceptionDao<UserCenterModel, String> user_center;
	String userguid;
	String uname;
	SharedPreferences sp;

	/**
	 * Server-side profile taken from the first element of the latest successful reply; it is
	 * passed on to the info-editing screen.
	 */
	private UserCenterModel user_info;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_user_center);
		// getUserInfo runs before the views are bound, but its reply is asynchronous, so the
		// handler touches the views only after initView has set them; when it finishes the
		// activity, onCreate still goes on to initView.
		getUserInfo();
		initView();
	}

	/**
	 * Reads the local user row and either requests the server profile for that GUID or opens the
	 * login screen and finishes this activity.
	 */
	private void getUserInfo() {
		user_mode = this.getHelper().get_user_mode();
		List<UserInfoModel> u = new ArrayList<UserInfoModel>();
		// If the table has not been created yet, the list stays empty, which is handled the same
		// as having no signed-in user.
		if (user_mode.isTableExists()) {
			u = user_mode.queryForAll();
		}
		info = null;
		// Only the first row is used, so with several rows the others are ignored.
		if (u.size() > 0) {
			info = u.get(0);
		}
		if (info != null) {
			String userguid = info.getUserGUID();
			String url = "http://portal.example/Interface/RegisterAPI.ashx?action=GetUserInfo";
			// The reply arrives through the handler below: what HANDLER_GETDATA_SUCCESS carries the
			// profile list, what HANDLER_GETDATA_ERROR carries a message string.
			user_center(UserCenterActivity.this, userguid, url, new Messenger(handler));
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Binds the header views and menu rows; each clickable view gets its own UserCenterOnClick,
	 * and all of them share one switch on the view id.
	 */
	private void initView() {
	    usercenter_userindex_uname=(TextView)findViewById(R.id.usercenter_userindex_uname);
	    usercenter_userindex_logintype=(TextView)findViewById(R.id.usercenter_userindex_logintype);
	    usercenter_userindex_usercollectstv=(TextView)findViewById(R.id.usercenter_userindex_usercollectstv);
	    usercenter_userindex_userorderstv=(TextView)findViewById(R.id.usercenter_userindex_userorderstv);
		usercenter_userindex_integral=(TextView)findViewById(R.id.usercenter_userindex_integral);
		usercenter_userindex_userImg=(ImageView)findViewById(R.id.usercenter_userindex_userImg);
		usercenter_userindex_setting=(ImageView)findViewById(R.id.usercenter_userindex_setting);
		usercenter_updateinfo=(RelativeLayout)findViewById(R.id.usercenter_updateinfo);
		usercenter_updatepwd=(RelativeLayout)findViewById(R.id.usercenter_updatepwd);
		usercenter_usercollects=(RelativeLayout)findViewById(R.id.usercenter_usercollects);
		usercenter_userscore=(RelativeLayout)findViewById(R.id.usercenter_userscore);
		usercenter_userorders=(RelativeLayout)findViewById(R.id.usercenter_userorders);
		usercenter_useraddress=(RelativeLayout)findViewById(R.id.usercenter_useraddress);
		loginoff_btn=(Button)findViewById(R.id.usercenter_userindex_logoff);
		back_btn=(ImageButton)findViewById(R.id.usercenter_back);
	    usercenter_updateinfo.setOnClickListener(new UserCenterOnClick());
	    usercenter_updatepwd.setOnClickListener(new UserCenterOnClick());
	    usercenter_usercollects.setOnClickListener(new UserCenterOnClick());
	    usercenter_userscore.setOnClickListener(new UserCenterOnClick());
	    usercenter_userorders.setOnClickListener(new UserCenterOnClick());
	    usercenter_useraddress.setOnClickListener(new UserCenterOnClick());
	    loginoff_btn.setOnClickListener(new UserCenterOnClick());
	    back_btn.setOnClickListener(new UserCenterOnClick());
	    usercenter_userindex_userImg.setOnClickListener(new UserCenterOnClick());
	    usercenter_userindex_setting.setOnClickListener(new UserCenterOnClick());
	   
	}

	@Override
	public void onResume() {
		// Requests the profile again each time the screen comes to the front, including right
		// after onCreate, so edits made in the screens opened from here show up on return.
		getUserInfo();
		super.onResume();
	}

	/**
	 * Routes each menu click by view id to its target screen, or runs the log-off sequence.
	 */
	class UserCenterOnClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent i = new Intent();
			switch (v.getId()) {
			case R.id.usercenter_updateinfo:				
				i.setClass(UserCenterActivity.this, Edit_UserInfoActivity.class);
				// user_info stays null until the first HANDLER_GETDATA_SUCCESS reply has been handled.
				i.putExtra("userinfo", user_info);
				startActivity(i);
				break;
			case R.id.usercenter_updatepwd:
				if (info != null) {
					// Login mode "4" is the only mode that opens the password change screen; the
					// third-party modes "1" to "3" get a toast instead, and nothing happens while
					// info is null.
					if (info.getLoginMode().equals("4")) {
						i.setClass(UserCenterActivity.this, ChangePwdActivity.class);
						startActivity(i);
					}else {
						Toast.makeText(UserCenterActivity.this, "您使用的是第三方合作平台登陆本客户端，无需修改本客户端对应账号密码", 1000).show();
					}
				}
				break;
			case R.id.usercenter_usercollects://我的收藏
				i.setClass(UserCenterActivity.this, MyClollection.class);
				startActivity(i);
				break;
			case R.id.usercenter_userscore:
				i.setClass(UserCenterActivity.this, RegisterUserScoreTask.class);
				startActivity(i);
				break;
			case R.id.usercenter_userorders://全部订单
				// This case reads the user again through the Assistant helper instead of the info
				// field, and opens the login screen if that lookup finds no user.
				UserInfoModel userInfo=Assistant.getUserInfoByOrm(UserCenterActivity.this);
				if (userInfo!=null) {
					Intent intent = new Intent(UserCenterActivity.this,OrderManagerActivity.class);
					intent.putExtra("UserGUID", userInfo.getUserGUID());
					startActivity(intent);	
				}else {
					Intent intent = new Intent(UserCenterActivity.this,LoginActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.usercenter_useraddress://收货地址
				i.setClass(UserCenterActivity.this, GoodsAddressActivity.class);
				startActivity(i);
				break;
			case R.id.usercenter_userindex_logoff:
				// Log-off order: stored addresses, then third-party authorization, then the user
				// row and preferences, then collections, and finally the login screen.
				RuntimeExceptionDao<RegisterUserContacts, String> dao = getHelper().get_goods_useraddress();
				dao.delete(dao.queryForAll());
				String loginMode = info.getLoginMode();
				String platName = null;
				// Maps the stored login mode to a ShareSDK platform: "1" is QQ, "2" is Sina Weibo
				// and "3" is WeChat; any other mode leaves platName null.
				if (loginMode.equals("1")) {
					platName = QQ.NAME;
				} else if (loginMode.equals("2")) {
					platName = SinaWeibo.NAME;
				} else if (loginMode.equals("3")) {
					platName = Wechat.NAME;
				}
				// removeAccount is called only for a platform whose authorization is still valid,
				// so the next third-party login has to authorize again.
				Platform plat = ShareSDK.getPlatform(UserCenterActivity.this, platName);
				if (plat != null) {
					if (plat.isValid()) {
						plat.removeAccount();
						ShareSDK.removeCookieOnAuthorize(true);
					}
				}
				if (user_mode.isTableExists()) {
					user_mode.delete(user_mode.queryForAll());
					// The preference values are overwritten with empty strings rather than
					// removed, and only when the user table exists; each commit writes
					// synchronously.
					sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
					sp.edit().putString("username", "").commit();
					sp.edit().putString("userguid", "").commit();
				}
				// Locally saved collections belong to the account that is signing out, so they are
				// deleted when the DAO and its table exist.
				RuntimeExceptionDao<UserCollects,String> collects = getHelper().get_collects();
				if (collects != null) {
					if(collects.isTableExists()){
						if (collects.queryForAll() != null){
							collects.delete(collects.queryForAll());
						}
					}
				}
				i.setClass(UserCenterActivity.this, LoginActivity.class);
				startActivity(i);
				finish();
				break;
			case R.id.usercenter_back:
				finish();
				
				break;
			case R.id.usercenter_userindex_userImg:
				i.setClass(UserCenterActivity.this, UploadHeadImgActivity.class);
				startActivity(i);
				break;
			case R.id.usercenter_userindex_setting:
				i.setClass(UserCenterActivity.this, SettingActivity.class);
				startActivity(i);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Created in a field initializer without a Looper, so it is bound to the thread that builds
	 * the activity; replies posted through the Messenger are therefore handled on the UI thread
	 * and may touch views.
	 */
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case API.HANDLER_GETDATA_SUCCESS:
				// The reply bundle holds a parcelable list under "list" whose first element is
				// itself the list of profiles, which is why get(0) is cast to an ArrayList.
				ArrayList<UserCenterModel> temp_list = (ArrayList<UserCenterModel>) msg.getData()
						.getParcelableArrayList("list").get(0);
				initUserInfo(temp_list);
				break;
			case API.HANDLER_GETDATA_ERROR:
				String str = (String) msg.obj;
				Toast.makeText(UserCenterActivity.this, str, 1000).show();
				break;
			default:
				break;
			}
		}

		// Does nothing on a null or empty list; otherwise it fills the name, score, collection
		// count and order count, loads the avatar, saves the icon address locally and shows the
		// login type.
		private void initUserInfo(List<UserCenterModel> user) {
			if (user != null && user.size() > 0) {
				user_info = user.get(0);
				usercenter_userindex_uname.setText(user_info.getUserNickName()+"");
				usercenter_userindex_integral.setText("积分："+user_info.getUserScore());
				usercenter_userindex_usercollectstv.setText("我的收藏（"+user_info.getCollectNum()+"）");
				usercenter_userindex_userorderstv.setText("购物订单（"+user_info.getOrderNum()+"）");
				String user_image = null;
				// A contains-check: any icon string with "http" anywhere is used as it is, while a
				// relative path such as "upload/a.jpg" gets the portal base address put in front
				// of it. The same value goes into info so the local row stores a full address.
				if (user_info.getUserIcon().indexOf("http")!=-1){
					user_image = user_info.getUserIcon();
					info.setUserIcon(user_info.getUserIcon());
				}else{
					user_image = "http://portal.example/"+user_info.getUserIcon();
					info.setUserIcon("http://portal.example/"+user_info.getUserIcon());
				}
				// Memory and disk caching keep the avatar from downloading again on every
				// onResume; RGB_565 uses two bytes per pixel instead of four, and the same
				// placeholder covers loading, an empty address and failure.
				DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
						.imageScaleType(ImageScaleType.NONE).bitmapConfig(Bitmap.Config.RGB_565)
						.showImageOnLoading(R.drawable.dt_standard_index_news_bg)
						.showImageForEmptyUri(R.drawable.dt_standard_index_news_bg)
						.showImageOnFail(R.drawable.dt_standard_index_news_bg).build();
				// Target size of 53 by 53 passed to the loader for decoding; with
				// ImageScaleType.NONE the bitmap is not scaled down to it.
				ImageSize mImageSize = new ImageSize(53, 53);
				ImageLoader.getInstance().loadImage(user_image, mImageSize, options,
						new SimpleImageLoadingListener() {

							@Override
							public void onLoadingComplete(final String imageUri, final View view,
									final Bitmap loadedImage) {
								super.onLoadingComplete(imageUri, view, loadedImage);
								usercenter_userindex_userImg.setImageBitmap(loadedImage);
							}

							@Override
							public void onLoadingFailed(final String imageUri, final View view,
									final FailReason failReason) {
								super.onLoadingFailed(imageUri, view, failReason);
								// On failure the placeholder is shown with FIT_CENTER so it fits
								// the avatar view.
								usercenter_userindex_userImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
								usercenter_userindex_userImg.setImageResource(R.drawable.dt_standard_index_news_bg);
							}

							@Override
							public void onLoadingCancelled(final String imageUri, final View view) {
								super.onLoadingCancelled(imageUri, view);
							}
						});
				// A reply that comes after onDestroy released the helper behind user_mode takes
				// the helper again.
				user_mode = getHelper().get_user_mode();
				if (user_mode.isTableExists()) {
					user_mode.update(info);//更新本地数据（积分）
				}
				// Login mode values match the log-off mapping: "1" QQ, "2" Sina Weibo, "3" WeChat
				// and "4" a registered account; any other value leaves the login-type text
				// unchanged.
				String mode = info.getLoginMode();
				if ("1".equals(mode)) {
					usercenter_userindex_logintype.setText("通过QQ登录");
				} else if ("2".equals(mode)) {
					usercenter_userindex_logintype.setText("通过新浪微博登录");
				} else if ("3".equals(mode)) {
					usercenter_userindex_logintype.setText("通过微信登录");
				} else if ("4".equals(mode)) {
					usercenter_userindex_logintype.setText("通过注册登录");
				}
			}
		}

	};
}
