/*
 * Supplies a Bundle read from bundleLazy, and a helper that returns the first element of a Tuple3
 * after a null check.
 */
package kicker.game.core;

import skip.foundation.Bundle;
import skip.lib.Tuple3;

public abstract class BundleHolder {
    public static final kotlin.n bundleLazy = new kotlin.n(new LazyValueFactory(8));

    public static final Object firstElement(Tuple3 tuple) {
        tuple.getClass();
        return tuple.getElement0();
    }

    /**
     * The companion argument is only null-checked. The result comes from bundleLazy.getValue().
     */
    public static final Bundle bundle(Bundle.Companion companion) {
        companion.getClass();
        return (Bundle) bundleLazy.getValue();
    }
}
