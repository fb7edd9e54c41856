/*
 * Shows the privacy policy page in a full-screen WebView with JavaScript on, and reports load
 * errors as short toasts.
 */
package com.cynovan.resistorcolorcodecalculator;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity{

      @Override
      @SuppressLint("SetJavaScriptEnabled")
      public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            WebView webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            final Activity activity = this;
            // Setting a client keeps navigation inside this WebView and turns both error callbacks
            // into toasts.
            webView.setWebViewClient(new WebViewClient() {

                  // Used from API 23, and called for any failing resource, not only the main page.
                  @Override
                  @TargetApi(Build.VERSION_CODES.M)
                  public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {

                        Toast.makeText(activity, webResourceError.getDescription().toString(), Toast.LENGTH_SHORT).show();
                  }

                  // The older callback, which reports the error description on earlier versions.
                  @Override
                  public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
                  }
            });
            // The page is requested first, then the WebView itself becomes the whole screen, with
            // no layout file.
            webView.loadUrl("http://privacy.example/ResistorCalculator/privacy_policy.html");
            setContentView(webView);
      }
}
