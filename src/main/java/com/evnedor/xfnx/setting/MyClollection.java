/*
 * Lists the stored user's collects labelled by CollectID. The request, with an empty string, STID
 * and the user's GUID, is made when the screen is created, so a logged-in user is required.
 */
package com.evnedor.xfnx.setting;

import android.os.Bundle;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.util.Assistant;

/**
 * The stored user's collects.
 */
public class MyClollection extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		get_collects_list(this, UsercenterAPI.GET_COLLECTS_LIST_URL, "", API.STID,
				Assistant.getUserInfoByOrm(this).getUserGUID(), Assistant.listScreen(this, "我的收藏", "CollectID"));
	}
}
