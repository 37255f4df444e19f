package com.Jalvotro.smartphone.activity;

import android.app.Activity;

/**
 * Base Activity of the app's screens.
 */
public class SmartphoneActivity extends Activity {
}
