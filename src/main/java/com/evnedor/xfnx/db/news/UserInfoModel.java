/*
 * The stored user's row, keyed by UserGUID. Login replies replace the whole table, and Assistant
 * treats the first row as the logged-in user. Other fields are set by reflection, so only UserIcon
 * has a setter.
 */
package com.evnedor.xfnx.db.news;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The signed-in user, stored by the login reply.
 */
@DatabaseTable(tableName = "UserInfoModel")
public class UserInfoModel {

	@DatabaseField(id = true)
	private String UserGUID;
	@DatabaseField
	private String UserName;
	@DatabaseField
	private String LoginMode;
	@DatabaseField
	private String UserIcon;

	public String getUserGUID() {
		return UserGUID;
	}

	public String getLoginMode() {
		return LoginMode;
	}

	public void setUserIcon(String userIcon) {
		UserIcon = userIcon;
	}
}
