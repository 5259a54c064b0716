/*
 * Adapts four composable content blocks of a RetroRankedList to the three-argument Function3
 * shape. The list and a case number are captured at construction. Invoke casts its context,
 * composer and change-flags arguments, then forwards them with the list to content0 through
 * content3.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroRankedListComposable implements Function3 {
    public final int index;
    public final RetroRankedList list;

    public RetroRankedListComposable(RetroRankedList list, int index) {
        this.index = index;
        this.list = list;
    }

    @Override
    public final Object invoke(Object contextValue, Object composerValue, Object changedValue) {
        int index = this.index;
        RetroRankedList list = this.list;
        ComposeContext context = (ComposeContext) contextValue;
        Composer composer = (Composer) composerValue;
        // The casts and unboxing run before the switch, so a wrong argument type or a null flags
        // value throws whatever the index is. Any index other than 0, 1 or 2 runs content3.
        int intValue = (Integer) changedValue;
        switch (index) {
            case 0:
                return RetroRankedList.content0(list, context, composer, intValue);
            case 1:
                return RetroRankedList.content1(list, context, composer, intValue);
            case 2:
                return RetroRankedList.content2(list, context, composer, intValue);
            default:
                return RetroRankedList.content3(list, context, composer, intValue);
        }
    }
}
