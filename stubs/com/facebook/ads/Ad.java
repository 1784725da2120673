// Stand-in for the ad SDK's Ad: what a listener is told about. No ad network is reached.
package com.facebook.ads;

public interface Ad {
}
