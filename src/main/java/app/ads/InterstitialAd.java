package app.ads;

import android.app.Activity;

/**
 * Fullscreen slot shown on an activity, not returned as a view.
 */
abstract class InterstitialAd extends AdSlot {

    public interface Listener extends AdSlot.Listener{}

    /**
     * Built with a null unitId.
     */
    protected InterstitialAd() {
        super(null);
    }

    abstract void show(Activity activity);
}
