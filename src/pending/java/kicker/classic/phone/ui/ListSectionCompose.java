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

/**
 * Composable bodies for ClassicMiscView sections, picked by caseIndex.
 */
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
        androidx.compose.runtime.d empty = androidx.compose.runtime.l.a;
        ComposeContext context = (ComposeContext) arg0;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) arg1;
        int changed = (Integer) arg2;
        switch (this.caseIndex) {
            case 0: {
                context.getClass();
                androidx.compose.runtime.h0 composerImpl = (androidx.compose.runtime.h0) composer;
                composerImpl.h0(-671340974);
                // Each element is paired with its position before it is handed to ForEach.
                Array array = new Array<>(this.items.enumerated(), false, false, 6, null);
                // Remembered id mapper, created once per composition.
                Object idMapper = composerImpl.S();
                if (idMapper == empty) {
                    idMapper = new ValueMapper(2);
                    composerImpl.q0(idMapper);
                }
                // Ids come from the first element of each pair, through ValueMapper case 2.
                Function1 function = (Function1) idMapper;
                boolean modelChanged = composerImpl.i(this.model);
                Object content = composerImpl.S();
                // The row builder is replaced when the model check reports a change or when
                // nothing was stored yet.
                if (modelChanged || content == empty) {
                    content = new SettingsValueHandler(this.model, 8);
                    composerImpl.q0(content);
                }
                ForEachKt.ForEach(array, function, (Function1) content)
                        .Compose(context, composerImpl, changed & 0xe | ForEach.$stable << 3);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.r(false);
                return ok;
            }
            default: {
                context.getClass();
                androidx.compose.runtime.h0 composerImpl = (androidx.compose.runtime.h0) composer;
                composerImpl.h0(-1943067748);
                Double spacing = 0.0;
                // This is a non-short-circuit or, so both checks run on every pass even when the
                // first is true.
                boolean inputsChanged = composerImpl.i(this.items) | composerImpl.i(this.model);
                Object content = composerImpl.S();
                if (inputsChanged || content == empty) {
                    content = new SetupRowThunk(this.items, this.model, 1);
                    composerImpl.q0(content);
                }
                Function0 function = (Function0) content;
                // Rows get no spacing between them, and the stack gets a top padding of 8.0.
                new VStack(null, spacing, function, 1, null).padding(Edge.Set.Companion.getTop(), Double.valueOf(8.0))
                        .Compose(context, composerImpl, changed & 0xe);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.r(false);
                return ok;
            }
        }
    }
}
