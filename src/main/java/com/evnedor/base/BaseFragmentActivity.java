/*
 * Base activity for fragment screens that records the display size and registers itself with
 * ExitApplication when created, holds an OrmLite helper on demand and releases it in onDestroy,
 * and forwards resume and pause to Umeng analytics. Each request method builds an explicit Intent
 * carrying an api code, a Messenger under a screen-specific key, a url and string fields, then
 * starts HttpService, NewsHttpService or UserCenterHttpService. On every start it can lay a
 * full-screen guide image over the content until it is tapped, remembering per subclass that it
 * was dismissed.
 */
package com.evnedor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnedor.service.HttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.evnedor.xfnx.R;
import com.evnedor.xfnx.application.ExitApplication;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

public class BaseFragmentActivity extends FragmentActivity{
	
	/**
	 * Display size in pixels; set only in onCreate.
	 */
	private int screenWidth;
	private int screenHeight;
    /**
     * Drawable id of the guide overlay; 0 means no guide, so addGuideImage adds nothing until a
     * subclass calls setGuideResId.
     */
    private int guideResourceId = 0;
    /**
     * Set when the overlay is added so that later onStart calls on the same instance do not stack
     * a second image.
     */
    private boolean guideShown = false;

    /**
     * Null until getHelper is first called, and null again after onDestroy.
     */
    public DataHelper dataHelper;

    Animation shake;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Display display = getWindowManager().getDefaultDisplay(); 
		screenWidth = display.getWidth(); 
		screenHeight = display.getHeight(); 
		
