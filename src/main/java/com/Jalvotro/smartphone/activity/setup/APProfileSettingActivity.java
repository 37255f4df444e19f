/*
 * Shows the SSID and password received as the "SSID" and "PASSWORD" intent extras and lets the
 * user edit them. On OK it returns them with RESULT_OK only when the password matches its
 * confirmation. onCreate calls setUpView, which inflates the layout, fills the three fields and
 * wires the listeners. The OK listener copies the field texts into the shared string fields before
 * it compares them. On a mismatch it shows an alert and keeps the screen open. Back instead
 * returns RESULT_CANCELED with no extras.
 */
package com.Jalvotro.smartphone.activity.setup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.Jalvotro.smartphone.activity.SmartphoneActivity;
import com.Jalvotro.smartphone.item.ItemHeader;
import com.dji.smartphone.R;

import java.util.Locale;

public class APProfileSettingActivity extends SmartphoneActivity {
	
	
	private String ssid;
	private String password;
	private String confirmPassword;
	
	private ItemHeader mItemHeader;
	
	private EditText ssid_et;
	private EditText password_et;
	private EditText confirm_et;
	
	private Button ok_btn;
	
	private InputMethodManager imm;
	
	/**
	 * The comparison is exact and case-sensitive, so "abc" against "ABC" shows the alert. The SSID
	 * is not checked, so an empty SSID is returned as typed.
	 */
	private final View.OnClickListener clickOkBtnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ssid = ssid_et.getText().toString();
			password = password_et.getText().toString();
			confirmPassword = confirm_et.getText().toString();
			if(!password.equals(confirmPassword)){
				showPasswordAlert();
			}else{
				Intent it = new Intent();
				it.putExtra("SSID", ssid);
				it.putExtra("PASSWORD", password);
				setResult(RESULT_OK, it);
				finish();
			}
		}
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		setUpView();
		
	}
	@Override
    protected void onResume() {
        super.onResume();
    }
	
	private void setUpView(){
		@SuppressWarnings("unused")
		String Language = Locale.getDefault().getLanguage();
		setContentView(R.layout.page_setup_ap_profile_setting);
		
		mItemHeader = (ItemHeader)findViewById(R.id.AP_Profile_header);
		ssid_et = (EditText)findViewById(R.id.setup_ap_ssid);
		password_et = (EditText)findViewById(R.id.setup_password);
		confirm_et = (EditText)findViewById(R.id.setup_comfirm_password);
		ok_btn = (Button)findViewById(R.id.setup_ok);
		
		// A missing extra yields null, and setText shows null as an empty field. The confirmation
		// is seeded with the password, so pressing OK without edits passes the equality check.
		ssid = getIntent().getStringExtra("SSID");
		password = getIntent().getStringExtra("PASSWORD");
		confirmPassword = password;
		
		
		ssid_et.setText(ssid);
		password_et.setText(password);
		confirm_et.setText(confirmPassword);
		
		// When a field loses focus its caret moves back to position 0, so long text is shown from
		// its start.
		ssid_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus) {
					ssid_et.setSelection(0);
				}
			}
		});
		
		password_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus) {
					password_et.setSelection(0);
				}
			}
		});
		
		confirm_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus) {
					confirm_et.setSelection(0);
				}
			}
		});
	
		ok_btn.setOnClickListener(clickOkBtnListener);
		
	}
	
	/**
	 * The button only dismisses the dialog, and the fields keep what was typed so the user can
	 * correct the mismatch.
	 */
	private void showPasswordAlert(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.app_name))
		.setMessage(getString(R.string.password_inconsistent))
		.setPositiveButton(getResources().getString(R.string.ok_label),
				new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}})
					.create();
		
		builder.show();
		
		
	}

	/**
	 * Back finishes with RESULT_CANCELED, so the caller gets no SSID or password. Home launches
	 * the home screen without finishing this activity. Returning true marks both keys as consumed,
	 * and any other key falls through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue = true;
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED);
			finish();
		} else if(keyCode == KeyEvent.KEYCODE_HOME) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_HOME); 
			startActivity(intent);
		} else {
			returnValue = super.onKeyDown(keyCode, event);
		}
		return returnValue;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
}
