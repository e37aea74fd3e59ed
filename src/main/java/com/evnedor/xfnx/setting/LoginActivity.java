/*
 * Posts the typed name and password with STID when the button is tapped. BaseHttpService turns the
 * answer into UserInfoModel and replaces the stored user before replying, so the user centre can
 * already read it. Success opens UserCenterActivity and closes this screen; an error shows the
 * server's message; NODATA and other codes leave the screen as it is.
 */
package com.evnedor.xfnx.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.util.Assistant;
import com.evnedor.xfnx.R;

/**
 * Logs a user in by name and password; the service stores the user, and the user centre opens.
 */
public class LoginActivity extends BaseActivity {

	private EditText login_username;
	private EditText login_password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		Assistant.initTitle(this, "用户登录");
		login_username = (EditText) findViewById(R.id.login_username);
		login_password = (EditText) findViewById(R.id.login_password);
		findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap wraps the same handler in a new Messenger, so replies to repeated taps
				// all arrive in one place.
				user_login(LoginActivity.this, UsercenterAPI.USER_LOGIN_URL, API.STID,
						login_username.getText().toString(), login_password.getText().toString(),
						new Messenger(handler));
			}
		});
	}

	/**
	 * The field initializer runs as the activity is constructed on the main thread, so this
	 * Handler binds to the main Looper, where replies are handled.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case API.HANDLER_GETDATA_SUCCESS:
				startActivity(new Intent(LoginActivity.this, UserCenterActivity.class));
				finish();
				break;
			case API.HANDLER_GETDATA_ERROR:
				Toast.makeText(LoginActivity.this, (String) msg.obj, 1000).show();
				break;
			default:
				break;
			}
		}
	};
}
