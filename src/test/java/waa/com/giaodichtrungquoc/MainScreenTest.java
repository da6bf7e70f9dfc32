/*
 * Runs the main screen against the stub server under Robolectric, using the stub server's users
 * 101 and 102. Each test signs in through preferences, builds MainContentActivity, and then drives
 * the main looper with waitUntil or settle until the replies have arrived. The tests check the
 * account header, the order groups and their counters, the drawer counts, logout and back dialogs,
 * the notification badge, the shake toast with its poll thread, and how the screen looks with the
 * server stopped.
 */
package waa.com.giaodichtrungquoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import config.GlobalValue;
import config.MyService;

import fragment.MenuDanggiaodich;

import java.net.URI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import waa.com.giaodichtrungquoc.activity.DetaildongiaodichActivity;
import waa.com.giaodichtrungquoc.activity.MainActivity;
import waa.com.giaodichtrungquoc.activity.MainContentActivity;

public class MainScreenTest extends AppTestBase {

	/** Draws a frame, as the display does; the drawer slides only as it is drawn. */
	private static boolean drawn(Activity activity) {
		// Drawing into a 1x1 bitmap is enough to advance the drawer animation. It returns true so
		// it can lead a && condition and draw once on every poll of waitUntil.
		activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
		return true;
	}

