/*
 * Robolectric tests that feed a scan result and a link state to the Phone helper, open
 * CameraScanListActivity and compare its list rows. Each scan entry is written as name, signal
 * level and capabilities, with entries split by semicolons. Each test opens a new screen after
 * seeding, so the rows reflect that seed.
 */
package com.Jalvotro.smartphone.activity.cameraList;

import static org.junit.Assert.assertEquals;

import android.net.NetworkInfo;

import com.Jalvotro.smartphone.Phone;
import com.dji.smartphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraScanListActivityTest {

	private static List<String> rows(CameraScanListActivity activity) {
		return Phone.rows(activity.findViewById(R.id.CameraAPList_ListView));
	}

	private static List<String> rowsOfANewScreen() {
		return rows(Robolectric.buildActivity(CameraScanListActivity.class).setup().get());
	}

	@Test
	public void listsTheNetworksAroundMarkingTheCameraAndTheConnectedOne() {
		// The UCAM- name gets the ico_ucam icon and the others get ico_ap; only the connected
		// network is green and carries ico_wifi_on.
		Phone.networksAround("HomeNet,-50,[WPA2-PSK-CCMP][ESS];Cafe,-90,[ESS];UCAM-0001,-70,[ESS]");
		Phone.onNetwork("HomeNet", NetworkInfo.State.CONNECTED);
		assertEquals(Arrays.asList(
				"[ico_ap] | HomeNet #2E7D32 | Connected #2E7D32 | [ico_wifi_on] | [ico_signal_04]",
				"[ico_ap] | Cafe #424242 | Available #424242 | [ico_signal_01]",
				"[ico_ucam] | UCAM-0001 #424242 | Available #424242 | [ico_signal_03]"), rowsOfANewScreen());
	}

	@Test
	public void theLinkStateGivesTheNetworkItsLabelAndColour() {
		Phone.networksAround("HomeNet,-50,[ESS]");
		// Only CONNECTED turns the name green, and SUSPENDED falls back to the plain Available
		// label.
		String[][] cases = {
				{ "CONNECTING", "HomeNet #424242 | Connecting... #B45309" },
				{ "DISCONNECTING", "HomeNet #424242 | Disconnecting... #6A1B9A" },
				{ "DISCONNECTED", "HomeNet #424242 | Disconnected #C62828" },
				{ "SUSPENDED", "HomeNet #424242 | Available #424242" } };
		for (String[] c : cases) {
			Phone.onNetwork("HomeNet", NetworkInfo.State.valueOf(c[0]));
			assertEquals(c[0], "[ico_ap] | " + c[1] + " | [ico_signal_04]", rowsOfANewScreen().get(0));
		}
	}

	@Test
	public void eachSignalBandStartsAtItsLevel() {
		// A sits one below the first threshold and B to E sit at the lower edge of bands 1 to 4,
		// so -94, -84, -74 and -64 start the bands and -95 gets band 0.
		Phone.networksAround("A,-95,;B,-94,;C,-84,;D,-74,;E,-64,");
		List<String> rows = rowsOfANewScreen();
		for (int band = 0; band < 5; band++) {
			assertEquals(rows.get(band), true, rows.get(band).endsWith("[ico_signal_0" + band + "]"));
		}
	}

	@Test
	public void resumingShowsTheNewScan() {
		Phone.networksAround("Cafe,-60,[ESS]");
		ActivityController<CameraScanListActivity> controller = Robolectric.buildActivity(CameraScanListActivity.class).setup();
		// The second scan is set only after setup, so the rows can show it only if resuming reads
		// the scan again.
		Phone.networksAround("UCAM-0002,-60,[ESS];Library,-60,[ESS]");
		controller.pause().resume();
		assertEquals(Arrays.asList(
				"[ico_ucam] | UCAM-0002 #424242 | Available #424242 | [ico_signal_04]",
				"[ico_ap] | Library #424242 | Available #424242 | [ico_signal_04]"), rows(controller.get()));
	}
}