		// Runs on every creation, including re-creation of the same screen.
		ExitApplication.getInstance().addActivity(this);
	}
    /**
     * Lazily fetches the OrmLite helper on first call and reuses the same instance on every later
     * call, until onDestroy releases it.
     */
    public DataHelper getHelper() {
        if(dataHelper == null) {
            dataHelper =
                    OpenHelperManager.getHelper(this, DataHelper.class);
        }

        return dataHelper;
    }
	
	/**
	 * Sends every field as its own String extra; the service must read these exact keys, whose
	 * casing differs from user_modify (userEmail here, UserEmail there).
	 */
	public void user_register(Context context,String url,
			String UserPassWord,String userZipPost,String userName,String userRealName,
			String userNickName,String stID,String userEmail,String userAddress,String userPhone,
			Messenger message) {
		Intent intent = new Intent(context,UserCenterHttpService.class); 
		intent.putExtra("api", UsercenterAPI.USER_REGIST_API);
		intent.putExtra("com.evnedor.xfnx.setting.RegisterActivity.message", message);
		intent.putExtra("url", url);
		intent.putExtra("UserPassWord", UserPassWord);
		intent.putExtra("userZipPost", userZipPost);
		intent.putExtra("userName", userName);
		intent.putExtra("userRealName", userRealName);
		intent.putExtra("userNickName", userNickName);
		intent.putExtra("stID", stID);
		intent.putExtra("userEmail", userEmail);
        intent.putExtra("userAddress", userAddress);
        intent.putExtra("userPhone", userPhone);
		// startService returns at once; the request is handled by the service, not by this call.
		context.startService(intent);
	}
	
	/**
	 * The reply Messenger goes under a key tied to the password screen, separate from the other
	 * screens' keys.
	 */
	public void user_modify_pwd(Context context, String url, String UserGUID,
			String UserOldPassWord, String UserNewPassWord, Messenger message) {
		Intent intent = new Intent(context,UserCenterHttpService.class); 
		intent.putExtra("api", UsercenterAPI.USER_MODIFY_PWD_API);
		intent.putExtra("com.evnedor.xfnx.setting.UserModifyPwd.message", message);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserOldPassWord", UserOldPassWord);
		intent.putExtra("UserNewPassWord", UserNewPassWord);
		context.startService(intent);	
	}
		
	/**
	 * Sends both userid and UserGUID as separate extras.
	 */
	public void user_modify(Context context, String userid,String url, String UserGUID,
			String UserAddress, String UserEmail, String UserZipPost,
			String UserPhone, String UserNickName, String UserRealName,
			Messenger message) {
		Intent intent = new Intent(context,UserCenterHttpService.class); 
		intent.putExtra("api", UsercenterAPI.USER_MODIFY_API);
		intent.putExtra("com.evnedor.xfnx.setting.UserModify.message", message);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserAddress", UserAddress);
		intent.putExtra("UserEmail", UserEmail);
		intent.putExtra("UserRealName", UserRealName);
		intent.putExtra("UserNickName", UserNickName);
		intent.putExtra("UserPhone", UserPhone);
		intent.putExtra("UserZipPost", UserZipPost);
		intent.putExtra("userid", userid);
		context.startService(intent);
	}

	/**
	 * Only the GUID and url are sent for the user-center lookup.
	 */
	public void user_center(Context context,String userGuid,String url,Messenger message) {
		Intent intent = new Intent(context,UserCenterHttpService.class); 
		intent.putExtra("api", UsercenterAPI.USER_CENTER_API);
		intent.putExtra("com.evnedor.xfnx.setting.UserCenterModel.message", message);
		intent.putExtra("UserGUID", userGuid);
		intent.putExtra("url", url);
		context.startService(intent);	
	}
   
	
	/**
	 * The site id is sent under StID, unlike user_register, which uses stID.
	 */
	public void user_login(Context context, String url, String stid, String UserName,
			String UserPassWord, Messenger message) {
		Intent intent = new Intent(context,UserCenterHttpService.class); 
		intent.putExtra("api", UsercenterAPI.USER_LOGIN_API);
		intent.putExtra("com.evnedor.xfnx.setting.UserLogin.message", message);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("UserName", UserName);
		intent.putExtra("UserPassWord", UserPassWord);
		context.startService(intent);
	}

	/**
	 * Goes to HttpService rather than the user-center service; the video id is sent under ID.
	 */
	public void get_video_detail(Context context,String url,String id,Messenger message){
		Intent intent=new Intent(context,HttpService.class);
		intent.putExtra("api", API.VIDEO_DETAIL_API);
		intent.putExtra("com.evnedor.xfnx.setting.VideoDetail.message", message);
		intent.putExtra("url",url);
		intent.putExtra("ID", id);

		context.startService(intent);
	}
	
	/**
	 * Sends StID and ParentID with capital letters, unlike the news methods.
	 */
	public void get_video_channe(Context context,String url,String StID,String ParentID,Messenger message){
		Intent intent=new Intent(context,HttpService.class);
		intent.putExtra("api", API.VIDEO_CHANNE_API);
		intent.putExtra("com.evnedor.xfnx.setting.VideoChanne.message", message);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ParentID", ParentID);
		context.startService(intent);
		
	}

	/**
	 * News requests use lower-case stID and parentID keys, plus a sign value.
	 */
	public void get_news_lanmu(Context context,String url,String StID,String ParentID,String sign,Messenger message){
        Intent intent=new Intent(context,NewsHttpService.class);
        intent.putExtra("api", NewsAPI.NEW_LANMU_API);
        intent.putExtra("com.evnedor.xfnx.news.lanmu.message", message);
        intent.putExtra("url", url);
        intent.putExtra("stID", StID);
		intent.putExtra("parentID", ParentID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	//新闻专区
	public void get_news_parent_lanmu(Context context,String url,String StID,String ParentID,String sign,Messenger message){
        // Same extras as get_news_lanmu; only the api code and the Messenger key differ.
        Intent intent=new Intent(context,NewsHttpService.class);
        intent.putExtra("api", NewsAPI.NEW_LANMU_PARENT_API);
        intent.putExtra("com.evnedor.xfnx.activity.newsPARENTRT.news_activity.message", message);
        intent.putExtra("url", url);
        intent.putExtra("stID", StID);
        intent.putExtra("parentID", ParentID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * Extra order does not matter; the url is added before the api code here.
	 */
	public void add_user_collects(Context context,String url,String CollectType,String stid,String CollectID,String UserGUID,String userName,Messenger message){
        Intent intent=new Intent(context,UserCenterHttpService.class);
		intent.putExtra("url", url);
        intent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
        intent.putExtra("com.evnedor.xfnx.userCollects.message", message);
		intent.putExtra("CollectType", CollectType);
		intent.putExtra("stid", stid);
		intent.putExtra("CollectID", CollectID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("userName", userName);
		context.startService(intent);
	}

	/**
	 * Removes a collection entry by its ID only.
	 */
	public void del_user_collects(Context context,String url,String ID,Messenger message){
        Intent intent=new Intent(context,UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		intent.putExtra("com.evnedor.xfnx.userDelCollects.message", message);
		intent.putExtra("ID", ID);
		context.startService(intent);
	}

	/**
	 * The article is identified by guid and sent with sign.
	 */
	public void get_new_detail(Context context,String url,String guid,String sign,Messenger message){
        Intent intent=new Intent(context,NewsHttpService.class);
        intent.putExtra("api", NewsAPI.NEW_DETAIL_API);
        intent.putExtra("com.evnedor.xfnx.activity.news.NewsDetailActivity.message", message);
        intent.putExtra("url", url);
        intent.putExtra("guid", guid);
        intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * Sent to UserCenterHttpService although it fetches a photo set by PhotosID.
	 */
	public void get_photos_tuji(Context context,String url,String PhotosID,String sign,Messenger message){
        Intent intent=new Intent(context,UserCenterHttpService.class);
        intent.putExtra("api", UsercenterAPI.PHOTOS_TUJI_API);
        intent.putExtra("com.evnedor.xfnx.PhotosTuji.message", message);
        intent.putExtra("url", url);
        intent.putExtra("PhotosID", PhotosID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with MobclickAgent.onPause so that Umeng can time the session.
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases only when this activity acquired a helper, so each releaseHelper matches
		// exactly one getHelper.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			dataHelper = null;
		}
	}
	
	/**
	 * Runs on every start; the preference check inside keeps an already-dismissed guide from
	 * coming back, and a guide still shown is not added again.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// Runs after onCreate, so the content view set there can be found.
		addGuideImage();
	}
	
	/**
	 * 增加引导层
	 */
	public void addGuideImage() {
		// Layouts without my_content_view never get a guide.
		View view = getWindow().getDecorView().findViewById(R.id.my_content_view);
		if(view==null)
			return;
		// The flag is keyed by the runtime class name, so each subclass has its own dismissed
		// state.
		if(MyPreferences.activityIsGuided(this, this.getClass().getName()))
			return;
		ViewParent parent1 = view.getParent();
		final ViewParent parent;
		// If the content view's direct parent is not a FrameLayout, the code climbs three levels
		// up instead.
		if(parent1 instanceof FrameLayout)
			parent = parent1;
		else
			parent = view.getParent().getParent().getParent();
		// If that ancestor is not a FrameLayout either, no overlay is added.
		if(parent instanceof FrameLayout) {
			final FrameLayout frameLayout = (FrameLayout) parent;
			// The flag is set before the view is added, so a second pass during the same lifetime
			// skips this block.
			if(guideResourceId!=0 && !guideShown) {
				guideShown = true;
				final ImageView guideImage = new ImageView(this); 
				// FILL_PARENT on both axes with FIT_XY stretches the image to cover the whole
				// frame.
				FrameLayout.LayoutParams layout_Params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
				guideImage.setLayoutParams(layout_Params);
				guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
				guideImage.setImageResource(guideResourceId);
				guideImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Saves the flag under the same class name that is checked above, using
						// the application context.
						frameLayout.removeView(guideImage);
						MyPreferences.setIsGuided(getApplicationContext(), BaseFragmentActivity.this.getClass().getName());
					}
				});
				// addView appends the image as the last child, so it is drawn on top of the
				// content.
				frameLayout.addView(guideImage);
			}
		}
	}
	
	/**
	 * 设置引导层资源ID
	 * @param resId
	 */
	protected void setGuideResId(int resId) {
		// Must be called before onStart, for example in onCreate, for the guide to appear on the
		// first start.
		guideResourceId = resId;
	}

}
