package com.Jalvotro.smartphone.pojo;

import com.Jalvotro.smartphone.Constants;

/**
 * A WiFi network seen by the phone's scan, shown in the camera AP list. rssi is the level in dBm.
 */
public class CameraAP {
	private String SSID;
	private int rssi;
	private Constants.WIFI_AP_TYPE type;
	private Constants.WIFI_AP_STATE state;

	public CameraAP(String SSID, int rssi, Constants.WIFI_AP_TYPE type, Constants.WIFI_AP_STATE state) {
		this.SSID = SSID;
		this.rssi = rssi;
		this.type = type;
		this.state = state;
	}

	public String getSSID() {
		return SSID;
	}

	public int getRssi() {
		return rssi;
	}

	public Constants.WIFI_AP_TYPE getType() {
		return type;
	}

	public Constants.WIFI_AP_STATE getState() {
		return state;
	}
}
