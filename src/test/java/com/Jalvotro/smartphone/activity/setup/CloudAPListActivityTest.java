/*
 * Robolectric tests of CloudAPListActivity over a seeded scan of four networks with HomeNet
 * connected, and of the APProfileSettingActivity it opens for a row. A row tap is read back as the
 * started intent, and the profile screen is built from that intent, edited, and then confirmed or
 * cancelled. Its result is then handed back to the list with receiveResult. The tests check both
 * the rendered rows and the CloudAP entries held by the list's adapter.
 */
package com.Jalvotro.smartphone.activity.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.Jalvotro.smartphone.Adapter.CloudAPAdapter;
import com.Jalvotro.smartphone.Constants;
import com.Jalvotro.smartphone.Phone;
import com.Jalvotro.smartphone.pojo.CloudAP;
import com.dji.smartphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CloudAPListActivityTest {
	private CloudAPListActivity mActivity;
	private ListView mListView;

	@Before
	public void setUp() {
		// Rows keep the scan order, so HomeNet is at position 1, which tapHomeNet and homeNet rely
		// on.
		Phone.networksAround("Cafe,-60,[ESS];HomeNet,-50,[WPA2-PSK-CCMP][ESS];Weak,-95,[WPA-PSK-TKIP][ESS];Old,-75,[WEP][ESS]");
		Phone.onNetwork("HomeNet", NetworkInfo.State.CONNECTED);
		mActivity = Robolectric.buildActivity(CloudAPListActivity.class).setup().get();
		mListView = (ListView) mActivity.findViewById(R.id.CloudAPList_ListView);
	}

	/**
	 * Taps the HomeNet row and opens the profile screen it asks for.
	 */
	private ShadowActivity.IntentForResult tapHomeNet() {
		// The tap must start the profile screen for a result, and getNextStartedActivityForResult
		// returns that request without running the screen.
		shadowOf(mListView).performItemClick(1);
		return shadowOf(mActivity).getNextStartedActivityForResult();
	}

	private static APProfileSettingActivity profile(Intent intent) {
		return Robolectric.buildActivity(APProfileSettingActivity.class, intent).setup().get();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private CloudAP homeNet() {
		// Uses the same index as the tapped row, giving the model entry behind the HomeNet row.
		return ((CloudAPAdapter) mListView.getAdapter()).getCloudAPList().get(1);
	}

	@Test
	public void listsEachNetworkWithItsBarsLockAndActiveMarker() {
		// This screen shows ico_signal_03 for Cafe at -60, where the camera scan list gives -60
		// ico_signal_04. Open Cafe has no lock cell, and only the connected network is green with
		// an Active label.
		assertEquals(Arrays.asList(
				"Cafe #424242 | [ico_signal_03]",
				"HomeNet #2E7D32 | Active #2E7D32 | [lock_0] | [ico_signal_04]",
				"Weak #424242 | [lock_1] | [ico_signal_00]",
				"Old #424242 | [lock_1] | [ico_signal_02]"), Phone.rows(mListView));
	}

	@Test
	public void aRowThatShowedASavedEntryShowsTheBarsOfTheNextOne() {
		// A SAVED entry has no signal cell; after the state becomes SCANNED_SAVED, binding again
		// must bring the bars back instead of leaving the row as it was.
		homeNet().setState(Constants.CLOUD_AP_STATE.SAVED);
		((CloudAPAdapter) mListView.getAdapter()).notifyDataSetChanged();
		assertEquals("HomeNet #2E7D32 | Active #2E7D32 | [lock_0]", Phone.rows(mListView).get(1));

		homeNet().setState(Constants.CLOUD_AP_STATE.SCANNED_SAVED);
		((CloudAPAdapter) mListView.getAdapter()).notifyDataSetChanged();
		assertEquals("HomeNet #2E7D32 | Active #2E7D32 | [lock_0] | [ico_signal_04]", Phone.rows(mListView).get(1));
	}

	@Test
	public void aProfileSavedOnTheProfileScreenIsKeptOnTheRow() {
		ShadowActivity.IntentForResult started = tapHomeNet();
		assertEquals(APProfileSettingActivity.class.getName(), started.intent.getComponent().getClassName());
		APProfileSettingActivity profile = profile(started.intent);
		// The profile screen opens prefilled with the tapped network's name.
		assertEquals("HomeNet", ((EditText) profile.findViewById(R.id.setup_ap_ssid)).getText().toString());
		type(profile, R.id.setup_ap_ssid, "HomeNet5G");
		type(profile, R.id.setup_password, "secret99");
		type(profile, R.id.setup_comfirm_password, "secret99");
		profile.findViewById(R.id.setup_ok).performClick();

		assertTrue(profile.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
		// The profile's result intent is delivered to the list here, and only then does the row
		// take the new name and the entry take the password and the SCANNED_SAVED state.
		shadowOf(mActivity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
		assertEquals("HomeNet5G #2E7D32 | Active #2E7D32 | [lock_0] | [ico_signal_04]", Phone.rows(mListView).get(1));
		assertEquals("secret99", homeNet().getPassword());
		assertEquals(Constants.CLOUD_AP_STATE.SCANNED_SAVED, homeNet().getState());
	}

	@Test
	public void twoDifferentPasswordsShowTheAlertAndKeepTheProfileOpen() {
		APProfileSettingActivity profile = profile(tapHomeNet().intent);
		type(profile, R.id.setup_password, "secret99");
		type(profile, R.id.setup_comfirm_password, "secret98");
		profile.findViewById(R.id.setup_ok).performClick();

		// The mismatch alert carries the password_inconsistent string, and the profile stays open
		// for another try.
		assertEquals(profile.getString(R.string.password_inconsistent),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(profile.isFinishing());
	}

	@Test
	public void backCancelsTheProfileAndLeavesTheRowUnchanged() {
		ShadowActivity.IntentForResult started = tapHomeNet();
		APProfileSettingActivity profile = profile(started.intent);
		type(profile, R.id.setup_password, "secret99");
		profile.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertTrue(profile.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(profile).getResultCode());
		// A cancel sends no intent, so the entry keeps the empty password and SCANNED state that a
		// scanned network starts with.
		shadowOf(mActivity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertEquals("", homeNet().getPassword());
		assertEquals(Constants.CLOUD_AP_STATE.SCANNED, homeNet().getState());
	}
}
