package cn.sharesdk.framework;

/**
 * Stand-in for a ShareSDK sign-in platform (the service is not available here). It holds only
 * whether the platform is authorised; nothing is authorised until authorize() is called.
 */
public class Platform {

	private boolean valid;

	/**
	 * The platform becomes valid at once, unlike ShareSDK's sign-in flow with listener callbacks.
	 */
	public void authorize() {
		valid = true;
	}

	public boolean isValid() {
		return valid;
	}

	public void removeAccount() {
		valid = false;
	}
}
