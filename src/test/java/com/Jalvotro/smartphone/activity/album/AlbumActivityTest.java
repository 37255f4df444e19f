/*
 * Robolectric tests that seed the album folder with generated photos, padded videos with shadow
 * metadata and a stray text file, start AlbumActivity, and check the rendered rows of its photo
 * and video lists through Phone.rows. Each fixture file gets a fixed size and modification time,
 * so the size, date and time columns are predictable. The delete tests click a row's delete
 * button, then either dismiss the dialog with back or press its OK button, and check both the file
 * on disk and the list.
 */
package com.Jalvotro.smartphone.activity.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.view.KeyEvent;
import android.widget.ListView;

import com.Jalvotro.smartphone.Phone;
import com.Jalvotro.smartphone.item.ItemAlbumPhoto;
import com.Jalvotro.smartphone.item.ItemAlbumVideo;
import com.dji.smartphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumActivityTest {
	// 2024-03-05 14:07:09 UTC
	private static final long TIME = 1709647629000L;
	/**
	 * Colour suffix that the expected rows carry after each grey text cell, such as a name, size,
	 * date or time.
	 */
	private static final String TEXT = " #757780";

	private File mFolder;

	@Before
	public void setUp() {
		// Pins the default zone to UTC so the date and time columns formatted from TIME come out
		// the same on any machine.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		mFolder = AlbumActivity.getAlbumFolder(RuntimeEnvironment.getApplication());
	}

	/**
	 * Writes a file of the given size into the album folder, starting with content.
	 */
	private File file(String name, byte[] content, int size) throws IOException {
		File file = new File(mFolder, name);
		FileOutputStream out = new FileOutputStream(file);
		out.write(content);
		// Pads with zeros up to size, so size must be at least content.length; otherwise the array
		// size goes negative and the write fails.
		out.write(new byte[size - content.length]);
		out.close();
		// The rows show this fixed modification time as the date, and for videos also as the time.
		file.setLastModified(TIME);
		return file;
	}

	/**
	 * A JPEG photo, padded to 3000 bytes.
	 */
	private File photo(String name) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// The length of the compressed JPEG can vary, so padding to 3000 bytes keeps the size
		// column at 3.00 kB; the encoded image must stay under 3000 bytes for this to work.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		return file(name, jpeg.toByteArray(), 3000);
	}

	/**
	 * A video of 2048 bytes that the phone's decoder reads as 1280x720 with a frame.
	 */
	private File video(String name) throws IOException {
		File video = file(name, new byte[0], 2048);
		// The shadow retriever answers by file path, so the metadata and frame are keyed to the
		// path of the file just written; the file's own bytes are only zeros.
		ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
		ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
		ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
		return video;
	}

	private static ListView list(AlbumActivity activity, int id) {
		return (ListView) activity.findViewById(id);
	}

	private static AlbumActivity start() {
		return Robolectric.buildActivity(AlbumActivity.class).setup().get();
	}

	@Test
	public void listsThePhotosAndVideosOfTheAlbumFolder() throws IOException {
		// The upper-case .JPG also lands in the photo list, while notes.txt appears in neither
		// list.
		photo("IMG_0001.jpg");
		photo("IMG_0002.JPG");
		video("MOV_0001.mp4");
		file("notes.txt", new byte[0], 10);
		AlbumActivity activity = start();

		// Sizes use 1000 bytes per kB with two decimals, so 3000 bytes shows as 3.00 kB and 2048
		// as 2.05 kB. Photo rows have no time or resolution cells; the video row adds a play
		// overlay, the time, and the 1280x720 taken from the shadow metadata.
		assertEquals(Arrays.asList(
				"[picture] | IMG_0001.jpg" + TEXT + " | 3.00 kB" + TEXT + " | 2024/03/05" + TEXT + " | Delete #1A1B20",
				"[picture] | IMG_0002.JPG" + TEXT + " | 3.00 kB" + TEXT + " | 2024/03/05" + TEXT + " | Delete #1A1B20"),
				Phone.rows(list(activity, R.id.PageAlbum_Photo_ListView)));
		assertEquals(Arrays.asList("[picture] | [play_btn] | MOV_0001.mp4" + TEXT + " | 2.05 kB" + TEXT + " | 2024/03/05"
				+ TEXT + " | 14:07:09" + TEXT + " | 1280x720" + TEXT + " | Delete #1A1B20"),
				Phone.rows(list(activity, R.id.PageAlbum_Video_ListView)));
	}

	@Test
	public void filesThePhoneCannotDecodeShowTheLoadingImage() throws IOException {
		// Zero bytes do not decode as a JPEG, so the photo row keeps its loading image.
		file("BAD.jpg", new byte[0], 100);
		File video = file("BAD.mp4", new byte[0], 100);
		// Makes the shadow retriever throw when given this file's path, so the activity's metadata
		// read for the video fails.
		ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video.getPath()), new IllegalArgumentException());
		AlbumActivity activity = start();

		assertTrue(Phone.rows(list(activity, R.id.PageAlbum_Photo_ListView)).get(0).startsWith("[loading] | BAD.jpg"));
		// The failed video row still shows name, size, date and time, but it goes straight to
		// Delete with no resolution cell.
		assertTrue(Phone.rows(list(activity, R.id.PageAlbum_Video_ListView)).get(0)
				.startsWith("[loading] | BAD.mp4" + TEXT + " | 100 B" + TEXT + " | 2024/03/05" + TEXT + " | 14:07:09" + TEXT + " | Delete"));
	}

	@Test
	public void aPhotoIsDeletedOnlyOnceTheDialogSaysOk() throws IOException {
		File first = photo("IMG_0001.jpg");
		photo("IMG_0002.jpg");
		AlbumActivity activity = start();
		ListView photos = list(activity, R.id.PageAlbum_Photo_ListView);

		((ItemAlbumPhoto) photos.getChildAt(0)).getPhotoDelete().performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Back dismisses the dialog, which must leave the file and both rows in place.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
		assertTrue(first.exists());
		assertEquals(2, Phone.rows(photos).size());

		((ItemAlbumPhoto) photos.getChildAt(0)).getPhotoDelete().performClick();
		// Only the dialog's OK button deletes; the row that remains is then the second photo.
		ShadowDialog.getLatestDialog().findViewById(R.id.item_delete_dialog_ok).performClick();
		assertFalse(first.exists());
		assertEquals(1, Phone.rows(photos).size());
		assertTrue(Phone.rows(photos).get(0).contains("IMG_0002.jpg"));
	}

	@Test
	public void aVideoIsDeletedOnlyOnceTheDialogSaysOk() throws IOException {
		File video = video("MOV_0001.mp4");
		photo("IMG_0001.jpg");
		AlbumActivity activity = start();
		ListView videos = list(activity, R.id.PageAlbum_Video_ListView);

		((ItemAlbumVideo) videos.getChildAt(0)).getVideoDelete().performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
		assertTrue(video.exists());

		((ItemAlbumVideo) videos.getChildAt(0)).getVideoDelete().performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.item_delete_dialog_ok).performClick();
		assertFalse(video.exists());
		// Deleting the only video empties that list but leaves the photo list's single row.
		assertEquals(0, videos.getAdapter().getCount());
		assertEquals(1, list(activity, R.id.PageAlbum_Photo_ListView).getAdapter().getCount());
	}
}
