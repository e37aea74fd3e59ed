/*
 * Registers the user-centre requests, from registration and profile to collects, photos and
 * scores. Three kinds of answer get models. User center records become UserCenterModel and only
 * travel in the reply. Both login codes and the collects list fill their tables, replacing the
 * stored rows.
 */
package com.evnedor.service;

import com.evnedor.base.UsercenterAPI;
import com.evnedor.xfnx.db.news.UserCenterModel;
import com.evnedor.xfnx.db.news.UserCollects;
import com.evnedor.xfnx.db.news.UserInfoModel;

public class UserCenterHttpService extends BaseHttpService implements UsercenterAPI {

	public UserCenterHttpService() {
		super("UserCenterHttpService");
		message(USER_REGIST_API, USER_REGIST_MESSAGE);
		message(USER_CENTER_API, USER_CENTER_MESSAGE);
		model(USER_CENTER_API, UserCenterModel.class);
		message(USER_MODIFY_API, USER_MODIFY_MESSAGE);
		message(USER_LOGIN_API, USER_LOGIN_MESSAGE);
		// A login replaces the whole UserInfoModel table, so the stored user is whoever logged in
		// last.
		model(USER_LOGIN_API, UserInfoModel.class);
		message(USER_MODIFY_PWD_API, USER_MODIFY_PWD_MESSAGE);
		message(ADD_COLLECTS_API, ADD_COLLECTS_MESSAGE);
		message(DEL_COLLECTS_API, DEL_COLLECTS_MESSAGE);
		message(GET_COLLECTS_LIST_API, GET_COLLECTS_LIST_MESSAGE);
		// Each collects list answer replaces every stored UserCollects row with its records.
		model(GET_COLLECTS_LIST_API, UserCollects.class);
		message(PHOTOS_TUJI_API, PHOTOS_TUJI_MESSAGE);
		message(USER_SCORE_API, USER_SCORE_MESSAGE);
		message(USER_SCORE_ADD, USER_SCORE_ADD_MESSAGE);
		message(USER_SCORE_HISTORY, USER_SCORE_HISTORY_MESSAGE);
		message(USER_SCORE_COUNT, USER_SCORE_COUNT_MESSAGE);
		message(USER_THREAD_LOGIN_API, USER_THREAD_LOGIN_MESSAGE);
		model(USER_THREAD_LOGIN_API, UserInfoModel.class);
	}
}
