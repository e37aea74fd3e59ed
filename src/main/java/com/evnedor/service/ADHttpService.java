/*
 * Answers the ad list, compare and click-count requests, each sending its reply under its own
 * message key.
 */
package com.evnedor.service;

import com.evnedor.base.ADAPI;

public class ADHttpService extends BaseHttpService implements ADAPI {

	public ADHttpService() {
		super("ADHttpService");
		message(AD_LIST_API, AD_LIST_MESSAGE);
		message(AD_COMPARE_API, AD_COMPARE_MESSAGE);
		message(AD_CLICK_COUNT_API, AD_CLICK_COUNT_MESSAGE);
	}
}
