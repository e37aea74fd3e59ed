/*
 * Answers the active list request and replies under its one message key.
 */
package com.evnedor.service;

import com.evnedor.base.ActiveAPI;

public class ActiveHttpService extends BaseHttpService implements ActiveAPI {

	public ActiveHttpService() {
		super("ActiveHttpService");
		message(ACTIVE_LIST_API, ACTIVE_LIST_MESSAGE);
	}
}
