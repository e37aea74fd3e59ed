/*
 * Helpers shared by the screens. They read the stored user from the database, wire a screen's
 * title bar, and build reply Messengers for the request services. The Handlers behind those
 * Messengers bind to the calling thread's Looper, so they must be created on a thread that has
 * one, such as the main thread in onCreate or a click listener.
 */
package com.evnedor.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.base.API;
import com.evnedor.base.DataHelper;
import com.evnedor.xfnx.R;
import com.evnedor.xfnx.db.news.UserInfoModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.List;

public class Assistant {

	/**
	 * The stored user: the first UserInfoModel row, or null when nobody is logged in.
	 */
	public static UserInfoModel getUserInfoByOrm(Context context) {
		// getHelper and releaseHelper are paired in finally, so the helper's use count stays
		// balanced even when the query throws.
		DataHelper helper = OpenHelperManager.getHelper(context, DataHelper.class);
		try {
			List<UserInfoModel> users = helper.get_user_mode().queryForAll();
			// The goods and setting screens call getUserGUID on this result straight away, so
			// those screens need a logged-in user.
			return users.isEmpty() ? null : users.get(0);
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	/**
	 * Sets the title of a screen's title bar; its back button finishes the screen.
	 */
	public static void initTitle(final Activity activity, String title) {
		((TextView) activity.findViewById(R.id.title_text)).setText(title);
		activity.findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	/**
	 * Lays out a list screen with its title, and returns the reply Messenger that fills its list
	 * with the records, each labelled with its field labelKey.
	 */
	public static Messenger listScreen(Activity activity, String title, String labelKey) {
		activity.setContentView(R.layout.activity_list);
		initTitle(activity, title);
		// The activity_list layout must contain list_view; each reply rebuilds that list through
		// RecordListHandler.
		return new Messenger(new RecordListHandler((ListView) activity.findViewById(R.id.list_view), labelKey));
	}

	/**
	 * A reply Messenger for a save: on success it shows done and finishes the screen, on failure
	 * it shows the server's message.
	 */
	public static Messenger finishOnSuccess(final Activity activity, final String done) {
		return new Messenger(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Only the success and error codes react. A NODATA reply does nothing, and the
				// screen stays open.
				if (msg.what == API.HANDLER_GETDATA_SUCCESS) {
					// Finishing right after the toast returns the user to the screen below.
					Toast.makeText(activity, done, 1000).show();
					activity.finish();
				} else if (msg.what == API.HANDLER_GETDATA_ERROR) {
					Toast.makeText(activity, (String) msg.obj, 1000).show();
				}
			}
		});
	}
}
