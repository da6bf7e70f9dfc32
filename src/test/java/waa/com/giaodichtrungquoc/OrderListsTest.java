package waa.com.giaodichtrungquoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import waa.com.giaodichtrungquoc.activity.DonkyguiActivity;
import waa.com.giaodichtrungquoc.activity.HistoryActivity;
import waa.com.giaodichtrungquoc.activity.MainContentActivity;

public class OrderListsTest extends AppTestBase {

	@Test
	public void cancelledOrdersAreListed() throws Exception {
		final MainContentActivity activity = openMainScreen("101");
		activity.findViewById(R.id.btnDondahuy).performClick();
		waitUntil(() -> activity.findViewById(R.id.lvdondangdathang) != null
				&& ((ListView) activity.findViewById(R.id.lvdondangdathang)).getCount() > 0);
		assertEquals("ĐƠN ĐÃ HỦY", text(activity.getWindow().getDecorView(), R.id.tvTitle));
		List<String> rows = rows((ListView) activity.findViewById(R.id.lvdondangdathang));
		assertEquals(2, rows.size());
		assertTrue(rows.get(0).startsWith("MĐH: 10251 | 1.317.900đ"));
	}

	@Test
	public void consignmentsAreListedAndOpenTheirParcels() throws Exception {
		final MainContentActivity activity = openMainScreen("101");
		activity.getFragmentManager().beginTransaction().replace(R.id.frame_container, new DonkyguiActivity()).commit();
		waitUntil(() -> activity.findViewById(R.id.lvDonkygui) != null
				&& ((ListView) activity.findViewById(R.id.lvDonkygui)).getChildCount() > 0);
		ListView list = activity.findViewById(R.id.lvDonkygui);
		assertEquals(2, list.getCount());
		View row = list.getChildAt(0);
		assertEquals("KG301", text(row, R.id.tvMDHDonkygui));
		assertEquals("29.0kg", text(row, R.id.tvSumKgDonkygui));
		row.findViewById(R.id.img_detail_donkygui).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.layout_content_detail_donkygui).getVisibility());
		List<String> parcels = rows((ListView) row.findViewById(R.id.lvDetailDonkygui));
		assertEquals(2, parcels.size());
		assertTrue(parcels.get(1), parcels.get(1).startsWith("2 | Khách chọn kho Hồ Chí Minh | KG thực tế: 16.5kg"));
	}

	@Test
	public void transactionHistoryPagesFiltersByKindAndGoesBack() throws Exception {
		MainContentActivity main = openMainScreen("101");
		main.findViewById(R.id.img_history).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(HistoryActivity.class.getName(), open.getComponent().getClassName());

		HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, open).setup().get();
		final ListView list = activity.findViewById(R.id.lvhistory);
		waitUntil(() -> list.getCount() == 8);
		assertTrue(rows(list).get(0).startsWith("MGD: GD0011 | Đơn hàng: 10252 | Hoàn tiền | 180.000đ"));
		list.setSelection(7);
		waitUntil(() -> list.getCount() == 11);
		list.setSelection(10);
		waitUntil(() -> "Không còn dữ liệu nào".equals(ShadowToast.getTextOfLatestToast()));
		int toasts = ShadowToast.shownToastCount();
		list.setSelection(0);
		list.setSelection(10);
		settle();
		assertEquals(toasts, ShadowToast.shownToastCount());

		((Spinner) activity.findViewById(R.id.spnLoaiXe)).setSelection(2);
		waitUntil(() -> list.getCount() == 5);
		assertEquals("Thanh toán", text(activity.getWindow().getDecorView(), R.id.tvLoaigiaodich));
		for (String row : rows(list)) {
			assertTrue(row, row.contains(" | Thanh toán | "));
		}

		activity.findViewById(R.id.img_back).performClick();
		assertEquals(MainContentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
