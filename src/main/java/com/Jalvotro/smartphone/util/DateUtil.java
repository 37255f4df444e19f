package com.Jalvotro.smartphone.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the album lists, in the phone's time zone.
 */
public class DateUtil {

	/**
	 * The date of time (milliseconds), as year/month/day.
	 */
	public static String albumListDate(long time) {
		return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date(time));
	}

	/**
	 * The time of day of time (milliseconds), as hour:minute:second.
	 */
	public static String albumListTimeofDate(long time) {
		return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(time));
	}
}
