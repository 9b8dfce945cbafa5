/*
 * Robolectric tests that start MainActivity and check that its LinearLayout holds an ad banner at
 * index 0 and a WebView at index 1. They also check that the WebView loads the gallery with
 * JavaScript on, that its client routes links by host and clears the cache when a page finishes,
 * that push registration lands in preferences, and that the back key steps back.
 */
package com.zenrivo.tristitfotogaleri;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets a fresh activity.
	 */
	private MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private LinearLayout layout = activity.findViewById(R.id.linear);
	private WebView web = (WebView)layout.getChildAt(1);

	@Test
	public void opensGallery() {
		assertTrue(layout.getChildAt(0) instanceof com.google.ads.AdView);
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals("http://gallery.example/", shadowOf(web).getLastLoadedUrl());
		assertEquals("tristitfotogaleri", activity.getSharedPreferences("push", MainActivity.MODE_PRIVATE).getString("app_id", null));
	}

	@Test
	public void followsLinks() {
		WebViewClient client = shadowOf(web).getWebViewClient();
		assertFalse(client.shouldOverrideUrlLoading(web, "http://gallery.example/a"));
		assertTrue(client.shouldOverrideUrlLoading(web, "http://other.example/"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://other.example/", intent.getDataString());
		// Once this is set, starting an activity that no app handles fails, yet "x:y" must still
		// return true.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertTrue(client.shouldOverrideUrlLoading(web, "x:y"));
		client.onPageFinished(web, "http://gallery.example/a");
		assertTrue(shadowOf(web).wasClearCacheCalled());
		assertFalse(shadowOf(web).didClearCacheIncludeDiskFiles());
	}

	@Test
	public void backKeyGoesBack() {
		// With history present, a single back press must call goBack exactly once.
		shadowOf(web).setCanGoBack(true);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(1, shadowOf(web).getGoBackInvocations());
	}
}
