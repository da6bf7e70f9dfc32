/*
 * Checks MainActivity's sign-in: right credentials store the user in preferences and open
 * MainContentActivity, a stored user skips the form, and an empty field or a refused password
 * keeps the form with a toast and stores nothing. type fills both fields and taps login.
 */
package waa.com.giaodichtrungquoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import config.GlobalValue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import waa.com.giaodichtrungquoc.activity.MainActivity;
import waa.com.giaodichtrungquoc.activity.MainContentActivity;

public class SignInTest extends AppTestBase {

	private static void type(MainActivity activity, String email, String password) {
		((EditText) activity.findViewById(R.id.edtEmail)).setText(email);
		((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
		activity.findViewById(R.id.btnLogin).performClick();
	}

	@Test
	public void signingInStoresTheUserAndOpensTheMainScreen() throws Exception {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		type(activity, "an@example.com", "matkhau123");
		// Sign-in waits on the server, so the next activity is peeked until one appears and only
		// then taken.
		waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(MainContentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The stored id 101 is the id the server returns for this email.
		assertEquals("101", preferences().getString(GlobalValue.user_id, "null"));
		assertEquals("an@example.com", preferences().getString("email", "null"));
	}

	@Test
	public void aStoredUserSkipsTheForm() {
		// A stored user id makes MainActivity start MainContentActivity and finish at once, with
		// no input.
		signIn("102");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainContentActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void anEmptyFieldOrARefusedPasswordShowsAMessageAndStays() throws Exception {
		// The stored string null counts as no user, so the form is shown.
		signIn("null");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		type(activity, "an@example.com", "");
		// The empty password is rejected before any request, so its toast is checked without
		// waiting.
		assertEquals("Vui lòng nhập email và mật khẩu", ShadowToast.getTextOfLatestToast());
		type(activity, "an@example.com", "sai-mat-khau");
		// The refused password's message comes back from the server, so it is awaited; afterwards
		// no activity has started and the id is still null.
		waitUntil(() -> "Email hoặc mật khẩu không đúng".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("null", preferences().getString(GlobalValue.user_id, "null"));
	}
}
