/*
 * Fills six text fields from the UserCenterModel passed in as "userinfo". On save it sends the
 * edited values with that profile's GUID and closes once the server accepts them. The activity
 * must be started with the extra, because the getters below are called on it straight away.
 */
package com.evnedor.xfnx.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evnedor.base.BaseActivity;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.util.Assistant;
import com.evnedor.xfnx.R;
import com.evnedor.xfnx.db.news.UserCenterModel;

/**
 * Edits the profile handed in as "userinfo" and saves it with user_modify.
 */
public class Edit_UserInfoActivity extends BaseActivity {

	private EditText edit_nickname, edit_realname, edit_phone, edit_email, edit_address, edit_zippost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_userinfo);
		Assistant.initTitle(this, "修改资料");
		// The GUID sent on save comes from this extra, not from the stored user.
		final UserCenterModel userinfo = (UserCenterModel) getIntent().getSerializableExtra("userinfo");
		edit_nickname = field(R.id.edit_nickname, userinfo.getUserNickName());
		edit_realname = field(R.id.edit_realname, userinfo.getUserRealName());
		edit_phone = field(R.id.edit_phone, userinfo.getUserPhone());
		edit_email = field(R.id.edit_email, userinfo.getUserEmail());
		edit_address = field(R.id.edit_address, userinfo.getUserAddress());
		edit_zippost = field(R.id.edit_zippost, userinfo.getUserZipPost());
		findViewById(R.id.edit_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// After the GUID, the arguments follow their own order, not the screen's: address,
				// email, zip, phone, nickname, then real name.
				user_modify(Edit_UserInfoActivity.this, null, UsercenterAPI.USER_MODIFY_URL,
						userinfo.getUserGUID(), text(edit_address), text(edit_email), text(edit_zippost),
						text(edit_phone), text(edit_nickname), text(edit_realname),
						Assistant.finishOnSuccess(Edit_UserInfoActivity.this, "修改成功"));
			}
		});
	}

	/**
	 * Sets the starting text and returns the view, so onCreate can keep it for the save.
	 */
	private EditText field(int id, String value) {
		EditText field = (EditText) findViewById(id);
		field.setText(value);
		return field;
	}

	/**
	 * Read when save is tapped, so the request carries what the user typed.
	 */
	private static String text(EditText field) {
		return field.getText().toString();
	}
}
