package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the Android host, on Robolectric: it does the device's part and no more. It runs
 * the services that the app starts until they stop, delivers their replies on the main thread,
 * opens the activities that the app starts and closes the ones that finish. Used by the start
 * (AppStart) and by the tests.
 */
public class Host {

	private static final long SERVICE_TIMEOUT_MS = 20000;
	private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
	/** The activity on top once it is resumed; the others are stopped, or finished in onCreate. */
	private ActivityController<?> resumed;

	/**
	 * Opens the activity of the intent, then settles.
	 */
	public Activity launch(Intent intent) {
		open(intent);
		settle();
		return current();
	}

	/**
	 * The activity on top, or null when all have finished.
	 */
	public Activity current() {
		return activities.isEmpty() ? null : activities.peek().get();
	}

	/**
	 * Runs what the app has started until nothing is left: services, their replies, activities
	 * started and finished.
	 */
	public void settle() {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		for (boolean busy = true; busy;) {
			busy = false;
			shadowOf(Looper.getMainLooper()).idle();
			for (Intent intent; (intent = app.getNextStartedService()) != null; busy = true) {
				run(intent);
			}
			for (Intent intent; (intent = app.getNextStartedActivity()) != null; busy = true) {
				open(intent);
			}
			for (ActivityController<?> controller : activities.toArray(new ActivityController<?>[0])) {
				if (controller.get().isFinishing()) {
					if (controller == resumed) {
						controller.pause().stop();
						resumed = null;
					}
					controller.destroy();
					activities.remove(controller);
					busy = true;
				}
			}
			if (resumed == null && !activities.isEmpty()) {
				resumed = activities.peek().restart().resume();
				busy = true;
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void open(Intent intent) {
		if (resumed != null) {
			// The old activity is paused and stopped before the new one is created, whereas
			// Android stops it only after the new one has resumed.
			resumed.pause().stop();
			resumed = null;
		}
		try {
			Class<? extends Activity> type = (Class) Class.forName(intent.getComponent().getClassName());
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
			// As on a device, an activity that finishes in onCreate is not started.
			if (!controller.get().isFinishing()) {
				resumed = controller.start().postCreate(null).resume().visible();
			}
			activities.push(controller);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void run(Intent intent) {
		try {
			Class<? extends Service> type = (Class) Class.forName(intent.getComponent().getClassName());
			ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
			// Waits at most SERVICE_TIMEOUT_MS for the service to stop itself, then destroys it
			// regardless, whereas Android keeps a started service running until it is stopped.
			long deadline = System.currentTimeMillis() + SERVICE_TIMEOUT_MS;
			while (!shadowOf(service.get()).isStoppedBySelf() && System.currentTimeMillis() < deadline) {
				Thread.sleep(10);
			}
			shadowOf(Looper.getMainLooper()).idle();
			service.destroy();
		} catch (ClassNotFoundException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
