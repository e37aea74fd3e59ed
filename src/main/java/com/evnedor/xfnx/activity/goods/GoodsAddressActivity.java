/*
 * Shows the stored user's delivery addresses as a list labelled by ContactsAddress. The request,
 * with STID and the user's GUID, is made as soon as the screen is created, so a logged-in user is
 * required.
 */
package com.evnedor.xfnx.activity.goods;

import android.os.Bundle;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.GoodsAPI;
import com.evnedor.util.Assistant;

/**
 * The stored user's delivery addresses.
 */
public class GoodsAddressActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		get_Contacts_AddressList(this, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, API.STID,
				Assistant.getUserInfoByOrm(this).getUserGUID(), Assistant.listScreen(this, "收货地址", "ContactsAddress"));
	}
}
