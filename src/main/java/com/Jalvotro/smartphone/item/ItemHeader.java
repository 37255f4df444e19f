package com.Jalvotro.smartphone.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dji.smartphone.R;

/**
 * A screen's header bar, placed by layouts. It shows the text of its title attribute.
 */
public class ItemHeader extends LinearLayout {

	public ItemHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.item_header, this, true);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemHead);
		((TextView) findViewById(R.id.ItemHeader_Title)).setText(a.getString(R.styleable.ItemHead_title));
		a.recycle();
	}
}
