/*
 * Registers the reply key of every video api code this service answers, from channels and lists to
 * comments, uploads and search. There are no model() calls, so every reply's records arrive as
 * field maps.
 */
package com.evnedor.service;

import com.evnedor.base.API;

/**
 * The video requests.
 */
public class HttpService extends BaseHttpService implements API {

	public HttpService() {
		super("HttpService");
		message(VIDEO_CHANNE_API, VIDEO_CHANNE_MESSAGE);
		message(VIDEO_LIST_API, VIDEO_LIST_MESSAGE);
		message(VIDEO_DETAIL_API, VIDEO_DETAIL_MESSAGE);
		message(VIDEO_CAI_API, VIDEO_CAI_MESSAGE);
		message(VIDEO_DING_API, VIDEO_DING_MESSAGE);
		message(VIDEO_COMMENTS_SHANGLA_API, VIDEO_COMMENTS_SHANGLA_MESSAGE);
		message(VIDEO_COMMENTS_XIALA_API, VIDEO_COMMENTS_XIALA_MESSAGE);
		message(VIDEO_INSERT_COMMENTS_API, VIDEO_INSERT_COMMENTS_MESSAGE);
		message(VIDEO_MY_UPLOAD_API, VIDEO_MY_UPLOAD_MESSAGE);
		message(VIDEO_INSERT_API, VIDEO_INSERT_MESSAGE);
		message(VIDEO_SEARCH_API, VIDEO_SEARCH_MESSAGE);
	}
}
