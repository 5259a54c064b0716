/*
 * Keeps a mutable static paths dictionary, starting empty, beside a handle on the ReplayCrowdPaths
 * companion.
 */
package kicker.match.replay.ui;

import skip.lib.Dictionary;
import skip.lib.DictionaryKt;

public enum ReplayCrowdPathsHolder {
    ;

    public static final ReplayCrowdPaths.Companion companion = ReplayCrowdPaths.Companion;

    public static Dictionary paths = DictionaryKt.dictionaryOf();
}
