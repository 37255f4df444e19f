package com.Jalvotro.smartphone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Feeds Robolectric's stand-in for the phone (its WiFi radio and network state), and describes what
 * a screen shows. Used by the start (StartApp) and by the tests.
 */
public class Phone {

	/**
	 * Sets the WiFi scan results: networks is "SSID,level in dBm,capabilities" entries split by ';'.
	 */
	public static void networksAround(String networks) {
		List<ScanResult> results = new ArrayList<ScanResult>();
		for (String network : networks.split(";")) {
			if (!network.trim().isEmpty()) {
				String[] fields = network.split(",", 3);
				results.add(ShadowScanResult.newInstance(fields[0].trim(), "00:00:00:00:00:00",
						fields.length > 2 ? fields[2].trim() : "", Integer.parseInt(fields[1].trim()), 2437));
			}
		}
		shadowOf(wifiManager()).setScanResults(results);
	}

	/**
	 * Puts the phone on the network ssid, its WiFi link in the given state.
	 */
	public static void onNetwork(String ssid, NetworkInfo.State link) {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		shadowOf(wifiManager()).setConnectionInfo(info);
		ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivityManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.valueOf(link.name()), ConnectivityManager.TYPE_WIFI, 0, true, link));
	}

	private static WifiManager wifiManager() {
		return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * One line a row of each list under view, or one line for view itself when it holds no list,
	 * once the main looper has run what it holds.
	 */
	public static List<String> rows(View view) {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> rows = new ArrayList<String>();
		collectRows(view, rows);
		if (rows.isEmpty()) {
			rows.add(describe(view));
		}
		return rows;
	}

	private static void collectRows(View view, List<String> rows) {
		if (view instanceof AbsListView) {
			AbsListView list = (AbsListView) view;
			for (int i = 0; i < list.getChildCount(); i++) {
				rows.add(describe(list.getChildAt(i)));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectRows(((ViewGroup) view).getChildAt(i), rows);
			}
		}
	}

	/**
	 * The shown texts under view with their colours, and the shown images by resource name, e.g.
	 * "HomeNet #2E7D32 | Connected #2E7D32 | [ico_wifi_on] | [ico_signal_04]".
	 */
	public static String describe(View view) {
		StringBuilder text = new StringBuilder();
		append(view, text);
		return text.toString();
	}

	private static void append(View view, StringBuilder text) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String part = null;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			TextView textView = (TextView) view;
			part = textView.getText() + String.format(Locale.US, " #%06X", textView.getCurrentTextColor() & 0xFFFFFF);
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			part = "[" + drawableName(((ImageView) view).getDrawable()) + "]";
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				append(((ViewGroup) view).getChildAt(i), text);
			}
		}
		if (part != null) {
			text.append(text.length() > 0 ? " | " : "").append(part);
		}
	}

	/**
	 * The drawable's resource name, or "picture" for one decoded from a file.
	 */
	public static String drawableName(Drawable drawable) {
		int resId = shadowOf(drawable).getCreatedFromResId();
		return resId > 0 ? RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId) : "picture";
	}
}
