/*
 * Inflates activity_about and adds no behaviour of its own.
 */
package com.cynovan.resistorcolorcodecalculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The About screen that the options menu opens: a short plain text about the app.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
