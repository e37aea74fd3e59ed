package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's web API servers (api.example, portal.example, app.example, news.example),
 * which can't be had here. A small HTTP server on 127.0.0.1 that the JVM reaches as its HTTP proxy
 * (http.proxyHost / http.proxyPort), so the URLs in the app stay as written.
 *
 * It keeps records per kind, named by the .ashx handler (or by the action, where one handler
 * serves several kinds), seeded from stubs/api-data.json, and does the work that the action names:
 * Insert/Add stores the request's fields as a new record, Del removes by ID, Update changes by ID,
 * Ding/Cai count a vote, a Login checks name and password, GetUserInfo answers the user's profile
 * with the counts of their collects and orders, and every other action (Get, List, Compare)
 * answers the records that match the request's fields, paged by num or by top/dtop. The answer is
 * {"status": 1 success | -1 refused | 0 bad request | 5 no more data, "msg", "data": [records]}.
 * Anything that is not an .ashx request, images among them, gets 404.
 */
public class ApiServer {

	static final int SUCCESS = 1, UNSUCCESS = -1, EXCEPTION = 0, NODATA = 5, PAGE = 10;
	/** Handlers and actions that share a kind of record. */
	static final Map<String, String> KINDS = Map.of("register", "users", "registeruserlogin", "users",
			"registeruserupdate", "users", "goodsindex", "goods", "goodslist", "goods", "goodssearch", "goods",
			"getscoretasklist", "scoretasks", "comparedata", "ads", "compareopenpicdata", "openpic",
			"comparechanneldata", "goodstype");
	/** Request fields that say how to answer, never what to store or match. */
	static final Set<String> CONTROL = Set.of("action", "api", "num", "top", "dtop", "sign");

	private final Map<String, List<Map<String, String>>> store = new HashMap<>();
	private int nextId = 1000;
	private HttpServer server;

	/**
	 * Starts a server with the seed data and points the JVM's HTTP proxy at it.
	 */
	public static ApiServer start() throws Exception {
		ApiServer api = new ApiServer();
		JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/api-data.json")), StandardCharsets.UTF_8));
		for (Iterator<String> kinds = seed.keys(); kinds.hasNext();) {
			String kind = kinds.next();
			JSONArray records = seed.getJSONArray(kind);
			for (int i = 0; i < records.length(); i++) {
				api.records(kind).add(fields(records.getJSONObject(i)));
			}
		}
		api.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		api.server.createContext("/", api::handle);
		api.server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(api.server.getAddress().getPort()));
		return api;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String path = uri.getPath();
		if (!path.toLowerCase().endsWith(".ashx")) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		Map<String, String> request = new LinkedHashMap<>();
		form(uri.getRawQuery(), request);
		try (InputStream in = exchange.getRequestBody()) {
			form(new String(in.readAllBytes(), StandardCharsets.UTF_8), request);
		}
		String handler = path.substring(path.lastIndexOf('/') + 1, path.length() - 5).replaceAll("(?i)api$", "").toLowerCase();
		byte[] body = answer(handler, request).toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	synchronized JSONObject answer(String handler, Map<String, String> request) {
		String action = request.get("action");
		if (action == null) {
			return reply(EXCEPTION, "缺少action", List.of());
		}
		String kind = KINDS.getOrDefault(action.toLowerCase(), KINDS.getOrDefault(handler, handler));
		List<Map<String, String>> records = records(kind);
		if (action.contains("Login")) {
			for (Map<String, String> user : records) {
				if (same(user, "UserName", request) && same(user, "UserPassWord", request)) {
					return reply(SUCCESS, "登录成功", List.of(user));
				}
			}
			return reply(UNSUCCESS, "用户名或密码错误", List.of());
		}
		if (action.startsWith("Insert") || action.startsWith("Add")) {
			return insert(kind, records, request);
		}
		Map<String, String> target = find(records, request);
		if (action.equals("GetUserInfo") && target != null) {
			Map<String, String> profile = new HashMap<>(target);
			profile.put("CollectNum", String.valueOf(match(records("registerusercollect"), Map.of("UserGUID", target.get("UserGUID"))).size()));
			profile.put("OrderNum", String.valueOf(match(records("goodsorders"), Map.of("userGUID", target.get("UserGUID"))).size()));
			return reply(SUCCESS, "", List.of(profile));
		}
		if (action.contains("PSW") && target != null) {
			if (!request.getOrDefault("UserOldPassWord", "").equals(get(target, "UserPassWord"))) {
				return reply(UNSUCCESS, "原密码错误", List.of());
			}
			put(target, "UserPassWord", request.get("UserNewPassWord"));
			return reply(SUCCESS, "修改成功", List.of());
		}
		if (action.startsWith("Del") && target != null) {
			records.remove(target);
			return reply(SUCCESS, "删除成功", List.of());
		}
		if (action.contains("Default") && target != null) {
			for (Map<String, String> record : match(records, Map.of("UserGUID", get(target, "UserGUID")))) {
				put(record, "IsDefault", record == target ? "1" : "0");
			}
			return reply(SUCCESS, "设置成功", List.of(target));
		}
		if (action.contains("Update") && target != null) {
			request.forEach((name, value) -> {
				if (!CONTROL.contains(name.toLowerCase())) {
					put(target, name, value);
				}
			});
			return reply(SUCCESS, "修改成功", List.of(target));
		}
		if ((action.startsWith("Ding") || action.startsWith("Cai")) && target != null) {
			String vote = action.startsWith("Ding") ? "Ding" : "Cai";
			put(target, vote, String.valueOf(Integer.parseInt(get(target, vote) == null ? "0" : get(target, vote)) + 1));
			return reply(SUCCESS, "", List.of(target));
		}
		if (action.contains("Num")) {
			return reply(SUCCESS, "", List.of(Map.of("Num", String.valueOf(match(records, request).size()))));
		}
		if (!action.startsWith("Get") && !action.startsWith("List") && !action.startsWith("Compare")) {
			return reply(UNSUCCESS, "记录不存在", List.of());
		}
		return page(match(records, request), request);
	}

