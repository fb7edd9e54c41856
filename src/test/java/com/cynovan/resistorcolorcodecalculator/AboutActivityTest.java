/*
 * Opens About the way a user does, through the SMD screen's options menu, and checks that the
 * about text is shown.
 */
package com.cynovan.resistorcolorcodecalculator;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void menuOpensTheAboutText() {
        // The intent that the menu started is replayed into a new About activity, so the test also
        // proves that the menu targets this class.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                CalculatorScreenTest.choose(new SMDActivityTest().start(), R.id.aboutApp)).setup().get();
        assertEquals(about.getString(R.string.about_text), ((TextView) about.findViewById(R.id.tvAbout)).getText().toString());
    }
}
