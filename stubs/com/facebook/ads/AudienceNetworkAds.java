// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): there is nothing to
// start, since no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * The body is empty. The SDK's initialize sets up the ad service.
     */
    public static void initialize(Context context) {
    }
}
