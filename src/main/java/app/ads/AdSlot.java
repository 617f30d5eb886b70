/*
 * Base for one loadable ad unit; load reports back through Listener with onLoaded or onError.
 */
package app.ads;

import android.app.Activity;

abstract class AdSlot {

    public interface Listener {
        void onLoaded(AdSlot ad);
        void onError(AdSlot ad, String error);
    }

    public final String unitId;

    public AdSlot(String unitId) {
        this.unitId = unitId;
    }

    abstract void load(Activity activity);
}
