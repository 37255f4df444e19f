/*
 * Holds one scanned network's name, signal bars, security texts, saved password and list states.
 * SSID, password and state are the only fields that can change, and they change together when a
 * profile screen returns a result. The rest keep the values given to the constructor.
 */
package com.Jalvotro.smartphone.pojo;

import com.Jalvotro.smartphone.Constants;

/**
 * A WiFi network in the cloud AP list. rssi is a bar level from 0 to 4.
 */
public class CloudAP {
	private String SSID;
	private int rssi;
	/**
	 * auth is WPA2, WPA, WEP or OPEN, and cipher is AES, TKIP, WEP or NONE, as CloudAPListActivity
	 * derives them from the scan capabilities.
	 */
	private String auth;
	private String cipher;
	/**
	 * Empty for a freshly scanned network until a saved profile fills it.
	 */
	private String password;
	private Constants.WIFI_AP_TYPE type;
	private Constants.CLOUD_AP_STATE state;
	private Constants.CLOUD_AP_ACTIVE_STATE activeState;

	public CloudAP(String SSID, int rssi, String auth, String cipher, String password,
			Constants.WIFI_AP_TYPE type, Constants.CLOUD_AP_STATE state,
			Constants.CLOUD_AP_ACTIVE_STATE activeState) {
		this.SSID = SSID;
		this.rssi = rssi;
		this.auth = auth;
		this.cipher = cipher;
		this.password = password;
		this.type = type;
		this.state = state;
		this.activeState = activeState;
	}

	public String getSSID() {
		return SSID;
	}

	public void setSSID(String SSID) {
		this.SSID = SSID;
	}

	public int getRssi() {
		return rssi;
	}

	public String getAuth() {
		return auth;
	}

	public String getCipher() {
		return cipher;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Constants.WIFI_AP_TYPE getType() {
		return type;
	}

	public Constants.CLOUD_AP_STATE getState() {
		return state;
	}

	public void setState(Constants.CLOUD_AP_STATE state) {
		this.state = state;
	}

	public Constants.CLOUD_AP_ACTIVE_STATE getActiveState() {
		return activeState;
	}
}
