/*
 * Shows the disclaimer screen and hands both buttons to DisclaimerClickListener, which receives
 * code 0 for Exit and code 1 for Agree and continue; the listener decides what each does.
 */
package com.my.maadhaarapp;

import android.os.Bundle;

import app.actionbar.ActivityHolder;

import app.listeners.DisclaimerClickListener;

public class DisclaimerActivity extends ActivityHolder
{
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);

        findViewById(R.id.Exit).setOnClickListener(new DisclaimerClickListener(this, 0));
        findViewById(R.id.Agree_And_continue).setOnClickListener(new DisclaimerClickListener(this, 1));
    }
}
