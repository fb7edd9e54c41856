/*
 * Runs the shared screen tests on the EIA-96 screen and checks its keypad. Two digits pick a code
 * from the table and a letter picks the multiplier. The result, tolerance and range follow, or
 * error lines appear for an unknown code until Clear is pressed.
 */
package com.cynovan.resistorcolorcodecalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Locale;

import org.junit.Test;

public class EIAActivityTest extends CalculatorScreenTest {

    @Override
    EIAActivity start() {
        return launch(EIAActivity.class, "EIA-96");
    }

    @Override
    String moreAppsAddress() {
        return "https://play.google.com/store/search?q=pub%3A%20Sample%20Developer&c=apps";
    }

    @Override
    int shownView() {
        return R.id.tvResult;
    }

    @Test
    public void twoDigitsAndALetterGiveValueToleranceAndRange() {
        EIAActivity screen = start();
        press(screen, R.id.btn_6, R.id.btn_8, R.id.btn_B);
        // Code 68 stands for 499 and B multiplies by 10, so the result is 4990 Ω, shown as 4.99KΩ.
        assertEquals("4.99KΩ", text(screen, R.id.tvResult));
        assertEquals("±1%", text(screen, R.id.tvTol));
        // ±1% of 4.99 gives 4.9401 to 5.0399, which is shown with two decimals.
        assertEquals("4.94KΩ to 5.04KΩ", text(screen, R.id.tvRange));

        press(screen, R.id.btn_1, R.id.btn_C);
        // The digit 1 is ignored because two digits are already entered. C replaces the letter and
        // multiplies by 100, giving 49900 Ω.
        assertEquals("68", text(screen, R.id.tv_ValueNum));
        assertEquals("49.9KΩ", text(screen, R.id.tvResult));

        // Later formatting uses the default locale, so from here the decimal separator is a comma.
        Locale.setDefault(Locale.GERMANY); // a comma separates the decimals
        // Clear comes first, so the entry starts again from empty.
        press(screen, R.id.btn_Clear, R.id.btn_6, R.id.btn_8, R.id.btn_B);
        assertEquals("4,94KΩ to 5,04KΩ", text(screen, R.id.tvRange));
    }

    @Test
    public void codeOutsideTheTableShowsErrorsUntilClear() {
        EIAActivity screen = start();
        int[] labels = {R.id.labelResistance, R.id.labelTolerance, R.id.labelRange};
        // 97 is above the table's highest code, 96.
        press(screen, R.id.btn_9, R.id.btn_7, R.id.btn_A);
        assertEquals("Sorry Out of EIA-96 Code range", text(screen, R.id.tvError1));
        assertEquals("Please enter between 01 to 96", text(screen, R.id.tvError2));
        for (int label : labels) {
            assertEquals(View.INVISIBLE, screen.findViewById(label).getVisibility());
        }

        press(screen, R.id.btn_Clear);
        // Clear empties the digits, letter, results and both error lines.
        for (int id : new int[] {R.id.tv_ValueNum, R.id.tv_ValueChr, R.id.tvResult, R.id.tvTol, R.id.tvRange, R.id.tvError1, R.id.tvError2}) {
            assertEquals("", text(screen, id));
        }
        for (int label : labels) {
            assertEquals(View.VISIBLE, screen.findViewById(label).getVisibility());
        }
    }
}