	/** The record that the request names by its ID, or else by its UserGUID. */
	private static Map<String, String> find(List<Map<String, String>> records, Map<String, String> request) {
		String key = request.containsKey("ID") ? "ID" : "UserGUID";
		for (Map<String, String> record : records) {
			if (same(record, key, request)) {
				return record;
			}
		}
		return null;
	}

	private JSONObject insert(String kind, List<Map<String, String>> records, Map<String, String> request) {
		Map<String, String> record = new LinkedHashMap<>();
		request.forEach((name, value) -> {
			if (!CONTROL.contains(name.toLowerCase())) {
				record.put(name, value);
			}
		});
		if (kind.equals("users")) {
			for (Map<String, String> user : records) {
				if (same(user, "UserName", request)) {
					return request.containsKey("ThirdUser") ? reply(SUCCESS, "登录成功", List.of(user))
							: reply(UNSUCCESS, "用户名已存在", List.of());
				}
			}
			record.put("UserGUID", UUID.randomUUID().toString());
			record.put("LoginMode", request.containsKey("ThirdUser") ? request.get("UserSource") : "4");
		}
		record.put("ID", String.valueOf(nextId++));
		records.add(record);
		return reply(SUCCESS, "添加成功", List.of(record));
	}

	/**
	 * The records whose fields equal the request's non-empty fields, names in any case; a field
	 * that a record lacks does not rule it out, and "Search" is found in any of its values.
	 */
	private static List<Map<String, String>> match(List<Map<String, String>> records, Map<String, String> request) {
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> record : records) {
			boolean matches = true;
			for (Map.Entry<String, String> field : request.entrySet()) {
				String name = field.getKey(), value = field.getValue(), mine = get(record, name);
				if (CONTROL.contains(name.toLowerCase()) || value.isEmpty()) {
					continue;
				}
				if (name.equals("Search")) {
					matches &= record.values().stream().anyMatch(v -> v.contains(value));
				} else if (mine != null) {
					matches &= mine.equals(value);
				}
			}
			if (matches) {
				found.add(record);
			}
		}
		return found;
	}

	/**
	 * Page num (from 1) of PAGE records, or top records after the record whose ID is dtop; a page
	 * past the last record answers NODATA.
	 */
	private static JSONObject page(List<Map<String, String>> records, Map<String, String> request) {
		int from = 0, count = records.size();
		if (!request.getOrDefault("num", "").isEmpty()) {
			from = (Integer.parseInt(request.get("num")) - 1) * PAGE;
			count = PAGE;
		} else if (!request.getOrDefault("top", "").isEmpty()) {
			count = Integer.parseInt(request.get("top"));
			for (int i = 0; i < records.size(); i++) {
				if (records.get(i).get("ID").equals(request.get("dtop"))) {
					from = i + 1;
				}
			}
		}
		if (from > 0 && from >= records.size()) {
			return reply(NODATA, "没有更多数据了", List.of());
		}
		return reply(SUCCESS, "", records.subList(from, Math.min(from + count, records.size())));
	}

	private static JSONObject reply(int status, String msg, List<Map<String, String>> records) {
		List<Map<String, String>> data = new ArrayList<>();
		for (Map<String, String> record : records) {
			Map<String, String> shown = new LinkedHashMap<>(record);
			shown.keySet().removeIf(name -> name.equalsIgnoreCase("UserPassWord"));
			data.add(shown);
		}
		return new JSONObject(Map.of("status", status, "msg", msg, "data", data));
	}

	private List<Map<String, String>> records(String kind) {
		return store.computeIfAbsent(kind, k -> new ArrayList<>());
	}

	private static boolean same(Map<String, String> record, String name, Map<String, String> request) {
		String value = get(request, name);
		return value != null && value.equals(get(record, name));
	}

	/** The record's field of that name, in any case. */
	private static String get(Map<String, String> record, String name) {
		for (Map.Entry<String, String> field : record.entrySet()) {
			if (field.getKey().equalsIgnoreCase(name)) {
				return field.getValue();
			}
		}
		return null;
	}

	/** Sets the record's field of that name, in any case. */
	private static void put(Map<String, String> record, String name, String value) {
		record.keySet().removeIf(key -> key.equalsIgnoreCase(name));
		record.put(name, value);
	}

	private static Map<String, String> fields(JSONObject json) throws Exception {
		Map<String, String> record = new LinkedHashMap<>();
		for (Iterator<String> names = json.keys(); names.hasNext();) {
			String name = names.next();
			record.put(name, json.getString(name));
		}
		return record;
	}

	private static void form(String text, Map<String, String> into) {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
	}
}
