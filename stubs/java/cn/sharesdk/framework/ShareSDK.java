package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ShareSDK's entry point (the service is not available here): one Platform per
 * name, none for a null name.
 */
public class ShareSDK {

	private static final Map<String, Platform> platforms = new HashMap<String, Platform>();

	public static synchronized Platform getPlatform(Context context, String name) {
		if (name == null) {
			return null;
		}
		if (!platforms.containsKey(name)) {
			platforms.put(name, new Platform());
		}
		return platforms.get(name);
	}

	/**
	 * The argument is ignored here, whereas in ShareSDK true clears web cookies before
	 * authorizing.
	 */
	public static void removeCookieOnAuthorize(boolean remove) {
	}
}
