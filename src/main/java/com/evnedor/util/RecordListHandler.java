/*
 * Takes one reply from a request service and rebuilds its ListView's adapter, one text row per
 * record. A record is either a field map, which BaseHttpService makes when no model is registered,
 * or a model object whose field named exactly labelKey is read by reflection.
 */
package com.evnedor.util;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.evnedor.base.API;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows the records of a list reply in a ListView, a row each labelled with the record's field
 * labelKey; a reply with no records shows an empty list, an error reply the server's message.
 */
public class RecordListHandler extends Handler {

	private final ListView listView;
	private final String labelKey;

	public RecordListHandler(ListView listView, String labelKey) {
		this.listView = listView;
		this.labelKey = labelKey;
	}

	@Override
	public void handleMessage(Message msg) {
		List<String> rows = new ArrayList<String>();
		if (msg.what == API.HANDLER_GETDATA_SUCCESS) {
			// The records are the single element of "list", matching how BaseHttpService packs
			// them.
			for (Object record : (List<?>) msg.getData().getParcelableArrayList("list").get(0)) {
				rows.add(label(record));
			}
		} else if (msg.what == API.HANDLER_GETDATA_ERROR) {
			Toast.makeText(listView.getContext(), (String) msg.obj, 1000).show();
		}
		// The adapter is replaced on every reply, so a NODATA or error reply clears any rows shown
		// before.
		listView.setAdapter(new ArrayAdapter<String>(listView.getContext(),
				android.R.layout.simple_list_item_1, rows));
	}

	private String label(Object record) {
		if (record instanceof Map) {
			return (String) ((Map<?, ?>) record).get(labelKey);
		}
		try {
			// getDeclaredField matches the case exactly and looks only at the record's own class.
			// Unlike fill, "userguid" would not find UserGUID, and a missing field becomes an
			// unchecked exception.
			Field field = record.getClass().getDeclaredField(labelKey);
			field.setAccessible(true);
			return (String) field.get(record);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
