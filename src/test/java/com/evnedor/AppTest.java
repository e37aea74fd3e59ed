/*
 * Runs each test in Robolectric with a fresh ApiServer and the app's Application. Host runs the
 * services and screens the app starts, and settle() lets their work finish. Helpers either make a
 * request directly through a capturing Messenger (call, records, field) or drive screens by
 * launching, typing and tapping. After each test, the server, the database helper and the image
 * loader are shut down.
 */
package com.evnedor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.TextView;

import com.evnedor.base.API;
import com.evnedor.base.DataHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import host.Host;
import stub.ApiServer;

/**
 * What the tests share: the web API stand-in, the host that runs what the app starts, and a clean
 * database for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected ApiServer server;
	/**
	 * JUnit creates a new test instance for every test, so each test gets its own Host.
	 */
	protected Host host = new Host();
	protected Application app;

	@Before
	public void startServer() throws Exception {
		server = ApiServer.start();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void stopServer() {
		server.stop();
		// Activities that a test leaves open keep the database helper open: close it so that no
		// rows reach the next test.
		OpenHelperManager.getHelper(app, DataHelper.class).close();
		// Clearing the stored helper makes the next getHelper build a new one instead of reusing
		// the closed instance.
		OpenHelperManager.setHelper(null);
		// ExitApplication.onCreate initialises this singleton, so destroying it lets the next
		// test's application initialise it again.
		ImageLoader.getInstance().destroy();
	}

	/**
	 * Makes a request with a reply Messenger, runs it as the host does, and returns the reply.
	 */
	protected Message call(Consumer<Messenger> request) {
		// A one-element array lets the anonymous Handler pass the reply back out.
		final Message[] reply = new Message[1];
		// Bound to the main Looper, so the reply is delivered while the host settles.
		request.accept(new Messenger(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The reply is copied because the Looper recycles the original once handleMessage
				// returns.
				reply[0] = Message.obtain(msg);
			}
		}));
		host.settle();
		// Stays null when no reply arrived during settling.
		return reply[0];
	}

	/**
	 * The records of a successful reply.
	 */
	protected static List<?> records(Message reply) {
		// On failure the assertion message shows obj, which for an error reply is the server's or
		// the network's message.
		assertEquals(reply.obj + "", API.HANDLER_GETDATA_SUCCESS, reply.what);
		// get(0), because BaseHttpService stores the whole record list as the single element.
		return (List<?>) reply.getData().getParcelableArrayList("list").get(0);
	}

	protected DataHelper db() {
		return OpenHelperManager.getHelper(app, DataHelper.class);
	}

	protected static String field(Object record, String name) {
		// Works only for records without a model, which arrive as field maps; a missing key throws
		// NullPointerException.
		return ((Map<?, ?>) record).get(name).toString();
	}

	protected Activity launch(Class<? extends Activity> type) {
		return host.launch(new Intent(app, type));
	}

	protected Activity logIn(String name, String password) {
		Activity login = launch(com.evnedor.xfnx.setting.LoginActivity.class);
		type(login, com.evnedor.xfnx.R.id.login_username, name);
		type(login, com.evnedor.xfnx.R.id.login_password, password);
		// After settling, the top screen is the user centre on success, or still the login screen
		// on an error.
		return tap(login, com.evnedor.xfnx.R.id.login_btn);
	}

	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/**
	 * Taps a view and returns the screen on top once the host has settled.
	 */
	protected Activity tap(Activity activity, int id) {
		View view = activity.findViewById(id);
		view.performClick();
		host.settle();
		// Read after settling, so a screen started by the tap is already on top.
		return host.current();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
