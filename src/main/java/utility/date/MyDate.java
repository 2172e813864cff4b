package utility.date;

import java.time.LocalTime;

/**
 * The time of day at which the object was made.
 */
public class MyDate {
	private LocalTime time;

	public MyDate() {
		time = LocalTime.now();
	}

	/**
	 * Returns the time as hh:mm:ss (24 hour clock) with the given separator
	 * 
	 * @param separator
	 *            the character between hours, minutes and seconds
	 */
	public String getTime(char separator) {
		return String.format("%02d%c%02d%c%02d", time.getHour(), separator,
				time.getMinute(), separator, time.getSecond());
	}
}
