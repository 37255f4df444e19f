/*
 * Fills the album's video list with rows showing each video's name, length, date, resolution,
 * recording time and thumbnail, plus a delete button. A play icon appears only when the Video has
 * a thumbnail bitmap; until then a loading image is shown and the play icon is hidden. Tapping
 * delete opens a translucent confirmation dialog unless the isShowContent flag is set. Confirming
 * passes the video's uri, the type value 0 and the row position to AlbumActivity.deleteList.
 */
package com.Jalvotro.smartphone.Adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.Jalvotro.smartphone.activity.album.AlbumActivity;
import com.Jalvotro.smartphone.item.ItemAlbumVideo;
import com.Jalvotro.smartphone.pojo.Video;
import com.Jalvotro.smartphone.util.DateUtil;
import com.dji.smartphone.R;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseAdapter {
	
	private static final String TAG = "VideoAdapter";
	private AlbumActivity mAlbumActivity;
	private ItemAlbumVideo mItemAlbumVideo;
	private List<Video> mVideoList = new ArrayList<Video>();//全部影片列表
	/**
	 * A boolean field starts as false, so delete taps work until setShowContent(true) is called.
	 */
	private boolean isShowContent;	
	private Drawable drawable;
	/**
	 * Holds the most recently opened delete dialog; opening another one replaces this reference.
	 */
	private Dialog dialog;

	public VideoAdapter(AlbumActivity mAlbumActivity, List<Video> videoList) {
		this.mAlbumActivity = mAlbumActivity;
		this.mVideoList = videoList;
	}

	@Override
	public int getCount() {
		return mVideoList.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed through the adapter; the album activity keeps the video list.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as ItemAlbumVideo, and the field keeps the last row bound.
		if (convertView == null) {
			mItemAlbumVideo = new ItemAlbumVideo(mAlbumActivity);
		} else {
			mItemAlbumVideo = (ItemAlbumVideo) convertView;
		}
		mItemAlbumVideo.setVideoName(mVideoList.get(position).getName());
		// The size slot shows the video's length.
		mItemAlbumVideo.setVideoSize(mVideoList.get(position).getLength());
		mItemAlbumVideo.setVideoTime(DateUtil.albumListDate(mVideoList.get(position).getTime()));
		mItemAlbumVideo.setVideoResolution(mVideoList.get(position).getResolution());
		
		// The same time value is formatted twice: once as the list date and once as hour, minute
		// and second.
		mItemAlbumVideo.setVideoRecordTimeHourMinSec(DateUtil.albumListTimeofDate(mVideoList.get(position).getTime()));
		// Logs the position and raw time on every bind, which is frequent while the list scrolls.
		Log.i("ModaLog","VideoTime: "+"VideoAdapter mItemAlbumVideo position="+position+" getTime="+mVideoList.get(position).getTime());
		
		if (mVideoList != null && mVideoList.size() > position
				&& mVideoList.get(position) != null) {
			if (mVideoList.get(position).getBitmap() != null) {
				Drawable drawable = new BitmapDrawable(mVideoList.get(position).getBitmap());
				mItemAlbumVideo.getVideoImage().setImageDrawable(drawable);
				// The play overlay is tied to the thumbnail: visible with a bitmap and invisible
				// with the loading image, so a recycled row never shows a play icon over a
				// placeholder.
				mItemAlbumVideo.getVideoPlayImage().setVisibility(View.VISIBLE);
			} else {
				mItemAlbumVideo.getVideoImage().setImageResource(R.drawable.loading);
				mItemAlbumVideo.getVideoPlayImage().setVisibility(View.INVISIBLE);
			}

		}
		
		// Each bind replaces the listener, so the captured position always matches the video the
		// row currently shows.
		mItemAlbumVideo.getVideoDelete().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if(!isShowContent){
					deleteDialog(mVideoList.get(position).getName(),position);
				}
			}
		});
		
		return mItemAlbumVideo;
	}
	
	public void deleteDialog(String imageName,final int position) {
		// The uri is fixed when the dialog opens and is passed with the position when the user
		// confirms.
		final String fileUri = mVideoList.get(position).getUri();
		dialog = new Dialog(mAlbumActivity);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// The title feature must be removed before setContentView, or Android rejects the request.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.item_delete_dialog);

		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		lp.alpha = 0.8f;
		dialogWindow.setAttributes(lp);

		dialog.show();

		Button ok_btn = (Button) dialog.findViewById(R.id.item_delete_dialog_ok);

		ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Videos pass 0 as the second argument to deleteList, while photos pass 1, so the
				// activity can tell which list to change.
				mAlbumActivity.deleteList(fileUri,0,position);
				dialog.dismiss();	
			}
		});
		
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean result = false;
                switch (keyCode) {
                // Back dismisses the dialog and consumes the key; other keys fall through with
                // false.
                case KeyEvent.KEYCODE_BACK:
                          dialog.dismiss();
                          result = true;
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
