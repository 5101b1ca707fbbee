/*
 * Checks under Robolectric that each of ten commonutills save methods stores a string that its
 * matching get method returns unchanged, and that a value never saved reads back as an empty
 * string.
 */
package com.alvevia.hppc.sp13bcs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtillsTest {
    @Test
    public void eachSavedValueIsReadBackAndAnUnsavedOneReadsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so no title has been stored yet at this
        // point.
        assertEquals("", commonutills.getTitleFromSP(context));

        commonutills.saveUserNameToSP(context, "user");
        commonutills.saveFirstnameToSP(context, "first");
        commonutills.saveLastnameToSP(context, "last");
        commonutills.savepasswordToSP(context, "secret");
        commonutills.saveEmailToSP(context, "a@b.c");
        commonutills.saveTitleToSP(context, "title");
        // Date and time are stored unpadded, as d/M/yyyy and H:m, the same form MainActivityTest
        // writes for its booked minute.
        commonutills.saveDateToSP(context, "1/2/2026");
        commonutills.saveTimeToSP(context, "9:5");
        commonutills.saveEndTimeToSP(context, "10:0");
        commonutills.saveCategoryToSP(context, "music");

        // Every value is distinct, so a getter that read another field's key would fail.
        assertEquals("user", commonutills.getUserNameFromSP(context));
        assertEquals("first", commonutills.getFirstnameFromSP(context));
        assertEquals("last", commonutills.getLastnameFromSP(context));
        assertEquals("secret", commonutills.getpasswordFromSP(context));
        assertEquals("a@b.c", commonutills.getEmailFromSP(context));
        assertEquals("title", commonutills.getTitleFromSP(context));
        assertEquals("1/2/2026", commonutills.getDateFromSP(context));
        assertEquals("9:5", commonutills.getTimeFromSP(context));
        assertEquals("10:0", commonutills.getEndTimeFromSP(context));
        assertEquals("music", commonutills.getCategoryFromSP(context));
    }
}
