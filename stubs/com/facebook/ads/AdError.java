// Stand-in for the ad SDK's AdError. No ad network is reached, so none is ever reported.
package com.facebook.ads;

public class AdError {
}
