// Stand-in for the ad SDK's banner: a plain grey box of its AdSize's height that logs what it does.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        int height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(Color.GRAY);
    }

    public void loadAd() {
        Log.i("AdView", "banner " + placementId + " loaded");
    }

    public void destroy() {
        Log.i("AdView", "banner " + placementId + " destroyed");
    }
}
