/*
 * A video row view that inflates its own layout into itself and holds the child views it needs.
 * The five setters only write text, so callers format values first, for example a date and a time
 * of day as separate strings. The frame image, play icon and delete button are returned for the
 * caller to set up.
 */
package com.Jalvotro.smartphone.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dji.smartphone.R;

/**
 * A row of the album's video list: frame with the play icon, name, size, date, time of day,
 * resolution and the delete button.
 */
public class ItemAlbumVideo extends LinearLayout {
	private ImageView mVideoImage;
	private ImageView mVideoPlayImage;
	private TextView mVideoName;
	private TextView mVideoSize;
	private TextView mVideoTime;
	private TextView mVideoRecordTimeHourMinSec;
	private TextView mVideoResolution;
	private Button mVideoDelete;

	public ItemAlbumVideo(Context context) {
		super(context);
		// Inflated with attachToRoot true, so the lookups below search this row's own children.
		// Each child is found once here rather than on every bind.
		LayoutInflater.from(context).inflate(R.layout.item_album_video_listitem, this, true);
		mVideoImage = (ImageView) findViewById(R.id.ItemRowAlbum_Video_Image);
		mVideoPlayImage = (ImageView) findViewById(R.id.ItemRowAlbum_Video_PlayImage);
		mVideoName = (TextView) findViewById(R.id.ItemRowAlbum_Video_Name);
		mVideoSize = (TextView) findViewById(R.id.ItemRowAlbum_Video_Size);
		mVideoTime = (TextView) findViewById(R.id.ItemRowAlbum_Video_Time);
		mVideoRecordTimeHourMinSec = (TextView) findViewById(R.id.ItemRowAlbum_Video_RecordTime_HourMinSec);
		mVideoResolution = (TextView) findViewById(R.id.ItemRowAlbum_Video_Revolution);
		mVideoDelete = (Button) findViewById(R.id.ItemRowAlbum_Video_Delete);
	}

	public void setVideoName(String name) {
		mVideoName.setText(name);
	}

	public void setVideoSize(String size) {
		mVideoSize.setText(size);
	}

	public void setVideoTime(String time) {
		mVideoTime.setText(time);
	}

	/**
	 * Writes the time-of-day text, kept apart from the date set through setVideoTime.
	 */
	public void setVideoRecordTimeHourMinSec(String time) {
		mVideoRecordTimeHourMinSec.setText(time);
	}

	public void setVideoResolution(String resolution) {
		mVideoResolution.setText(resolution);
	}

	public ImageView getVideoImage() {
		return mVideoImage;
	}

	public ImageView getVideoPlayImage() {
		return mVideoPlayImage;
	}

	public Button getVideoDelete() {
		return mVideoDelete;
	}
}
