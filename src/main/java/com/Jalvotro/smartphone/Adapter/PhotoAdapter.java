/*
 * Fills the album's photo list with rows showing each photo's name, size, formatted time and
 * thumbnail, plus a delete button. The thumbnail falls back to a loading image while the Photo has
 * no bitmap. Tapping delete opens a translucent confirmation dialog unless the isShowContent flag
 * is set. Confirming passes the photo's uri, the type value 1 and the row position to
 * AlbumActivity.deleteList, which does the actual removal.
 */
package com.Jalvotro.smartphone.Adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.Jalvotro.smartphone.activity.album.AlbumActivity;
import com.Jalvotro.smartphone.item.ItemAlbumPhoto;
import com.Jalvotro.smartphone.pojo.Photo;
import com.Jalvotro.smartphone.util.DateUtil;
import com.dji.smartphone.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {
	
	private static final String TAG = "PhotoAdapter";
	private AlbumActivity mAlbumActivity;
	private ItemAlbumPhoto mItemAlbumPhoto;	
	private List<Photo> mPhotoList = new ArrayList<Photo>();	//全部照片列表
	private boolean isShowContent = false;//是否顯示變更內容
	private Dialog dialog;
	
	public PhotoAdapter(AlbumActivity mAlbumActivity,List<Photo> photoList) {
		this.mAlbumActivity = mAlbumActivity;
		this.mPhotoList = photoList;
	}

	@Override
	public int getCount() {
		return mPhotoList.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed here; the album activity holds the photo list itself.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as ItemAlbumPhoto, and the field keeps the last row bound.
		if (convertView == null) {
			mItemAlbumPhoto = new ItemAlbumPhoto(mAlbumActivity);
		} else {
			mItemAlbumPhoto = (ItemAlbumPhoto) convertView;
		}
		
		mItemAlbumPhoto.setPhotoName(mPhotoList.get(position).getName());
		mItemAlbumPhoto.setPhotoSize(mPhotoList.get(position).getSize());
		mItemAlbumPhoto.setPhotoTime(DateUtil.albumListDate(mPhotoList.get(position).getTime()));
	
		if (mPhotoList != null && mPhotoList.size() > position
				&& mPhotoList.get(position) != null) {
			// Without a bitmap the loading drawable is shown, so a recycled row never keeps the
			// thumbnail of another photo.
			if (mPhotoList.get(position).getPhotoBitmap() != null) {
				Drawable drawable = new BitmapDrawable(mPhotoList.get(position).getPhotoBitmap());

				mItemAlbumPhoto.getPhotoImage().setImageDrawable(drawable);
			} else {
				mItemAlbumPhoto.getPhotoImage().setImageResource(R.drawable.loading);
			}

		}
		
		// Each bind sets a new listener that replaces the old one, so a recycled row deletes the
		// position it now shows, not the one it showed before.
		mItemAlbumPhoto.getPhotoDelete().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// While isShowContent is true, delete taps are ignored.
				if(!isShowContent){
					deleteDialog(mPhotoList.get(position).getName(),position);
				}
			}
		});
		
		return mItemAlbumPhoto;
	}
	
	
	public void deleteDialog(String imageName,final int position) {
		// The uri is read when the dialog opens, and it is passed on together with the position
		// when the user confirms.
		final String fileUri = mPhotoList.get(position).getUri();
		dialog = new Dialog(mAlbumActivity);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Android requires the title feature to be removed before setContentView adds the content.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.item_delete_dialog);

		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		// An alpha of 0.8 makes the dialog window slightly see-through; it takes effect when the
		// attributes are written back.
		lp.alpha = 0.8f;
		dialogWindow.setAttributes(lp);

		dialog.show();

		Button ok_btn = (Button) dialog.findViewById(R.id.item_delete_dialog_ok);

		ok_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Photos pass 1 as the second argument, while VideoAdapter passes 0 in the same
				// call.
				mAlbumActivity.deleteList(fileUri,1,position);
				dialog.dismiss();
			}
		});
		
		
		// Back closes the dialog and reports the key as handled; every other key returns false and
		// goes to default handling.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
          @Override
          public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
              boolean result = false;
              
              switch (keyCode) {
              case KeyEvent.KEYCODE_BACK:

                  dialog.dismiss();
                            result = true;
                  
                  break;
             
              }
              
              return result;
              
            
              }
  	      });
	}
	

	public boolean isShowContent() {
		return isShowContent;
	}

	public void setShowContent(boolean isShowContent) {
		this.isShowContent = isShowContent;
	}

	
}
