package com.Jalvotro.smartphone.pojo;

import android.graphics.Bitmap;

/**
 * A video file of the album. length is the file's size as readable text, time the last-modified
 * time in milliseconds, resolution "width x height" (empty when unknown), bitmap a frame of the
 * video (null when there is none) and uri the file's path.
 */
public class Video {
	private String name;
	private String length;
	private long time;
	private String resolution;
	private Bitmap bitmap;
	private String uri;

	public Video(String name, String length, long time, String resolution, Bitmap bitmap, String uri) {
		this.name = name;
		this.length = length;
		this.time = time;
		this.resolution = resolution;
		this.bitmap = bitmap;
		this.uri = uri;
	}

	public String getName() {
		return name;
	}

	public String getLength() {
		return length;
	}

	public long getTime() {
		return time;
	}

	public String getResolution() {
		return resolution;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public String getUri() {
		return uri;
	}
}
