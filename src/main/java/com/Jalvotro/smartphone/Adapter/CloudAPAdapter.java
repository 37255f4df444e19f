/*
 * Binds cloud Wi-Fi access points to reusable rows on the cloud AP setup screen. For each access
 * point, getView sets the SSID, turns the signal level into one of five icons, shows a lock for
 * secured networks, and picks colours and icon visibility from the active state and the scan/saved
 * state. Rows are recycled, so every visibility that one case hides is set back to visible at the
 * start of each bind. As in the camera adapter, the list is kept by reference and the selection
 * index starts at -1 and is only stored.
 */
package com.Jalvotro.smartphone.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;

import com.Jalvotro.smartphone.Constants;
import com.Jalvotro.smartphone.SmartphoneApplication;
import com.Jalvotro.smartphone.activity.setup.CloudAPListActivity;
import com.Jalvotro.smartphone.item.ItemRowCloudAPList;
import com.Jalvotro.smartphone.pojo.Camera;
import com.Jalvotro.smartphone.pojo.CloudAP;
import com.dji.smartphone.R;

import java.util.ArrayList;
import java.util.List;

public class CloudAPAdapter extends BaseAdapter {
	private CloudAPListActivity mActivity;
	private SmartphoneApplication mSmartphoneApplication;
	private ItemRowCloudAPList mItemRowCloudAPList;
	private List<CloudAP> mCloudAPList = new ArrayList<CloudAP>();
	private Camera camera;
	/**
	 * -1 means nothing is selected; getView does not use it.
	 */
	private int selectIndex;
	private InputMethodManager imm;

