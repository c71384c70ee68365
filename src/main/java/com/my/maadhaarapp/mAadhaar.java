/*
 * Initializes the Audience Network ads SDK once per process, in Application.onCreate, which runs
 * before any activity of the app is created.
 */
package com.my.maadhaarapp;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class mAadhaar extends Application
{
    @Override
    public final void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
