/*
 * Renders a season-end body as a Compose content lambda, carrying an item array, a boolean and a
 * text into seasonEndContent0 for kind 0, or into seasonEndContent1 otherwise.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

public final class SoloSeasonEndComposable implements Function3 {

    // Selects which content body invoke renders.
    public final int kind;

    public final Array items;

    public final boolean flag;

    public final String text;

    /**
     * The constructor takes text first, but invoke passes items, flag and text in that order, so
     * the two orders cannot be swapped for each other.
     */
    public SoloSeasonEndComposable(String str, boolean z, Array array, int i) {
        this.kind = i;
        this.items = array;
        this.flag = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return SoloSeasonEndView.seasonEndContent0(this.items, this.flag, this.text, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            default:
                return SoloSeasonEndView.seasonEndContent1(this.items, this.flag, this.text, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
