/*
 * Composes ClassicSpielebilanzView's item list in two layers selected by kind. The default kind
 * puts a VStack around an ItemsBuilder for the items and view. Kind 0 runs ForEach over the items,
 * with an ActionHandler of kind 2 building each row. Closures are kept in the composer's
 * remembered slots, rebuilt only when their captured inputs change, and each path returns
 * ComposeResult ok after closing its replace group.
 */
package kicker.classic.phone.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.VStack;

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
        Object empty;
        ComposeContext composeContext = (ComposeContext) contextObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        switch (this.kind) {
            case 0:
                empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Dereferencing the context throws NullPointerException for a null context, before
                // the group is opened.
                composeContext.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-1650502948);
                // Only the view is checked because the ActionHandler captures just the view; a
                // different items array reuses the cached handler.
                boolean invalid = composerImpl.changed(this.view);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ActionHandler(this.view, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                // No key function is passed here. (flags & 14) keeps bits 1 to 3 of the changed
                // mask, and ForEach.$stable shifted by 3 fills the next slot.
                ForEachKt.ForEach(this.$items, (Function1) remembered).Compose(composeContext, composerImpl, (flags & 14) | (ForEach.$stable << 3));
                ComposeResult ok = ComposeResult.Companion.getOk();
                // The result is taken before endReplaceGroup, which must pair with
                // startReplaceGroup on every path.
                composerImpl.endReplaceGroup();
                return ok;
            default:
                empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                composeContext.getClass();
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                composerImpl2.startReplaceGroup(1164496964);
                double d = 0.0;
                // Bitwise or instead of logical or makes both changed calls run every time, so the
                // composer's slot sequence stays the same whichever input changed.
                boolean invalid2 = composerImpl2.changed(this.$items) | composerImpl2.changed(this.view);
                Object remembered2 = composerImpl2.rememberedValue();
                if (invalid2 || remembered2 == empty) {
                    // ItemsBuilder captures both the items and the view, which is why both are
                    // checked before reusing it.
                    remembered2 = new ItemsBuilder(this.$items, this.view, 0);
                    composerImpl2.updateRememberedValue(remembered2);
                }
                Function0 function0 = (Function0) remembered2;
                VStack vStack = new VStack(null, Double.valueOf(d), function0, 1, null);
                VStack vStack2 = vStack;
                vStack2.Compose(composeContext, composerImpl2, (flags & 14) | (VStack.$stable << 3));
                ComposeResult ok2 = ComposeResult.Companion.getOk();
                composerImpl2.endReplaceGroup();
                return ok2;
        }
    }
}
