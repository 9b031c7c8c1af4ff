/*
 * Checks RingtoneHelper's time and volume arithmetic as plain JUnit, without Android.
 */
package com.LanraTor.Alnabulsi.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RingtoneHelperTest {

    private final RingtoneHelper helper = new RingtoneHelper();

    @Test
    public void formatDurationShowsHoursOnlyWhenThereAreAny() {
        // 3725000 ms is 1 h 2 min 5 s; minutes stay unpadded after the hour while seconds always
        // get two digits.
        assertEquals("1:2:05", helper.formatDuration(3725000));
        assertEquals("1:05", helper.formatDuration(65000));
        assertEquals("12:30", helper.formatDuration(750000));
    }

    @Test
    public void calculatePercentWorksInWholeThousands() {
        // 6500 and 12345 truncate to 6 and 12 thousands, and 6 of 12 is 50; with a max under 1000
        // the divisor truncates to 0.
        assertEquals(50, helper.calculatePercent(6500, 12345));
        assertEquals(Integer.MAX_VALUE, helper.calculatePercent(6500, 999));
        assertEquals(0, helper.calculatePercent(500, 999));
    }

    @Test
    public void scaleVolumeTruncatesMaxToThousands() {
        assertEquals(6000, helper.scaleVolume(50, 12345));
    }
}
