/*
 * Supplies cheat content for a SoloMiscView. It forwards a stored CheatInfo entry, plus the
 * compose context, composer and token from each call, to one of three content builders.
 */
package hello.skip;

import kicker.game.core.CheatInfo;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class SoloMiscViewContent implements Function3 {

    public final int variant;
    public final SoloMiscView view;
    public final CheatInfo entry;

    /**
     * The two-argument form fixes variant 2, which routes to cheatContent2.
     */
    public SoloMiscViewContent(SoloMiscView view, CheatInfo entry) {
        this.variant = 2;
        this.entry = entry;
        this.view = view;
    }

    public SoloMiscViewContent(SoloMiscView view, CheatInfo entry, int variant) {
        this.variant = variant;
        this.view = view;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext context = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        // Casting and unboxing happen before the switch, so a bad argument fails before any
        // builder is chosen.
        int token = ((Integer) p3).intValue();
        switch (this.variant) {
            case 0:
                return SoloMiscView.cheatContent0(view, entry, context, composer, token);
            case 1:
                return SoloMiscView.cheatContent1(view, entry, context, composer, token);
            // Also catches any variant other than 0 and 1.
            default:
                return SoloMiscView.cheatContent2(view, entry, context, composer, token);
        }
    }
}
