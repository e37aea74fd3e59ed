/*
 * Answers the convenience list request and replies under its single message key.
 */
package com.evnedor.service;

import com.evnedor.base.ConvenienceAPI;

public class ConvenienceHttpService extends BaseHttpService implements ConvenienceAPI {

	public ConvenienceHttpService() {
		super("ConvenienceHttpService");
		message(CONVENIENCE_LIST_API, CONVENIENCE_LIST_MESSAGE);
	}
}
