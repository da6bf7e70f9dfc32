/*
 * Checks rules of the app's helper classes outside the screens: how ParseJsonFormURL reads an
 * order detail and the history, the MD5 helper, the history adapter's filter, how list adapters
 * rebind recycled rows, and ShakeDetector's threshold. The parse and adapter tests fetch the test
 * server's order-info answer and edit it, so each test changes one part of otherwise complete
 * input.
 */
package waa.com.giaodichtrungquoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import adapter.ListDetaiHistoryAdapter;
import adapter.ListDetaiHistoryDonhangAdapter;
import adapter.ListDetailDonhangAdapter;
import adapter.ListHistoryAdapter;
import adapter.ListKienhangAdapter;

import android.content.Context;
import android.hardware.Sensor;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import config.ShakeDetector;
import config.Validation;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import modelmanager.ParseJsonFormURL;

import object.detailcart;
import object.detaildonhang;
import object.detaildonhangCart;
import object.detaildonhangParent;
import object.kienhang;
import object.lichsugiaodich;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

public class RulesTest extends AppTestBase {

	@Test
	public void anOrderDetailNeedsItsParcelsButNotItsHistories() throws Exception {
		// Reads the raw order-info answer for 10231 so fields can be removed before parsing.
		JSONObject json = new JSONObject(new String(new URL(server.host() + "api/mobile/order-info-10231").openStream().readAllBytes(),
				StandardCharsets.UTF_8));
		JSONObject data = json.getJSONObject("data");
		// Without history and notification the parse must still succeed and leave those two lists
		// empty.
		data.remove("history");
		data.remove("notification");
		detaildonhangParent order = ParseJsonFormURL.parseDetailDonhang(json.toString()).get(0);
		assertEquals("10231", order.getMdh());
		assertEquals(2, order.getSubItemCart().size());
		assertTrue(order.getSubItems().isEmpty());
		assertTrue(order.getSubItemDonhang().isEmpty());
		// order_shop is required: once it is removed the parse must throw JSONException.
		data.remove("order_shop");
		try {
			ParseJsonFormURL.parseDetailDonhang(json.toString());
			fail("an order without order_shop was read");
		} catch (JSONException expected) {
		}
	}

	@Test(expected = JSONException.class)
	public void historyIsReadOnlyFromUnderData() throws Exception {
		// A history array at the top level is not read; parseHistory looks for it under data and
		// throws.
		ParseJsonFormURL.parseHistory("{\"history\": []}");
	}

	@Test
	public void md5KeepsItsLeadingZero() {
		// The digest of "a" starts with a zero, which must be kept so the hex stays 32 characters
		// long.
		assertEquals("0cc175b9c0f1b6a831c399e269772661", Validation.encryptMD5("a"));
	}

	/**
	 * The filter reports through the listener, which Android's Filter calls after filtering off
	 * the calling thread; the one-element array lets the callback set a flag the wait can read.
	 */
	private static void filter(ListHistoryAdapter adapter, String kind) throws Exception {
		final boolean[] done = { false };
		adapter.getFilter().filter(kind, new Filter.FilterListener() {
			@Override
			public void onFilterComplete(int count) {
				done[0] = true;
			}
		});
		waitUntil(() -> done[0]);
	}

	@Test
	public void theHistoryFilterStartsFromTheWholeListAndShowsItAllWhenNothingMatches() throws Exception {
		ArrayList<lichsugiaodich> list = new ArrayList<>();
		for (String kind : new String[] { "Nạp tiền", "Thanh toán", "Thanh toán" }) {
			lichsugiaodich row = new lichsugiaodich();
			row.setLoaiGD(kind);
			list.add(row);
		}
		ListHistoryAdapter adapter = new ListHistoryAdapter(RuntimeEnvironment.getApplication(), R.layout.item_list_history, list);
		// Each filter starts from the full list of 3: Thanh toán gives 2 and then Nạp tiền gives
		// 1, not 0; Rút tiền matches nothing and gives all 3; an empty kind after a narrowing
		// filter gives all 3.
		filter(adapter, "Thanh toán");
		assertEquals(2, adapter.getCount());
		filter(adapter, "Nạp tiền");
		assertEquals(1, adapter.getCount());
		filter(adapter, "Rút tiền");
		assertEquals(3, adapter.getCount());
		filter(adapter, "Thanh toán");
		filter(adapter, "");
		assertEquals(3, adapter.getCount());
	}

