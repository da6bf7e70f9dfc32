/*
 * Drives the order screens of MainContentActivity under Robolectric against the test server,
 * checking the order detail pane. Each test opens the main screen with "101" and taps a status
 * button to fill one list. It then uses openDetail to tap a row and wait for that order's header,
 * and tab to switch pages of the tab strip below it. The helpers need the strip's first child to
 * hold one view per tab. They also need the detail_container view to stay the same object while
 * its content changes, so a view found once can be read again after later taps or back-stack pops.
 */
package waa.com.giaodichtrungquoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.net.URI;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import waa.com.giaodichtrungquoc.activity.MainContentActivity;

public class OrderDetailTest extends AppTestBase {

	/** Taps the list's row, as a person does, and waits for the detail header of that order. */
	private static View openDetail(final MainContentActivity activity, int listId, int position, final String order) throws Exception {
		// Both the list and a laid-out child at position are awaited, because getChildAt indexes
		// only children already laid out, so position must be a visible row.
		waitUntil(() -> activity.findViewById(listId) != null && ((ListView) activity.findViewById(listId)).getChildCount() > position);
		ListView list = activity.findViewById(listId);
		// Passing the row view, its position and the position as id goes through the list's item
		// click listener, as a real tap does.
		list.performItemClick(list.getChildAt(position), position, position);
		final View detail = activity.findViewById(R.id.detail_container);
		// The wait is on the header text and not just the view, because the pane can still show
		// the previous order; the order number tells the new one apart.
		waitUntil(() -> detail.findViewById(R.id.tvMDHDetail) != null && text(detail, R.id.tvMDHDetail).equals(order));
		settle();
		return detail;
	}

