/*
 * Creates each ad-network adapter by reflection from a class name, initializes it, and stores it
 * in a process-wide map. The managers look adapters up by that same name string when they build
 * slots.
 */
package app.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AdRegistry {
    public static class AdConfig {

        public final String adapterName;
        public final String placementId;

        public AdConfig(String adapterName, String placementId) {
            this.adapterName = adapterName;
            this.placementId = placementId;
        }
    }

    public static AdRegistry getInstance() {
        return SingletonHolder.instance;
    }

    public final Map<String, AdProvider> adapters = new HashMap<>();

    public void initAdapters(Context context, String[] adapterClasses) {
        // One try wraps the whole loop, so the first failing class stops the rest, while adapters
        // already stored stay registered.
        try {
            for (String adapterClass : adapterClasses) {
                // Needs a public no-argument constructor. Because AdProvider and its methods are
                // package-private, adapters must live in app.ads, and a repeated name replaces the
                // earlier instance.
                AdProvider adapter = (AdProvider) Class.forName(adapterClass).getConstructor().newInstance();
                adapter.init(context);
                adapters.put(adapterClass, adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final class SingletonHolder {
        public static final AdRegistry instance = new AdRegistry();
    }
}