	private static void answerYes(String title) throws Exception {
		// Settling first lets the dialog appear. The title is checked so the wrong dialog is not
		// answered, and the second settle lets what the positive button starts finish.
		settle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, text(dialog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}

	@Test
	public void theMainScreenShowsTheAccountStartsTheServiceAndOpensOnOrdersInProgress() throws Exception {
		// The expected header values below are those the stub server holds for user 101.
		final MainContentActivity activity = openMainScreen("101");
		View root = activity.getWindow().getDecorView();
		assertEquals("NGUYỄN VĂN AN", text(root, R.id.tvNameAcc));
		assertEquals("Số dư: 1.250.000vnđ", text(root, R.id.tvSoduAcc));
		assertEquals("VIP 2", text(root, R.id.tvVipAcc));
		assertEquals("TỈ GIÁ: 3.450", text(root, R.id.tvTigia));
		assertEquals("35.000.000vnđ", text(root, R.id.tvNextLv));
		// The account image is loaded after the texts, so the test waits until the ImageView holds
		// a BitmapDrawable.
		waitUntil(() -> ((ImageView) activity.findViewById(R.id.img_acc)).getDrawable() instanceof BitmapDrawable);
		// getNextStartedService takes the start that onCreate recorded, proving the screen started
		// MyService.
		assertEquals(MyService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		assertEquals("ĐƠN ĐANG GIAO DỊCH", text(root, R.id.tvTitle));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof MenuDanggiaodich);
	}

	@Test
	public void ordersInProgressAreGroupedByStatusAndATappedOrderOpensItsDetail() throws Exception {
		final MainContentActivity activity = openMainScreen("101");
		// the seven groups come one after another, Xuất kho TQ last
		waitUntil(() -> text(activity.findViewById(R.id.frame_container), R.id.counter_xuatkhotq).equals("1"));
		// The counters are paired by index with ids below; together they add up to 2+1+1+1+1+2+1 =
		// 9, the same as the drawer's in-progress count.
		String[] counters = { "2", "1", "1", "1", "1", "2", "1" };
		int[] ids = { R.id.counter_dangdathang, R.id.counter_dathangxong, R.id.counter_shoptqphathang, R.id.counter_nhapkhotq,
				R.id.counter_xuatkhotq, R.id.counter_khovn, R.id.counter_datra };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(counters[i], text(activity.findViewById(R.id.frame_container), ids[i]));
		}
		// The group button shows that group's list, which is hidden otherwise.
		activity.findViewById(R.id.btnDangdathang).performClick();
		ListView list = activity.findViewById(R.id.lvDangdathang);
		assertEquals(View.VISIBLE, list.getVisibility());
		// rows joins each row's texts with " | ", so row 1 begins with the second order's code.
		assertTrue(rows(list).get(1).startsWith("MĐH: 10232 | "));
		// a view made again shows the groups again
		remakeView(activity, activity.getSupportFragmentManager().findFragmentById(R.id.frame_container));
		waitUntil(() -> text(activity.findViewById(R.id.frame_container), R.id.counter_xuatkhotq).equals("1"));
		list = activity.findViewById(R.id.lvDangdathang);
		assertEquals(2, list.getCount());
		// Clicking row 0 opens the detail of the first order, 10231, in detail_container.
		list.performItemClick(null, 0, 0);
		settle();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.detail_container) instanceof DetaildongiaodichActivity);
		waitUntil(() -> text(activity.findViewById(R.id.detail_container), R.id.tvMDHDetail).equals("10231"));
	}

	@Test
	public void openingOneStatusGroupHidesTheOthers() throws Exception {
		MainContentActivity activity = openMainScreen("101");
		activity.findViewById(R.id.btnDangdathang).performClick();
		// Opening Kho VN must close Đang đặt hàng, and a second click on the open group closes it.
		activity.findViewById(R.id.btnKhoVN).performClick();
		assertEquals(View.GONE, activity.findViewById(R.id.lvDangdathang).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.lvKhoVN).getVisibility());
		activity.findViewById(R.id.btnKhoVN).performClick();
		assertEquals(View.GONE, activity.findViewById(R.id.lvKhoVN).getVisibility());
	}

	@Test
	public void theMenuIconOpensTheDrawerWithTheCountsOfTheOrderLists() throws Exception {
		final MainContentActivity activity = openMainScreen("101");
		final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		final View menu = activity.findViewById(R.id.list_slidermenu);
		// Tapping the menu icon opens the drawer and starts the five count requests.
		activity.findViewById(R.id.img_icon_menu).performClick();
		// the five counts come one after another, the cancelled orders last
		waitUntil(() -> drawn(activity) && text(menu, R.id.counter_dondahuy).equals("2"));
		assertTrue(drawer.isDrawerOpen(menu));
		// The title switches to the app name while the drawer is open.
		assertEquals("GIAO DỊCH TRUNG QUỐC", text(activity.getWindow().getDecorView(), R.id.tvTitle));
		assertEquals("2", text(menu, R.id.counter_chobaogia));
		assertEquals("2", text(menu, R.id.counter_chodatcoc));
		assertEquals("9", text(menu, R.id.counter_danggiaodich));
		assertEquals("7", text(menu, R.id.counter_dahoanthanh));
		assertEquals(View.VISIBLE, menu.findViewById(R.id.img_countdondahuy).getVisibility());
		// A second tap closes the drawer, which again only slides as frames are drawn.
		activity.findViewById(R.id.img_icon_menu).performClick();
		waitUntil(() -> drawn(activity) && !drawer.isDrawerVisible(menu));
	}

	@Test
	public void theConsignmentButtonSaysItIsBeingUpdated() throws Exception {
		MainContentActivity activity = openMainScreen("101");
		activity.findViewById(R.id.btnDonkygui).performClick();
		assertEquals("Chức năng đang được cập nhật...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoutForgetsTheUserStopsTheServiceAndOpensSignIn() throws Exception {
		MainContentActivity activity = openMainScreen("101");
		activity.findViewById(R.id.btnLogout).performClick();
		// Logout asks first; answering yes is what clears the preferences.
		answerYes("LogOut?");
		// Both keys are set to the literal "null", which MainActivity reads as signed out.
		assertEquals("null", preferences().getString(GlobalValue.user_id, ""));
		assertEquals("null", preferences().getString("email", ""));
		assertEquals(MyService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
		// Logout then sends the user back to the sign-in screen.
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeMovingTheTaskToTheBack() throws Exception {
		MainContentActivity activity = openMainScreen("101");
		// Back shows an exit dialog; yes moves the task to the back instead of finishing the
		// activity.
		activity.onBackPressed();
		answerYes("Really Exit?");
		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}

	@Test
	public void theBadgeCountsNotificationsThatArriveWhileTheScreenIsOpen() throws Exception {
		final MainContentActivity activity = openMainScreen("102");
		// User 102 starts with no notifications, so the badge reads 0.
		assertEquals("0", text(activity.getWindow().getDecorView(), R.id.tv_cout_notifi));
		// Adds one notification for user 102 on the server. The 40-second wait below covers one
		// full poll interval with time to spare.
		server.notify("102", "20401", "Đơn hàng 20401 đã được đặt cọc");
		// the screen polls every 25.7 seconds
		waitUntil(40, () -> text(activity.getWindow().getDecorView(), R.id.tv_cout_notifi).equals("1"));
	}

	@Test
	public void aShakeWhileTheScreenIsShownSaysRefresh() throws Exception {
		// The accelerometer is added before the activity is built so the activity finds it and
		// registers its shake listener.
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		signIn("101");
		// Threads still alive from earlier tests are counted first, so only the thread this screen
		// starts is compared.
		int before = threadsOf(MainContentActivity.class);
		ActivityController<MainContentActivity> controller = Robolectric.buildActivity(MainContentActivity.class).setup();
		// setup resumes the activity, which starts exactly one poll thread.
		assertEquals(before + 1, threadsOf(MainContentActivity.class));
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 20, 25, 30 }).build());
		assertEquals("Refresh...", ShadowToast.getTextOfLatestToast());
		// Pausing must unregister the sensor listener.
		controller.pause();
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
		// the notification poll stops too, and starts again on resume
		waitUntil(() -> threadsOf(MainContentActivity.class) == before);
		// Resuming starts one new poll thread.
		controller.resume();
		assertEquals(before + 1, threadsOf(MainContentActivity.class));
		// Pausing again lets the thread end so it does not count in later tests.
		controller.pause();
	}

	@Test
	public void withTheServerDownTheScreenStaysEmpty() throws Exception {
		// The port is kept so the server comes back at the same host, which the app read only
		// once.
		int port = URI.create(server.host()).getPort();
		server.stop();
		try {
			signIn("101");
			// With no server every request fails, and the screen must stay usable rather than
			// crash.
			MainContentActivity activity = Robolectric.buildActivity(MainContentActivity.class).setup().get();
			settle();
			// The header stays blank, the counter keeps its layout default of 0, and the list has
			// no rows.
			assertEquals("", text(activity.getWindow().getDecorView(), R.id.tvNameAcc));
			assertEquals("0", text(activity.findViewById(R.id.frame_container), R.id.counter_dangdathang));
			assertEquals(0, ((ListView) activity.findViewById(R.id.lvDangdathang)).getCount());
		} finally {
			// Restarting in finally keeps later tests working even when an assertion above fails.
			server = ShopServer.start(port);
		}
	}
}
