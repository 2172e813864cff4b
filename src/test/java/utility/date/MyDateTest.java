/*
 * Checks that getTime gives two-digit fields joined by the chosen separator, at a time between two
 * readings of the clock.
 */
package utility.date;

import static org.junit.Assert.assertTrue;

import java.time.LocalTime;

import org.junit.Test;

public class MyDateTest {

	@Test
	public void getTimeGivesTheTimeOfMakingAsHoursMinutesSecondsWithTheSeparator() {
		// Nanoseconds are cut because getTime drops them.
		LocalTime before = LocalTime.now().withNano(0);
		String time = new MyDate().getTime('-');
		LocalTime after = LocalTime.now();

		assertTrue(time, time.matches("\\d\\d-\\d\\d-\\d\\d"));
		LocalTime made = LocalTime.parse(time.replace('-', ':'));
		assertTrue(time, !made.isBefore(before) && !made.isAfter(after));
	}
}
