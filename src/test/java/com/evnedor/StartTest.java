/*
 * Checks start-up: launching the package's launcher intent with no stored user ends on the login
 * screen with the image loader initialised. It also checks that a screen's guide image is laid
 * over its content until it is tapped, and is not shown again afterwards.
 */
package com.evnedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnedor.base.BaseFragmentActivity;
import com.evnedor.xfnx.R;
import com.evnedor.xfnx.setting.LoginActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

	@Test
	public void launcherWithNoStoredUserEndsOnLogin() {
		// The intent comes from the package manager, so the test follows whichever activity the
		// manifest marks as the launcher.
		Activity screen = host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		assertEquals(LoginActivity.class, screen.getClass());
		assertTrue(ImageLoader.getInstance().isInited());
	}

	/** A screen with a guide and a my_content_view, as a subclass sets them up. */
	public static class Guided extends BaseFragmentActivity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The guide is set after super.onCreate and before setContentView, and the content
			// view carries R.id.my_content_view because the test finds the guide's parent through
			// that id.
			setGuideResId(R.drawable.dt_standard_index_news_bg);
			View content = new View(this);
			content.setId(R.id.my_content_view);
			setContentView(content);
		}
	}

	@Test
	public void guideShowsOnceAndStaysAwayOnceTapped() {
		// The guide is the second child of the content's parent; tapping it removes it, and a
		// newly built instance adds none, so the tapped state outlives the activity.
		ViewGroup frame = (ViewGroup) Robolectric.buildActivity(Guided.class).setup().get().findViewById(R.id.my_content_view).getParent();
		assertEquals(2, frame.getChildCount());
		View guide = frame.getChildAt(1);
		assertTrue(guide instanceof ImageView);
		guide.performClick();
		assertEquals(1, frame.getChildCount());
		ActivityController<Guided> again = Robolectric.buildActivity(Guided.class).setup();
		assertEquals(1, ((FrameLayout) again.get().findViewById(R.id.my_content_view).getParent()).getChildCount());
	}
}
