/*
 * Provides the composable sections of RetroRankedList as Function3 values over a compose context,
 * a composer and an Integer change mask. The captured list is forwarded with the unpacked
 * arguments; variant 0 selects the header, 1 the rows and 2 the footer.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RankedListContent implements Function3 {
    public final int variant;
    public final RetroRankedList list;

    public RankedListContent(RetroRankedList list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        int variant = this.variant;
        RetroRankedList list = this.list;
        ComposeContext composeContext = (ComposeContext)contextObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        // A null third argument fails on unboxing here, before any section runs.
        int i = (Integer)changedObject;
        switch (variant) {
            case 0:
                return RetroRankedList.headerContent(list, composeContext, composer, i);
            case 1:
                return RetroRankedList.rowsContent(list, composeContext, composer, i);
            case 2:
                return RetroRankedList.footerContent(list, composeContext, composer, i);
            // Every other variant, including 3 and negative values, renders emptyContent.
            default:
                return RetroRankedList.emptyContent(list, composeContext, composer, i);
        }
    }
}
