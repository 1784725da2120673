/*
 * Shows one bundled PDF, chosen by a title string passed in the launching intent, with a banner ad
 * and an interstitial ad around it. onCreate initializes the ad SDK, attaches and loads the
 * banner, and starts loading the interstitial, which shows itself as soon as it loads. It then
 * checks connectivity, maps the intent's title to an asset file and hands that file to the PDF
 * view. onDestroy releases both ad objects that onCreate created.
 */
package com.pririnex.samanyahindi;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.barteksc.pdfviewer.PDFView;

public class PDFOpener extends AppCompatActivity {

    PDFView myPDFViewer;

    private InterstitialAd interstitialAd;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);

        // Initialization runs before the banner and interstitial below are created and loaded.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, getString(R.string.ads), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // The banner is added to the layout's container before it is loaded, and its height is
        // fixed at 50 by the chosen AdSize.
        adContainer.addView(adView);

        adView.loadAd();

        // Create the interstitial unit with a placement ID.
        interstitialAd = new InterstitialAd(PDFOpener.this, "YOUR_PLACEMENT_ID");

        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            // Showing from this callback means the interstitial appears whenever loading finishes,
            // which can be after the PDF has already rendered. If loading fails, onError runs
            // instead and nothing is shown.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad

                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();

        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // first. A network that is still connecting counts as online here.
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()){
            Toast.makeText(this, "Internet Connected",Toast.LENGTH_SHORT).show();

        } else {

            // The dialog is not cancelable, so Back and taps outside it do not dismiss it; only
            // Close does, and Close finishes the activity. onCreate keeps running after show(), so
            // the PDF below still loads behind the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
            builder.setCancelable(false);
            builder.setMessage("You Cannot Use This App Without Internet Connection.");
            builder.setTitle("Error");
            builder.show();
        }

        // The viewer is looked up after the connectivity check, but nothing here depends on that
        // order.
        myPDFViewer = findViewById(R.id.pdfViewer);

        // get the passed pdf filename from the intent sender data
        String pdfFileName = getIntent().getStringExtra("pdfFileName");

        // The title must match one of these strings exactly, and each title maps to a numbered
        // asset; for example "2. पर्यायवाची" loads 2.pdf. The checks are separate ifs rather than
        // else-if, so every comparison runs even after a match. "Example" and the first title both
        // load 1.pdf. A title that matches none of them leaves the viewer empty.
        if (pdfFileName.equals("Example")) {
            myPDFViewer.fromAsset("1.pdf").load();
        }
        if (pdfFileName.equals("1. वाक्यों के लिए एक शब्द")) {
            myPDFViewer.fromAsset("1.pdf").load();
        }
        if (pdfFileName.equals("2. पर्यायवाची")) {
            myPDFViewer.fromAsset("2.pdf").load();
        }
        if (pdfFileName.equals("3. छन्द, विलोम")) {
            myPDFViewer.fromAsset("3.pdf").load();
        }
        if (pdfFileName.equals("4. रस")) {
            myPDFViewer.fromAsset("4.pdf").load();
        }
        if (pdfFileName.equals("5. अव्यय, समास")) {
            myPDFViewer.fromAsset("5.pdf").load();
        }
        if (pdfFileName.equals("6. रचना-रचनाकार, अलंकार")) {
            myPDFViewer.fromAsset("6.pdf").load();
        }
        if (pdfFileName.equals("7. हिन्दी शब्द कोष - वर्ण कर्म, मुहावरे")) {
            myPDFViewer.fromAsset("7.pdf").load();
        }
        if (pdfFileName.equals("8. वाक्य अशुद्धियां")) {
            myPDFViewer.fromAsset("8.pdf").load();
        }
        if (pdfFileName.equals("9. उपसर्ग - प्रत्यय, संधि")) {
            myPDFViewer.fromAsset("9.pdf").load();
        }
        if (pdfFileName.equals("10. समानार्थी, तत्सम - तदभव")) {
            myPDFViewer.fromAsset("10.pdf").load();
        }
        if (pdfFileName.equals("11. रिक्त स्थान, अनेकार्थी")) {
            myPDFViewer.fromAsset("11.pdf").load();
        }
        if (pdfFileName.equals("12. व्यंजन, विदेशी शब्द, अपठित गद्यांश")) {
            myPDFViewer.fromAsset("12.pdf").load();
        }
        if (pdfFileName.equals("13. संज्ञा, सर्वनाम, विशेषण, क्रिया विशेषण")) {
            myPDFViewer.fromAsset("13.pdf").load();
        }
        if (pdfFileName.equals("14. वाक्य कर्म संयोजन")) {
            myPDFViewer.fromAsset("14.pdf").load();
        }
        if (pdfFileName.equals("15. कारक, लिंग")) {
            myPDFViewer.fromAsset("15.pdf").load();
        }
        if (pdfFileName.equals("16. शब्द कोष")) {
            myPDFViewer.fromAsset("16.pdf").load();
        }
        if (pdfFileName.equals("17. एकवचन, बहुवचन, विविध")) {
            myPDFViewer.fromAsset("17.pdf").load();
        }
        if (pdfFileName.equals("18. हिंदी साहित्य 1")) {
            myPDFViewer.fromAsset("18.pdf").load();
        }
        if (pdfFileName.equals("19. हिंदी साहित्य 2")) {
            myPDFViewer.fromAsset("19.pdf").load();
        }
        if (pdfFileName.equals("20. शुद्ध वर्तनी")) {
            myPDFViewer.fromAsset("20.pdf").load();
        }
    }

    /**
     * The null checks cover the case where onCreate stopped before assigning the banner or the
     * interstitial.
     */
    @Override
    protected void onDestroy() {
        // The banner and the interstitial are released before super.onDestroy().
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