	/** Binds the second row into the view of the first, as a scrolling list does, and reads the views. */
	private static List<String> recycled(ArrayAdapter<?> adapter, int... ids) {
		// The first row's view is passed as convertView for row 1, so every text read here shows
		// whether the rebind cleared row 0's values.
		View row = adapter.getView(1, adapter.getView(0, null, null), null);
		List<String> texts = new ArrayList<>();
		for (int id : ids) {
			texts.add(text(row, id));
		}
		return texts;
	}

	@Test
	public void aRecycledRowShowsNothingOfTheRowBeforeAndKeepsEveryLine() throws Exception {
		JSONObject json = new JSONObject(new String(new URL(server.host() + "api/mobile/order-info-10231").openStream().readAllBytes(),
				StandardCharsets.UTF_8));
		JSONObject data = json.getJSONObject("data");
		// Clears the second cart line's notes, so the recycled row must blank the notes the first
		// line showed.
		data.getJSONArray("detail").getJSONObject(1).put("customer_note", JSONObject.NULL).put("staff_note", JSONObject.NULL);
		// every list gets a second entry whose fields are all null
		for (String list : new String[] { "order_shop", "history", "notification" }) {
			// Copies the first entry and nulls each key; the keys are iterated over a further copy
			// so the puts do not change the object being iterated.
			JSONObject entry = new JSONObject(data.getJSONArray(list).getJSONObject(0).toString());
			for (Iterator<String> keys = new JSONObject(entry.toString()).keys(); keys.hasNext();) {
				entry.put(keys.next(), JSONObject.NULL);
			}
			data.getJSONArray(list).put(entry);
		}
		detaildonhangParent order = ParseJsonFormURL.parseDetailDonhang(json.toString()).get(0);
		// The second line's property is nulled after parsing, so only the label may remain.
		order.getSubItemCart().get(1).setThuoctinh(null);
		Context context = RuntimeEnvironment.getApplication();

		ListDetailDonhangAdapter cart = new ListDetailDonhangAdapter(context, R.layout.item_list_detail, (ArrayList<detailcart>) order.getSubItemCart());
		// The recycled cart row shows only the label and empty notes, and the count of 2 shows the
		// null line was not dropped.
		assertEquals(Arrays.asList("Thuộc tính: ", "", ""), recycled(cart, R.id.tvThuoctinh, R.id.tvGhichuKhachDetail, R.id.tvGhichuNhanvienDetail));
		assertEquals(2, cart.getCount());
		// Each adapter's second row is the all-null entry, so every text it binds must be empty.
		assertEquals(Arrays.asList("", "", "", "", "", "", "", ""),
				recycled(new ListKienhangAdapter(context, R.layout.item_list_kienhang, (ArrayList<kienhang>) order.getSubItemKienhang()),
						R.id.tvStatusKienhang, R.id.tvThanhtienKienhang, R.id.tvCuoctrathem, R.id.tvCannangKienhang, R.id.tvDateKienhang,
						R.id.tvMaKien, R.id.tvDongiaKienhang, R.id.tvCannangQuydoiKienhang));
		assertEquals(Arrays.asList("", "", "", "", ""),
				recycled(new ListDetaiHistoryAdapter(context, R.layout.item_list_history_gd_detail, (ArrayList<detaildonhang>) order.getSubItems()),
						R.id.tvDateDetailHistory, R.id.tvSumGD, R.id.tvMGDDetailHistory, R.id.tvLoaiGDDetailHistory, R.id.tvnoteHistory));
		assertEquals(Arrays.asList("", ""),
				recycled(new ListDetaiHistoryDonhangAdapter(context, R.layout.item_list_history_donhang_detail,
						(ArrayList<detaildonhangCart>) order.getSubItemDonhang()), R.id.tvNoiDungHistoryDetail, R.id.tvDateDetailHistory));
	}

	@Test
	public void aShakeIsAReadingOverTheThresholdAndCountsOnceInAShortTime() {
		final int[] shakes = { 0 };
		ShakeDetector detector = new ShakeDetector(new ShakeDetector.OnShakeListener() {
			@Override
			public void onShake() {
				shakes[0]++;
			}
		});
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// A reading near rest gives no shake.
		detector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 3, 9.8f, 12 }).build());
		assertEquals(0, shakes[0]);
		// Two strong readings in a row count once, since the second falls within the short time
		// after the first.
		detector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 20, 25, 30 }).build());
		detector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 25, 20, 30 }).build());
		assertEquals(1, shakes[0]);
	}
}
