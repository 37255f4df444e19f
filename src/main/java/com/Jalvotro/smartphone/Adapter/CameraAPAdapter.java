/*
 * Binds a list of camera access points to reusable row views for the camera scan screen. getView
 * takes a recycled row or builds a new one, then turns each access point's signal value into one
 * of five signal icons, its type into an AP or camera icon, and its connection state into text
 * colours, a label and hotspot icon visibility. The adapter keeps the caller's list by reference,
 * and setCameraAPList swaps in another one. The selection index starts at -1 and is only stored
 * and returned here.
 */
package com.Jalvotro.smartphone.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;

import com.Jalvotro.smartphone.Constants;
import com.Jalvotro.smartphone.SmartphoneApplication;
import com.Jalvotro.smartphone.activity.cameraList.CameraScanListActivity;
import com.Jalvotro.smartphone.item.ItemRowCameraAPList;
import com.Jalvotro.smartphone.pojo.Camera;
import com.Jalvotro.smartphone.pojo.CameraAP;
import com.dji.smartphone.R;

import java.util.ArrayList;
import java.util.List;

public class CameraAPAdapter extends BaseAdapter {
	private CameraScanListActivity mActivity;
	private SmartphoneApplication mSmartphoneApplication;
	private ItemRowCameraAPList mItemRowCameraAPList;
	/**
	 * The empty list is replaced by the constructor argument, so the adapter works on the caller's
	 * own list object.
	 */
	private List<CameraAP> mCameraAPList = new ArrayList<CameraAP>();
	private Camera camera;
	/**
	 * -1 means no row is selected; getView never reads this value to change how a row looks.
	 */
	private int selectIndex;
	private InputMethodManager imm;