	private static List<String> tabTitles(View detail) {
		// The strip's first child is the container with one view per tab, in page order; texts
		// collects each tab's text.
		ViewGroup strip = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.sliding_tabs)).getChildAt(0);
		String[] titles = new String[strip.getChildCount()];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = texts(strip.getChildAt(i));
		}
		return Arrays.asList(titles);
	}

	/** Taps the tab and waits for its page. */
	private static View tab(View detail, int position, int viewId) throws Exception {
		ViewGroup strip = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.sliding_tabs)).getChildAt(0);
		strip.getChildAt(position).performClick();
		final ViewPager pager = detail.findViewById(R.id.paper);
		// A tab click must move the pager at once, so this is asserted before any wait; only the
		// page's own view is awaited.
		assertEquals(position, pager.getCurrentItem());
		waitUntil(() -> pager.findViewById(viewId) != null);
		settle();
		// Returns the pager rather than the page, so viewId must be unique to the wanted page or a
		// lookup may find a view on a neighbouring page.
		return pager;
	}

	/** The fragments that frame_container holds. */
	private static int framed(MainContentActivity activity) {
		int count = 0;
		// Counts by container id, so two fragments stacked in frame_container give 2 even if they
		// are the same class.
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			count += fragment.getId() == R.id.frame_container ? 1 : 0;
		}
		return count;
	}

	@Test
	public void anOrderInProgressShowsItsHeaderAndSixTabs() throws Exception {
		MainContentActivity activity = openMainScreen("101");
		activity.findViewById(R.id.btnDangdathang).performClick();
		View detail = openDetail(activity, R.id.lvDangdathang, 0, "10231");
		assertEquals("Đang đặt hàng", text(detail, R.id.tvStatusDetailDonhang));
		assertEquals("2016-03-02 14:07:00", text(detail, R.id.tvDateStatusDetailDonhang));
		assertEquals("VIP 2", text(detail, R.id.tvVipAccDonhang));
		// Six tabs for an order in progress; the awaiting-quote and awaiting-deposit orders below
		// expect five, without Lịch sử giao dịch.
		assertEquals(Arrays.asList("Đơn hàng", "Kiện hàng", "Tiền hàng", "Lịch sử đơn hàng", "Lịch sử giao dịch", "Liện hệ với nhân viên"),
				tabTitles(detail));

		final ListView cartList = detail.findViewById(R.id.lvDetailDonhang);
		// The cart lines arrive after the header, so the count of 2 is awaited before rows reads
		// them.
		waitUntil(() -> cartList.getCount() == 2);
		List<String> cart = rows(cartList);
		// Only the start of the row is matched, leaving out the price that follows; a failure
		// reports the whole row.
		assertTrue(cart.get(0), cart.get(0).startsWith("Thuộc tính: Xám / 40L | SL: 2/2/0 | 2 x "));

		final View parcels = tab(detail, 1, R.id.lv_kienhang);
		// The parcel count line fills in after the page appears, so it is awaited apart from the
		// page itself.
		waitUntil(() -> text(parcels, R.id.tvSokienhang).equals("Số kiện hàng: 1 kiện"));
		View page = parcels;
		assertTrue(rows((ListView) page.findViewById(R.id.lv_kienhang)).get(0).startsWith("K10231-1 | Đang đặt hàng"));

		// Each further tab call also asserts that the pager moved to that index before the page is
		// read.
		page = tab(detail, 2, R.id.tvTienhang);
		assertEquals("1.128.150đ", text(page, R.id.tvTienhang));
		assertEquals("3.0", text(page, R.id.tvCannang));

		page = tab(detail, 3, R.id.lvHistoty_Donhang_Detail);
		assertEquals(Arrays.asList("Đơn hàng 10231 đã được đặt cọc | 2016-03-13 16:24:00"),
				rows((ListView) page.findViewById(R.id.lvHistoty_Donhang_Detail)));

		page = tab(detail, 4, R.id.lvHistoty_Detail);
		assertEquals(Arrays.asList("MGD: GD0003 | Loại GD: Thanh toán | -920.000 | Thanh toán đơn hàng | 2016-04-16 10:01:00"),
				rows((ListView) page.findViewById(R.id.lvHistoty_Detail)));

		page = tab(detail, 5, R.id.tvSDTDH);
		assertEquals("Trần Thị Mai", text(page, R.id.tvNameCSKH));
		assertEquals("Lê Văn Hùng", text(page, R.id.tvNameDH));
		assertEquals("Nhánh 205", text(page, R.id.tvDetailPhoneDathang));
		// Each call button must start ACTION_CALL with a tel: URI; getNextStartedActivity takes
		// the intent off the queue, so the second click's intent is the next one read.
		page.findViewById(R.id.img_call_cskh).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0912345678", call.getDataString());
		page.findViewById(R.id.img_call_dh).performClick();
		assertEquals("tel:0987654321", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void comingBackToAnOrderShowsItsOwnHeaderAndLines() throws Exception {
		MainContentActivity activity = openMainScreen("101");
		activity.findViewById(R.id.btnDangdathang).performClick();
		View detail = openDetail(activity, R.id.lvDangdathang, 0, "10231");
		// The cart must be loaded before switching, so the check after the pop tests that
		// returning restores 10231's lines and does not just catch a load still under way.
		waitUntil(() -> ((ListView) detail.findViewById(R.id.lvDetailDonhang)).getCount() == 2);
		((ListView) activity.findViewById(R.id.lvDangdathang)).performItemClick(null, 1, 1);
		waitUntil(() -> text(detail, R.id.tvMDHDetail).equals("10232"));
		settle();
		// The pop must bring 10231 back into the same detail view; the cart check then proves its
		// lines are not left over from 10232.
		activity.getSupportFragmentManager().popBackStackImmediate();
		waitUntil(() -> text(detail, R.id.tvMDHDetail).equals("10231"));
		settle();
		List<String> cart = rows((ListView) detail.findViewById(R.id.lvDetailDonhang));
		assertTrue(cart.get(0), cart.get(0).startsWith("Thuộc tính: Xám / 40L | "));
	}

	@Test
	public void aParcelRowOpensOnTheFirstTapAndClosesOnTheNext() throws Exception {
		MainContentActivity activity = openMainScreen("101");
		activity.findViewById(R.id.btnKhoVN).performClick();
		View detail = openDetail(activity, R.id.lvKhoVN, 0, "10237");
		final ListView parcels = tab(detail, 1, R.id.lv_kienhang).findViewById(R.id.lv_kienhang);
		waitUntil(() -> parcels.getChildCount() > 0);
		View row = parcels.getChildAt(0);
		// img_detail toggles the row's detail block, and tvThugon reads Thu gọn while the block is
		// open and Mở rộng while it is closed.
		row.findViewById(R.id.img_detail).performClick();
		assertEquals("Thu gọn", text(row, R.id.tvThugon));
		assertEquals(View.VISIBLE, row.findViewById(R.id.layout_detail_kienhang).getVisibility());
		assertEquals("2.0", text(row, R.id.tvCannangQuydoiKienhang));
		// a row bound again, as scrolling does, opens on the next tap
		parcels.getAdapter().getView(0, row, parcels);
		assertEquals(View.GONE, row.findViewById(R.id.layout_detail_kienhang).getVisibility());
		row.findViewById(R.id.img_detail).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.layout_detail_kienhang).getVisibility());
		row.findViewById(R.id.img_detail).performClick();
		assertEquals("Mở rộng", text(row, R.id.tvThugon));
		assertEquals(View.GONE, row.findViewById(R.id.layout_detail_kienhang).getVisibility());
	}

	@Test
	public void anOrderAwaitingAQuoteShowsItsCreationDateAndFiveTabs() throws Exception {
		MainContentActivity activity = openMainScreen("101");
		// Tapped twice on purpose: the second tap must not stack another fragment, which framed
		// checks as one fragment in frame_container.
		activity.findViewById(R.id.btnChobaogia).performClick();
		activity.findViewById(R.id.btnChobaogia).performClick();
		settle();
		assertEquals(1, framed(activity));
		// a view made again lists each order once
		remakeView(activity, activity.getSupportFragmentManager().findFragmentById(R.id.frame_container));
		settle();
		// Two orders await a quote for this user; rows appended again on the new view would give
		// 4.
		assertEquals(2, ((ListView) activity.findViewById(R.id.lvDonchobaogia)).getCount());
		// Opens 10241 first, so the pop at the end has an earlier order to return to.
		View detail = openDetail(activity, R.id.lvDonchobaogia, 1, "10241");
		assertEquals("Chờ báo giá", text(detail, R.id.tvStatusDetailDonhang));
		assertEquals("2016-03-21 09:20:00", text(detail, R.id.tvDateStatusDetailDonhang));
		assertEquals(Arrays.asList("Đơn hàng", "Kiện hàng", "Tiền hàng", "Lịch sử đơn hàng", "Liện hệ với nhân viên"), tabTitles(detail));
		final ListView cart = detail.findViewById(R.id.lvDetailDonhang);
		waitUntil(() -> cart.getCount() == 2);
		String cart0 = rows(cart).get(0);

		// Back hides the detail fragment's view without removing it from detail_container, and
		// shows the list; the next openDetail must make the pane visible again.
		detail.findViewById(R.id.img_backDetail).performClick();
		assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.detail_container).getView().isShown());
		assertTrue(((ListView) activity.findViewById(R.id.lvDonchobaogia)).getChildAt(0).isShown());
		detail = openDetail(activity, R.id.lvDonchobaogia, 0, "10240");
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.detail_container).getView().isShown());

		activity.getSupportFragmentManager().popBackStackImmediate();
		final View back = activity.findViewById(R.id.detail_container);
		// After the pop the pane must hold 10241 again, with two cart lines whose first starts as
		// it did before 10240 was opened.
		waitUntil(() -> text(back, R.id.tvMDHDetail).equals("10241"));
		settle();
		List<String> lines = rows((ListView) back.findViewById(R.id.lvDetailDonhang));
		assertEquals(2, lines.size());
		assertTrue(lines.get(0), lines.get(0).startsWith(cart0));
	}

	@Test
	public void anOrderAwaitingADepositShowsItsQuoteDateAndFiveTabs() throws Exception {
		MainContentActivity activity = openMainScreen("101");
		activity.findViewById(R.id.btnChodatcoc).performClick();
		settle();
		remakeView(activity, activity.getSupportFragmentManager().findFragmentById(R.id.frame_container));
		settle();
		assertEquals(2, ((ListView) activity.findViewById(R.id.lvChodatcoc)).getCount());
		// Opening 10243 and then 10242 gives the pop at the end an entry to return to.
		View detail = openDetail(activity, R.id.lvChodatcoc, 1, "10243");
		detail = openDetail(activity, R.id.lvChodatcoc, 0, "10242");
		assertEquals("2016-03-24 09:41:00", text(detail, R.id.tvDateStatusDetailDonhang));
		assertEquals("Note: Giao đúng màu giúp em", text(detail, R.id.tvNoteDonhang));
		assertEquals(5, tabTitles(detail).size());
		// Index 4 is the last of the five tabs, the staff contact page.
		View page = tab(detail, 4, R.id.tvSDTDH);
		assertEquals("02439998888", text(page, R.id.tvSDTDH));
		// coming back to the first order shows its header again
		activity.getSupportFragmentManager().popBackStackImmediate();
		final View back = detail;
		waitUntil(() -> text(back, R.id.tvMDHDetail).equals("10243"));
	}

	@Test
	public void completedOrdersComeFiveAPageUntilAnEmptyPage() throws Exception {
		MainContentActivity activity = openMainScreen("101");
		activity.findViewById(R.id.btnDahoanthanh).performClick();
		settle();
		final ListView list = activity.findViewById(R.id.lvdondahoanthanh);
		// Waits for at least five rows and then demands exactly five, so a first page larger than
		// five fails instead of passing.
		waitUntil(() -> list.getCount() >= 5);
		assertEquals(5, list.getCount());
		// a page that fails is asked for again on the next scroll
		int port = URI.create(server.host()).getPort();
		// Stopping the server makes the next page request fail; the finally restarts it on the
		// same port, so the address the app was given still works for later steps and tests.
		server.stop();
		try {
			// Selecting the fifth row reaches the list's end, which asks for the next page.
			list.setSelection(4);
			settle();
		} finally {
			server = ShopServer.start(port);
		}
		// The failed page adds no rows.
		assertEquals(5, list.getCount());
		list.setSelection(0);
		// Scrolling away and back to the end asks again; with the server up the second page adds
		// two rows, 7 in all.
		list.setSelection(4);
		waitUntil(() -> list.getCount() == 7);
		assertTrue(rows(list).get(6).startsWith("MĐH: 10250 | "));
		// Reaching row 7 asks for page 3, which is empty and gives the toast.
		list.setSelection(6);
		waitUntil(() -> "Không còn dữ liệu nào".equals(ShadowToast.getTextOfLatestToast()));
		// After the empty page, a later scroll to the end must not ask or toast again: the toast
		// count stays the same and the list stays at 7.
		int toasts = ShadowToast.shownToastCount();
		list.setSelection(0);
		list.setSelection(6);
		settle();
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertEquals(7, list.getCount());
		// a view made again starts from the first page
		remakeView(activity, activity.getSupportFragmentManager().findFragmentById(R.id.frame_container));
		// The remade view holds only the first page again, 5 rows instead of the 7 loaded before.
		waitUntil(() -> ((ListView) activity.findViewById(R.id.lvdondahoanthanh)).getCount() == 5);

		View detail = openDetail(activity, R.id.lvdondahoanthanh, 0, "10244");
		assertEquals("2016-04-09 09:12:00", text(detail, R.id.tvDateStatusDetailDonhang));
		// A completed order has six tabs, like an order in progress.
		assertEquals(6, tabTitles(detail).size());
	}
}
