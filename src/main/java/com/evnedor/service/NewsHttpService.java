/*
 * Answers the lanmu, parent lanmu, news list and detail requests. No model is registered, so
 * records arrive as field maps.
 */
package com.evnedor.service;

import com.evnedor.base.NewsAPI;

public class NewsHttpService extends BaseHttpService implements NewsAPI {

	public NewsHttpService() {
		super("NewsHttpService");
		message(NEW_LANMU_API, NEW_LANMU_MESSAGE);
		message(NEW_LANMU_PARENT_API, NEW_LANMU_PARENT_MESSAGE);
		message(NEW_LIST_API, NEW_LIST_MESSAGE);
		message(NEW_DETAIL_API, NEW_DETAIL_MESSAGE);
	}
}
