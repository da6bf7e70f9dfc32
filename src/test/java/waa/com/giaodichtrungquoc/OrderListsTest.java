/*
 * Checks the app's other lists under Robolectric against the test server: cancelled orders,
 * consignments with expandable parcel rows, and the transaction history screen with its paging and
 * kind filter. The cancelled list and consignments sit in framework android.app fragments, so
 * these tests use getFragmentManager and not the support manager.
 */
package waa.com.giaodichtrungquoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.app.FragmentManager;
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
		// The cancelled list uses the id lvdondangdathang; the wait needs both the view and at
		// least one row.
		waitUntil(() -> activity.findViewById(R.id.lvdondangdathang) != null
				&& ((ListView) activity.findViewById(R.id.lvdondangdathang)).getCount() > 0);
		assertEquals("ĐƠN ĐÃ HỦY", text(activity.getWindow().getDecorView(), R.id.tvTitle));
		// Null from the support manager shows the cancelled list is a framework fragment, which is
		// why the detach and attach below use getFragmentManager.
		assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container));
		List<String> rows = rows((ListView) activity.findViewById(R.id.lvdondangdathang));
		assertEquals(2, rows.size());
		assertTrue(rows.get(0).startsWith("MĐH: 10251 | 1.317.900đ"));

		// a view made again shows the orders already loaded
		FragmentManager manager = activity.getFragmentManager();
		Fragment cancelled = manager.findFragmentById(R.id.frame_container);
		// Detach and attach tear down and rebuild the fragment's view while keeping the fragment;
		// executePendingTransactions makes each step take effect before the next begins.
		manager.beginTransaction().detach(cancelled).commit();
		manager.executePendingTransactions();
		manager.beginTransaction().attach(cancelled).commit();
		manager.executePendingTransactions();
		assertEquals(2, ((ListView) activity.findViewById(R.id.lvdondangdathang)).getCount());
	}

	@Test
	public void consignmentsAreListedAndOpenTheirParcels() throws Exception {
		final MainContentActivity activity = openMainScreen("101");
		// No button opens consignments here; the fragment is put into frame_container directly.
		activity.getFragmentManager().beginTransaction().replace(R.id.frame_container, new DonkyguiActivity()).commit();
		waitUntil(() -> activity.findViewById(R.id.lvDonkygui) != null
				&& ((ListView) activity.findViewById(R.id.lvDonkygui)).getChildCount() > 1);
		ListView list = activity.findViewById(R.id.lvDonkygui);
		assertEquals(2, list.getCount());
		View row = list.getChildAt(0);
		assertEquals("KG301", text(row, R.id.tvMDHDonkygui));
		assertEquals("29.0kg", text(row, R.id.tvSumKgDonkygui));
		// Rows open and close independently: the first stays open while the second is opened and
		// closed again.
		row.findViewById(R.id.img_detail_donkygui).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.layout_content_detail_donkygui).getVisibility());
		View second = list.getChildAt(1);
		second.findViewById(R.id.img_detail_donkygui).performClick();
		assertEquals(View.VISIBLE, second.findViewById(R.id.layout_content_detail_donkygui).getVisibility());
		second.findViewById(R.id.img_detail_donkygui).performClick();
		assertEquals(View.GONE, second.findViewById(R.id.layout_content_detail_donkygui).getVisibility());
		// The nested parcel list is read from the first row, which was left open.
		List<String> parcels = rows((ListView) row.findViewById(R.id.lvDetailDonkygui));
		assertEquals(2, parcels.size());
		assertTrue(parcels.get(1), parcels.get(1).startsWith("2 | Khách chọn kho Hồ Chí Minh | KG thực tế: 16.5kg"));
	}

	@Test
	public void transactionHistoryPagesFiltersByKindAndGoesBack() throws Exception {
		MainContentActivity main = openMainScreen("101");
		main.findViewById(R.id.img_history).performClick();
		// The history icon starts HistoryActivity by intent, and that same intent is used to build
		// the activity.
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(HistoryActivity.class.getName(), open.getComponent().getClassName());

		HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, open).setup().get();
		final ListView list = activity.findViewById(R.id.lvhistory);
		waitUntil(() -> list.getCount() == 8);
		// After the count reaches 8 the test settles and checks again, so an extra page loaded
		// late would fail.
		settle();
		assertEquals(8, list.getCount());
		assertTrue(rows(list).get(0).startsWith("MGD: GD0011 | Đơn hàng: 10252 | Hoàn tiền | 180.000đ"));

		// a kind comes whole: scrolling to its end adds no other kind
		final Spinner kinds = activity.findViewById(R.id.spnLoaiXe);
		// Position 2 must be the Thanh toán kind, as the title and rows checked below require.
		kinds.setSelection(2);
		waitUntil(() -> list.getCount() == 5);
		// Scrolling to the fifth row reaches the end; the count staying at 5 shows no rows of
		// another kind were appended.
		list.setSelection(4);
		settle();
		assertEquals("Thanh toán", text(activity.getWindow().getDecorView(), R.id.tvLoaigiaodich));
		assertEquals(5, list.getCount());
		for (String row : rows(list)) {
			assertTrue(row, row.contains(" | Thanh toán | "));
		}

		// every kind again starts from the first page
		kinds.setSelection(0);
		// With every kind again the list restarts at the first page of 8, and scrolling to its end
		// adds 3 more, 11 in all.
		waitUntil(() -> list.getCount() == 8);
		assertTrue(rows(list).get(0).startsWith("MGD: GD0011 | "));
		list.setSelection(7);
		waitUntil(() -> list.getCount() == 11);
		list.setSelection(10);
		// The empty page past row 11 gives the toast, and a second scroll to the end must not ask
		// or toast again.
		waitUntil(() -> "Không còn dữ liệu nào".equals(ShadowToast.getTextOfLatestToast()));
		int toasts = ShadowToast.shownToastCount();
		list.setSelection(0);
		list.setSelection(10);
		settle();
		assertEquals(toasts, ShadowToast.shownToastCount());

		activity.findViewById(R.id.img_back).performClick();
		// The back icon must start MainContentActivity by intent.
		assertEquals(MainContentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
