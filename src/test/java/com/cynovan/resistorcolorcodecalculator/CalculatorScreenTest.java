/*
 * Holds the tests that each calculator screen's test class inherits. A subclass supplies how its
 * screen starts, its more-apps address and a view that must stay visible. Every inherited test
 * calls start() for a fresh screen, then drives it through the menu, back or layout. The static
 * helpers launch, press, text and choose are also used by other test classes, which borrow a
 * screen from a subclass instance to reach About and the privacy page.
 */
package com.cynovan.resistorcolorcodecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The jobs that the three calculator screens share, each screen with its own copy of the code:
 * options menu, back and banner.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CalculatorScreenTest {

    /**
     * The same store page is expected both for rating and inside the share text.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.resistorcolorcodecalculator";

    /**
     * Must return a screen that is already created and set up. Each call gives a new one.
     */
    abstract AppCompatActivity start();

    abstract String moreAppsAddress();

    /** A view of the screen's inputs or results that the user must see above the banner. */
    abstract int shownView();

    /** Starts a screen through its launcher entry, as a user does, and checks label and title. */
    static <T extends AppCompatActivity> T launch(Class<T> screen, String label) {
        Application app = RuntimeEnvironment.getApplication();
        // Limited to this package so that only the app's own launcher entries are searched.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            if (entry.activityInfo.name.equals(screen.getName())) {
                // The label comes from the manifest entry that the launcher would show.
                assertEquals(label, entry.loadLabel(app.getPackageManager()).toString());
                // The class name is set on the launcher intent, so the activity receives the same
                // intent a launcher would send.
                T activity = Robolectric.buildActivity(screen, launcher.setClassName(app, entry.activityInfo.name)).setup().get();
                // The screens are expected to put a leading space before their toolbar title.
                assertEquals(" " + label, activity.getSupportActionBar().getTitle().toString());
                return activity;
            }
        }
        // Reached when the manifest has no launcher entry for the class.
        throw new AssertionError(screen.getName() + " is no launcher entry");
    }

    /**
     * Clicks the views in the order given, like a sequence of key presses.
     */
    static void press(AppCompatActivity screen, int... keys) {
        for (int key : keys) {
            screen.findViewById(key).performClick();
        }
    }

    static String text(AppCompatActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks an item of the screen's inflated main_menu and returns the intent that it started. */
    static Intent choose(AppCompatActivity screen, int item) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // onOptionsItemSelected must report the item as handled.
        assertTrue(screen.onOptionsItemSelected(toolbar.getMenu().findItem(item)));
        // Returns and removes the oldest intent the screen started, or null if it started none.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void optionsMenuOpensStorePagesShareAndScreens() {
        AppCompatActivity screen = start();

        Intent rate = choose(screen, R.id.rateApp);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE_PAGE), rate.getData());

        Intent more = choose(screen, R.id.moreApp);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse(moreAppsAddress()), more.getData());

        Intent chooser = choose(screen, R.id.shareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The share text ends with the same store page that Rate opens.
        assertEquals("Install this app and calculate resistor code. " + STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(PrivacyPolicyActivity.class.getName(), choose(screen, R.id.privacy).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), choose(screen, R.id.aboutApp).getComponent().getClassName());
    }

    @Test
    public void backWithoutInterstitialLeavesTheScreen() {
        AppCompatActivity screen = start();
        // No interstitial is loaded here, so back must finish the screen itself.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** Laid out on a common phone screen of 360x640dp. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bannerIsAddedToItsContainerBelowWhatTheUserReads() {
        AppCompatActivity screen = start();
        LinearLayout container = screen.findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // A 50dp banner converted to pixels. At density 2.0 this expects 100 pixels.
        assertEquals(Math.round(50 * screen.getResources().getDisplayMetrics().density), container.getChildAt(0).getHeight());
        // getGlobalVisibleRect returns false when the view is wholly clipped, so this fails if the
        // banner pushes the view off screen.
        assertTrue(screen.findViewById(shownView()).getGlobalVisibleRect(new Rect()));
    }
}
