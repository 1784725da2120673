/*
 * Runs MainActivity under Robolectric and checks both halves of its flow: the list holds the
 * twenty chapter titles in resource order, and a tap on a row starts PDFOpener carrying that row's
 * exact title.
 */
package com.pririnex.samanyahindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheTwentyTitlesAndATapOpensThatTitle() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView chapterList = activity.findViewById(R.id.chapterList);

        assertEquals(20, chapterList.getAdapter().getCount());
        assertEquals("1. वाक्यों के लिए एक शब्द", chapterList.getAdapter().getItem(0));
        assertEquals("20. शुद्ध वर्तनी", chapterList.getAdapter().getItem(19));

        // Row 3 is the fourth title, which confirms that the zero-based position maps straight
        // onto the array index.
        shadowOf(chapterList).performItemClick(3);

        // Robolectric records the intent given to startActivity instead of launching PDFOpener,
        // and this call returns it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFOpener.class.getName(), started.getComponent().getClassName());
        assertEquals("4. रस", started.getStringExtra("pdfFileName"));
    }
}
