/*
 * A Function0 bound to one TributeWorldOption and a callback. Variant 0 reports the option's id
 * through the callback, and any other variant builds content from the same callback and option.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributeWorldOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class SelectionThunk implements Function0 {
    // 0 runs the callback, otherwise builds the row content
    public final int variant;
    public final Function1 callback;
    public final TributeWorldOption entry;

    public SelectionThunk(Function1 function1, TributeWorldOption tributeWorldOption, int i) {
        this.variant = i;
        this.callback = function1;
        this.entry = tributeWorldOption;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        TributeWorldOption tributeWorldOption = this.entry;
        Function1 function1 = this.callback;
        if (i == 0) {
            function1.invoke(tributeWorldOption.id);
            return Unit.INSTANCE;
        }
        // Only variant 0 acts directly and returns Unit; this branch returns content instead and
        // does not invoke the callback itself.
        return new ComposeBuilder(new androidx.compose.foundation.contextmenu.h(23, function1, tributeWorldOption));
    }
}
