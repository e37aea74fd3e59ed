package host;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import stub.ApiServer;

/**
 * The start: launches the manifest's launcher activity on the Robolectric host, with the web API
 * stand-in, and prints what the screen shows. Then it reads commands from standard input, one a
 * line, and prints the screen after each: "tap ID", "type ID TEXT", "back". It ends at the end of
 * the input.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	private Toast shownToast;

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(AppStart.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		ApiServer server = ApiServer.start();
		Host host = new Host();
		Application app = RuntimeEnvironment.getApplication();
		host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		print(host.current());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && host.current() != null;) {
			String[] words = line.trim().split(" ", 3);
			Activity activity = host.current();
			View view = words.length < 2 ? null
					: activity.findViewById(activity.getResources().getIdentifier(words[1], "id", app.getPackageName()));
			if (words[0].equals("back")) {
				activity.onBackPressed();
			} else if (words[0].equals("tap") && view != null) {
				view.performClick();
			} else if (words[0].equals("type") && view instanceof TextView) {
				((TextView) view).setText(words.length > 2 ? words[2] : "");
			} else {
				System.out.println("? commands: tap ID | type ID TEXT | back");
				continue;
			}
			host.settle();
			print(host.current());
		}
		server.stop();
	}

	private void print(Activity activity) {
		System.out.println("== " + (activity == null ? "(the app has closed)" : activity.getClass().getSimpleName()));
		if (activity != null) {
			print(activity.findViewById(android.R.id.content), activity);
		}
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null && toast != shownToast) {
			shownToast = toast;
			System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static void print(View view, Activity activity) {
		String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? "[" + activity.getResources().getResourceEntryName(view.getId()) + "] " : "";
		if (view.getVisibility() != View.VISIBLE) {
			return;
		} else if (view instanceof ListView) {
			ListAdapter rows = ((ListView) view).getAdapter();
			System.out.println(id + "list of " + (rows == null ? 0 : rows.getCount()));
			for (int i = 0; rows != null && i < rows.getCount(); i++) {
				System.out.println("  - " + rows.getItem(i));
			}
		} else if (view instanceof EditText) {
			System.out.println(id + "field: " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
		} else if (view instanceof TextView) {
			System.out.println(id + ((TextView) view).getText());
		} else if (view instanceof ImageView) {
			System.out.println(id + "(image " + view.getContentDescription() + ")");
		} else if (view instanceof ViewGroup && view.isClickable() && !id.isEmpty()) {
			System.out.println(id + texts(view));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), activity);
			}
		}
	}

	private static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder texts = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}
}
