package com.Jalvotro.smartphone.activity.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.ListView;

import com.Jalvotro.smartphone.Adapter.PhotoAdapter;
import com.Jalvotro.smartphone.Adapter.VideoAdapter;
import com.Jalvotro.smartphone.activity.SmartphoneActivity;
import com.Jalvotro.smartphone.pojo.Photo;
import com.Jalvotro.smartphone.pojo.Video;
import com.dji.smartphone.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the photos (.jpg) and videos (.mp4) of the album folder, each with a delete button.
 */
public class AlbumActivity extends SmartphoneActivity {
	private static final int THUMBNAIL_SIZE = 96;

	private List<Photo> mPhotoList = new ArrayList<Photo>();
	private List<Video> mVideoList = new ArrayList<Video>();
	private PhotoAdapter mPhotoAdapter;
	private VideoAdapter mVideoAdapter;

	/**
	 * The album folder: Album in the app's folder of the phone's shared storage.
	 */
	public static File getAlbumFolder(Context context) {
		return context.getExternalFilesDir("Album");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_album);
		File[] files = getAlbumFolder(this).listFiles();
		Arrays.sort(files);
		for (File file : files) {
			String name = file.getName().toLowerCase(Locale.US);
			String size = Formatter.formatFileSize(this, file.length());
			if (name.endsWith(".jpg")) {
				// Decodes the photo scaled down to about the thumbnail's size.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(file.getPath(), options);
				options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / THUMBNAIL_SIZE);
				options.inJustDecodeBounds = false;
				Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
				mPhotoList.add(new Photo(file.getName(), size, file.lastModified(), bitmap, file.getPath()));
			} else if (name.endsWith(".mp4")) {
				mVideoList.add(readVideo(file, size));
			}
		}
		mPhotoAdapter = new PhotoAdapter(this, mPhotoList);
		((ListView) findViewById(R.id.PageAlbum_Photo_ListView)).setAdapter(mPhotoAdapter);
		mVideoAdapter = new VideoAdapter(this, mVideoList);
		((ListView) findViewById(R.id.PageAlbum_Video_ListView)).setAdapter(mVideoAdapter);
	}

	private Video readVideo(File file, String size) {
		String resolution = "";
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(file.getPath());
			String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
			String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
			if (width != null && height != null) {
				resolution = width + "x" + height;
			}
			bitmap = retriever.getFrameAtTime();
		} catch (RuntimeException e) {
			// Not a video the phone can read: no resolution and no frame.
		} finally {
			try {
				retriever.release();
			} catch (IOException e) {
				// Nothing is left to free.
			}
		}
		return new Video(file.getName(), size, file.lastModified(), resolution, bitmap, file.getPath());
	}

	/**
	 * Deletes the file at uri and its entry at position: a photo when type is 1, a video when 0.
	 */
	public void deleteList(String uri, int type, int position) {
		new File(uri).delete();
		if (type == 1) {
			mPhotoList.remove(position);
			mPhotoAdapter.notifyDataSetChanged();
		} else {
			mVideoList.remove(position);
			mVideoAdapter.notifyDataSetChanged();
		}
	}
}
