/*
 * Finishes the activity it was built with once an interstitial is dismissed, so the ad closes the
 * screen that showed it. The display, load and error callbacks have empty bodies, so a load error
 * does not close the screen through this listener.
 */
package app.ads.listener;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * The interstitial listener of the calculator screens. The interstitial is shown on back, so its
 * dismissal finishes the screen that showed it.
 */
public class InterstitialAdCallbacks implements InterstitialAdListener {

    private final Activity activity;

    public InterstitialAdCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This is the only callback that acts on the screen. The ad argument is never read, so a
        // test can pass null.
        activity.finish();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }
}
