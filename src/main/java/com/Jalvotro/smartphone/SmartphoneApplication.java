package com.Jalvotro.smartphone;

import android.app.Application;

/**
 * The app's Application, named in the manifest. The screens hand it to their list adapters.
 */
public class SmartphoneApplication extends Application {
}
