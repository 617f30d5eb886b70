/*
 * Full-screen slot: once loaded, show displays it in the given activity; its listener adds no
 * callbacks.
 */
package app.ads;

import android.app.Activity;

abstract class InterstitialAd extends AdSlot {

    public interface Listener extends AdSlot.Listener{}

    public Listener listener;

    public InterstitialAd(String unitId) {
        super(unitId);
    }

    abstract void show(Activity activity);
}
