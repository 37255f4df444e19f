package com.Jalvotro.smartphone;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Robolectric's WifiManager stand-in with Android's own bar formula: the stock shadow gives every
 * network the same bar level. Registered in robolectric.properties.
 */
@Implements(WifiManager.class)
public class SignalLevelShadow extends ShadowWifiManager {

	@Implementation
	protected static int calculateSignalLevel(int rssi, int numLevels) {
		return reflector(WifiManagerReflector.class).calculateSignalLevel(rssi, numLevels);
	}

	@ForType(WifiManager.class)
	interface WifiManagerReflector {
		@Static
		@Direct
		int calculateSignalLevel(int rssi, int numLevels);
	}
}
