/*
 * Uses a bare ListView as its view and requests the orders at once. The request passes the host
 * activity's "UserGUID" extra, an empty string and API.sign, and each reply fills the list with
 * one row per order, labelled by its ID.
 */
package com.evnedor.xfnx.activity.goods.order;

import android.os.Bundle;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evnedor.base.API;
import com.evnedor.base.BaseFragment;
import com.evnedor.base.GoodsAPI;
import com.evnedor.util.RecordListHandler;

/**
 * The orders of the activity's "UserGUID", of every pay status.
 */
public class OrderListFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(getActivity());
		get_order_list(getActivity(), GoodsAPI.API_GOODS_GOODSORDERS_URL,
				getActivity().getIntent().getStringExtra("UserGUID"), "", API.sign,
				new Messenger(new RecordListHandler(list, "ID")));
		return list;
	}
}
