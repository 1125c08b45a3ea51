// Ads SDK stand-in (no registry serves it): no ad ever loads.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
