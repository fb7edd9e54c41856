/*
 * Runs the shared screen tests on the calculate-code screen and checks its own work. A typed value
 * with a unit, tolerance and temperature coefficient gives the colour names of four-, five- and
 * six-band resistors and tints the band images. Empty or unshowable input gives a toast or red
 * text. The decimal filter limits what can be typed.
 */
package com.cynovan.resistorcolorcodecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.listener.InterstitialAdCallbacks;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CalculateCodeActivityTest extends CalculatorScreenTest {

    @Override
    CalculateCodeActivity start() {
        // The launcher label and the toolbar title are both checked inside launch.
        return launch(CalculateCodeActivity.class, "Calculate Code");
    }

    @Override
    String moreAppsAddress() {
        return "https://play.google.com/store/search?q=pub%3A%20Example%20Developer&c=apps";
    }

    @Override
    int shownView() {
        // The value field must stay visible above the banner.
        return R.id.editText;
    }

    /**
     * Appends one character at a time so that the field's input filter runs on each key, as it
     * does when a user types.
     */
    private static void type(AppCompatActivity screen, String keys) {
        EditText field = screen.findViewById(R.id.editText);
        for (char key : keys.toCharArray()) {
            field.append(String.valueOf(key));
        }
    }

    /**
     * Clears the field first, so each call starts from an empty value rather than appending to the
     * last one.
     */
    private static String calculate(AppCompatActivity screen, String value, int band) {
        ((EditText) screen.findViewById(R.id.editText)).setText("");
        type(screen, value);
        press(screen, R.id.btnCalc);
        return text(screen, band);
    }

    private static Drawable band(AppCompatActivity screen, int id) {
        return ((ImageView) screen.findViewById(id)).getDrawable();
    }

    /**
     * Builds the filter the same way as DrawableTint.applyColor does. PorterDuffColorFilter
     * compares equal on colour and mode, so assertEquals can match it.
     */
    private static PorterDuffColorFilter tint(AppCompatActivity screen, int colorRes) {
        return new PorterDuffColorFilter(ContextCompat.getColor(screen, colorRes), PorterDuff.Mode.SRC_IN);
    }

    @Test
    public void valueGivesTheColourCodeOfEachBandSet() {
        CalculateCodeActivity screen = start();
        ((Spinner) screen.findViewById(R.id.spinnerUnit)).setSelection(1); // KΩ
        ((Spinner) screen.findViewById(R.id.spinnerTol)).setSelection(6); // ±5%
        ((Spinner) screen.findViewById(R.id.spinnerTemp)).setSelection(0); // 100ppm

        // 4.7 KΩ is 4700 Ω, which is 47 × 10², so the bands are Yellow (4), Violet (7) and Red
        // (×100). Golden is the ±5% tolerance.
        assertEquals("Yellow | Violet | Red | Golden", calculate(screen, "4.7", R.id.tvBand4));
        // With three digits, 4700 is 470 × 10¹, which gives Yellow, Violet and Black, then Brown
        // as the multiplier.
        assertEquals("Yellow | Violet | Black | Brown | Golden", text(screen, R.id.tvBand5));
        // The sixth band adds the temperature coefficient, and 100ppm is Brown.
        assertEquals("Yellow | Violet | Black | Brown | Golden | Brown", text(screen, R.id.tvBand6));

        assertEquals(tint(screen, R.color.yellow), band(screen, R.id.imgBand4_line1).getColorFilter());
        assertEquals(tint(screen, R.color.violet), band(screen, R.id.imgBand4_line2).getColorFilter());
        // Distinct filters on two bands show that each band drawable was mutated before tinting.
        assertNotEquals(band(screen, R.id.imgBand4_line1).getColorFilter(), band(screen, R.id.imgBand4_line2).getColorFilter());

        ((Spinner) screen.findViewById(R.id.spinnerUnit)).setSelection(0); // Ω, 8.2 / 82 is not exactly 0.1
        // 8.2 Ω is 82 × 0.1, so the third band is the Golden multiplier and the last band is the
        // ±5% tolerance.
        assertEquals("Gray | Red | Golden | Golden", calculate(screen, "8.2", R.id.tvBand4));
        // With three digits it is 820 × 0.01, so the multiplier band is Silver.
        assertEquals("Gray | Red | Black | Silver | Golden", text(screen, R.id.tvBand5));
    }

    @Test
    public void missingValueAsksForOneAndAnUnshowableValueIsMarkedRed() {
        CalculateCodeActivity screen = start();
        calculate(screen, "", R.id.tvBand4);
        assertEquals("Please input value", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A lone point holds no number either, so it gets the same toast as empty input.
        calculate(screen, ".", R.id.tvBand4);
        assertEquals("Please input value", ShadowToast.getTextOfLatestToast());

        // Zero has no colour code, so all three result fields show the message in red.
        calculate(screen, "0", R.id.tvBand4);
        int[] bands = {R.id.tvBand4, R.id.tvBand5, R.id.tvBand6};
        for (int i = 0; i < bands.length; i++) {
            TextView text = screen.findViewById(bands[i]);
            // i + 4 gives band counts 4, 5 and 6.
            assertEquals("This value not available in band " + (i + 4), text.getText().toString());
            assertEquals(Color.RED, text.getCurrentTextColor());
        }
    }

    @Test
    public void decimalFilterDropsWhatIsTypedAfterTheTextLeavesItsPattern() {
        CalculateCodeActivity screen = start();
        EditText field = screen.findViewById(R.id.editText);
        type(screen, "123456");
        // The sixth digit breaks the filter's pattern and is dropped, so only five integer digits
        // are kept.
        assertEquals("12345", field.getText().toString());
        field.setText("");
        type(screen, "4.756");
        // The third decimal is dropped, so at most two decimals are kept.
        assertEquals("4.75", field.getText().toString());
    }

    @Test
    public void dismissedInterstitialClosesTheScreen() {
        CalculateCodeActivity screen = start();
        // The callback ignores its ad argument, so passing null is enough to fire it.
        new InterstitialAdCallbacks(screen).onInterstitialDismissed(null);
        assertTrue(screen.isFinishing());
    }
}
