// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): an empty banner view
// that never loads an ad. It is as tall as its banner size and as wide as its parent offers.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private final AdSize adSize;

    /**
     * placementId is ignored. The SDK uses it to choose the ad unit.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
    }
}
