/*
 * Dispatches a three-argument compose call to one of ten RankedListScreen list content builders,
 * based on the variant fixed at construction. The untyped arguments are cast to a ComposeContext,
 * a Composer and an int token, then passed along with the stored screen. The builder's return
 * value is handed back unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class RankedListScreenContent implements Function3 {

    public final RankedListScreen screen;
    public final int variant;

    public RankedListScreenContent(RankedListScreen screen, int variant) {
        this.variant = variant;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext context = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        // A null or non-Integer third argument fails here, before any builder runs.
        int token = ((Integer) p3).intValue();
        switch (this.variant) {
            case 0:
                return RankedListScreen.listContent0(screen, context, composer, token);
            case 1:
                return RankedListScreen.listContent1(screen, context, composer, token);
            case 2:
                return RankedListScreen.listContent2(screen, context, composer, token);
            case 3:
                return RankedListScreen.listContent3(screen, context, composer, token);
            case 4:
                return RankedListScreen.listContent4(screen, context, composer, token);
            case 5:
                return RankedListScreen.listContent5(screen, context, composer, token);
            case 6:
                return RankedListScreen.listContent6(screen, context, composer, token);
            case 7:
                return RankedListScreen.listContent7(screen, context, composer, token);
            case 8:
                return RankedListScreen.listContent8(screen, context, composer, token);
            // Variant 9 and every unmatched value, including negatives, use listContent9.
            default:
                return RankedListScreen.listContent9(screen, context, composer, token);
        }
    }
}
