/*
 * Lists the stored user's score tasks, one row per record labelled by its TaskName field. The
 * request, with STID and the user's GUID, is made as the screen is created, so a user must be
 * stored.
 */
package com.evnedor.xfnx.setting;

import android.os.Bundle;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.util.Assistant;

/**
 * The score tasks of the stored user.
 */
public class RegisterUserScoreTask extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		get_userscore_list(this, UsercenterAPI.USER_SCORE_URL, API.STID,
				Assistant.getUserInfoByOrm(this).getUserGUID(), Assistant.listScreen(this, "积分任务", "TaskName"));
	}
}
