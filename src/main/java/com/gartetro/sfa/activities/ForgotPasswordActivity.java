/*
 * Calls only the superclass onCreate and sets no layout, so it shows no content.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ForgotPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
