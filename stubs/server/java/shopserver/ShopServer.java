/*
 * Stand-in for the shop's web API (/api/mobile/...), which can't be reached from here. It answers on
 * 127.0.0.1 from the data file it ships (shop-data.json), computing each answer from that data: the
 * user from the path, the state or order_shop_status, the order id, paginate/page and kind. Every
 * request is a POST with form fields; every value is sent as a string, with keys spelled as the
 * app's ParseJsonFormURL reads them. Images and avatars are placeholder PNGs that it draws itself.
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopServer {
	private static final String API = "/api/mobile/";

	private final HttpServer server;
	private final JSONObject data;

	private ShopServer(int port) throws IOException, JSONException {
		InputStream in = ShopServer.class.getResourceAsStream("shop-data.json");
		data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts the server on 127.0.0.1 at the given port, 0 for any free one. */
	public static ShopServer start(int port) throws IOException, JSONException {
		return new ShopServer(port);
	}

	/** The host the app's WebServiceConfig.HOST is set to: http://127.0.0.1:port/ */
	public String host() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	/** A new notification for the user, dated now, as the shop posts one when an order moves. */
	public synchronized void notify(String user, String referenceId, String message) throws JSONException {
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
		data.getJSONArray("notifications").put(new JSONObject().put("user", user).put("reference_id", referenceId)
				.put("message", message).put("created_at", now).put("status", "0").put("thumbnail", JSONObject.NULL));
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		try {
			if (path.startsWith("/img/") || path.startsWith("/avatar/")) {
				send(exchange, 200, "image/png", placeholder(path));
				return;
			}
			Map<String, String> params = new HashMap<>();
			parseForm(exchange.getRequestURI().getRawQuery(), params);
			parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
			JSONObject answer = path.startsWith(API) ? answer(path.substring(API.length()), params) : null;
			if (answer == null) {
				send(exchange, 404, "application/json", "{\"result\":\"error\"}".getBytes(StandardCharsets.UTF_8));
			} else {
				send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
			}
		} catch (JSONException e) {
			send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	private synchronized JSONObject answer(String call, Map<String, String> params) throws JSONException {
		if (call.equals("login")) {
			JSONObject user = find("users", "email", params.get("email"));
			boolean ok = user != null && user.getString("password").equals(params.get("password"));
			return result(ok ? "success" : "error", ok ? user.getString("id") : "Email hoặc mật khẩu không đúng");
		}
		if (call.equals("forget-password")) {
			return result(find("users", "email", params.get("email")) != null ? "success" : "error", "");
		}
		int dash = call.lastIndexOf('-');
		if (dash < 0) {
			return null;
		}
		String name = call.substring(0, dash);
		String key = call.substring(dash + 1);
		switch (name) {
		case "oauth":
			JSONObject byEmail = find("users", "email", key);
			return result(byEmail != null ? "success" : "error", byEmail != null ? byEmail.getString("id") : "");
		case "user-info":
			JSONObject user = find("users", "id", key);
			if (user == null) {
				return null;
			}
			JSONObject info = new JSONObject();
			for (String field : new String[] { "level", "money_available", "money_payed_of_this_level", "name", "next_level", "rate" }) {
				info.put(field, user.getString(field));
			}
			info.put("avatar", host().substring("http://".length()) + user.getString("avatar"));
			return new JSONObject().put("data", info);
		case "notification":
			return new JSONObject().put("data", page(sortedByDate(rows("notifications", "user", key)), params));
		case "ordered":
		case "receipt":
		case "pricing":
		case "liquidation":
		case "cancel":
			JSONArray orders = new JSONArray();
			for (JSONObject order : iterate(rows("orders", "user", key))) {
				String status = params.get("order_shop_status");
				if (order.getString("state").equals(name) && (status == null || status.equals(order.optString("order_shop_status")))) {
					orders.put(scalars(order));
				}
			}
			return new JSONObject().put("data", page(orders, params));
		case "order-info":
			JSONObject order = find("orders", "id", key);
			return order == null ? null : new JSONObject().put("data", detail(order));
		case "history":
			JSONArray history = new JSONArray();
			String kind = params.containsKey("kind") ? data.getJSONObject("kinds").optString(params.get("kind")) : null;
			for (JSONObject t : iterate(sortedByDate(rows("transactions", "user", key)))) {
				if (kind == null || kind.equals(t.getString("kind"))) {
					history.put(withImage(copy(t), "thumbnail"));
				}
			}
			return new JSONObject().put("data", new JSONObject().put("history", page(history, params)));
		case "consign":
			return new JSONObject().put("data", rows("consignments", "user", key));
		default:
			return null;
		}
	}

	/** order-info: the order with its staff, the user's VIP level, its cart lines and parcels, and
	 * its transactions (history) and notifications. */
	private JSONObject detail(JSONObject order) throws JSONException {
		JSONObject d = scalars(order);
		JSONObject staff = data.getJSONObject("staff");
		JSONObject care = staff.getJSONObject(order.getString("care"));
		JSONObject trader = staff.getJSONObject(order.getString("trader"));
		d.put("care_name", care.getString("name")).put("care_phone", care.getString("phone")).put("care_phone_ext", care.get("ext"));
		d.put("trader_name", trader.getString("name")).put("trader_phone", trader.getString("phone")).put("trader_phone_ext", trader.get("ext"));
		d.put("vip", find("users", "id", order.getString("user")).getString("level"));
		JSONArray cart = new JSONArray();
		for (JSONObject line : iterate(order.getJSONArray("detail"))) {
			cart.put(withImage(copy(line), "image"));
		}
		d.put("detail", cart);
		d.put("order_shop", order.getJSONArray("order_shop"));
		JSONArray history = new JSONArray();
		for (JSONObject t : iterate(rows("transactions", "order_id", order.getString("id")))) {
			history.put(new JSONObject().put("id", t.getString("id")).put("kind", t.getString("kind")).put("money", t.getString("value"))
					.put("note", t.getString("note")).put("created_at", t.getString("created_at")));
		}
		d.put("history", history);
		JSONArray notes = new JSONArray();
		for (JSONObject n : iterate(sortedByDate(rows("notifications", "reference_id", order.getString("id"))))) {
			notes.put(new JSONObject().put("message", n.getString("message")).put("created_at", n.getString("created_at")));
		}
		d.put("notification", notes);
		return d;
	}

	/** The order's own fields, without the nested lists and the references to other records. */
	private JSONObject scalars(JSONObject order) throws JSONException {
		JSONObject copy = copy(order);
		for (String field : new String[] { "user", "state", "care", "trader", "detail", "order_shop" }) {
			copy.remove(field);
		}
		copy.put("munber_of_link", String.valueOf(order.getJSONArray("detail").length()));
		return withImage(copy, "thumbnail");
	}

	/** Turns a stored image path into an address on this server; a missing image stays null. */
	private JSONObject withImage(JSONObject row, String field) throws JSONException {
		if (!row.isNull(field)) {
			row.put(field, host() + row.getString(field));
		}
		return row;
	}

	private JSONObject result(String result, String value) throws JSONException {
		return new JSONObject().put("result", result).put("data", value);
	}

	private JSONObject find(String table, String field, String value) throws JSONException {
		JSONArray found = rows(table, field, value);
		return found.length() == 0 ? null : found.getJSONObject(0);
	}

	private JSONArray rows(String table, String field, String value) throws JSONException {
		JSONArray found = new JSONArray();
		for (JSONObject row : iterate(data.getJSONArray(table))) {
			if (!row.isNull(field) && row.getString(field).equals(value)) {
				found.put(row);
			}
		}
		return found;
	}

	/** Newest first, by created_at; of two at the same time, the one added last. */
	private static JSONArray sortedByDate(JSONArray rows) throws JSONException {
		List<JSONObject> list = iterate(rows);
		Collections.reverse(list);
		list.sort((a, b) -> b.optString("created_at").compareTo(a.optString("created_at")));
		return new JSONArray(list);
	}

	/** The page-th (from 1) slice of paginate rows; every row when paginate is absent. */
	private static JSONArray page(JSONArray rows, Map<String, String> params) throws JSONException {
		if (!params.containsKey("paginate")) {
			return rows;
		}
		int size = Integer.parseInt(params.get("paginate"));
		int from = (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * size;
		JSONArray slice = new JSONArray();
		for (int i = Math.max(from, 0); i < Math.min(from + size, rows.length()); i++) {
			slice.put(rows.get(i));
		}
		return slice;
	}

	private static List<JSONObject> iterate(JSONArray array) throws JSONException {
		List<JSONObject> list = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			list.add(array.getJSONObject(i));
		}
		return list;
	}

	private static JSONObject copy(JSONObject row) throws JSONException {
		JSONObject copy = new JSONObject();
		for (Iterator<String> keys = row.keys(); keys.hasNext();) {
			String key = keys.next();
			copy.put(key, row.get(key));
		}
		return copy;
	}

	private static void parseForm(String form, Map<String, String> params) throws IOException {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	/** A solid square whose colour follows the path, so different images look different. */
	private static byte[] placeholder(String path) throws IOException {
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 64; y++) {
				image.setRGB(x, y, color.getRGB());
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
