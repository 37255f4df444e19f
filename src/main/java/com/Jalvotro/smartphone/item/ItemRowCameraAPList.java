/*
 * A camera AP row view that inflates its layout into itself and has one setter for each part. A
 * caller fills in text, colours and icons without touching the child views.
 */
package com.Jalvotro.smartphone.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dji.smartphone.R;

/**
 * A row of the camera AP list: type icon, SSID, state text, signal icon and the connected AP's
 * state image.
 */
public class ItemRowCameraAPList extends LinearLayout {
	private ImageView mTypeImage;
	private TextView mSSID;
	private TextView mState;
	private ImageView mRssiImage;
	private ImageView mStateImage;

	public ItemRowCameraAPList(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_row_cameraaplist, this, true);
		mTypeImage = (ImageView) findViewById(R.id.ItemRowCameraAP_TypeImage);
		mSSID = (TextView) findViewById(R.id.ItemRowCameraAP_SSID);
		mState = (TextView) findViewById(R.id.ItemRowCameraAP_State);
		mRssiImage = (ImageView) findViewById(R.id.ItemRowCameraAP_RssiImage);
		mStateImage = (ImageView) findViewById(R.id.ItemRowCameraAP_StateImage);
	}

	public void setSSID(String ssid) {
		mSSID.setText(ssid);
	}

	/**
	 * color is a packed ARGB int, as TextView.setTextColor takes.
	 */
	public void setSSIDColor(int color) {
		mSSID.setTextColor(color);
	}

	public void setState(String state) {
		mState.setText(state);
	}

	public void setStateColor(int color) {
		mState.setTextColor(color);
	}

	/**
	 * resId is a drawable resource id, here and in setRssiImage.
	 */
	public void setTypeImage(int resId) {
		mTypeImage.setImageResource(resId);
	}

	public void setRssiImage(int resId) {
		mRssiImage.setImageResource(resId);
	}

	/**
	 * Hiding uses INVISIBLE, not GONE, so the image keeps its space and the row's other views stay
	 * where they are.
	 */
	public void setStateImageShow(boolean show) {
		mStateImage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}
}
