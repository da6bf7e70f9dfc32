/*
 * Tests the notification path for user 101 and user 102 of the stub server. It covers the list
 * opened from the bell, MyService's poll thread, and the system alert it posts. The alert sets
 * GlobalValue.mdh and GlobalValue.notifi and stores the list size under "list"; the tests check
 * these and then drive ProcessNotifi with both values of notifi.
 */
package waa.com.giaodichtrungquoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import config.GlobalValue;
import config.MyService;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import waa.com.giaodichtrungquoc.activity.DetailNotifiActivity;
import waa.com.giaodichtrungquoc.activity.MainContentActivity;
import waa.com.giaodichtrungquoc.activity.NotificationActivity;
import waa.com.giaodichtrungquoc.activity.ProcessNotifi;

public class NotificationsTest extends AppTestBase {

	private static List<Notification> notifications() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The shadow records every notification posted through the manager, so the service's alert
		// can be read back.
		return shadowOf(manager).getAllNotifications();
	}

	@Test
	public void theBellOpensTheUsersNotificationsNewestFirst() throws Exception {
		MainContentActivity main = openMainScreen("101");
		main.findViewById(R.id.img_notifi).performClick();
		// The started intent is used to build the real NotificationActivity, as Android would
		// launch it.
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());

		NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
		final ListView list = activity.findViewById(R.id.lvNotifi);
		// User 101 has five notifications on the stub server.
		waitUntil(() -> list.getCount() == 5);
		assertEquals("Đơn hàng 10238 đã nhập kho Việt Nam | 2016-04-25 16:04:00", rows(list).get(0));
		// The first row shows its image and the second row hides it, so both image states are
		// checked.
		assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.image_notifi).getVisibility());
		assertEquals("Tỉ giá hôm nay: 3.450đ | 2016-04-17 16:08:00", rows(list).get(1));
		assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.image_notifi).getVisibility());
	}

	@Test
	public void theServiceAlertsWithTheNewestNotificationAndTheAlertOpensProcessNotifi() throws Exception {
		signIn("101");
		// startCommand starts the service's poll, which posts the alert from another thread, hence
		// the wait.
		Robolectric.buildService(MyService.class).create().startCommand(0, 1);
		waitUntil(() -> !notifications().isEmpty());
		Notification alert = notifications().get(0);
		assertEquals("Cargo Notices", alert.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Đơn hàng 10238 đã nhập kho Việt Nam", alert.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(ProcessNotifi.class.getName(), shadowOf(alert.contentIntent).getSavedIntent().getComponent().getClassName());
		// The service leaves the order code and notifi = 1 for ProcessNotifi to read when the
		// alert is tapped.
		assertEquals("10238", GlobalValue.mdh);
		assertEquals(1, GlobalValue.notifi);
		// The size of the list is kept so the next poll can tell whether it grew.
		assertEquals(5, preferences().getInt("list", 0));
	}

	@Test
	public void theServicePollsInOneThreadThatEndsWithTheService() throws Exception {
		signIn("101");
		int before = threadsOf(MyService.class);
		// A second start command must not add a second poll thread.
		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create().startCommand(0, 1).startCommand(0, 2);
		assertEquals(before + 1, threadsOf(MyService.class));
		// Destroying the service must end its thread.
		service.destroy();
		waitUntil(() -> threadsOf(MyService.class) == before);
	}

	@Test
	public void theServiceAlertsOnlyWhenTheListGrewAndMarksANoticeThatIsNoOrder() throws Exception {
		signIn("102");
		// A stored count of 99 is above the real count, so the list has not grown and no alert may
		// appear.
		preferences().edit().putInt("list", 99).commit();
		Robolectric.buildService(MyService.class).create().startCommand(0, 1);
		settle();
		assertTrue(notifications().isEmpty());

		server.notify("102", "5656", "Tỉ giá hôm nay: 3.480đ");
		// With the stored count reset to 0 the list has grown. notifi is set to 1 beforehand, so
		// its change back to 0 shows the service marked this notice as not an order.
		preferences().edit().putInt("list", 0).commit();
		GlobalValue.notifi = 1;
		Robolectric.buildService(MyService.class).create().startCommand(0, 1);
		waitUntil(() -> !notifications().isEmpty());
		assertEquals("Tỉ giá hôm nay: 3.480đ", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
		assertEquals("5656", GlobalValue.mdh);
		assertEquals(0, GlobalValue.notifi);
	}

	@Test
	public void processNotifiShowsTheNotifiedOrderOrElseTheNotificationList() throws Exception {
		signIn("101");
		// With notifi 1, ProcessNotifi shows the detail of the order in GlobalValue.mdh.
		GlobalValue.notifi = 1;
		GlobalValue.mdh = "10237";
		final ProcessNotifi activity = Robolectric.buildActivity(ProcessNotifi.class).setup().get();
		waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.tvMDHDetail).equals("10237"));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.detail_container) instanceof DetailNotifiActivity);
		assertEquals("2016-03-21 09:20:00", text(activity.getWindow().getDecorView(), R.id.tvDateStatusDetailDonhang));

		// With notifi 0, it starts the notification list and finishes itself.
		GlobalValue.notifi = 0;
		ProcessNotifi other = Robolectric.buildActivity(ProcessNotifi.class).setup().get();
		assertEquals(NotificationActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
		assertTrue(other.isFinishing());
	}
}
