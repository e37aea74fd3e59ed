package com.evnedor.base;

/**
 * Constants for the convenience-list request: its api code, Messenger key and endpoint URL.
 */
public interface ConvenienceAPI extends API {

    /**
     * The api code that tells the service which request to run.
     */
    public static final int CONVENIENCE_LIST_API = 100;
    public static final String CONVENIENCE_LIST_MESSAGE = "com.evnedor.xfnx.convenience.list.message";
    public static final String CONVENIENCE_LIST_URL = "http://news.example/interface/ConvenienceAPI.ashx?action=GetConvenienceList";
}
