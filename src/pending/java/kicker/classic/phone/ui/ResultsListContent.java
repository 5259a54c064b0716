/*
 * Composes a results list for a ClassicResultsView in two steps. Kind 0 lays out a VStack with
 * zero spacing and 12.0 of horizontal padding, whose content is a ResultsListBuilder of kind 1.
 * That builder in turn yields this class with kind 1, which runs ForEach over the items and uses
 * an InputFieldBuilder to make each row. Each branch keeps its closure in the composer, so the
 * closure is rebuilt only when its captured inputs change, and each branch wraps its work in a
 * replace group.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.VStack;

public final class ResultsListContent implements Function3 {
    public final int kind;
    public final Array items;
    public final ClassicResultsView view;

    public ResultsListContent(Array items, ClassicResultsView view, int kind) {
        this.kind = kind;
        this.items = items;
        this.view = view;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        ClassicResultsView view = this.view;
        Array items = this.items;
        ComposeContext context = (ComposeContext) contextArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer h = (androidx.compose.runtime.Composer) composer;
                    h.startReplaceGroup(-1147490194);
                    Double spacing = 0.0;
                    // The non-short-circuit | makes both changed() calls always execute; items and
                    // view are exactly what ResultsListBuilder captures.
                    boolean invalid = h.changed(items) | h.changed(view);
                    Object contentValue = h.rememberedValue();
                    if (invalid || contentValue == empty) {
                        contentValue = new ResultsListBuilder(items, view, 1);
                        h.updateRememberedValue(contentValue);
                    }
                    Function0 content = (Function0) contentValue;
                    new VStack(null, spacing, content, 1, null)
                            .padding(Edge.Set.Companion.getHorizontal(), Double.valueOf(12.0))
                            .Compose(context, h, changed & 0xe);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    h.endReplaceGroup();
                    return ok;
                }
            default:
                {
                    androidx.compose.runtime.Composer h = (androidx.compose.runtime.Composer) composer;
                    h.startReplaceGroup(-1124280412);
                    // The row factory captures only view, so a change to items does not rebuild
                    // it, and ForEach receives the current items directly.
                    boolean invalid = h.changed(view);
                    Object rowValue = h.rememberedValue();
                    if (invalid || rowValue == empty) {
                        rowValue = new InputFieldBuilder(view, 0);
                        h.updateRememberedValue(rowValue);
                    }
                    // ForEach.$stable is shifted into bit 3 and above and combined with the
                    // caller's low bits.
                    ForEachKt.ForEach(items, (Function1) rowValue).Compose(context, h, changed & 0xe | ForEach.$stable << 3);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    h.endReplaceGroup();
                    return ok;
                }
        }
    }
}
