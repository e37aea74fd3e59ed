/*
 * Records, per screen class name, whether that screen's guide has been shown, in the private
 * "guide" preferences file; a name that was never set reads as false.
 */
package com.evnedor.base;

import android.content.Context;

/**
 * Per-screen flags kept in SharedPreferences: whether a screen's guide was dismissed.
 */
public class MyPreferences {

	private static final String GUIDE = "guide";

	public static boolean activityIsGuided(Context context, String className) {
		return context.getSharedPreferences(GUIDE, Context.MODE_PRIVATE).getBoolean(className, false);
	}

	public static void setIsGuided(Context context, String className) {
		context.getSharedPreferences(GUIDE, Context.MODE_PRIVATE).edit().putBoolean(className, true).commit();
	}
}