	public CameraAPAdapter(SmartphoneApplication mSmartphoneApplication,
			   CameraScanListActivity mActivity, List<CameraAP> mCameraAPList) {
		this.mSmartphoneApplication = mSmartphoneApplication;
		this.mActivity = mActivity;
		this.mCameraAPList = mCameraAPList;
		this.selectIndex = -1;
		imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);  
	}
	@Override
	public int getCount() {
		// The row count follows the current list, so adding or removing access points changes the
		// rows after the list view is refreshed.
		return mCameraAPList.size();
	}
	@Override
	public Object getItem(int position) {
		// Every position returns null here, so code that needs the access point behind a row reads
		// it from getCameraAPList instead.
		return null;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row is cast back to ItemRowCameraAPList, which only works because every row
		// this list shows is built by this adapter; the field always holds the row that was bound
		// last.
		if (convertView == null) {
			mItemRowCameraAPList = new ItemRowCameraAPList(mActivity);
		} else {
			mItemRowCameraAPList = (ItemRowCameraAPList) convertView;
		}

		
		final CameraAP cameraAP = mCameraAPList.get(position);
		
		// A null entry skips all binding, so a recycled row keeps whatever the previous access
		// point put on it.
		if(cameraAP != null){
			String ssid  = cameraAP.getSSID();
			mItemRowCameraAPList.setSSID(ssid);			

			//置換wifi rssi圖片
			int rssi = cameraAP.getRssi();
			// Values fall into steps of 10 with strict less-than checks: -95 gives signal_00, -84
			// gives signal_02 (it is not below -84 but is below -74), and -64 or higher gives
			// signal_04.
			if (rssi < -94){
				mItemRowCameraAPList.setRssiImage(R.drawable.ico_signal_00);
			}
			else if (rssi < -84){
				
				mItemRowCameraAPList.setRssiImage(R.drawable.ico_signal_01);
				}
			else if (rssi < -74){
				
				mItemRowCameraAPList.setRssiImage(R.drawable.ico_signal_02);

				}
			else if (rssi < -64){
				
				mItemRowCameraAPList.setRssiImage(R.drawable.ico_signal_03);
				}
			else {
				
				mItemRowCameraAPList.setRssiImage(R.drawable.ico_signal_04);
				}
			//置換wifi type圖片
			Constants.WIFI_AP_TYPE type = cameraAP.getType();
			// Any type other than EXTERNAL_AP, including null, gets the camera icon.
			if (type == Constants.WIFI_AP_TYPE.EXTERNAL_AP){
				mItemRowCameraAPList.setTypeImage(R.drawable.ico_ap);
			}
			else {
				mItemRowCameraAPList.setTypeImage(R.drawable.ico_ucam);
			}
				
			//置換state文字說明
			Constants.WIFI_AP_STATE state=cameraAP.getState();
			// Only CONNECTED highlights the SSID; every other state keeps the SSID in the
			// available colour and changes only the state text colour.
			if (state == Constants.WIFI_AP_STATE.CONNECTED) {
				mItemRowCameraAPList.setSSIDColor(mActivity.getResources().getColor(R.color.ap_connected));
				mItemRowCameraAPList.setStateColor(mActivity.getResources().getColor(R.color.ap_connected));
			}else if(state == Constants.WIFI_AP_STATE.DISCONNECTED){
				mItemRowCameraAPList.setSSIDColor(mActivity.getResources().getColor(R.color.ap_available));
				mItemRowCameraAPList.setStateColor(mActivity.getResources().getColor(R.color.ap_disconnected));
			}else if(state == Constants.WIFI_AP_STATE.CONNECTING){
				mItemRowCameraAPList.setSSIDColor(mActivity.getResources().getColor(R.color.ap_available));
				mItemRowCameraAPList.setStateColor(mActivity.getResources().getColor(R.color.ap_connecting));
			}else if(state == Constants.WIFI_AP_STATE.DISCONNECTING){
				mItemRowCameraAPList.setSSIDColor(mActivity.getResources().getColor(R.color.ap_available));
				mItemRowCameraAPList.setStateColor(mActivity.getResources().getColor(R.color.ap_disconnecting));
			}
			else{
				mItemRowCameraAPList.setSSIDColor(mActivity.getResources().getColor(R.color.ap_available));
				mItemRowCameraAPList.setStateColor(mActivity.getResources().getColor(R.color.ap_available));
			}	
			
			
			// The label is chosen by comparing the enum's toString text, so these strings must
			// match the state's text exactly. A state whose text matches none of them leaves the
			// label and hotspot icon from a recycled row unchanged. Only "Connected" shows the
			// hotspot image.
			if(state.toString().equals("Available")){	
				mItemRowCameraAPList.setState(mActivity.getString(R.string.available_label));
				mItemRowCameraAPList.setStateImageShow(false);	//不顯示熱點
			}else if(state.toString().equals("Connected")){
				mItemRowCameraAPList.setState(mActivity.getString(R.string.connected_label));
				mItemRowCameraAPList.setStateImageShow(true);
			}else if(state.toString().equals("Disconnected")){
				mItemRowCameraAPList.setState(mActivity.getString(R.string.disconnected_label));
				mItemRowCameraAPList.setStateImageShow(false);
			}else if(state.toString().equals("Connecting...")){
				mItemRowCameraAPList.setState(mActivity.getString(R.string.connecting_label));
				mItemRowCameraAPList.setStateImageShow(false);
			}else if(state.toString().equals("Disconnecting...")){
				mItemRowCameraAPList.setState(mActivity.getString(R.string.disconnecting_label));
				mItemRowCameraAPList.setStateImageShow(false);
			}
				
			getSelectIndex();				
		}
		return mItemRowCameraAPList;
	}

	public List<CameraAP> getCameraAPList() {
		return mCameraAPList;
	}

	/**
	 * Only the reference is replaced; the list view redraws once notifyDataSetChanged is called on
	 * this adapter.
	 */
	public void setCameraAPList(List<CameraAP> mCameraAPList) {
		this.mCameraAPList = mCameraAPList;
	}

	public int getSelectIndex() {
		return selectIndex;
	}

	/**
	 * The index is stored without a range check against the list size.
	 */
	public void setSelectIndex(int selectIndex) {
		this.selectIndex = selectIndex;
	}
		
}
