/*
 * Shows the networks from the phone's WiFi scan as CloudAP rows and lets the user edit one through
 * APProfileSettingActivity. A tap stores the row's index in the adapter and sends the row's SSID
 * and password as extras. onActivityResult reads that index back, writes the returned SSID and
 * password into the same CloudAP and marks it SCANNED_SAVED. The list built in onCreate is shared
 * by the adapter, the click handler and the result handler, so a position points to the same
 * object in all three.
 */
package com.Jalvotro.smartphone.activity.setup;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.Jalvotro.smartphone.Adapter.CloudAPAdapter;
import com.Jalvotro.smartphone.Constants;
import com.Jalvotro.smartphone.SmartphoneApplication;
import com.Jalvotro.smartphone.activity.SmartphoneActivity;
import com.Jalvotro.smartphone.pojo.CloudAP;
import com.dji.smartphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the WiFi networks around the phone. Tapping one opens its AP profile; the profile that
 * comes back is kept on the row, which is then marked saved.
 */
public class CloudAPListActivity extends SmartphoneActivity {
	private static final int REQUEST_AP_PROFILE = 1;

	private ListView mCloudAPListView;
	private CloudAPAdapter mCloudAPAdapter;
	private List<CloudAP> mCloudAPList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_setup_cloud_ap_list);
		mCloudAPListView = (ListView) findViewById(R.id.CloudAPList_ListView);
		mCloudAPList = scanCloudAPs();
		mCloudAPAdapter = new CloudAPAdapter((SmartphoneApplication) getApplication(), this, mCloudAPList);
		mCloudAPListView.setAdapter(mCloudAPAdapter);
		mCloudAPListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The index is kept in the adapter so that onActivityResult can find the row after
				// the profile screen closes.
				mCloudAPAdapter.setSelectIndex(position);
				Intent it = new Intent(CloudAPListActivity.this, APProfileSettingActivity.class);
				it.putExtra("SSID", mCloudAPList.get(position).getSSID());
				it.putExtra("PASSWORD", mCloudAPList.get(position).getPassword());
				startActivityForResult(it, REQUEST_AP_PROFILE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled profile screen, or any other request, leaves the row unchanged.
		if (requestCode == REQUEST_AP_PROFILE && resultCode == RESULT_OK) {
			CloudAP cloudAP = mCloudAPList.get(mCloudAPAdapter.getSelectIndex());
			cloudAP.setSSID(data.getStringExtra("SSID"));
			cloudAP.setPassword(data.getStringExtra("PASSWORD"));
			cloudAP.setState(Constants.CLOUD_AP_STATE.SCANNED_SAVED);
			mCloudAPAdapter.notifyDataSetChanged();
		}
	}

	private List<CloudAP> scanCloudAPs() {
		WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// Quotes around the connected SSID are stripped so that it compares with the bare SSIDs of
		// the scan results.
		String activeSSID = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
		List<CloudAP> cloudAPList = new ArrayList<CloudAP>();
		for (ScanResult result : wifiManager.getScanResults()) {
			Constants.CLOUD_AP_ACTIVE_STATE activeState = result.SSID.equals(activeSSID)
					? Constants.CLOUD_AP_ACTIVE_STATE.ACTIVE : Constants.CLOUD_AP_ACTIVE_STATE.INACTIVE;
			// Signal strength becomes a bar level from 0 to 4. The password starts empty, the type
			// is always EXTERNAL_AP and the state stays SCANNED until a profile is saved.
			cloudAPList.add(new CloudAP(result.SSID, WifiManager.calculateSignalLevel(result.level, 5),
					authOf(result.capabilities), cipherOf(result.capabilities), "",
					Constants.WIFI_AP_TYPE.EXTERNAL_AP, Constants.CLOUD_AP_STATE.SCANNED, activeState));
		}
		return cloudAPList;
	}

	/**
	 * The authentication named in a scan result's capabilities, such as "[WPA2-PSK-CCMP][ESS]".
	 */
	private static String authOf(String capabilities) {
		// WPA2 is tested before WPA because the text WPA2 also contains WPA.
		// "[WPA2-PSK-CCMP][ESS]" gives WPA2, while "[ESS]" alone gives OPEN.
		if (capabilities.contains("WPA2")) {
			return "WPA2";
		} else if (capabilities.contains("WPA")) {
			return "WPA";
		} else if (capabilities.contains("WEP")) {
			return "WEP";
		}
		return "OPEN";
	}

	/**
	 * The cipher named in a scan result's capabilities.
	 */
	private static String cipherOf(String capabilities) {
		// CCMP is reported as AES and is checked before TKIP, so a mixed "[WPA-PSK-TKIP+CCMP]"
		// gives AES.
		if (capabilities.contains("CCMP")) {
			return "AES";
		} else if (capabilities.contains("TKIP")) {
			return "TKIP";
		} else if (capabilities.contains("WEP")) {
			return "WEP";
		}
		return "NONE";
	}
}
