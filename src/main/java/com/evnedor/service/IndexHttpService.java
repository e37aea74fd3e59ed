/*
 * Answers the index list request under its single message key.
 */
package com.evnedor.service;

import com.evnedor.base.IndexAPI;

public class IndexHttpService extends BaseHttpService implements IndexAPI {

	public IndexHttpService() {
		super("IndexHttpService");
		message(INDEX_LIST_API, INDEX_LIST_MESSAGE);
	}
}
