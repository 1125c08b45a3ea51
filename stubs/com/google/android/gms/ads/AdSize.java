// Ads SDK stand-in (no registry serves it): no ad ever loads.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Holds no size, unlike the SDK's 320x50 BANNER.
     */
    public static final AdSize BANNER = new AdSize();
}
