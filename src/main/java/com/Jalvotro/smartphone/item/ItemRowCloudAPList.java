/*
 * A cloud AP row view that inflates its layout into itself and has a setter for each text, colour,
 * icon and visibility. No setter changes the text of the state or active marker, so those show
 * whatever text the layout gives them.
 */
package com.Jalvotro.smartphone.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dji.smartphone.R;

/**
 * A row of the cloud AP list: SSID, active marker, state, lock and signal icon.
 */
public class ItemRowCloudAPList extends LinearLayout {
	private TextView mSSID;
	private TextView mActiveState;
	private TextView mState;
	private ImageView mLockImage;
	private ImageView mRssiImage;

	public ItemRowCloudAPList(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_row_cloudaplist, this, true);
		mSSID = (TextView) findViewById(R.id.ItemRowCloudAP_SSID);
		mActiveState = (TextView) findViewById(R.id.ItemRowCloudAP_ActiveState);
		mState = (TextView) findViewById(R.id.ItemRowCloudAP_State);
		mLockImage = (ImageView) findViewById(R.id.ItemRowCloudAP_LockImage);
		mRssiImage = (ImageView) findViewById(R.id.ItemRowCloudAP_RssiImage);
	}

	public void setSSID(String ssid) {
		mSSID.setText(ssid);
	}

	public void setSSIDColor(int color) {
		mSSID.setTextColor(color);
	}

	public void setActiveStateColor(int color) {
		mActiveState.setTextColor(color);
	}

	/**
	 * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE. GONE frees the marker's space,
	 * while INVISIBLE keeps it.
	 */
	public void setActiveStateVisibility(int visibility) {
		mActiveState.setVisibility(visibility);
	}

	public void setStateColor(int color) {
		mState.setTextColor(color);
	}

	/**
	 * The lock and signal images take drawable resource ids, and each can be hidden on its own, as
	 * the active marker can.
	 */
	public void setLockImage(int resId) {
		mLockImage.setImageResource(resId);
	}

	public void setLockImageVisibility(int visibility) {
		mLockImage.setVisibility(visibility);
	}

	public void setRssiImage(int resId) {
		mRssiImage.setImageResource(resId);
	}

	public void setRssiImageVisibility(int visibility) {
		mRssiImage.setVisibility(visibility);
	}
}
