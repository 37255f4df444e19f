package com.Jalvotro.smartphone;

public class Constants {

	/**
	 * A network whose SSID starts with this prefix is one of the app's cameras.
	 */
	public static final String CAMERA_SSID_PREFIX = "UCAM";

	public enum WIFI_AP_TYPE {
		EXTERNAL_AP, UCAM
	}

	/**
	 * toString() gives the texts that CameraAPAdapter compares to pick a row's label.
	 */
	public enum WIFI_AP_STATE {
		AVAILABLE("Available"), CONNECTED("Connected"), DISCONNECTED("Disconnected"),
		CONNECTING("Connecting..."), DISCONNECTING("Disconnecting...");

		private final String mText;

		WIFI_AP_STATE(String text) {
			mText = text;
		}

		@Override
		public String toString() {
			return mText;
		}
	}

	public enum CLOUD_AP_STATE {
		SCANNED, SCANNED_SAVED, SAVED
	}

	public enum CLOUD_AP_ACTIVE_STATE {
		ACTIVE, INACTIVE
	}
}
