/*
 * Inflates the cameraanim_rl layout into itself and keeps its two image views so that they can be
 * driven as a pair. startAnim plays the two "in" animations and leaves both views visible.
 * openAnim plays the two "out" animations and leaves both views invisible. show and hide switch
 * the same two views without animating. The context saved at construction is used for loading the
 * animations.
 */
package com.Jalvotro.smartphone.activity.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dji.smartphone.R;

@SuppressLint("NewApi")
public class CameraAnimRL extends RelativeLayout {

	ImageView mImageView_left ;
	ImageView mImageView_right ;
	
	Context mContext;
	
	/**
	 * This is the only constructor, and it takes AttributeSet, so the view is meant to be declared
	 * in XML. Inflating with this view as the root attaches the children directly to it, which is
	 * what lets findViewById find both images.
	 */
	public CameraAnimRL(Context context, AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater inflater = (LayoutInflater)
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.cameraanim_rl, this);
		
		mImageView_left = (ImageView)findViewById(R.id.imageView1);
		mImageView_right = (ImageView)findViewById(R.id.imageView2);

		mContext = context;
	}

	
	
	/**
	 * Visibility is set right after each animation starts, so each half animates in and stays on
	 * screen when the animation ends.
	 */
	public void startAnim(){

		Animation mAnimationLeft = AnimationUtils.loadAnimation(mContext, R.anim.camera_left_in);
		mImageView_left.startAnimation(mAnimationLeft);
		mImageView_left.setVisibility(View.VISIBLE);
		
		Animation mAnimationRight = AnimationUtils.loadAnimation(mContext, R.anim.camera_right_in);
		mImageView_right.startAnimation(mAnimationRight);
		mImageView_right.setVisibility(View.VISIBLE);
	}
	
	/**
	 * This mirrors startAnim. The out animations run while visibility is switched to INVISIBLE, so
	 * both halves end up hidden.
	 */
	public void openAnim() {

		Animation mAnimationLeft = AnimationUtils.loadAnimation(mContext, R.anim.camera_left_out);
		mImageView_left.startAnimation(mAnimationLeft);
		mImageView_left.setVisibility(View.INVISIBLE);
		
		Animation mAnimationRight = AnimationUtils.loadAnimation(mContext, R.anim.camera_right_out);
		mImageView_right.startAnimation(mAnimationRight);
		mImageView_right.setVisibility(View.INVISIBLE);
		
	}
	
	public void show(){

		mImageView_left.setVisibility(View.VISIBLE);
		mImageView_right.setVisibility(View.VISIBLE);
	}
	

	/**
	 * Using INVISIBLE rather than GONE keeps the space of both views in the layout.
	 */
	public void hide(){

		mImageView_left.setVisibility(View.INVISIBLE);
		mImageView_right.setVisibility(View.INVISIBLE);
		
	}
	
}
