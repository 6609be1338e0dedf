/*
 * Robolectric tests that build MainActivity and check its layout and menu, then drive
 * ZSBank.onEvent through two device states: first with no launcher activity registered for the app
 * package, then with one, asserting the started intent each time.
 */
package com.zalnolia.czfinancial.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance per test method, so each test gets a freshly set-up activity.
	 */
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void showsMainLayoutAndMenu() {
		assertTrue(shadowOf(activity).getContentView() instanceof FrameLayout);
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu()));
	}

	@Test
	public void onEventOpensAppOrWebPage() {
		Map<String, String> params = new HashMap<>();
		// The space-padded key and the blank key test parameter normalisation; the JSON asserted
		// later holds only id.
		params.put(" id ", "7");
		params.put(" ", "x");
		// No activity yet answers MAIN/LAUNCHER, so onEvent returns false and starts a VIEW intent
		// instead.
		assertFalse(ZSBank.onEvent(activity, "f1", params));
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://mobileapp.example", web.getDataString());
		assertFalse(ZSBank.onEvent(null, "f1", params));

		ComponentName app = new ComponentName("com.zalnolia.czfinancial", "A");
		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		// Adding the activity plus a launcher filter makes the package resolvable as launchable.
		pm.addActivityIfNotPresent(app);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(app, filter);
		assertTrue(ZSBank.onEvent(activity, "f1", params));
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals("f1", opened.getStringExtra("functionId"));
		// The trimmed key id survives and the blank key is dropped.
		assertEquals("{\"id\":\"7\"}", opened.getStringExtra("data"));
		// Null params still start the app with the function id.
		assertTrue(ZSBank.onEvent(activity, "f2", null));
		assertEquals("f2", shadowOf(activity).getNextStartedActivity().getStringExtra("functionId"));
	}
}
