package app.ads;

import android.app.Activity;
import android.view.View;

/**
 * Slot whose show returns the view that the rotator attaches.
 */
abstract class BannerAd extends AdSlot {

    public AdSlot.Listener listener;

    public BannerAd(String unitId) {
        super(unitId);
    }

    abstract View show(Activity activity);
}
