/*
 * Drives the user-centre screens by tapping and typing after a log-in, then checks what later
 * screens and lists show after each change. tap returns the screen current after the click, and
 * host.current() picks up the screen a row opened so its back button can return to the centre.
 * rows and list read the items of the first ListView under a screen's content view.
 */
package com.evnedor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evnedor.xfnx.R;
import com.evnedor.xfnx.setting.ChangePwdActivity;
import com.evnedor.xfnx.setting.LoginActivity;
import com.evnedor.xfnx.setting.UserCenterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens the user centre opens, each doing its job on the web API stand-in.
 */
public class ScreensTest extends AppTest {

	@Test
	public void editedProfileShowsInTheNextProfile() {
		// The edited nickname is saved with a success toast and shows on the centre, and reopening
		// the editor still shows the phone number unchanged.
		Activity edit = tap(logIn("zhangsan", "123456"), R.id.usercenter_updateinfo);
		assertEquals("13800000001", text(edit, R.id.edit_phone));
		type(edit, R.id.edit_nickname, "张三丰");
		Activity centre = tap(edit, R.id.edit_save);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("张三丰", text(centre, R.id.usercenter_userindex_uname));
		assertEquals("13800000001", text(tap(centre, R.id.usercenter_updateinfo), R.id.edit_phone));
	}

	@Test
	public void changedPasswordLogsInAndTheOldOneNoLonger() {
		// A wrong old password leaves ChangePwdActivity open and shows the server's message. The
		// right one saves, and after log-off the old password stays on login while the new one
		// reaches the centre.
		Activity change = tap(logIn("zhangsan", "123456"), R.id.usercenter_updatepwd);
		type(change, R.id.pwd_old, "111111");
		type(change, R.id.pwd_new, "abcdef");
		assertEquals(ChangePwdActivity.class, tap(change, R.id.pwd_save).getClass());
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		type(change, R.id.pwd_old, "123456");
		tap(tap(change, R.id.pwd_save), R.id.usercenter_userindex_logoff);
		assertEquals(LoginActivity.class, logIn("zhangsan", "123456").getClass());
		assertEquals(UserCenterActivity.class, logIn("zhangsan", "abcdef").getClass());
	}

	@Test
	public void listsShowTheUsersOwnRecords() {
		Activity centre = logIn("zhangsan", "123456");
		// Each list screen is left through its back button, so that the next row is tapped on the
		// centre again.
		assertEquals(List.of("news-11", "video-1"), rows(tap(centre, R.id.usercenter_usercollects)));
		centre = tap(host.current(), R.id.title_back);
		assertEquals(List.of("DD1001", "DD1002"), rows(tap(centre, R.id.usercenter_userorders)));
		centre = tap(host.current(), R.id.title_back);
		assertEquals(List.of("历下区文化路1号", "槐荫区经十路9号"), rows(tap(centre, R.id.usercenter_useraddress)));
		centre = tap(host.current(), R.id.title_back);
		assertEquals(List.of("每日登录", "分享内容"), rows(tap(centre, R.id.usercenter_userscore)));
		tap(tap(host.current(), R.id.title_back), R.id.usercenter_userindex_logoff);

		// A second user with no records sees empty lists, so the lists come from the logged-in
		// user's data and not from what the previous user left.
		centre = logIn("lisi", "654321");
		assertEquals(List.of(), rows(tap(centre, R.id.usercenter_useraddress)));
		centre = tap(host.current(), R.id.title_back);
		assertEquals(List.of(), rows(tap(centre, R.id.usercenter_userorders)));
	}

	/** The rows of the screen's list. */
	private static List<Object> rows(Activity screen) {
		// Requires a ListView with an adapter under the content view; the items are read in
		// adapter order.
		ListAdapter adapter = list(screen.findViewById(android.R.id.content)).getAdapter();
		List<Object> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add(adapter.getItem(i));
		}
		return rows;
	}

	/**
	 * Depth-first search in child order that returns the first ListView found, the given view
	 * included, or null when there is none.
	 */
	private static ListView list(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView list = list(((ViewGroup) view).getChildAt(i));
			if (list != null) {
				return list;
			}
		}
		return null;
	}
}
