/*
 * Drives PDFOpener under Robolectric with the same intent MainActivity builds, and judges it only
 * by what it leaves behind: PDFView log lines, toasts, the alert dialog and the ad stubs' logs.
 * open attaches a title extra and runs the activity's whole start-up, and messages collects one
 * tag's log messages in order. Tests that open more than once clear ShadowLog between opens. The
 * stubbed PDFView logs "opened <asset>, <n> page(s)" only when a load succeeds, and that line is
 * how the asset chosen for a title is identified.
 */
package com.pririnex.samanyahindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PDFOpenerTest {

    private static ActivityController<PDFOpener> open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFOpener.class);
        intent.putExtra("pdfFileName", title);
        // setup() runs create, start, postCreate, resume and visible in turn, so all of onCreate's
        // work has happened when it returns, including the network check and the ad loading.
        return Robolectric.buildActivity(PDFOpener.class, intent).setup();
    }

    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void eachTitleOpensItsOwnPdf() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String[] chapters = resources.getStringArray(R.array.chapters);
        for (int i = 0; i < chapters.length; i++) {
            // Clearing before each title keeps earlier opens out of the list, so exactly one line
            // is expected each time; for i = 3 that line is "opened 4.pdf, 1 page(s)".
            ShadowLog.clear();
            open(chapters[i]);
            assertEquals(List.of("opened " + (i + 1) + ".pdf, 1 page(s)"), messages("PDFView"));
        }
        ShadowLog.clear();
        // A title that is not in the array is still expected to load 1.pdf.
        open("Example");
        assertEquals(List.of("opened 1.pdf, 1 page(s)"), messages("PDFView"));
    }

    @Test
    public void unknownTitleLeavesTheViewerEmpty() {
        open("21. नहीं");
        // An empty list means load() was never called, not that it failed, because the stub logs a
        // failure under the PDFView tag as well.
        assertTrue(messages("PDFView").isEmpty());
    }

    @Test
    public void withNetworkItToastsConnected() {
        open("4. रस");
        assertEquals("Internet Connected", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutNetworkItShowsAnErrorThatOnlyCloseEnds() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the activity's connectivity check fail, which the
        // assertions below observe as the dialog and as the absence of any toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        PDFOpener activity = open("4. रस").get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error", shadowOf(dialog).getTitle());
        assertEquals("You Cannot Use This App Without Internet Connection.", shadowOf(dialog).getMessage());
        // A dialog that is not cancelable can't be dismissed by back or by a tap outside it, so
        // only its positive button ends it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(ShadowToast.getTextOfLatestToast());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the main looper is
        // idled before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerAndInterstitialRunAndEndWithTheActivity() {
        ActivityController<PDFOpener> controller = open("4. रस");
        LinearLayout bannerContainer = controller.get().findViewById(R.id.banner_container);
        assertTrue(bannerContainer.getChildAt(0) instanceof AdView);
        String placement = controller.get().getString(R.string.ads);
        // The banner takes its placement from the ads string resource, while the interstitial uses
        // the literal YOUR_PLACEMENT_ID and is expected to log loaded before shown.
        assertEquals(List.of("banner " + placement + " loaded"), messages("AdView"));
        assertEquals(List.of("interstitial YOUR_PLACEMENT_ID loaded", "interstitial YOUR_PLACEMENT_ID shown"),
                messages("InterstitialAd"));

        // destroy() runs onDestroy, which must append one destroyed line to each log: index 1 for
        // the banner and index 2 for the interstitial, after its loaded and shown lines.
        controller.destroy();
        assertEquals("banner " + placement + " destroyed", messages("AdView").get(1));
        assertEquals("interstitial YOUR_PLACEMENT_ID destroyed", messages("InterstitialAd").get(2));
    }
}
