/*
 * A photo row view that inflates its own layout into itself and keeps the child views found there.
 * Text setters fill the name, size and date. The thumbnail and delete button are handed out so the
 * caller can set the image and the click handling.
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
 * A row of the album's photo list: thumbnail, name, size, date and the delete button.
 */
public class ItemAlbumPhoto extends LinearLayout {
	private ImageView mPhotoImage;
	private TextView mPhotoName;
	private TextView mPhotoSize;
	private TextView mPhotoTime;
	private Button mPhotoDelete;

	public ItemAlbumPhoto(Context context) {
		super(context);
		// Attaching to this view makes the layout's views its children, which is what lets the
		// findViewById calls below find them.
		LayoutInflater.from(context).inflate(R.layout.item_album_photo_listitem, this, true);
		mPhotoImage = (ImageView) findViewById(R.id.ItemRowAlbum_Photo_Image);
		mPhotoName = (TextView) findViewById(R.id.ItemRowAlbum_Photo_Name);
		mPhotoSize = (TextView) findViewById(R.id.ItemRowAlbum_Photo_Size);
		mPhotoTime = (TextView) findViewById(R.id.ItemRowAlbum_Photo_Time);
		mPhotoDelete = (Button) findViewById(R.id.ItemRowAlbum_Photo_Delete);
	}

	public void setPhotoName(String name) {
		mPhotoName.setText(name);
	}

	public void setPhotoSize(String size) {
		mPhotoSize.setText(size);
	}

	public void setPhotoTime(String time) {
		mPhotoTime.setText(time);
	}

	public ImageView getPhotoImage() {
		return mPhotoImage;
	}

	public Button getPhotoDelete() {
		return mPhotoDelete;
	}
}
