// Stand-in for the ad SDK's entry point: it only logs that it was initialised.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialised for " + context.getPackageName());
    }
}
