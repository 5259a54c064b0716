/*
 * Static helpers: a shared Bundle read from a cached holder, and a getter for the first element of
 * a three-element tuple.
 */
package kicker.game.core;

import skip.foundation.Bundle;
import skip.lib.Tuple3;

public abstract class BundleProvider {

    // Lazily created shared bundle.
    public static final kotlin.n bundleCache = new kotlin.n(new LeagueState(10));

    public static final Bundle sharedBundle(Bundle.Companion companion) {
        // The companion argument is not read; every call returns the same cached value cast to
        // Bundle.
        return (Bundle) bundleCache.getValue();
    }

    public static final <T0, T1, T2> T0 firstElement(Tuple3<? extends T0, ? extends T1, ? extends T2> tuple3) {
        return tuple3.getElement0();
    }
}
