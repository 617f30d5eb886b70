/*
 * Holds the resource ID BannerRotator uses to find or create its banner container.
 */
package app.ads;

public final class ContainerIds {
    public static final int containerId;

    static {
        containerId = R.id.bannerContainer;
    }
}
