/*
 * Turns an EIA-96 resistor marking into a resistance, a ±1% tolerance and a min–max range shown on
 * screen. onCreate inflates the layout, starts a banner and an interstitial ad, looks up every
 * button and text view, and routes all button clicks to onClick. Digit buttons build a code of at
 * most two digits in valueNumberText. Letter buttons put one letter in valueCharText and set
 * multiplier. After each press calculateResult recomputes, but only once both parts are complete.
 * Clear empties the texts and shows the labels again, back shows the interstitial when it has
 * loaded, and the options menu opens the about, store, privacy and share screens.
 */
package com.cynovan.resistorcolorcodecalculator;

import android.annotation.SuppressLint;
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
import com.facebook.ads.InterstitialAdListener;

import java.text.DecimalFormat;
import java.util.Objects;

public class EIAActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * All of these are found in onCreate and all get this activity as their click listener, so the
     * view id, not the field, picks the action in onClick.
     */
    public Button digitButton0, digitButton1, digitButton2, digitButton3, digitButton4, digitButton5, digitButton6, digitButton7, digitButton8, digitButton9, buttonA, buttonB, buttonC,
            buttonD, buttonE, buttonF, buttonH, buttonR, buttonS, buttonX, buttonY, buttonZ, clearButton;

    /**
     * valueNumberText holds the typed code (0 to 2 digits) and valueCharText the multiplier
     * letter. The three labels are hidden on an out-of-range code and shown again only by Clear.
     */
    public TextView valueNumberText, valueCharText, resultText, toleranceText, rangeText, errorText1, errorText2, resistanceLabel, toleranceLabel, rangeLabel;

    /**
     * multiplier comes from the last letter pressed and survives Clear. baseValue is the table
     * value of the code, and toleranceFraction is fixed at 0.01 in onCreate.
     */
    public float multiplier, baseValue, toleranceFraction;

    /**
     * minValue and maxValue are fields, so each calculation overwrites what the previous one left.
     * toleranceString is the text shown for tolerance.
     */
    public String toleranceString, minValue, maxValue;
    /**
     * Created and loaded in onCreate, and shown from onBackPressed once loading has finished.
     */
    public InterstitialAd interstitialAd;

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {

        // Every digit and letter case ends with calculateResult, so the display refreshes as soon
        // as the last missing part is entered, whichever of digit or letter comes last.
        switch (view.getId()){
            case R.id.btn_0:
                // Digits after the second are dropped by appendValueDigit, so once two are typed
                // only Clear lets a new code be entered.
                appendValueDigit("0");
                calculateResult();
                break;
            case R.id.btn_1:
                appendValueDigit("1");
                calculateResult();
                break;
            case R.id.btn_2:
                appendValueDigit("2");
                calculateResult();
                break;
            case R.id.btn_3:
                appendValueDigit("3");
                calculateResult();
                break;
            case R.id.btn_4:
                appendValueDigit("4");
                calculateResult();
                break;
            case R.id.btn_5:
                appendValueDigit("5");
                calculateResult();
                break;
            case R.id.btn_6:
                appendValueDigit("6");
                calculateResult();
                break;
            case R.id.btn_7:
                appendValueDigit("7");
                calculateResult();
                break;
            case R.id.btn_8:
                appendValueDigit("8");
                calculateResult();
                break;
            case R.id.btn_9:
                appendValueDigit("9");
                calculateResult();
                break;
            // Letters only set the multiplier and replace the shown letter, so switching letters
            // with the same code rescales at once: code 01 with A gives 100 Ω, and with C gives
            // 10000 Ω.
            case R.id.btn_A:
                valueCharText.setText("A");
                multiplier = 1.0F;
                calculateResult();
                break;
            case R.id.btn_B:
                valueCharText.setText("B");
                multiplier = 10.0F;
                calculateResult();
                break;
            case R.id.btn_C:
                valueCharText.setText("C");
                multiplier = 100.0F;
                calculateResult();
                break;
            case R.id.btn_D:
                valueCharText.setText("D");
                multiplier = 1000.0F;
                calculateResult();
                break;
            case R.id.btn_E:
                valueCharText.setText("E");
                multiplier = 10000.0F;
                calculateResult();
                break;
            case R.id.btn_F:
                valueCharText.setText("F");
                multiplier = 100000.0F;
                calculateResult();
                break;
            // H, R, S, X, Y and Z share factors with other letters. H matches B (×10), R and Y
            // both give ×0.01, S and X both give ×0.1, and only Z gives ×0.001.
            case R.id.btn_H:
                valueCharText.setText("H");
                multiplier = 10.0F;
                calculateResult();
                break;
            case R.id.btn_R:
                valueCharText.setText("R");
                multiplier = 0.01F;
                calculateResult();
                break;
            case R.id.btn_S:
                valueCharText.setText("S");
                multiplier = 0.1F;
                calculateResult();
                break;
            case R.id.btn_X:
                valueCharText.setText("X");
                multiplier = 0.1F;
                calculateResult();
                break;
            case R.id.btn_Y:
                valueCharText.setText("Y");
                multiplier = 0.01F;
                calculateResult();
                break;
            case R.id.btn_Z:
                valueCharText.setText("Z");
                multiplier = 0.001F;
                calculateResult();
                break;
            // Clear empties every text and restores the labels that an out-of-range code hid. It
            // leaves multiplier, baseValue, minValue and maxValue as they were, and nothing is
            // recomputed because valueCharText is now empty.
            case R.id.btn_Clear:
                valueCharText.setText("");
                valueNumberText.setText("");
                toleranceText.setText("");
                rangeText.setText("");
                resultText.setText("");
                resistanceLabel.setVisibility(View.VISIBLE);
                toleranceLabel.setVisibility(View.VISIBLE);
                rangeLabel.setVisibility(View.VISIBLE);
                errorText1.setText("");
                errorText2.setText("");
                break;
        }
    }

    /**
     * Recomputes the result, tolerance and range from the typed code and letter. It touches no
     * view until exactly two digits and one letter are present, so a partial entry leaves the
     * earlier output on screen.
     */
    public final void calculateResult() {
        if (valueNumberText.getText().toString().length() == 2 && valueCharText.getText().toString().length() == 1) {
            float val = 0.0f;
            String numValue = valueNumberText.getText().toString();
            // Maps each code 01–96 to a three-digit base value, for example 01→100, 68→499 and
            // 96→976. Any other two-digit string, such as 00 or 97, matches nothing, and val stays
            // 0.
            if (numValue.equals("01")){val = 100;}
            else if (numValue.equals("02")){val = 102;}
            else if (numValue.equals("03")){val = 105;}
            else if (numValue.equals("04")){val = 107;}
            else if (numValue.equals("05")){val = 110;}else if (numValue.equals("06")){val = 113;}else if (numValue.equals("07")){val = 115;}else if (numValue.equals("08")){val = 118;}
            else if (numValue.equals("09")){val = 121;}else if (numValue.equals("10")){val = 124;}else if (numValue.equals("11")){val = 127;}else if (numValue.equals("12")){val = 130;}
            else if (numValue.equals("13")){val = 133;}else if (numValue.equals("14")){val = 137;}else if (numValue.equals("15")){val = 140;}else if (numValue.equals("16")){val = 143;}
            else if (numValue.equals("17")){val = 147;}else if (numValue.equals("18")){val = 150;}else if (numValue.equals("19")){val = 154;}else if (numValue.equals("20")){val = 158;}
            else if (numValue.equals("21")){val = 162;}else if (numValue.equals("22")){val = 165;}else if (numValue.equals("23")){val = 169;}else if (numValue.equals("24")){val = 174;}
            else if (numValue.equals("25")){val = 178;}else if (numValue.equals("26")){val = 182;}else if (numValue.equals("27")){val = 187;}else if (numValue.equals("28")){val = 191;}
            else if (numValue.equals("29")){val = 196;}else if (numValue.equals("30")){val = 200;}else if (numValue.equals("31")){val = 205;}else if (numValue.equals("32")){val = 210;}
            else if (numValue.equals("33")){val = 215;}else if (numValue.equals("34")){val = 221;}else if (numValue.equals("35")){val = 226;}else if (numValue.equals("36")){val = 232;}
            else if (numValue.equals("37")){val = 237;}else if (numValue.equals("38")){val = 243;}else if (numValue.equals("39")){val = 249;}else if (numValue.equals("40")){val = 255;}
            else if (numValue.equals("41")){val = 261;}else if (numValue.equals("42")){val = 267;}else if (numValue.equals("43")){val = 274;}else if (numValue.equals("44")){val = 280;}
            else if (numValue.equals("45")){val = 287;}else if (numValue.equals("46")){val = 294;}else if (numValue.equals("47")){val = 301;}else if (numValue.equals("48")){val = 309;}
            else if (numValue.equals("49")){val = 316;}else if (numValue.equals("50")){val = 324;}else if (numValue.equals("51")){val = 332;}else if (numValue.equals("52")){val = 340;}
            else if (numValue.equals("53")){val = 348;}else if (numValue.equals("54")){val = 357;}else if (numValue.equals("55")){val = 365;}else if (numValue.equals("56")){val = 374;}
            else if (numValue.equals("57")){val = 383;}else if (numValue.equals("58")){val = 392;}else if (numValue.equals("59")){val = 402;}else if (numValue.equals("60")){val = 412;}
            else if (numValue.equals("61")){val = 422;}else if (numValue.equals("62")){val = 432;}else if (numValue.equals("63")){val = 442;}else if (numValue.equals("64")){val = 453;}
            else if (numValue.equals("65")){val = 464;}else if (numValue.equals("66")){val = 475;}else if (numValue.equals("67")){val = 487;}else if (numValue.equals("68")){val = 499;}
            else if (numValue.equals("69")){val = 511;}else if (numValue.equals("70")){val = 523;}else if (numValue.equals("71")){val = 536;}else if (numValue.equals("72")){val = 549;}
            else if (numValue.equals("73")){val = 562;}else if (numValue.equals("74")){val = 576;}else if (numValue.equals("75")){val = 590;}else if (numValue.equals("76")){val = 604;}
            else if (numValue.equals("77")){val = 619;}else if (numValue.equals("78")){val = 634;}else if (numValue.equals("79")){val = 649;}else if (numValue.equals("80")){val = 665;}
            else if (numValue.equals("81")){val = 681;}else if (numValue.equals("82")){val = 698;}else if (numValue.equals("83")){val = 715;}else if (numValue.equals("84")){val = 732;}
            else if (numValue.equals("85")){val = 750;}else if (numValue.equals("86")){val = 768;}else if (numValue.equals("87")){val = 787;}else if (numValue.equals("88")){val = 806;}
            else if (numValue.equals("89")){val = 825;}else if (numValue.equals("90")){val = 845;}else if (numValue.equals("91")){val = 866;}else if (numValue.equals("92")){val = 887;}
            else if (numValue.equals("93")){val = 909;}else if (numValue.equals("94")){val = 931;}else if (numValue.equals("95")){val = 953;}else if (numValue.equals("96")){val = 976;}
            baseValue = val;
            // Zero means the code had no table entry. Two error lines are shown and the labels are
            // hidden, then the method returns before any result, tolerance or range text is
            // written.
            if(baseValue == 0){
                errorText1.setText("Sorry Out of EIA-96 Code range");
                errorText2.setText("Please enter between 01 to 96");
                resistanceLabel.setVisibility(View.INVISIBLE);
                toleranceLabel.setVisibility(View.INVISIBLE);
                rangeLabel.setVisibility(View.INVISIBLE);
                return;
            }
            // For example, code 68 with letter B gives 499 × 10 = 4990 Ω.
            float resistanceValue = baseValue * multiplier;
            toleranceText.setText(toleranceString);

            // A default DecimalFormat drops the ".0" of whole numbers and keeps at most three
            // fraction digits, so 100.0 shows as "100" and 4.9401 as "4.94".
            DecimalFormat formatter = new DecimalFormat();
            formatter.setDecimalSeparatorAlwaysShown(false);

            // The bounds are the value minus and plus the tolerance share: with 1% and 10000 Ω
            // they are 9900 and 10100.
            float minimumResistance = resistanceValue - (resistanceValue * toleranceFraction);
            float maximumResistance =  resistanceValue + (resistanceValue * toleranceFraction);

            // The plain ohm text is written first, and the tests below overwrite it when the value
            // is large. 10000 Ω falls in the first range and shows as "10KΩ", while 499 Ω keeps
            // "499Ω".
            resultText.setText(String.format("%s\u03A9", formatter.format(resistanceValue)));
            if (resistanceValue > 999.0f && resistanceValue < 1000000.0f) {
                resultText.setText(formatter.format(resistanceValue/1000.0f) + "K\u03A9");
            }
            if (resistanceValue > 999999.0f && resistanceValue < 1000000000.0f) {
                resultText.setText(formatter.format(resistanceValue/1000000.0f) + "M\u03A9");
            }
            if (resistanceValue > 1000000000.0f) {
                resultText.setText(formatter.format(resistanceValue/1000000000.0f) + "G\u03A9");
            }

            // Units for the lower and upper bound are chosen separately, so a range can cross a
            // unit boundary. Code 01 with B gives 1000 Ω (result "1KΩ") with bounds 990 and 1010,
            // so the range reads "990Ω to 1.01KΩ".
            String unit1 = "";
            String unit2 = "";

            if (minimumResistance > 999.0f && minimumResistance < 1000000.0f) {
                minValue = String.valueOf(minimumResistance/1000.0f);
                unit1 = "K";
            }
            if (maximumResistance > 999.0f && maximumResistance < 1000000.0f) {
                maxValue = String.valueOf(maximumResistance/1000.0f);
                unit2 = "K";
            }
            if (minimumResistance > 999999.0f && minimumResistance < 1000000000.0f) {
                minValue = String.valueOf(minimumResistance/1000000.0f);
                unit1 = "M";
            }
            if (maximumResistance > 999999.0f && maximumResistance < 1000000000.0f) {
                maxValue = String.valueOf(maximumResistance/1000000.0f);
                unit2 = "M";
            }
            if (minimumResistance > 1000000000.0f) {
                minValue = String.valueOf(minimumResistance/1000000000.0f);
                unit1 = "G";
            }
            if (maximumResistance > 1000000000.0f) {
                maxValue = String.valueOf(maximumResistance/1000000000.0f);
                unit2 = "G";
            }

            // Bounds under 1000 are kept in plain ohms with no unit. Their text comes straight
            // from String.valueOf, for example "990.0", and is tidied by the formatting below.
            if(minimumResistance < 1000.0f){
                minValue = String.valueOf(minimumResistance);
            }
            if(maximumResistance < 1000.0f){
                maxValue = String.valueOf(maximumResistance);
            }

            // Both strings are plain float text, parsed and formatted here so unscaled bounds lose
            // a trailing ".0". For 4990 Ω the range reads "4.94KΩ to 5.04KΩ".
            float minValueFloat = Float.parseFloat(minValue);
            float maxValueFloat = Float.parseFloat(maxValue);

            rangeText.setText(String.format("%s%s\u03A9 to %s%s\u03A9", formatter.format(minValueFloat), unit1, formatter.format(maxValueFloat), unit2));
        }
    }

    /**
     * Appends one digit to the typed code while it holds fewer than two. A third digit is dropped,
     * so pressing 6, 8 and then 1 leaves "68".
     */
    public final void appendValueDigit(String digit) {
        if (valueNumberText.getText().length() < 2) {
            valueNumberText.setText(String.format("%s%s", valueNumberText.getText(), digit));
        }
    }

    @Override
    public void onBackPressed() {
        // While the interstitial has loaded, back shows it and does not leave the screen. Only
        // otherwise is the press passed to the back dispatcher.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        else getOnBackPressedDispatcher().onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which otherwise find nothing
        // and return null.
        setContentView(R.layout.activity_eia);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // requireNonNull makes a missing action bar fail here with a NullPointerException rather
        // than later.
        Objects.requireNonNull(getSupportActionBar()).setTitle(" EIA-96");

        //Add Facebook Banner Ad
        AudienceNetworkAds.initialize(this);
        // The banner is added to banner_container before loadAd, so it appears in the layout once
        // an ad arrives.
        AdView adView = new AdView(this, "FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        //Add Facebook Interstitial Ad
        interstitialAd = new InterstitialAd(this, "FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdCallbacks(this);
        // Initiate loadAd() to load the ad from the ad server.
        interstitialAd.setAdListener(interstitialAdListener);
        // Loading starts here. Because onBackPressed checks isAdLoaded, back acts normally until
        // loading finishes.
        interstitialAd.loadAd();

        digitButton0 = findViewById(R.id.btn_0);
        digitButton1 = findViewById(R.id.btn_1);
        digitButton2 = findViewById(R.id.btn_2);
        digitButton3 = findViewById(R.id.btn_3);
        digitButton4 = findViewById(R.id.btn_4);
        digitButton5 = findViewById(R.id.btn_5);
        digitButton6 = findViewById(R.id.btn_6);
        digitButton7 = findViewById(R.id.btn_7);
        digitButton8 = findViewById(R.id.btn_8);
        digitButton9 = findViewById(R.id.btn_9);
        buttonA = findViewById(R.id.btn_A);
        buttonB = findViewById(R.id.btn_B);
        buttonC = findViewById(R.id.btn_C);
        buttonD = findViewById(R.id.btn_D);
        buttonE = findViewById(R.id.btn_E);
        buttonF = findViewById(R.id.btn_F);
        buttonH = findViewById(R.id.btn_H);
        buttonR = findViewById(R.id.btn_R);
        buttonS = findViewById(R.id.btn_S);
        buttonX = findViewById(R.id.btn_X);
        buttonY = findViewById(R.id.btn_Y);
        buttonZ = findViewById(R.id.btn_Z);
        clearButton = findViewById(R.id.btn_Clear);
        valueNumberText = findViewById(R.id.tv_ValueNum);
        valueCharText = findViewById(R.id.tv_ValueChr);
        resultText = findViewById(R.id.tvResult);
        toleranceText = findViewById(R.id.tvTol);
        rangeText = findViewById(R.id.tvRange);
        errorText1 = findViewById(R.id.tvError1);
        errorText2 = findViewById(R.id.tvError2);
        resistanceLabel = findViewById(R.id.labelResistance);
        toleranceLabel = findViewById(R.id.labelTolerance);
        rangeLabel = findViewById(R.id.labelRange);
        // This activity is the one listener for all 23 buttons, and onClick tells them apart by
        // view id.
        digitButton0.setOnClickListener(this);
        digitButton1.setOnClickListener(this);
        digitButton2.setOnClickListener(this);
        digitButton3.setOnClickListener(this);
        digitButton4.setOnClickListener(this);
        digitButton5.setOnClickListener(this);
        digitButton6.setOnClickListener(this);
        digitButton7.setOnClickListener(this);
        digitButton8.setOnClickListener(this);
        digitButton9.setOnClickListener(this);
        buttonA.setOnClickListener(this);
        buttonB.setOnClickListener(this);
        buttonC.setOnClickListener(this);
        buttonD.setOnClickListener(this);
        buttonE.setOnClickListener(this);
        buttonF.setOnClickListener(this);
        buttonH.setOnClickListener(this);
        buttonR.setOnClickListener(this);
        buttonS.setOnClickListener(this);
        buttonX.setOnClickListener(this);
        buttonY.setOnClickListener(this);
        buttonZ.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        // The tolerance is fixed: every result shows "±1%" and uses 0.01 for the range bounds.
        // Both are set in onCreate, before any click can reach calculateResult.
        toleranceString = "±1%";
        toleranceFraction = 0.01F;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each handled item returns true to mark the selection as consumed; any other id goes to
        // the superclass.
        switch (id) {
            case R.id.aboutApp:
                startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                return true;
            case R.id.moreApp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3A%20Sample%20Developer&c=apps")));
                return true;
            case R.id.rateApp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.resistorcolorcodecalculator")));
                return true;
            case R.id.privacy:
                // From API 23 the policy opens in PrivacyPolicyActivity's in-app WebView; on older
                // versions the same page opens in an outside viewer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {startActivity(new Intent(this, PrivacyPolicyActivity.class));}
                else {startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/ResistorCalculator/privacy_policy.html")));}
                return true;
            case R.id.shareApp:
                // Sharing goes through a chooser with plain text. Any exception from starting it
                // is printed, and the item still counts as handled.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareBody = "Install this app and calculate resistor code. https://play.google.com/store/apps/details?id=com.example.resistorcolorcodecalculator";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
