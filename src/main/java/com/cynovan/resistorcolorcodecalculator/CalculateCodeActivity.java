/*
 * Converts a typed resistance into the colour bands of 4-, 5- and 6-band resistors and paints them
 * onto band images, while also hosting an Audience Network banner, an interstitial ad and an
 * options menu. onCreate binds the views, attaches a decimal input filter and the unit, tolerance
 * and temperature-coefficient spinners, and registers the Calculate click handler. That handler
 * scales the value to ohms, cuts its first three digits from a formatted string, derives the two
 * multipliers and tints the multiplier band. It then calls updateBand4Colors and
 * updateBand5And6Colors, which read the spinners and paint the digit, tolerance and temperature
 * bands. All of these share public fields of the activity, so each colour-name field has to be set
 * before the update method that prints it runs.
 */
package com.cynovan.resistorcolorcodecalculator;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.ads.listener.InterstitialAdCallbacks;
import app.util.graphics.tint.DrawableTint;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All work happens in UI callbacks of this single activity. Its public fields are written and read
 * both by the click listener created in onCreate and by the two static update methods, which
 * receive the activity as a parameter instead of using this. Colour-name fields keep their values
 * between presses of Calculate, so each result line is composed from whatever those fields last
 * held.
 */
public class CalculateCodeActivity extends AppCompatActivity {

    /**
     * Unit labels for unitSpinner. The click handler compares the selected label against its own
     * case strings and scales by 1, 1e3, 1e6 or 1e9. A label that matches no case leaves the value
     * unscaled, the same as ohms.
     */
    public String[] unitOptions = {"Ω","KΩ","MΩ","GΩ"};
    /**
     * These spinners are read only when Calculate is pressed: unitSpinner inside the click
     * handler, and the other two inside the update methods. A changed selection therefore has no
     * effect on the shown bands until the next press.
     */
    public Spinner unitSpinner,toleranceSpinner,tempSpinner;
    public Button calculateButton;
    /**
     * Holds the typed number. onCreate restricts edits with DecimalInputFilter(5, 2), and the
     * click handler parses the text with Double.parseDouble.
     */
    public EditText valueEditText;


    /**
     * Band images of the 4-band resistor. line1 and line2 take the two digit colours, line3 the
     * multiplier and line4 the tolerance. Each is recoloured by tinting its drawable through
     * DrawableTint.applyColor.
     */
    public ImageView band4Line1,band4Line2,band4Line3,band4Line4;
    public ImageView band5Line1,band5Line2,band5Line3,band5Line4,band5Line5;
    public ImageView band6Line1,band6Line2,band6Line3,band6Line4,band6Line5,band6Line6;

    /**
     * One text line per resistor. It lists the colour names separated by " | ", or shows a red
     * message when the multiplier has no colour. A successful update resets the text colour to
     * black.
     */
    public TextView band4ResultText,band5ResultText,band6ResultText;
    /**
     * Tolerance labels for toleranceSpinner. Both update methods switch on these exact strings and
     * map them, in this order, to Brown, Red, Green, Blue, Violet, Gray, Golden and Silver. If a
     * label here is changed without changing those cases, no tolerance band is painted and the
     * previous colour name stays in the text.
     */
    public String[] toleranceOptions = {"±1%","±2%","±0.5%","±0.25%","±0.1%","±0.05%","±5%","±10%"};
    /**
     * Temperature-coefficient labels for tempSpinner, used only by the 6-band result.
     * updateBand5And6Colors maps 100, 50, 15, 25, 10 and 5 ppm to Brown, Red, Orange, Yellow, Blue
     * and Violet.
     */
    public String[] tempCoefficientOptions = {"100ppm","50ppm", "15ppm","25ppm","10ppm","5ppm"};
    /**
     * selectedUnit is set by the click handler, and the other two are set by the update methods.
     * Each is overwritten on every press just before the switch that reads it, so no value carries
     * over from one press to the next.
     */
    public String selectedUnit,selectedTolerance,selectedTempCoefficient;
    /**
     * The typed value after the unit switch has scaled it to ohms. The digit strings and both
     * multipliers are derived from it on each press.
     */
    public double resistance;
    /**
     * Single-character digit strings cut from the formatted resistance in the click handler, with
     * "0" used when the formatted text is too short. The update methods read them to pick digit
     * colours, and the 4-band code uses only the first two.
     */
    public String firstDigit,secondDigit,thirdDigit;
    /**
     * Colour names for the 4-band text, in band order. They are assigned but never cleared. When a
     * later press ends in the "not available" branch, they keep the names from the last press that
     * had a colour, for example Yellow | Violet | Brown | Golden for 470 Ω at ±5%.
     */
    public String band4Digit1Color,band4Digit2Color,band4MultiplierColor,band4ToleranceColor;
    /**
     * Colour names for the 5-band text. The 6-band fields below hold the same names for the shared
     * bands, because every branch that sets one of these also sets its 6-band partner.
     */
    public String band5Digit1Color,band5Digit2Color,band5Digit3Color,band5MultiplierColor,band5ToleranceColor;
    /**
     * Colour names for the 6-band text. band6TempColor is the extra sixth band, set from
     * tempSpinner.
     */
    public String band6Digit1Color,band6Digit2Color,band6Digit3Color,band6MultiplierColor,band6ToleranceColor,band6TempColor;

