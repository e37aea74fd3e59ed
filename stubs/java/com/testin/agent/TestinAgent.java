package com.testin.agent;

import android.content.Context;

/**
 * Stand-in for the Testin crash-report service (not available here): it takes the call and
 * reports nothing.
 */
public class TestinAgent {

	public static void init(Context context) {
	}
}
