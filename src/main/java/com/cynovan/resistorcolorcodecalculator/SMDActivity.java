/*
 * Decodes SMD resistor codes typed on an on-screen keypad into a resistance, a 1% tolerance and
 * the matching minimum-to-maximum range, and also hosts Audience Network banner and interstitial
 * ads and a menu of store, share, about and privacy links. Each key press goes through onClick,
 * which appends the character to the visible code and to a parallel parse string, then calls
 * updateResult to recompute the three output views. The visible code keeps 'R' as the decimal
 * marker while inputValue holds '.' in its place, so both strings grow together and are capped at
 * four characters. The clear key empties both strings and the outputs.
 */
package com.cynovan.resistorcolorcodecalculator;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.listener.InterstitialAdCallbacks;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.Objects;

public class SMDActivity extends AppCompatActivity implements View.OnClickListener {
    public InterstitialAd interstitialAd;
    /**
     * displayValue copies valueText after each accepted key and is what the multiplier branch
     * splits; inputValue is the same sequence with '.' in place of 'R', fed to Float.parseFloat;
     * lowRangeValue and highRangeValue hold the formatted range ends while updateResult works
     * through its band checks.
     */
    public String lowRangeValue, highRangeValue, inputValue, displayValue, toleranceString;
    /**
     * Fraction applied as value ± value × tolerance, so 0.01 means 1%.
     */
    public float tolerance;
    public TextView valueText, resultText, toleranceText, rangeText;
    public Button button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, buttonR, clearButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smd);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(" SMD Resistor");

        // Audience Network is initialized before any ad view is created; the banner is added to
        // banner_container and loaded right away.
        AudienceNetworkAds.initialize(this);
        AdView adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // The interstitial is loaded at startup so that it can be ready by the time onBackPressed
        // checks isAdLoaded.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdCallbacks(this));
        interstitialAd.loadAd();

        button0 = findViewById(R.id.btn_0);
        button1 = findViewById(R.id.btn_1);
        button2 = findViewById(R.id.btn_2);
        button3 = findViewById(R.id.btn_3);
        button4 = findViewById(R.id.btn_4);
        button5 = findViewById(R.id.btn_5);
        button6 = findViewById(R.id.btn_6);
        button7 = findViewById(R.id.btn_7);
        button8 = findViewById(R.id.btn_8);
        button9 = findViewById(R.id.btn_9);
        buttonR = findViewById(R.id.btn_R);
        clearButton = findViewById(R.id.btn_C);
        valueText = findViewById(R.id.tv_Value);
        resultText = findViewById(R.id.tvResult);
        toleranceText = findViewById(R.id.tvTol);
        rangeText = findViewById(R.id.tvRange);

        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        buttonR.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        // inputValue must start as an empty string rather than null, because appendToInput reads
        // its length on the first key press; the tolerance fraction and its label are set together
        // so the range and the shown text agree.
        inputValue = "";
        toleranceString = "±1%";
        tolerance = 0.01f;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.rateApp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.resistorcolorcodecalculator")));
                return true;
            case R.id.shareApp:
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String shareMessage = "Install this app and calculate resistor code. https://play.google.com/store/apps/details?id=com.example.resistorcolorcodecalculator";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            case R.id.aboutApp:
                startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                return true;
            case R.id.moreApp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3A%20Sample%20Developer&c=apps")));
                return true;
            case R.id.privacy:
                // On API 23 and above the policy opens in PrivacyPolicyActivity; older versions
                // open the policy page in an external browser instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startActivity(new Intent(SMDActivity.this,PrivacyPolicyActivity.class));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/ResistorCalculator/privacy_policy.html")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void appendToDisplay(String digit) {
        // The length is read from the TextView itself, so the visible code never exceeds four
        // characters and further keys are ignored until cleared.
        if (valueText.getText().length() < 4) {
            valueText.setText(String.format("%s%s", valueText.getText(), digit));
            displayValue = valueText.getText().toString();
        }
    }

    public final void appendToInput(String digit) {
        // Uses the same four-character cap as appendToDisplay, which keeps inputValue the same
        // length as the visible code.
        if (inputValue.length() < 4) {
            inputValue = inputValue + digit;
        }
    }

    /**
     * Recomputes only once the code has at least three characters; shorter codes leave the
     * previous output in place. Codes containing R take the decimal branch, all others the
     * multiplier branch.
     */
    public final void updateResult() {
        // "R" marks the decimal point, e.g. 4R7 = 4.7 ohms
        if (valueText.getText().toString().contains("R") && valueText.getText().length() > 2) {
            // inputValue has '.' where the display shows 'R', so "4R7" parses as 4.7, "R47" as
            // 0.47 and "47R" as 47.0; with 1% tolerance 4.7 gives a range of about 4.653 to 4.747.
            float resistance = Float.parseFloat(inputValue);
            float tolerableMaxValue = resistance + (resistance * tolerance);
            float tolerableMinValue = resistance - (resistance * tolerance);

            resultText.setText(String.format("%sΩ", String.valueOf(resistance)));
            toleranceText.setText(toleranceString);
            rangeText.setText(String.format("%sΩ to %sΩ", String.valueOf(tolerableMinValue), String.valueOf(tolerableMaxValue)));
        }

        if (!valueText.getText().toString().contains("R") && valueText.getText().length() > 2) {
            // The last digit is the power-of-ten multiplier
            String numericPart = displayValue.substring(0, displayValue.length() - 1);
            String multiplierPart = displayValue.substring(displayValue.length() - 1);

            int numericValue = Integer.parseInt(numericPart);
            int multiplierValue = (int) Math.pow(10, Integer.parseInt(multiplierPart));
            // The product is taken as long because the largest four-digit code, 9999, gives 999 ×
            // 10^9, which is beyond the int range.
            long multipliedValue = (long) numericValue * multiplierValue;

            toleranceText.setText(toleranceString);

            // A DecimalFormat built with no pattern uses the default locale's number pattern,
            // which normally groups thousands and keeps at most three fraction digits, so scaled
            // values print as "4.7" rather than a long float string.
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setDecimalSeparatorAlwaysShown(false);
            float resultValue = multipliedValue;
            float maxValue = resultValue + (resultValue * tolerance);
            float minValue = resultValue - (resultValue * tolerance);

            // The plain ohm text is written first and then replaced by the K, M or G form when the
            // value falls in that band; 4700 becomes "4.7KΩ" while 470 stays "470Ω".
            resultText.setText(String.format("%sΩ", decimalFormat.format(multipliedValue)));
            if (resultValue > 999 && resultValue < 1000000) {
                String convertedValue = decimalFormat.format(resultValue / 1000) + "KΩ";
                resultText.setText(convertedValue);
            }
            if (resultValue > 999999 && resultValue < 1000000000) {
                String convertedValue = decimalFormat.format(resultValue / 1000000) + "MΩ";
                resultText.setText(convertedValue);
            }
            if (resultValue >= 1000000000) {
                String convertedValue = decimalFormat.format(resultValue / 1000000000) + "GΩ";
                resultText.setText(convertedValue);
            }

            // Each range end is scaled on its own, so each gets the unit of its own band; for 4700
            // the ends 4653 and 4747 become "4.653K" and "4.747K".
            if (minValue > 999 && minValue < 1000000) {
                lowRangeValue = decimalFormat.format(minValue / 1000) + "K";
            }
            if (maxValue > 999 && maxValue < 1000000) {
                highRangeValue = decimalFormat.format(maxValue / 1000) + "K";
            }
            if (minValue > 999999 && minValue < 1000000000) {
                lowRangeValue = decimalFormat.format(minValue / 1000000) + "M";
            }
            if (maxValue > 999999 && maxValue < 1000000000) {
                highRangeValue = decimalFormat.format(maxValue / 1000000) + "M";
            }
            if (minValue > 1000000000) {
                lowRangeValue = decimalFormat.format(minValue / 1000000000) + "G";
            }
            if (maxValue > 1000000000) {
                highRangeValue = decimalFormat.format(maxValue / 1000000000) + "G";
            }
            // The below-1000 checks use the raw float text without DecimalFormat, so a 100 Ω code
            // shows its range as "99.0" to "101.0".
            if (minValue < 1000) {
                lowRangeValue = String.valueOf(minValue);
            }
            if (maxValue < 1000) {
                highRangeValue = String.valueOf(maxValue);
            }

            rangeText.setText(String.format("%sΩ to %sΩ", lowRangeValue, highRangeValue));
        }
    }

    @Override
    public void onBackPressed() {
        // If the interstitial has loaded, Back shows it instead of leaving; otherwise Back is
        // passed to the dispatcher for the normal behaviour.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Each digit key runs the same three steps in order: update the visible code, update the
        // parse string, then recompute, since updateResult reads both valueText and inputValue.
        switch (v.getId()) {
            case R.id.btn_0:
                appendToDisplay("0");
                appendToInput("0");
                updateResult();
                break;
            case R.id.btn_1:
                appendToDisplay("1");
                appendToInput("1");
                updateResult();
                break;
            case R.id.btn_2:
                appendToDisplay("2");
                appendToInput("2");
                updateResult();
                break;
            case R.id.btn_3:
                appendToDisplay("3");
                appendToInput("3");
                updateResult();
                break;
            case R.id.btn_4:
                appendToDisplay("4");
                appendToInput("4");
                updateResult();
                break;
            case R.id.btn_5:
                appendToDisplay("5");
                appendToInput("5");
                updateResult();
                break;
            case R.id.btn_6:
                appendToDisplay("6");
                appendToInput("6");
                updateResult();
                break;

            case R.id.btn_7:
                appendToDisplay("7");
                appendToInput("7");
                updateResult();
                break;
            case R.id.btn_8:
                appendToDisplay("8");
                appendToInput("8");
                updateResult();
                break;
            case R.id.btn_9:
                appendToDisplay("9");
                appendToInput("9");
                updateResult();
                break;
            case R.id.btn_R:
                // R is added to the display at most once, keeping a single decimal marker in the
                // visible code.
                if (!valueText.getText().equals("R") && !valueText.getText().toString().contains("R")) {
                    appendToDisplay("R");
                }

                // The '.' is appended at most once, so Float.parseFloat in updateResult sees a
                // single decimal point; recomputation runs only while no '.' was present yet.
                if (!inputValue.equals(".") && !inputValue.contains(".")) {
                    appendToInput(".");
                    updateResult();
                }
                break;

            case R.id.btn_C:
                // The display and inputValue are cleared together so they stay aligned;
                // displayValue is left as is and is rewritten by the next accepted key.
                valueText.setText("");
                inputValue = "";
                resultText.setText("");
                rangeText.setText("");
                toleranceText.setText("");
                break;
        }
    }
}
