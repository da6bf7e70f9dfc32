package waa.com.giaodichtrungquoc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import config.GlobalValue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;
import waa.com.giaodichtrungquoc.activity.MainContentActivity;

/**
 * Starts stubs/server once for the test run and points the app at it (WebServiceConfig reads its
 * host once), and gives the tests the waits and look-ups that they share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected static ShopServer server;

	@Before
	public void startServer() throws Exception {
		// server is static, so one server serves every test in the run. The host property is set
		// once, matching WebServiceConfig's single read.
		if (server == null) {
			server = ShopServer.start(0);
			System.setProperty("webservice.host", server.host());
		}
	}

	/** The preferences file that sign-in, logout and MyService share. */
	protected static SharedPreferences preferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(GlobalValue.myFlag, Context.MODE_PRIVATE);
	}

	/** Stores the user id as sign-in does. */
	protected static void signIn(String userId) {
		// commit stores the id synchronously, before any activity built next reads it.
		preferences().edit().putString(GlobalValue.user_id, userId).commit();
	}

	/** Launches the main screen for the signed-in user and waits for the account header. */
	protected static MainContentActivity openMainScreen(String userId) throws Exception {
		signIn(userId);
		final MainContentActivity activity = Robolectric.buildActivity(MainContentActivity.class).setup().get();
		// The name header fills only when the account reply arrives, so a non-empty name means the
		// first request has completed.
		waitUntil(() -> !text(activity.getWindow().getDecorView(), R.id.tvNameAcc).isEmpty());
		settle();
		return activity;
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	protected static void waitUntil(Callable<Boolean> condition) throws Exception {
		waitUntil(10, condition);
	}

	protected static void waitUntil(int seconds, Callable<Boolean> condition) throws Exception {
		// 1000L keeps the product in long.
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (true) {
			// Idling the main looper delivers results that background requests post to it.
			// Sleeping alone would never run them.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.call()) {
				return;
			}
			// The condition is checked before the deadline, so a condition that holds at the last
			// poll still passes.
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Real time for the network threads to make progress between looper runs.
			Thread.sleep(20);
		}
	}

	/** Lets the requests under way finish. */
	protected static void settle() throws Exception {
		// Fifteen rounds advance the looper clock by 1.5 s in all, with about 0.3 s of real sleep.
		for (int i = 0; i < 15; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}

	/** Destroys the fragment's view and makes it again, as coming back to it does. */
	protected static void remakeView(FragmentActivity activity, Fragment fragment) throws Exception {
		// commitNow finishes the detach before the attach, so the view really is destroyed and
		// created again.
		activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
		activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
	}

	/** How many of the owner's own threads (its anonymous Thread classes) are alive. */
	protected static int threadsOf(Class<?> owner) {
		int alive = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Anonymous Thread subclasses declared in owner have names like owner$1. A plain
			// Thread running a Runnable is not counted.
			if (thread.isAlive() && thread.getClass().getName().startsWith(owner.getName() + "$")) {
				alive++;
			}
		}
		return alive;
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The texts of the list's rows, laid out as the list shows them. */
	protected static List<String> rows(ListView list) {
		List<String> texts = new ArrayList<>();
		// A null convertView makes a fresh row for each position, so rows off screen are included
		// and none are recycled.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			texts.add(texts(list.getAdapter().getView(i, null, list)));
		}
		return texts;
	}

	protected static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder all = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				String child = texts(((ViewGroup) view).getChildAt(i));
				if (!child.isEmpty()) {
					// Non-empty texts are joined with " | ", as in "MĐH: 10232 | ...".
					all.append(all.length() > 0 ? " | " : "").append(child);
				}
			}
		}
		return all.toString();
	}
}
