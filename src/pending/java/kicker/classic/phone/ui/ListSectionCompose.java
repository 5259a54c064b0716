/*
 * A composable lambda that takes a ComposeContext, a Composer and a changed mask, and composes
 * either a ForEach over the enumerated items or a top-padded VStack, chosen by caseIndex. Each
 * branch opens a replaceable group and caches its factories with rememberedValue and
 * updateRememberedValue, so recomposition reuses them. It then composes the child and closes the
 * group before returning ComposeResult ok. The cached content lambda is rebuilt only when the
 * model changes, or, in the VStack branch, when the items or the model change.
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

public final class ListSectionCompose implements Function3 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final Array items;
    public final ClassicMiscView model;

    public ListSectionCompose(Array array, ClassicMiscView classicMiscView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = array;
        this.model = classicMiscView;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // This is the sentinel that rememberedValue returns while a slot has never been written.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        ComposeContext context = (ComposeContext) arg0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int changed = (Integer) arg2;
        switch (this.caseIndex) {
            case 0: {
                // getClass throws NullPointerException when context is null, so it works as a null
                // check before any group is opened.
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-671340974);
                // Copies the enumerated sequence into a new Array, so ForEach gets each item
                // paired with its position. ValueMapper case 2 then takes the first element of
                // each pair.
                Array array = new Array<>(this.items.enumerated(), false, false, 6, null);
                // Remembered id mapper, created once per composition.
                Object idMapper = composerImpl.rememberedValue();
                if (idMapper == empty) {
                    idMapper = new ValueMapper(2);
                    composerImpl.updateRememberedValue(idMapper);
                }
                Function1 function = (Function1) idMapper;
                // Remembered slots are read in a fixed order on each composition. This changed
                // check and the rememberedValue after it must keep their place relative to the
                // id-mapper read above.
                boolean modelChanged = composerImpl.changed(this.model);
                Object content = composerImpl.rememberedValue();
                if (modelChanged || content == empty) {
                    content = new SettingsValueHandler(this.model, 8);
                    composerImpl.updateRememberedValue(content);
                }
                ForEachKt.ForEach(array, function, (Function1) content)
                        .Compose(context, composerImpl, changed & 0xe | ForEach.$stable << 3);
                ComposeResult ok = ComposeResult.Companion.getOk();
                // The group must close after the child composes and before the return; otherwise
                // the composer's group nesting is left unbalanced.
                composerImpl.endReplaceGroup();
                return ok;
            }
            default: {
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-1943067748);
                // The stacked rows get no extra spacing between them.
                Double spacing = 0.0;
                // The non-short-circuit | makes both changed checks run every time, so the slot
                // order stays the same whether or not the first input changed.
                boolean inputsChanged = composerImpl.changed(this.items) | composerImpl.changed(this.model);
                Object content = composerImpl.rememberedValue();
                if (inputsChanged || content == empty) {
                    content = new SetupRowThunk(this.items, this.model, 1);
                    composerImpl.updateRememberedValue(content);
                }
                Function0 function = (Function0) content;
                // Only the top edge is padded, by 8.0. The other sides keep the VStack's own
                // layout.
                new VStack(null, spacing, function, 1, null).padding(Edge.Set.Companion.getTop(), Double.valueOf(8.0))
                        .Compose(context, composerImpl, changed & 0xe);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
        }
    }
}
