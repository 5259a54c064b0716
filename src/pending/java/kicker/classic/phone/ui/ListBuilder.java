package kicker.classic.phone.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.VStack;

/**
 * Holds one of two composable bodies, chosen by `kind`: 0 lays out `$items` with ForEach, any
 * other value wraps them in a VStack.
 */
public final class ListBuilder implements Function3 {
    public final int kind;
    public final Array $items;
    public final ClassicSpielebilanzView view;

    public ListBuilder(Array array, ClassicSpielebilanzView classicSpielebilanzView, int i) {
        this.kind = i;
        this.$items = array;
        this.view = classicSpielebilanzView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextObj, Object composerObj, Object changedObj) {
        androidx.compose.runtime.d empty;
        ComposeContext composeContext = (ComposeContext) contextObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        switch (this.kind) {
            case 0:
                empty = androidx.compose.runtime.l.a;
                composeContext.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.h0(-1650502948);
                // The row builder is keyed on `view` only. `$items` is still passed to ForEach
                // directly on every call, so changing the array alone does not rebuild the
                // builder.
                boolean invalid = composerImpl.i(this.view);
                Object remembered = composerImpl.S();
                if (invalid || remembered == empty) {
                    remembered = new ActionHandler(this.view, 2);
                    composerImpl.q0(remembered);
                }
                // `flags & 14` keeps bits 1–3 of the caller's flags and `$stable << 3` fills the
                // bits above. For example, flags 23 gives 6 | (stable << 3).
                ForEachKt.ForEach(this.$items, (Function1) remembered).Compose(composeContext, composerImpl, (flags & 14) | (ForEach.$stable << 3));
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.r(false);
                return ok;
            default:
                empty = androidx.compose.runtime.l.a;
                composeContext.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.h0(1164496964);
                // Zero spacing between the stacked rows.
                double d = 0.0;
                // `|` rather than `||`, so both checks always run even when the first already
                // reports a change.
                boolean invalid2 = composerImpl2.i(this.$items) | composerImpl2.i(this.view);
                Object remembered2 = composerImpl2.S();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new ItemsBuilder(this.$items, this.view, 0);
                    composerImpl2.q0(remembered2);
                }
                Function0 function0 = (Function0) remembered2;
                VStack vStack = new VStack(null, Double.valueOf(d), function0, 1, null);
                VStack vStack2 = vStack;
                vStack2.Compose(composeContext, composerImpl2, (flags & 14) | (VStack.$stable << 3));
                ComposeResult ok2 = ComposeResult.Companion.getOk();
                composerImpl2.r(false);
                return ok2;
        }
    }
}
