/*
 * Wraps a SoloStadiumView and the values needed to draw one upgrade card as a three-argument
 * Kotlin function. On invoke, it passes all stored values, plus the cast ComposeContext, Composer
 * and int, to either the card content builder or the card label builder.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;
import skip.ui.ComposeContext;

public final class SoloStadiumContentFunction implements Function3 {
    public final int kind;
    public final SoloStadiumView view;
    public final boolean enabled;
    public final boolean enabled2;
    public final Tuple2 pair;
    public final String title;
    public final String title2;

    /**
     * Parameters arrive interleaved: a boolean, the view, a string, a second boolean, the pair, a
     * second string, and finally the kind. Both builders receive them in this same order.
     */
    public SoloStadiumContentFunction(boolean z, SoloStadiumView soloStadiumView, String str, boolean z2, Tuple2 tuple2, String str2, int i) {
        this.kind = i;
        this.enabled = z;
        this.view = soloStadiumView;
        this.title = str;
        this.enabled2 = z2;
        this.pair = tuple2;
        this.title2 = str2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 builds the card content, and every other kind builds the label. Both branches
        // receive identical captured values.
        switch (this.kind) {
            case 0:
                return SoloStadiumView.upgradeCardContent(this.enabled, this.view, this.title, this.enabled2, this.pair, this.title2, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloStadiumView.upgradeCardLabel(this.enabled, this.view, this.title, this.enabled2, this.pair, this.title2, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
