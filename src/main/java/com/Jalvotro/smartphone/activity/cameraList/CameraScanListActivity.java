/*
 * Builds the camera AP list from the phone's WiFi scan each time the screen resumes. onCreate must
 * run first to fetch the list view and the two system services. onResume then turns each scan
 * result into a CameraAP, typed UCAM when its SSID has the camera prefix, and either creates the
 * adapter or swaps in the new list.
 */
package com.Jalvotro.smartphone.activity.cameraList;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ListView;

import com.Jalvotro.smartphone.Adapter.CameraAPAdapter;
import com.Jalvotro.smartphone.Constants;
import com.Jalvotro.smartphone.SmartphoneApplication;
import com.Jalvotro.smartphone.activity.SmartphoneActivity;
import com.Jalvotro.smartphone.pojo.CameraAP;
import com.dji.smartphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the WiFi networks around the phone, marking the app's cameras and the
 * network the phone is on.
 */
public class CameraScanListActivity extends SmartphoneActivity {
	private ListView mCameraAPListView;
	private CameraAPAdapter mCameraAPAdapter;
	private WifiManager mWifiManager;
	private ConnectivityManager mConnectivityManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_camera_scan_list);
		mCameraAPListView = (ListView) findViewById(R.id.CameraAPList_ListView);
		mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// startScan only requests a new scan; the list below is built from whatever results
		// getScanResults returns at this moment.
		mWifiManager.startScan();
		List<CameraAP> cameraAPList = scanCameraAPs();
		// The adapter is made once. Later resumes give the same adapter the fresh list and redraw
		// it.
		if (mCameraAPAdapter == null) {
			mCameraAPAdapter = new CameraAPAdapter((SmartphoneApplication) getApplication(), this, cameraAPList);
			mCameraAPListView.setAdapter(mCameraAPAdapter);
		} else {
			mCameraAPAdapter.setCameraAPList(cameraAPList);
			mCameraAPAdapter.notifyDataSetChanged();
		}
	}

	private List<CameraAP> scanCameraAPs() {
		// WifiInfo gives the SSID in double quotes when it is readable text, while scan results
		// carry it bare, so "\"HomeNet\"" is trimmed to HomeNet before the comparison below.
		String connectedSSID = mWifiManager.getConnectionInfo().getSSID().replace("\"", "");
		List<CameraAP> cameraAPList = new ArrayList<CameraAP>();
		for (ScanResult result : mWifiManager.getScanResults()) {
			Constants.WIFI_AP_TYPE type = result.SSID.startsWith(Constants.CAMERA_SSID_PREFIX)
					? Constants.WIFI_AP_TYPE.UCAM : Constants.WIFI_AP_TYPE.EXTERNAL_AP;
			// Every result with the connected SSID, duplicates included, gets the link's state;
			// all others show AVAILABLE.
			Constants.WIFI_AP_STATE state = result.SSID.equals(connectedSSID)
					? linkState() : Constants.WIFI_AP_STATE.AVAILABLE;
			cameraAPList.add(new CameraAP(result.SSID, result.level, type, state));
		}
		return cameraAPList;
	}

	/**
	 * The state of the phone's WiFi link, for the network it is on.
	 */
	private Constants.WIFI_AP_STATE linkState() {
		NetworkInfo info = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// With no WiFi NetworkInfo there is no link to report, so the row shows as merely
		// available. States with no case below, such as SUSPENDED or UNKNOWN, fall to the same
		// default.
		if (info == null) {
			return Constants.WIFI_AP_STATE.AVAILABLE;
		}
		switch (info.getState()) {
		case CONNECTING:
			return Constants.WIFI_AP_STATE.CONNECTING;
		case CONNECTED:
			return Constants.WIFI_AP_STATE.CONNECTED;
		case DISCONNECTING:
			return Constants.WIFI_AP_STATE.DISCONNECTING;
		case DISCONNECTED:
			return Constants.WIFI_AP_STATE.DISCONNECTED;
		default:
			return Constants.WIFI_AP_STATE.AVAILABLE;
		}
	}
}
