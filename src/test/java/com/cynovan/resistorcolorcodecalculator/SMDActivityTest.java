/*
 * Runs the shared screen tests on the SMD screen and checks its keypad. It covers three-digit
 * codes, C as a clear key, and R as the decimal point.
 */
package com.cynovan.resistorcolorcodecalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SMDActivityTest extends CalculatorScreenTest {

    @Override
    SMDActivity start() {
        return launch(SMDActivity.class, "SMD Resistor");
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
    public void codeGivesValueToleranceAndRange() {
        SMDActivity screen = start();
        press(screen, R.id.btn_4, R.id.btn_7, R.id.btn_2);
        // 472 is 47 × 10², which is 4700 Ω.
        assertEquals("4.7KΩ", text(screen, R.id.tvResult));
        assertEquals("±1%", text(screen, R.id.tvTol));
        // ±1% of 4.7 gives 4.653 to 4.747, shown to three decimals.
        assertEquals("4.653KΩ to 4.747KΩ", text(screen, R.id.tvRange));

        // On this screen C clears the entry. On the EIA-96 screen C is a multiplier letter.
        press(screen, R.id.btn_C);
        for (int id : new int[] {R.id.tv_Value, R.id.tvResult, R.id.tvTol, R.id.tvRange}) {
            assertEquals("", text(screen, id));
        }

        press(screen, R.id.btn_4, R.id.btn_R, R.id.btn_R, R.id.btn_7);
        // The second R is dropped, so only one decimal point is kept.
        assertEquals("4R7", text(screen, R.id.tv_Value));
        assertEquals("4.7Ω", text(screen, R.id.tvResult));
    }
}
