/*
 * Gives a MannschaftDesJahresScreen two composable entry points through one Function3 class.
 * Selector 0 renders headerContent and any other value renders teamContent; in both cases the
 * screen is passed ahead of the ComposeContext, the Composer and the unboxed Integer.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class MannschaftDesJahresComposable implements Function3 {
    public final int $id;
    public final MannschaftDesJahresScreen screen;

    public MannschaftDesJahresComposable(MannschaftDesJahresScreen mannschaftDesJahresScreen, int i) {
        this.$id = i;
        this.screen = mannschaftDesJahresScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$id;
        MannschaftDesJahresScreen mannschaftDesJahresScreen = this.screen;
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        // Unboxing before the switch means a null third argument throws for both selectors.
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return MannschaftDesJahresScreen.headerContent(mannschaftDesJahresScreen, composeContext, composer, intValue);
            default:
                return MannschaftDesJahresScreen.teamContent(mannschaftDesJahresScreen, composeContext, composer, intValue);
        }
    }
}
