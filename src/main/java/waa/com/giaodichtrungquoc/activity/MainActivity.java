/*
 * Signs the user in by posting email, password and a token through ModelManager. On a "success"
 * result it stores the user id and email in shared preferences, then moves to the main screen and
 * finishes itself. On start, a stored id other than "null" sends the user straight on without
 * showing the form.
 */
package waa.com.giaodichtrungquoc.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import config.GlobalValue;
import config.Validation;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.account;

import org.json.JSONException;

import waa.com.giaodichtrungquoc.R;

/**
 * The sign-in screen. A user id stored by an earlier sign-in skips the form; logout stores "null".
 */
public class MainActivity extends Activity {
	private EditText edtEmail, edtPassword;
	private Button btnLogin;
	private SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sharedPreferences = getSharedPreferences(GlobalValue.myFlag, MODE_PRIVATE);
		// A missing key defaults to "null", so never signed in and logged out are treated the
		// same; the comparison ignores case.
		if (!sharedPreferences.getString(GlobalValue.user_id, "null").equalsIgnoreCase("null")) {
			openMainContent();
			return;
		}
		// The form is inflated only on this path, so the early return above never touches edtEmail
		// or btnLogin.
		setContentView(R.layout.login_activity);
		edtEmail = (EditText) findViewById(R.id.edtEmail);
		edtPassword = (EditText) findViewById(R.id.edtPassword);
		btnLogin = (Button) findViewById(R.id.btnLogin);
		btnLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
	}

	private void login() {
		final String email = edtEmail.getText().toString().trim();
		String password = edtPassword.getText().toString();
		// The email is trimmed but the password is not, so a password of spaces alone still counts
		// as filled in.
		if (email.length() == 0 || password.length() == 0) {
			showMsg("Vui lòng nhập email và mật khẩu");
			return;
		}
		// The token is the MD5 hex of a fixed string, so each request sends the same value.
		String token = Validation.encryptMD5("YOUR_API_SECRET");
		ModelManager.getLogin(this, email, password, token, true, new ModelManagerListener() {
			@Override
			public void onError() {
			}

			@Override
			public void onSuccess(String json) throws JSONException {
				account acc = ParseJsonFormURL.parseAcc(json);
				if (!acc.getResult().equalsIgnoreCase("success")) {
					showMsg("Email hoặc mật khẩu không đúng");
					return;
				}
				SharedPreferences.Editor edit = sharedPreferences.edit();
				edit.putString(GlobalValue.user_id, acc.getUser_id());
				edit.putString("email", email);
				// commit writes synchronously, so the id is stored before the main screen is
				// started.
				edit.commit();
				openMainContent();
			}
		});
	}

	private void openMainContent() {
		startActivity(new Intent(this, MainContentActivity.class));
		overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
		// Finishing here keeps Back on the next screen from returning to this form.
		finish();
	}

	void showMsg(String string) {
		Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
	}
}
