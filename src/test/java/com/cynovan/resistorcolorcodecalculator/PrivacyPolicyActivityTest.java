/*
 * Opens the privacy policy from the calculate-code screen's menu. It checks that the activity's
 * WebView has JavaScript on, loads the policy page, and shows a load error's description as a
 * toast.
 */
package com.cynovan.resistorcolorcodecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void policyPageLoadsInAWebViewAndAnErrorIsToasted() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                CalculatorScreenTest.choose(new CalculateCodeActivityTest().start(), R.id.privacy)).setup().get();
        // The lookup assumes that the WebView is the activity's content view itself, the first
        // child of android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("http://privacy.example/ResistorCalculator/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());

        // Robolectric loads no pages, so the test builds the request and the error by hand for the
        // last loaded address.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(shadowOf(webView).getLastLoadedUrl()); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        WebResourceError error = new WebResourceError() {
            // -2 equals WebViewClient.ERROR_HOST_LOOKUP, which matches the name-resolution failure
            // in the description.
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // Calls the page client's onReceivedError directly, the form that takes a request and an
        // error object.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request, error);
        // The toast shows the error's description unchanged.
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
