/*
 * When save is tapped, sends the stored user's GUID with the old and new passwords. The screen
 * closes with a toast once the server reports success; an error reply shows the server's message
 * and keeps the screen open.
 */
package com.evnedor.xfnx.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evnedor.base.BaseActivity;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.util.Assistant;
import com.evnedor.xfnx.R;

/**
 * Changes the stored user's password with user_modify_pwd.
 */
public class ChangePwdActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_pwd);
		Assistant.initTitle(this, "修改密码");
		final EditText pwd_old = (EditText) findViewById(R.id.pwd_old);
		final EditText pwd_new = (EditText) findViewById(R.id.pwd_new);
		findViewById(R.id.pwd_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The stored user is read on every tap, not once at creation, so it matches the
				// latest login. It must exist, because getUserGUID is called on it.
				user_modify_pwd(ChangePwdActivity.this, UsercenterAPI.USER_MODIFY_PWD_URL,
						Assistant.getUserInfoByOrm(ChangePwdActivity.this).getUserGUID(),
						pwd_old.getText().toString(), pwd_new.getText().toString(),
						Assistant.finishOnSuccess(ChangePwdActivity.this, "密码修改成功"));
			}
		});
	}
}
