/*
 * Carries two strings and a flag into a three-argument compose call. It forwards them, with the
 * context, composer and token, to one of seven text pair builders spread over OnlineView,
 * SoloMiscView and SoloStadiumView. Variants 0 and 1 go to OnlineView, 2 to 5 go to SoloMiscView,
 * and 6 or above go to SoloStadiumView. The three constructors differ only in argument order, and
 * the three-argument one always fixes variant 6.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class StringPairContent implements Function3 {

    /**
     * first is always passed before second, whatever order the constructor took them in.
     */
    public final String first, second;
    public final boolean enabled;
    public final int variant;

    public StringPairContent(String first, boolean enabled, String second, int variant) {
        this.variant = variant;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    /**
     * Same fields as the previous constructor; only the positions of the boolean and the first
     * string differ, so callers must match the order they intend.
     */
    public StringPairContent(boolean enabled, String first, String second, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes variant 6, so objects built this way always reach SoloStadiumView.textPairContent.
     */
    public StringPairContent(String first, String second, boolean enabled) {
        this.variant = 6;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each branch does its own casts, so a wrong argument type fails only when that branch
        // runs. A null third argument throws NullPointerException on unboxing.
        switch (this.variant) {
            case 0: {
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                int token = (Integer) p3;
                return OnlineView.textPairContent0(first, second, enabled, context, composer, token);
            }
            case 1: {
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                int token = (Integer) p3;
                return OnlineView.textPairContent1(first, second, enabled, context, composer, token);
            }
            case 2: {
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                int token = (Integer) p3;
                return SoloMiscView.textPairContent0(first, second, enabled, context, composer, token);
            }
            case 3: {
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                int token = (Integer) p3;
                return SoloMiscView.textPairContent1(first, second, enabled, context, composer, token);
            }
            case 4: {
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                int token = (Integer) p3;
                return SoloMiscView.textPairContent2(first, second, enabled, context, composer, token);
            }
            case 5: {
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                int token = (Integer) p3;
                return SoloMiscView.textPairContent3(first, second, enabled, context, composer, token);
            }
            // Catches 6 and every other unmatched value.
            default: {
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                int token = (Integer) p3;
                return SoloStadiumView.textPairContent(first, second, enabled, context, composer, token);
            }
        }
    }
}
