/*
 * Keeps the running Application in a static field once it starts, so code without a Context can
 * reach it through getInstance, which returns null until onCreate has run. It also sets up the
 * image loader with default settings before any screen is shown, and appends registered activities
 * to activityList.
 */
package com.evnedor.xfnx.application;

import android.app.Activity;
import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.LinkedList;
import java.util.List;

/**
 * The app's Application: keeps the activities that were created and sets up the image loader.
 */
public class ExitApplication extends Application {

	private static ExitApplication instance;
	private List<Activity> activityList = new LinkedList<Activity>();

	public static ExitApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}
}
