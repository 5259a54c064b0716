/*
 * A constant-less enum holding a companion and a replaceable static dictionary that starts empty.
 */
package kicker.match.replay.ui;

import skip.lib.Dictionary;
import skip.lib.DictionaryKt;

public enum StadiumRectCache {
    ;

    public static final ReplayStadiumRects.Companion companion = ReplayStadiumRects.Companion;
    public static Dictionary cache = DictionaryKt.dictionaryOf();
}
