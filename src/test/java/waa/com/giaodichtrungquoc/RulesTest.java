package waa.com.giaodichtrungquoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import adapter.ListHistoryAdapter;

import android.hardware.Sensor;
import android.widget.Filter;

import config.ShakeDetector;
import config.Validation;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import modelmanager.ParseJsonFormURL;

import object.detaildonhangParent;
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
		JSONObject json = new JSONObject(new String(new URL(server.host() + "api/mobile/order-info-10231").openStream().readAllBytes(),
				StandardCharsets.UTF_8));
		JSONObject data = json.getJSONObject("data");
		data.remove("history");
		data.remove("notification");
		detaildonhangParent order = ParseJsonFormURL.parseDetailDonhang(json.toString()).get(0);
		assertEquals("10231", order.getMdh());
		assertEquals(2, order.getSubItemCart().size());
		assertTrue(order.getSubItems().isEmpty());
		assertTrue(order.getSubItemDonhang().isEmpty());
		data.remove("order_shop");
		try {
			ParseJsonFormURL.parseDetailDonhang(json.toString());
			fail("an order without order_shop was read");
		} catch (JSONException expected) {
		}
	}

	@Test(expected = JSONException.class)
	public void historyIsReadOnlyFromUnderData() throws Exception {
		ParseJsonFormURL.parseHistory("{\"history\": []}");
	}

	@Test
	public void md5KeepsItsLeadingZero() {
		assertEquals("0cc175b9c0f1b6a831c399e269772661", Validation.encryptMD5("a"));
	}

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
	public void theHistoryFilterNarrowsByKindAndKeepsTheListWhenNothingMatches() throws Exception {
		ArrayList<lichsugiaodich> list = new ArrayList<>();
		for (String kind : new String[] { "Nạp tiền", "Thanh toán", "Thanh toán" }) {
			lichsugiaodich row = new lichsugiaodich();
			row.setLoaiGD(kind);
			list.add(row);
		}
		ListHistoryAdapter adapter = new ListHistoryAdapter(RuntimeEnvironment.getApplication(), R.layout.item_list_history, list);
		filter(adapter, "Thanh toán");
		assertEquals(2, adapter.getCount());
		filter(adapter, "Rút tiền");
		assertEquals(2, adapter.getCount());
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
		detector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 3, 9.8f, 12 }).build());
		assertEquals(0, shakes[0]);
		detector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 20, 25, 30 }).build());
		detector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 25, 20, 30 }).build());
		assertEquals(1, shakes[0]);
	}
}
