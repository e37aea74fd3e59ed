/*
 * The profile that a user center reply becomes. BaseHttpService sets its private String fields by
 * reflection, matching server keys without regard to case, which is why only getters exist. It is
 * Serializable so Edit_UserInfoActivity can receive it as the "userinfo" extra, and it has no
 * table, so it is never stored.
 */
package com.evnedor.xfnx.db.news;

import java.io.Serializable;

/**
 * The user's profile as user_center answers it, handed to the edit screen as "userinfo".
 */
public class UserCenterModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String UserGUID;
	private String UserNickName;
	private String UserScore;
	private String CollectNum;
	private String OrderNum;
	private String UserIcon;
	private String UserRealName;
	private String UserPhone;
	private String UserEmail;
	private String UserAddress;
	private String UserZipPost;

	public String getUserGUID() {
		return UserGUID;
	}

	public String getUserNickName() {
		return UserNickName;
	}

	public String getUserScore() {
		return UserScore;
	}

	public String getCollectNum() {
		return CollectNum;
	}

	public String getOrderNum() {
		return OrderNum;
	}

	public String getUserIcon() {
		return UserIcon;
	}

	public String getUserRealName() {
		return UserRealName;
	}

	public String getUserPhone() {
		return UserPhone;
	}

	public String getUserEmail() {
		return UserEmail;
	}

	public String getUserAddress() {
		return UserAddress;
	}

	public String getUserZipPost() {
		return UserZipPost;
	}
}
