/*
 * Shows only the title bar layout with its title set; the back button finishes the screen, and
 * nothing else is wired.
 */
package com.evnedor.xfnx.setting;

import android.os.Bundle;

import com.evnedor.base.BaseActivity;
import com.evnedor.util.Assistant;
import com.evnedor.xfnx.R;

public class SettingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.title_bar);
		Assistant.initTitle(this, "设置");
	}
}
