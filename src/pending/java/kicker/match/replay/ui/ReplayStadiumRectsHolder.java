/*
 * Keeps a mutable static rects dictionary, starting empty, next to a handle on the
 * ReplayStadiumRects companion.
 */
package kicker.match.replay.ui;

import skip.lib.Dictionary;
import skip.lib.DictionaryKt;

public enum ReplayStadiumRectsHolder {
    ;

    public static final ReplayStadiumRects.Companion companion = ReplayStadiumRects.Companion;

    public static Dictionary rects = DictionaryKt.dictionaryOf();
}
