/*
 * Answers the open-picture list and compare requests, each replying under its own message key.
 */
package com.evnedor.service;

import com.evnedor.base.StartPageAPI;

public class StartPageHttpService extends BaseHttpService implements StartPageAPI {

	public StartPageHttpService() {
		super("StartPageHttpService");
		message(OPENPIC_LIST_API, OPENPIC_LIST_MESSAGE);
		message(OPENPIC_COMPARE_API, OPENPIC_COMPARE_MESSAGE);
	}
}