	public CloudAPAdapter(SmartphoneApplication mSmartphoneApplication,
			   CloudAPListActivity mActivity, List<CloudAP> mCloudAPList) {
		this.mSmartphoneApplication = mSmartphoneApplication;
		this.mActivity = mActivity;
		this.mCloudAPList = mCloudAPList;
		this.selectIndex = -1;
		imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);  
	}
	@Override
	public int getCount() {
		return mCloudAPList.size();
	}
	@Override
	public Object getItem(int position) {
		// Rows have no item object; callers read access points from getCloudAPList.
		return null;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row can still carry visibility settings from the access point it showed
		// before, which later steps reset.
		if(convertView == null) {
			mItemRowCloudAPList = new ItemRowCloudAPList(mActivity);
		}else{
			mItemRowCloudAPList = (ItemRowCloudAPList) convertView;
		}//建立項目base layout.
		
		final CloudAP cloudAP = mCloudAPList.get(position);
		
		// A null entry leaves the recycled row exactly as it was.
		if(cloudAP != null) {
			String ssid = cloudAP.getSSID();
			mItemRowCloudAPList.setSSID(ssid);
			
			
			//置換rssi圖片
			int rssi = cloudAP.getRssi();
			// The value is treated as a small level rather than a raw reading: 0 or less gives
			// signal_00, 1 gives signal_01, 2 gives signal_02, 3 gives signal_03, and 4 or more
			// gives signal_04.
			if (rssi < 1){
				mItemRowCloudAPList.setRssiImage(R.drawable.ico_signal_00);
			}
			else if (rssi < 2){
				
				mItemRowCloudAPList.setRssiImage(R.drawable.ico_signal_01);
				}
			else if (rssi < 3){
				
				mItemRowCloudAPList.setRssiImage(R.drawable.ico_signal_02);

				}
			else if (rssi < 4){
				
				mItemRowCloudAPList.setRssiImage(R.drawable.ico_signal_03);

				}
			else {
				
				mItemRowCloudAPList.setRssiImage(R.drawable.ico_signal_04);

				}
			// The icon is shown again on every bind because a SAVED access point may have hidden
			// it on this recycled row.
			mItemRowCloudAPList.setRssiImageVisibility(View.VISIBLE);
			
			//判斷是否顯示鎖 
			String auth = cloudAP.getAuth();
			String cipher = cloudAP.getCipher();
			cloudAP.getPassword();
			cloudAP.getType();
			Constants.CLOUD_AP_STATE state = cloudAP.getState();
			Constants.CLOUD_AP_ACTIVE_STATE activestate = cloudAP.getActiveState();
			
			// && binds tighter than ||, so the lock shows when auth is set and is neither NONE nor
			// OPEN, or when cipher is not NONE. For example, auth OPEN with cipher AES shows the
			// lock, while auth null with cipher NONE hides it.
			if(auth!=null&&!auth.equals("NONE")&&!auth.equals("OPEN")||!cipher.equals("NONE")){
				
				// The active access point gets the lock_0 image and all others get lock_1.
				if (activestate == Constants.CLOUD_AP_ACTIVE_STATE.ACTIVE) {
					mItemRowCloudAPList.setLockImage(R.drawable.lock_0);
				}else{
					mItemRowCloudAPList.setLockImage(R.drawable.lock_1);
				}
				
				mItemRowCloudAPList.setLockImageVisibility(View.VISIBLE);
			}else
			{
				// INVISIBLE keeps the lock's space in the layout, so row contents line up whether
				// or not the network is secured.
				mItemRowCloudAPList.setLockImageVisibility(View.INVISIBLE);
			}
			
			//顯示wifi active狀態圖片
			if (activestate == Constants.CLOUD_AP_ACTIVE_STATE.ACTIVE) {
				mItemRowCloudAPList.setSSIDColor(mActivity.getResources().getColor(R.color.ap_connected));
				mItemRowCloudAPList.setActiveStateColor(mActivity.getResources().getColor(R.color.ap_connected));
				mItemRowCloudAPList.setActiveStateVisibility(View.VISIBLE);
				// Only SAVED hides the signal icon; SCANNED and SCANNED_SAVED keep it.
				if(state == Constants.CLOUD_AP_STATE.SAVED){
					mItemRowCloudAPList.setRssiImageVisibility(View.INVISIBLE);
				}
			}else{//判斷附近收訊狀況
				// GONE takes the active marker out of the layout, unlike the lock's INVISIBLE.
				mItemRowCloudAPList.setActiveStateVisibility(View.GONE);

				// Every inactive state uses the available colour, and SAVED differs only by hiding
				// the signal icon.
				if(state==Constants.CLOUD_AP_STATE.SCANNED){
					mItemRowCloudAPList.setSSIDColor(mActivity.getResources().getColor(R.color.ap_available));
					mItemRowCloudAPList.setStateColor(mActivity.getResources().getColor(R.color.ap_available));
				}else if(state==Constants.CLOUD_AP_STATE.SCANNED_SAVED){
					mItemRowCloudAPList.setSSIDColor(mActivity.getResources().getColor(R.color.ap_available));
					mItemRowCloudAPList.setStateColor(mActivity.getResources().getColor(R.color.ap_available));
				}else if(state==Constants.CLOUD_AP_STATE.SAVED){
					mItemRowCloudAPList.setSSIDColor(mActivity.getResources().getColor(R.color.ap_available));
					mItemRowCloudAPList.setStateColor(mActivity.getResources().getColor(R.color.ap_available));
					mItemRowCloudAPList.setRssiImageVisibility(View.INVISIBLE);
				}else{
					mItemRowCloudAPList.setSSIDColor(mActivity.getResources().getColor(R.color.ap_available));
					mItemRowCloudAPList.setStateColor(mActivity.getResources().getColor(R.color.ap_available));
				}	
			}
			

			
		}
		
		return mItemRowCloudAPList;
	}

	public List<CloudAP> getCloudAPList() {
		return mCloudAPList;
	}

	/**
	 * Swapping the reference does not redraw anything until notifyDataSetChanged is called.
	 */
	public void setCloudAPList(List<CloudAP> mCloudAPList) {
		this.mCloudAPList = mCloudAPList;
	}

	public int getSelectIndex() {
		return selectIndex;
	}

	public void setSelectIndex(int selectIndex) {
		this.selectIndex = selectIndex;
	}
		
}
