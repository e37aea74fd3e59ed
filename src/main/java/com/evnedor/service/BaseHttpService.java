/*
 * Handles each intent on IntentService's worker thread. It form-encodes the extras, posts them,
 * parses the JSON answer and sends exactly one Message to the caller's Messenger. Subclass
 * constructors fill two lookup tables: message() maps an api code to the extra key that holds the
 * Messenger, and model() maps it to a record class. records() and fill() turn the answer's data
 * into that class, and a table class also has its stored rows replaced before the reply goes out.
 */
package com.evnedor.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import com.evnedor.base.API;
import com.evnedor.base.DataHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

/**
 * The one mechanism behind every request service. The "api" extra names the key under which the
 * caller's Messenger travels; every other extra is posted to "url" off the main thread, and the
 * server's answer {"status", "msg", "data"} goes back to that Messenger: what
 * HANDLER_GETDATA_SUCCESS with "list" holding the list of records, what NODATA, or what
 * HANDLER_GETDATA_ERROR with the message as obj.
 */
public abstract class BaseHttpService extends IntentService {

	/**
	 * Maps an api code to the extra key under which the caller put its Messenger. Every code a
	 * service is sent must be registered here, because the Messenger is found only through this
	 * map.
	 */
	private final SparseArray<String> messageKeys = new SparseArray<String>();
	/**
	 * Maps an api code to its record class; a code with no entry gets its records back as field
	 * maps.
	 */
	private final SparseArray<Class<?>> models = new SparseArray<Class<?>>();

	public BaseHttpService(String name) {
		super(name);
	}

	/**
	 * The reply key of an "api" code, as the service's *API interface gives it.
	 */
	protected void message(int api, String key) {
		messageKeys.put(api, key);
	}

	/**
	 * The model class that the records of an "api" code become. A model that is a table has its
	 * rows replaced by them.
	 */
	protected void model(int api, Class<?> model) {
		models.put(api, model);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		// Callers must put extras on the intent, because getExtras returns null when there are
		// none; a missing "api" reads as 0.
		int api = extras.getInt("api");
		Messenger messenger = (Messenger) extras.getParcelable(messageKeys.get(api));
		Message reply = Message.obtain();
		try {
			// A failure in the connection, in the JSON parse or in storing records lands in the
			// catch below and becomes an error reply.
			JSONObject answer = new JSONObject(post(extras));
			int status = answer.getInt("status");
			if (status == API.SUCCESS) {
				ArrayList<Object> list = new ArrayList<Object>();
				// The whole record list is the single element of "list", so readers take get(0),
				// as RecordListHandler and the tests do.
				list.add(records(models.get(api), answer.optJSONArray("data")));
				Bundle data = new Bundle();
				// The raw cast is what lets a list of plain Objects be stored under a
				// Parcelable-list key.
				data.putParcelableArrayList("list", (ArrayList) list);
				reply.what = API.HANDLER_GETDATA_SUCCESS;
				reply.setData(data);
			} else {
				// For example, a NODATA status replies with what NODATA, and any other non-success
				// status replies with HANDLER_GETDATA_ERROR. Both carry "msg", or an empty string
				// when the answer has none.
				reply.what = status == API.NODATA ? API.NODATA : API.HANDLER_GETDATA_ERROR;
				reply.obj = answer.optString("msg");
			}
		} catch (Exception e) {
			reply.what = API.HANDLER_GETDATA_ERROR;
			// The exception's text follows the fixed prefix, so the screen can show the cause.
			reply.obj = "网络请求失败：" + e;
		}
		try {
			// The reply is sent once per intent, whether the request succeeded or failed.
			messenger.send(reply);
		} catch (RemoteException e) {
			// The caller is gone; nobody waits for the answer.
		}
	}

	/**
	 * Only String and Integer extras other than "url" go into the body, so the Messenger is left
	 * out. For example, extras api=3, url=U and name="a b" post api=3&name=a+b to U, with pairs in
	 * the Bundle's key order.
	 */
	private String post(Bundle extras) throws IOException {
		StringBuilder body = new StringBuilder();
		for (String key : extras.keySet()) {
			Object value = extras.get(key);
			if (!"url".equals(key) && (value instanceof String || value instanceof Integer)) {
				// The separator goes only between pairs, so the body never starts with "&".
				body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(key, "UTF-8"))
						.append('=').append(URLEncoder.encode(value.toString(), "UTF-8"));
			}
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(extras.getString("url")).openConnection();
		// Connecting and reading get ten seconds each; a timeout is an IOException and so becomes
		// an error reply.
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		// With output enabled, HttpURLConnection sends the written body as a POST.
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = connection.getOutputStream();
		out.write(body.toString().getBytes("UTF-8"));
		out.close();
		// The \A delimiter makes next() return the whole stream as one token. An empty body gives
		// "", which then fails the JSON parse.
		Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
		try {
			return in.hasNext() ? in.next() : "";
		} finally {
			in.close();
		}
	}

	/**
	 * Turns the answer's records into models of the given class, or into field maps where there is
	 * none, and stores the models of a table in place of its rows.
	 */
	private ArrayList<Object> records(Class<?> model, JSONArray data) throws Exception {
		ArrayList<Object> records = new ArrayList<Object>();
		// A missing or null "data" leaves the list empty, so the reply is still a success. For a
		// table model, the table is emptied.
		for (int i = 0; data != null && i < data.length(); i++) {
			JSONObject json = data.getJSONObject(i);
			HashMap<String, String> fields = new HashMap<String, String>();
			for (Iterator<String> keys = json.keys(); keys.hasNext();) {
				String key = keys.next();
				// getString turns numbers and booleans into their text, so every value in the map
				// is a String.
				fields.put(key, json.getString(key));
			}
			// newInstance needs the model to have an accessible no-argument constructor.
			records.add(model == null ? fields : fill(model.newInstance(), fields));
		}
		// Only a class marked @DatabaseTable is stored. UserCenterModel has no such mark, so its
		// records travel only in the reply.
		if (model != null && model.isAnnotationPresent(DatabaseTable.class)) {
			DataHelper helper = OpenHelperManager.getHelper(this, DataHelper.class);
			try {
				RuntimeExceptionDao dao = helper.getRuntimeExceptionDao((Class) model);
				// Deleting every row first makes the table hold exactly this answer's records; for
				// example, a login answer with one record leaves just that UserInfoModel row.
				dao.delete(dao.queryForAll());
				for (Object record : records) {
					dao.create(record);
				}
			} finally {
				// Each getHelper is paired with releaseHelper, so OpenHelperManager's use count
				// ends where it started, even when storing throws.
				OpenHelperManager.releaseHelper();
			}
		}
		return records;
	}

	/**
	 * Sets each String field of the model from the record's field of that name, in any case.
	 */
	private static Object fill(Object model, HashMap<String, String> fields) throws IllegalAccessException {
		for (Field field : model.getClass().getDeclaredFields()) {
			for (String key : fields.keySet()) {
				// Only String fields are set, and names match without regard to case; for example,
				// key "userguid" fills field UserGUID. If two keys differ only in case, the one
				// iterated last wins, and fields with no matching key stay null.
				if (field.getType() == String.class && key.equalsIgnoreCase(field.getName())) {
					// The model fields are private, so reflection has to be allowed to write them.
					field.setAccessible(true);
					field.set(model, fields.get(key));
				}
			}
		}
		return model;
	}
}
