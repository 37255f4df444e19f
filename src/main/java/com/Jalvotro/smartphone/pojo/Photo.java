package com.Jalvotro.smartphone.pojo;

import android.graphics.Bitmap;

/**
 * A photo file of the album. size is readable text, time the last-modified time in milliseconds,
 * uri the file's path and photoBitmap its thumbnail (null when it cannot be decoded).
 */
public class Photo {
	private String name;
	private String size;
	private long time;
	private Bitmap photoBitmap;
	private String uri;

	public Photo(String name, String size, long time, Bitmap photoBitmap, String uri) {
		this.name = name;
		this.size = size;
		this.time = time;
		this.photoBitmap = photoBitmap;
		this.uri = uri;
	}

	public String getName() {
		return name;
	}

	public String getSize() {
		return size;
	}

	public long getTime() {
		return time;
	}

	public Bitmap getPhotoBitmap() {
		return photoBitmap;
	}

	public String getUri() {
		return uri;
	}
}
