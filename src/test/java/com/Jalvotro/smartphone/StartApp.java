package com.Jalvotro.smartphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.Jalvotro.smartphone.activity.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The app's start: opens one activity on Robolectric's stand-in for the phone, as Android would,
 * prints what its lists show and saves a picture of its window as target/NAME.png. Run it with
 * mvn test -Dtest=StartApp and these optional properties:
 * activity  the activity's class name, with or without its package (default: the launcher);
 * wifi      the networks around, "SSID,level in dBm,capabilities" entries split by ';';
 * connected the SSID of the network the phone is on, link that link's state (default CONNECTED);
 * album     a folder whose files are copied into the album folder first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Phone.networksAround(System.getProperty("wifi", ""));
		String connected = System.getProperty("connected", "");
		if (!connected.isEmpty()) {
			Phone.onNetwork(connected, NetworkInfo.State.valueOf(System.getProperty("link", "CONNECTED")));
		}
		String album = System.getProperty("album", "");
		if (!album.isEmpty()) {
			for (File file : new File(album).listFiles()) {
				Files.copy(file.toPath(), new File(AlbumActivity.getAlbumFolder(app), file.getName()).toPath(),
						StandardCopyOption.REPLACE_EXISTING);
			}
		}

		Activity activity = Robolectric.buildActivity(activityClass(app)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		View window = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
		for (String row : Phone.rows(window.findViewById(android.R.id.content))) {
			System.out.println(row);
		}
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		File png = new File("target", activity.getClass().getSimpleName() + ".png");
		FileOutputStream out = new FileOutputStream(png);
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("== window saved as " + png.getPath());
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Application app) throws Exception {
		String name = System.getProperty("activity", "");
		if (name.isEmpty()) {
			Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(app.getPackageName());
			name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
		}
		for (ActivityInfo info : app.getPackageManager()
				.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
			if (info.name.equals(name) || info.name.endsWith("." + name)) {
				return (Class<? extends Activity>) Class.forName(info.name);
			}
		}
		throw new IllegalArgumentException("The manifest has no activity " + name);
	}
}