    /**
     * Created and loaded in onCreate. onBackPressed shows it only when isAdLoaded reports true.
     */
    public InterstitialAd interstitialAd;

    //Show the interstitial ad if loaded, otherwise go back
    @Override
    public void onBackPressed() {
        // The null check covers a back press before onCreate has assigned the ad. When the ad is
        // shown, super.onBackPressed is not called, so this method does not finish the activity.
        // When no ad is loaded, back behaves as normal.
        if (interstitialAd!=null&&interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }else{
            super.onBackPressed();
        }
    }

    //Math input fillter to validating value
    public static class DecimalInputFilter implements InputFilter {

        /**
         * Compiled once per filter instance by the constructor, then matched against the field's
         * current text on every edit.
         */
        public Pattern pattern;
        /**
         * For the (5, 2) used in onCreate, the regex becomes [0-9]{0,4}+((\.[0-9]{0,1})?)||(\.)?,
         * with each quantifier one less than its argument. Because filter tests the text as it was
         * before the edit, a string at the limit still accepts one more character. "1234" takes a
         * fifth digit and "12.3" takes "12.34", after which further insertions are dropped. Typing
         * one character at a time therefore allows five digits before the point and two after.
         */
        public DecimalInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // The || splits the pattern into three alternatives: digits with an optional point and
            // fraction digits, an empty string, and an optional lone point. Because matches()
            // needs the whole text to fit one alternative, an empty field and a lone "." both
            // count as matching.
            pattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        /**
         * Runs for every change to the field, deletions included, before the change is applied.
         * The incoming text in source is never inspected. The decision rests only on whether dest,
         * the existing text, matches the pattern.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(dest);
            // Returning "" puts nothing in place of the incoming characters, but the range
            // dstart..dend of dest is still replaced. A backspace, or a character typed over a
            // selection, therefore still removes text even when dest does not match. Returning
            // null keeps the edit as it is.
            if (!matcher.matches()) return "";
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below. Otherwise those lookups return
        // null, and the later setSupportActionBar, addView and setAdapter calls fail.
        setContentView(R.layout.activity_calculate_code);


        //Tollbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // This call must come first so that getSupportActionBar on the next line returns this
        // toolbar's action bar. requireNonNull turns a missing action bar into an immediate
        // NullPointerException.
        setSupportActionBar(toolbar);
        // Set the title
        Objects.requireNonNull(getSupportActionBar()).setTitle(" Calculate Code");

        //Audience Network banner
        AudienceNetworkAds.initialize(this);
        // The banner is built and added to banner_container before loadAd. The container must
        // exist in activity_calculate_code or addView fails.
        AdView adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        //Audience Network interstitial
        interstitialAd = new InterstitialAd(this,"YOUR_INTERSTITIAL_PLACEMENT_ID");
        // The listener receives this activity as its constructor argument. It is attached before
        // loadAd, so callbacks from the load started just below are delivered to it. Starting the
        // load here gives the ad the whole time the screen is in use to become ready before the
        // first back press.
        InterstitialAdListener interstitialAdListener = new InterstitialAdCallbacks(this);
        interstitialAd.setAdListener(interstitialAdListener);
        // Load an ad
        interstitialAd.loadAd();


        //View inflate
        unitSpinner = findViewById(R.id.spinnerUnit);
        // Each view field is assigned once here and read later by the click handler and the static
        // update methods. The handler that reads them is registered only at the end of onCreate,
        // after every assignment.
        toleranceSpinner = findViewById(R.id.spinnerTol);
        tempSpinner = findViewById(R.id.spinnerTemp);
        calculateButton = findViewById(R.id.btnCalc);

        valueEditText = findViewById(R.id.editText);

        band4Line1 = findViewById(R.id.imgBand4_line1);
        band4Line2 = findViewById(R.id.imgBand4_line2);
        band4Line3 = findViewById(R.id.imgBand4_line3);
        band4Line4 = findViewById(R.id.imgBand4_line4);

        band5Line1 = findViewById(R.id.imgBand5_line1);
        band5Line2 = findViewById(R.id.imgBand5_line2);
        band5Line3 = findViewById(R.id.imgBand5_line3);
        band5Line4 = findViewById(R.id.imgBand5_line4);
        band5Line5 = findViewById(R.id.imgBand5_line5);

        band6Line1 = findViewById(R.id.imgBand6_line1);
        band6Line2 = findViewById(R.id.imgBand6_line2);
        band6Line3 = findViewById(R.id.imgBand6_line3);
        band6Line4 = findViewById(R.id.imgBand6_line4);
        band6Line5 = findViewById(R.id.imgBand6_line5);
        band6Line6 = findViewById(R.id.imgBand6_line6);

        // The result lines keep whatever text the layout gives them until Calculate is first
        // pressed.
        band4ResultText = findViewById(R.id.tvBand4);
        band5ResultText = findViewById(R.id.tvBand5);
        band6ResultText = findViewById(R.id.tvBand6);


        //Restrict the entered text to the decimal pattern
        valueEditText.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});

        //Input value unit show in spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, unitOptions);//set the options to spinner
        // All three adapters use the platform's simple spinner item layouts over the String
        // arrays. getSelectedItem().toString() later returns the array entry itself, which the
        // switch statements compare by exact text.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapter);

        //Tolerance show in spinner
        ArrayAdapter<String> toleranceAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,toleranceOptions);
        toleranceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // No selection is set in code, so each spinner starts on its first entry: Ω, ±1% and
        // 100ppm.
        toleranceSpinner.setAdapter(toleranceAdapter);

        //Temp coefficient show in spinner
        ArrayAdapter<String> tempCoefficientAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,tempCoefficientOptions);
        tempCoefficientAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tempSpinner.setAdapter(tempCoefficientAdapter);

        //'Calculate Button' click to calculate color code of resistor
        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Each press recomputes every band from scratch. It validates the text, scales it to
            // ohms, cuts three digits from a formatted string, derives the 4-band and 5/6-band
            // multipliers, and then picks a colour branch for each. The two branch chains are
            // independent, so one code can be shown while the other reports "not available".
            @Override
            public void onClick(View v) {

                // Read once for the check below. The parse reads the field again and gets the same
                // text, because nothing runs between the two reads.
                String textForValidation = valueEditText.getText().toString();
                // A lone "." passes the input filter, but Double.parseDouble(".") would throw
                // NumberFormatException. Empty text would throw as well, so both are turned away
                // here with a toast.
                if ((textForValidation.length() > 0)&&!(textForValidation.equals("."))) {

                    //Read entered value
                    resistance = Double.parseDouble(valueEditText.getText().toString());
                    // getSelectedItem returns the unitOptions entry currently shown, and toString
                    // gives that label itself.
                    selectedUnit = unitSpinner.getSelectedItem().toString();

                    //Calculate resister value according to value unit
                    switch (selectedUnit) {
                        case "\u03A9"://no conversion
                            break;
                        case "K\u03A9":
                            // Example: 2.2 with KΩ becomes 2200 ohms, whose digits are 2, 2, 0.
                            // The 4-band code is Red, Red, Red (2200 / 22 = 100). The 5-band code
                            // has Red, Red, Black and a Brown multiplier (2200 / 220 = 10).
                            resistance = resistance * 1000.0d;
                            break;
                        case "M\u03A9":
                            // Example: 1.5 MΩ becomes 1500000 ohms, giving the digits 1, 5, 0 and
                            // a 4-band multiplier of 1500000 / 15 = 100000 (Green).
                            resistance = resistance * 1.0E6d;
                            break;
                        case "G\u03A9":
                            // Example: 5 GΩ becomes 5e9, which %.1f later writes out in full as
                            // 5000000000.0. The digits are 5, 0, 0, and the 5/6-band multiplier is
                            // 5e9 / 500 = 1e7 (Violet).
                            resistance = resistance * 1.0E9d;
                            break;
                    }

                    // Both significands are rebuilt from the digit strings, not from resistance,
                    // so they carry the one-decimal rounding of the format step. band5Significand
                    // is the three-digit number, such as 470.0 for 470 Ω. band4Significand is the
                    // two-digit one, such as 47.0.
                    double band5Significand;
                    double band4Significand;

                    //Turncation value according to decimal point
                    String result = String.format(Locale.US, "%.1f", resistance).replace(".", "");

                    //Get value of band 1 to 3 of resistor
                    firstDigit = result.substring(0, 1);
                    // result is resistance formatted with one decimal and with the point removed.
                    // Locale.US makes the separator a "." in any device locale, so replace finds
                    // it. 470 gives "4700", 0.5 gives "05" and 4.7 gives "47". The format rounds
                    // to one decimal, so 4.75 Ω is written as "4.8" and becomes "48".
                    if (result.length() > 1) {
                        secondDigit = result.substring(1, 2);
                    } else {
                        secondDigit = "0";
                    }

                    // Values under 10 give only two characters, so the third digit falls back to
                    // "0". For 4.7 the digits are 4, 7, 0 and band5Significand is 470. The 5-band
                    // multiplier is 4.7 / 470 = 0.01 (Silver), and the 4-band one is 4.7 / 47 =
                    // 0.1 (Golden).
                    if (result.length() > 2) {
                        thirdDigit = result.substring(2, 3);
                    } else {
                        thirdDigit = "0";
                    }

                    //Calculate value of band multiplier
                    band5Significand = Double.parseDouble(firstDigit + secondDigit + thirdDigit);
                    // This is the two-digit significand for the 4-band code. For 0.5 Ω it is "05"
                    // = 5.0, giving band4Multiplier = 0.1 (Golden).
                    band4Significand = Double.parseDouble(firstDigit + secondDigit);
                    // band5Multiplier is the 5/6-band multiplier, the full value divided by its
                    // first three significant digits. For 470 Ω it is 470 / 470 = 1.0 (Black). For
                    // 22 Ω it is 22 / 220 = 0.1 (Golden). For 0 Ω it is 0.0 / 0.0, which is NaN, so
                    // no branch below matches. Both quotients are rounded to 12 significant digits,
                    // so that 8.2 / 820 gives 0.01 and not 0.009999999999999998.
                    double band5Multiplier = Double.parseDouble(String.format(Locale.US, "%.12g", resistance / band5Significand));
                    // band4Multiplier is the 4-band multiplier, the value divided by its first two
                    // significant digits. For 470 Ω it is 470 / 47 = 10.0 (Brown). For 22 Ω it is
                    // 22 / 22 = 1.0 (Black). For 5 GΩ it is 5e9 / 50 = 1e8 (Gray).
                    double band4Multiplier = Double.parseDouble(String.format(Locale.US, "%.12g", resistance / band4Significand));


                    //Show the calculated color code for 4 banded resistor
                    if (band4Multiplier == 1.0) {
                        // Each matching branch tints only the multiplier band and stores its name,
                        // then calls updateBand4Colors to paint the other three bands and print
                        // the text. The name has to be assigned before that call, or the text
                        // would show the previous press's multiplier.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band4Line3.getDrawable());
                        band4MultiplierColor = "Black";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 10.0) {
                        // Example 470 Ω: 470 / 47 = 10.0 lands here. With ±5% the text reads
                        // Yellow | Violet | Brown | Golden.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.brown, band4Line3.getDrawable());
                        band4MultiplierColor = "Brown";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 100.0) {
                        // Example 4.7 kΩ: 4700 / 47 = 100.0 gives Red.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.red, band4Line3.getDrawable());
                        band4MultiplierColor = "Red";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 1000.0) {
                        // Example 33 kΩ: 33000 / 33 = 1000.0 gives Orange.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.orange, band4Line3.getDrawable());
                        band4MultiplierColor = "Orange";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 10000.0) {
                        // Example 470 kΩ: 470000 / 47 = 10000.0 gives Yellow.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.yellow, band4Line3.getDrawable());
                        band4MultiplierColor = "Yellow";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 100000.0) {
                        // Example 1.5 MΩ: 1500000 / 15 = 100000.0 gives Green.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.green, band4Line3.getDrawable());
                        band4MultiplierColor = "Green";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 1000000.0) {
                        // Example 10 MΩ: the digits are 1, 0, so 1e7 / 10 = 1e6 gives Blue.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.blue, band4Line3.getDrawable());
                        band4MultiplierColor = "Blue";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 1.0E7) {
                        // Example 0.1 GΩ: 1e8 / 10 = 1e7 gives Violet.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.violet, band4Line3.getDrawable());
                        band4MultiplierColor = "Violet";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 1.0E8) {
                        // Exact == works here because the quotient was rounded to 12 significant
                        // digits before the comparison. Without that rounding, a small
                        // floating-point error would send the value to the final else.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.gray, band4Line3.getDrawable());
                        band4MultiplierColor = "Gray";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 1.0E9) {
                        // 1e9 is the largest multiplier in this chain. A larger quotient, such as
                        // 99999 GΩ divided by 99, reaches the final else.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.white, band4Line3.getDrawable());
                        band4MultiplierColor = "White";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 0.1) {
                        // Reached by values from 1 to 9.9 ohms with one decimal, such as 4.7,
                        // where 4.7 / 47 = 0.1. It is also reached by values below one ohm such as
                        // 0.5.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.golden, band4Line3.getDrawable());
                        band4MultiplierColor = "Golden";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else if (band4Multiplier == 0.01) {
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.silver, band4Line3.getDrawable());
                        band4MultiplierColor = "Silver";
                        updateBand4Colors(CalculateCodeActivity.this);
                    } else {
                        // Reached by any other quotient. 4.75 kΩ gives 4750 / 47 ≈ 101.06. 0 Ω
                        // gives NaN. 0.01 Ω gives 0.01 / 0 = Infinity, because its formatted
                        // digits are "00". The text turns red and every 4-band image is tinted
                        // black, while the band4 colour-name fields keep their earlier values.
                        band4ResultText.setText("This value not available in band 4");
                        band4ResultText.setTextColor(Color.RED);
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band4Line1.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band4Line2.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band4Line3.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band4Line4.getDrawable());
                    }


                    //Show the calculated color code for 5/6 banded resistor
                    if (band5Multiplier == 1.0) {
                        // The 5- and 6-band codes share the multiplier. The same tint goes to
                        // line4 of both images and the same name to both fields, and then one call
                        // paints the remaining bands of both.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band6Line4.getDrawable());

                        band5MultiplierColor = "Black";
                        band6MultiplierColor = "Black";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 10.0) {
                        // Example 4.7 kΩ: 4700 / 470 = 10.0 gives Brown.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.brown, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.brown, band6Line4.getDrawable());

                        band5MultiplierColor = "Brown";
                        band6MultiplierColor = "Brown";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 100.0) {
                        // Example 47 kΩ: 47000 / 470 = 100.0 gives Red.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.red, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.red, band6Line4.getDrawable());
                        band5MultiplierColor = "Red";
                        band6MultiplierColor = "Red";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 1000.0) {
                        // Example 470 kΩ: 470000 / 470 = 1000.0 gives Orange.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.orange, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.orange, band6Line4.getDrawable());

                        band5MultiplierColor = "Orange";
                        band6MultiplierColor = "Orange";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 10000.0) {
                        // Example 4.7 MΩ: 4700000 / 470 = 10000.0 gives Yellow.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.yellow, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.yellow, band6Line4.getDrawable());

                        band5MultiplierColor = "Yellow";
                        band6MultiplierColor = "Yellow";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 100000.0) {
                        // Example 47 MΩ: 47000000 / 470 = 100000.0 gives Green.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.green, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.green, band6Line4.getDrawable());

                        band5MultiplierColor = "Green";
                        band6MultiplierColor = "Green";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 1000000.0) {
                        // Example 470 MΩ: 4.7e8 / 470 = 1e6 gives Blue.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.blue, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.blue, band6Line4.getDrawable());

                        band5MultiplierColor = "Blue";
                        band6MultiplierColor = "Blue";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 1.0E7) {
                        // Example 4.7 GΩ: 4.7e9 / 470 = 1e7 gives Violet.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.violet, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.violet, band6Line4.getDrawable());

                        band5MultiplierColor = "Violet";
                        band6MultiplierColor = "Violet";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 1.0E8) {
                        // Example 47 GΩ: 4.7e10 / 470 = 1e8 gives Gray.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.gray, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.gray, band6Line4.getDrawable());

                        band5MultiplierColor = "Gray";
                        band6MultiplierColor = "Gray";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 1.0E9) {
                        // Example 470 GΩ: 4.7e11 / 470 = 1e9 gives White, the largest multiplier
                        // in this chain.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.white, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.white, band6Line4.getDrawable());

                        band5MultiplierColor = "White";
                        band6MultiplierColor = "White";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 0.1) {
                        // Reached by values from 10 to 99.9 ohms with one decimal, such as 47.5,
                        // where 47.5 / 475 = 0.1.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.golden, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.golden, band6Line4.getDrawable());

                        band5MultiplierColor = "Golden";
                        band6MultiplierColor = "Golden";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else if (band5Multiplier == 0.01) {
                        // Reached by values from 1 to 9.9 ohms, such as 4.7, where 4.7 / 470 =
                        // 0.01. Values below one ohm take the same route, because their first
                        // digit is 0, for example 0.5 / 50 = 0.01.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.silver, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.silver, band6Line4.getDrawable());
                        band5MultiplierColor = "Silver";
                        band6MultiplierColor = "Silver";
                        updateBand5And6Colors(CalculateCodeActivity.this);

                    } else {
                        // Reached by any quotient without a colour. For example, 12.34 Ω is
                        // formatted as "12.3", so 12.34 / 123 ≈ 0.1003, and 0 Ω gives NaN. Every
                        // band of both images is tinted black and both texts turn red. The 5- and
                        // 6-band colour-name fields keep their earlier values.
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band5Line1.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band5Line2.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band5Line3.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band5Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band5Line5.getDrawable());

                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band6Line1.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band6Line2.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band6Line3.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band6Line4.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band6Line5.getDrawable());
                        DrawableTint.applyColor(CalculateCodeActivity.this, R.color.black, band6Line6.getDrawable());


                        band5ResultText.setText("This value not available in band 5");
                        band5ResultText.setTextColor(Color.RED);
                        band6ResultText.setText("This value not available in band 6");
                        band6ResultText.setTextColor(Color.RED);
                    }

                } else {
                    // Nothing else changes on this path, so the bands and texts from the previous
                    // press stay on screen.
                    Toast.makeText(getApplicationContext(), "Please input value", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    //Called for update color code of four band resister
    public static void updateBand4Colors(CalculateCodeActivity calculateCodeActivity) {
        // Expects the click handler to have set firstDigit, secondDigit and band4MultiplierColor
        // for this press. The tolerance is read from the spinner now, so the current choice
        // applies.
        calculateCodeActivity.selectedTolerance = calculateCodeActivity.toleranceSpinner.getSelectedItem().toString();
        // The tolerance goes on line4 of the 4-band image. Each toleranceOptions entry has a case
        // here, in the same order as the array.
        switch (calculateCodeActivity.selectedTolerance) {
            case "±1%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band4Line4.getDrawable());
                calculateCodeActivity.band4ToleranceColor = "Brown";
                break;
            case "±2%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band4Line4.getDrawable());
                calculateCodeActivity.band4ToleranceColor = "Red";
                break;
            case "±0.5%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band4Line4.getDrawable());
                calculateCodeActivity.band4ToleranceColor = "Green";
                break;
            case "±0.25%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band4Line4.getDrawable());
                calculateCodeActivity.band4ToleranceColor = "Blue";
                break;
            case "±0.1%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band4Line4.getDrawable());
                calculateCodeActivity.band4ToleranceColor = "Violet";
                break;
            case "±0.05%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band4Line4.getDrawable());
                calculateCodeActivity.band4ToleranceColor = "Gray";
                break;
            case "±5%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.golden, calculateCodeActivity.band4Line4.getDrawable());
                calculateCodeActivity.band4ToleranceColor = "Golden";
                break;
            case "±10%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.silver, calculateCodeActivity.band4Line4.getDrawable());
                calculateCodeActivity.band4ToleranceColor = "Silver";
                break;
        }
        // The first digit follows the digit colour code from Black for 0 to White for 9. For
        // values below one ohm firstDigit is "0", so this band is Black.
        switch (calculateCodeActivity.firstDigit) {
            case "0":
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band4Line1.getDrawable());
                calculateCodeActivity.band4Digit1Color = "Black";
                break;
            case "1":
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band4Line1.getDrawable());
                calculateCodeActivity.band4Digit1Color = "Brown";
                break;
            case "2":
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band4Line1.getDrawable());
                calculateCodeActivity.band4Digit1Color = "Red";
                break;
            case "3":
                DrawableTint.applyColor(calculateCodeActivity, R.color.orange, calculateCodeActivity.band4Line1.getDrawable());
                calculateCodeActivity.band4Digit1Color = "Orange";
                break;
            case "4":
                DrawableTint.applyColor(calculateCodeActivity, R.color.yellow, calculateCodeActivity.band4Line1.getDrawable());
                calculateCodeActivity.band4Digit1Color = "Yellow";
                break;
            case "5":
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band4Line1.getDrawable());
                calculateCodeActivity.band4Digit1Color = "Green";
                break;
            case "6":
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band4Line1.getDrawable());
                calculateCodeActivity.band4Digit1Color = "Blue";
                break;
            case "7":
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band4Line1.getDrawable());
                calculateCodeActivity.band4Digit1Color = "Violet";
                break;
            case "8":
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band4Line1.getDrawable());
                calculateCodeActivity.band4Digit1Color = "Gray";
                break;
            case "9":
                DrawableTint.applyColor(calculateCodeActivity, R.color.white, calculateCodeActivity.band4Line1.getDrawable());
                calculateCodeActivity.band4Digit1Color = "White";
                break;
        }
        // The same digit mapping applies to the second band. An empty string, if one arrives, is
        // painted Black and written back into secondDigit as "0".
        switch (calculateCodeActivity.secondDigit) {
            case "":
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "Black";
                calculateCodeActivity.secondDigit = "0";
                break;
            case "0":
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "Black";
                break;
            case "1":
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "Brown";
                break;
            case "2":
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "Red";
                break;
            case "3":
                DrawableTint.applyColor(calculateCodeActivity, R.color.orange, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "Orange";
                break;
            case "4":
                DrawableTint.applyColor(calculateCodeActivity, R.color.yellow, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "Yellow";
                break;
            case "5":
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "Green";
                break;
            case "6":
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "Blue";
                break;
            case "7":
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "Violet";
                break;
            case "8":
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "Grey";
                break;
            case "9":
                DrawableTint.applyColor(calculateCodeActivity, R.color.white, calculateCodeActivity.band4Line2.getDrawable());
                calculateCodeActivity.band4Digit2Color = "White";
                break;
        }
        // The four names are joined in band order. band4MultiplierColor comes from the click
        // handler and the other three come from the switches above, so a value with no case would
        // keep an earlier name.
        calculateCodeActivity.band4ResultText.setText(String.format("%s | %s | %s | %s", calculateCodeActivity.band4Digit1Color, calculateCodeActivity.band4Digit2Color, calculateCodeActivity.band4MultiplierColor, calculateCodeActivity.band4ToleranceColor));
        // Black undoes the red set by a previous "not available" result.
        calculateCodeActivity.band4ResultText.setTextColor(Color.BLACK);
    }


    //Called for update color code of 5/6 band resister
    public static void updateBand5And6Colors(CalculateCodeActivity calculateCodeActivity) {
        // Expects the click handler to have set all three digit strings and both multiplier names
        // for this press. Both spinners are read now, so the current tolerance and temperature
        // choices apply.
        calculateCodeActivity.selectedTolerance = calculateCodeActivity.toleranceSpinner.getSelectedItem().toString();
        calculateCodeActivity.selectedTempCoefficient = calculateCodeActivity.tempSpinner.getSelectedItem().toString();
        // The tolerance goes on line5 of both images, because the 5- and 6-band codes put it in
        // the same position. The colour mapping is the same as in updateBand4Colors.
        switch (calculateCodeActivity.selectedTolerance) {
            case "±1%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band5Line5.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band6Line5.getDrawable());
                calculateCodeActivity.band5ToleranceColor = "Brown";
                calculateCodeActivity.band6ToleranceColor = "Brown";
                break;
            case "±2%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band5Line5.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band6Line5.getDrawable());
                calculateCodeActivity.band5ToleranceColor = "Red";
                calculateCodeActivity.band6ToleranceColor = "Red";
                break;
            case "±0.5%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band5Line5.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band6Line5.getDrawable());
                calculateCodeActivity.band5ToleranceColor = "Green";
                calculateCodeActivity.band6ToleranceColor = "Green";
                break;
            case "±0.25%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band5Line5.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band6Line5.getDrawable());
                calculateCodeActivity.band5ToleranceColor = "Blue";
                calculateCodeActivity.band6ToleranceColor = "Blue";
                break;
            case "±0.1%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band5Line5.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band6Line5.getDrawable());
                calculateCodeActivity.band5ToleranceColor = "Violet";
                calculateCodeActivity.band6ToleranceColor = "Violet";
                break;
            case "±0.05%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band5Line5.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band6Line5.getDrawable());
                calculateCodeActivity.band5ToleranceColor = "Gray";
                calculateCodeActivity.band6ToleranceColor = "Gray";
                break;
            case "±5%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.golden, calculateCodeActivity.band5Line5.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.golden, calculateCodeActivity.band6Line5.getDrawable());
                calculateCodeActivity.band5ToleranceColor = "Golden";
                calculateCodeActivity.band6ToleranceColor = "Golden";
                break;
            case "±10%":
                DrawableTint.applyColor(calculateCodeActivity, R.color.silver, calculateCodeActivity.band5Line5.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.silver, calculateCodeActivity.band6Line5.getDrawable());
                calculateCodeActivity.band5ToleranceColor = "Silver";
                calculateCodeActivity.band6ToleranceColor = "Silver";
                break;
        }
        // The labels must match the tempCoefficientOptions strings exactly, though the order here
        // differs from the array's. Any other string paints nothing and leaves band6TempColor
        // unchanged.
        switch (calculateCodeActivity.selectedTempCoefficient) {
            case "100ppm":
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band6Line6.getDrawable());
                calculateCodeActivity.band6TempColor = "Brown";
                break;
            case "15ppm":
                DrawableTint.applyColor(calculateCodeActivity, R.color.orange, calculateCodeActivity.band6Line6.getDrawable());
                calculateCodeActivity.band6TempColor = "Orange";
                break;
            case "25ppm":
                DrawableTint.applyColor(calculateCodeActivity, R.color.yellow, calculateCodeActivity.band6Line6.getDrawable());
                calculateCodeActivity.band6TempColor = "Yellow";
                break;
            case "50ppm":
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band6Line6.getDrawable());
                calculateCodeActivity.band6TempColor = "Red";
                break;
            case "5ppm":
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band6Line6.getDrawable());
                calculateCodeActivity.band6TempColor = "Violet";
                break;
            case "10ppm":
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band6Line6.getDrawable());
                calculateCodeActivity.band6TempColor = "Blue";
                break;
        }
        // Any value other than "0".."9" paints nothing and leaves the Digit1 colour fields
        // unchanged.
        switch (calculateCodeActivity.firstDigit) {
            case "0":
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band5Line1.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band6Line1.getDrawable());
                calculateCodeActivity.band5Digit1Color = "Black";
                calculateCodeActivity.band6Digit1Color = "Black";
                break;
            case "1":
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band5Line1.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band6Line1.getDrawable());
                calculateCodeActivity.band5Digit1Color = "Brown";
                calculateCodeActivity.band6Digit1Color = "Brown";
                break;
            case "2":
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band5Line1.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band6Line1.getDrawable());
                calculateCodeActivity.band6Digit1Color = "Red";
                calculateCodeActivity.band5Digit1Color = "Red";
                break;
            case "3":
                DrawableTint.applyColor(calculateCodeActivity, R.color.orange, calculateCodeActivity.band5Line1.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.orange, calculateCodeActivity.band6Line1.getDrawable());
                calculateCodeActivity.band6Digit1Color = "Orange";
                calculateCodeActivity.band5Digit1Color = "Orange";
                break;
            case "4":
                DrawableTint.applyColor(calculateCodeActivity, R.color.yellow, calculateCodeActivity.band5Line1.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.yellow, calculateCodeActivity.band6Line1.getDrawable());
                calculateCodeActivity.band6Digit1Color = "Yellow";
                calculateCodeActivity.band5Digit1Color = "Yellow";
                break;
            case "5":
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band5Line1.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band6Line1.getDrawable());
                calculateCodeActivity.band6Digit1Color = "Green";
                calculateCodeActivity.band5Digit1Color = "Green";
                break;
            case "6":
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band5Line1.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band6Line1.getDrawable());
                calculateCodeActivity.band6Digit1Color = "Blue";
                calculateCodeActivity.band5Digit1Color = "Blue";
                break;
            case "7":
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band5Line1.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band6Line1.getDrawable());
                calculateCodeActivity.band6Digit1Color = "Violet";
                calculateCodeActivity.band5Digit1Color = "Violet";
                break;
            case "8":
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band5Line1.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band6Line1.getDrawable());
                calculateCodeActivity.band6Digit1Color = "Gray";
                calculateCodeActivity.band5Digit1Color = "Gray";
                break;
            case "9":
                DrawableTint.applyColor(calculateCodeActivity, R.color.white, calculateCodeActivity.band5Line1.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.white, calculateCodeActivity.band6Line1.getDrawable());
                calculateCodeActivity.band6Digit1Color = "White";
                calculateCodeActivity.band5Digit1Color = "White";
                break;
        }
        // The second digit is painted on both images, with the same empty-string handling as in
        // updateBand4Colors.
        switch (calculateCodeActivity.secondDigit) {
            case "":
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "Black";
                calculateCodeActivity.band6Digit2Color = "Black";
                calculateCodeActivity.secondDigit = "0";
                break;
            case "0":
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "Black";
                calculateCodeActivity.band6Digit2Color = "Black";
                break;
            case "1":
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "Brown";
                calculateCodeActivity.band6Digit2Color = "Brown";
                break;
            case "2":
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "Red";
                calculateCodeActivity.band6Digit2Color = "Red";
                break;
            case "3":
                DrawableTint.applyColor(calculateCodeActivity, R.color.orange, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.orange, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "Orange";
                calculateCodeActivity.band6Digit2Color = "Orange";
                break;
            case "4":
                DrawableTint.applyColor(calculateCodeActivity, R.color.yellow, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.yellow, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "Yellow";
                calculateCodeActivity.band6Digit2Color = "Yellow";
                break;
            case "5":
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "Green";
                calculateCodeActivity.band6Digit2Color = "Green";
                break;
            case "6":
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "Blue";
                calculateCodeActivity.band6Digit2Color = "Blue";
                break;
            case "7":
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "Violet";
                calculateCodeActivity.band6Digit2Color = "Violet";
                break;
            case "8":
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "Grey";
                calculateCodeActivity.band6Digit2Color = "Grey";
                break;
            case "9":
                DrawableTint.applyColor(calculateCodeActivity, R.color.white, calculateCodeActivity.band5Line2.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.white, calculateCodeActivity.band6Line2.getDrawable());
                calculateCodeActivity.band5Digit2Color = "White";
                calculateCodeActivity.band6Digit2Color = "White";
                break;
        }
        // The third digit is used only by the 5- and 6-band codes. For values under 10 the click
        // handler has already set it to "0", so this band shows Black. With ±1%, 4.7 Ω reads
        // Yellow | Violet | Black | Silver | Brown.
        switch (calculateCodeActivity.thirdDigit) {
            case "":
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "Black";
                calculateCodeActivity.band6Digit3Color = "Black";
                calculateCodeActivity.thirdDigit = "0";
                break;
            case "0":
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.black, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "Black";
                calculateCodeActivity.band6Digit3Color = "Black";
                break;
            case "1":
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.brown, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "Brown";
                calculateCodeActivity.band6Digit3Color = "Brown";
                break;
            case "2":
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.red, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "Red";
                calculateCodeActivity.band6Digit3Color = "Red";
                break;
            case "3":
                DrawableTint.applyColor(calculateCodeActivity, R.color.orange, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.orange, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "Orange";
                calculateCodeActivity.band6Digit3Color = "Orange";
                break;
            case "4":
                DrawableTint.applyColor(calculateCodeActivity, R.color.yellow, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.yellow, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "Yellow";
                calculateCodeActivity.band6Digit3Color = "Yellow";
                break;
            case "5":
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.green, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "Green";
                calculateCodeActivity.band6Digit3Color = "Green";
                break;
            case "6":
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.blue, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "Blue";
                calculateCodeActivity.band6Digit3Color = "Blue";
                break;
            case "7":
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.violet, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "Violet";
                calculateCodeActivity.band6Digit3Color = "Violet";
                break;
            case "8":
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.gray, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "Gray";
                calculateCodeActivity.band6Digit3Color = "Gray";
                break;
            case "9":
                DrawableTint.applyColor(calculateCodeActivity, R.color.white, calculateCodeActivity.band5Line3.getDrawable());
                DrawableTint.applyColor(calculateCodeActivity, R.color.white, calculateCodeActivity.band6Line3.getDrawable());
                calculateCodeActivity.band5Digit3Color = "White";
                calculateCodeActivity.band6Digit3Color = "White";
                break;
        }
        // The 5-band text holds five names: three digits, the multiplier and the tolerance.
        // Example: 470 Ω with ±1% gives Yellow | Violet | Black | Black | Brown.
        calculateCodeActivity.band5ResultText.setText(String.format("%s | %s | %s | %s | %s", calculateCodeActivity.band5Digit1Color, calculateCodeActivity.band5Digit2Color, calculateCodeActivity.band5Digit3Color, calculateCodeActivity.band5MultiplierColor, calculateCodeActivity.band5ToleranceColor));
        calculateCodeActivity.band5ResultText.setTextColor(Color.BLACK);
        // The 6-band text adds band6TempColor as a sixth name. With 100ppm, the 470 Ω example ends
        // in Brown.
        calculateCodeActivity.band6ResultText.setText(String.format("%s | %s | %s | %s | %s | %s", calculateCodeActivity.band6Digit1Color, calculateCodeActivity.band6Digit2Color, calculateCodeActivity.band6Digit3Color, calculateCodeActivity.band6MultiplierColor, calculateCodeActivity.band6ToleranceColor, calculateCodeActivity.band6TempColor));
        calculateCodeActivity.band6ResultText.setTextColor(Color.BLACK);
    }


    //Called for inflate the menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible. Its items are handled in
        // onOptionsItemSelected.
        return true;
    }

    //Handle options menu item clicks here
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item starts another activity or a view intent and returns true to mark the
        // click as consumed. Any other id goes to the superclass.
        switch (item.getItemId()) {

            case R.id.rateApp:{
                // Opens the app's store listing through an ACTION_VIEW intent, so the system
                // chooses which app handles it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.resistorcolorcodecalculator"));
                startActivity(i);
                return true;
            }
            case R.id.privacy: {
                // From API 23 (M) up, the policy is shown in the in-app PrivacyPolicyActivity.
                // Older versions open the policy page through an ACTION_VIEW intent instead.
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
                    startActivity(new Intent(this, PrivacyPolicyActivity.class));
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/ResistorCalculator/privacy_policy.html"));
                    startActivity(i);
                }
                return true;
            }
            case R.id.shareApp:{

                // Builds a plain-text ACTION_SEND intent and wraps it in a chooser titled "Share
                // via", so the user picks the target app each time.
                try {
                    String shareText = "Install this app and calculate resistor code. https://play.google.com/store/apps/details?id=com.example.resistorcolorcodecalculator";
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,shareText);
                    startActivity(Intent.createChooser(sendIntent,"Share via"));
                }catch (Exception e){
                    // Any exception from building or starting the share is printed and then
                    // dropped, and the item still returns true.
                    e.printStackTrace();
                }
                return true;
            }
            case R.id.moreApp: {
                // Opens a store search page through an ACTION_VIEW intent, in the same way as the
                // rate item.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3A%20Example%20Developer&c=apps"));
                startActivity(i);
                return true;
            }
            case R.id.aboutApp: {
                // Starts AboutActivity using the application context, with no extras.
                Intent i = new Intent(getApplicationContext(), AboutActivity.class);
                startActivity(i);
                return true;
            }
            default:
                // Ids not handled above fall through to the default AppCompatActivity handling.
                return super.onOptionsItemSelected(item);
        }
    }


}
