/*
 * Sets up the orders screen and adds one OrderListFragment to order_content. The
 * savedInstanceState check adds it only on a first start; after recreation the fragment manager
 * restores the existing fragment, so a second list never appears.
 */
package com.evnedor.xfnx.activity.goods.order;

import android.os.Bundle;

import com.evnedor.base.BaseFragmentActivity;
import com.evnedor.util.Assistant;
import com.evnedor.xfnx.R;

/**
 * The orders of the user whose "UserGUID" it is handed, shown by OrderListFragment.
 */
public class OrderManagerActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_manager);
		Assistant.initTitle(this, "购物订单");
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.order_content, new OrderListFragment()).commit();
		}
	}
}
