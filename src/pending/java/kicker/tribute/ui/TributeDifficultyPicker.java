/*
 * A difficulty picker offering five fixed levels, holding the handlers onChange and onDismiss. The
 * constructor fills the list of label and description pairs and seeds selection with the given
 * index. Evaluate then replaces that state with a saveable one from the composition before
 * delegating to the inherited Evaluate. body hands this picker to DifficultyBodyContent.
 */
package kicker.tribute.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;
import skip.ui.ComposeContext;
import skip.ui.Renderable;
import skip.ui.State;
import skip.ui.View;

public final class TributeDifficultyPicker implements View {
    /**
     * Pairs of German level name and short description, ordered from extremely easy to extremely
     * hard; an entry's position is its index.
     */
    public final Array difficulties;
    public State selection;
    public final hello.skip.DifficultySelectionHandler onChange;
    public final hello.skip.DismissHandler onDismiss;

    static {
        new TributeDifficultyView$Companion(null);
    }

    public TributeDifficultyPicker(int i, hello.skip.DifficultySelectionHandler onChange, hello.skip.DismissHandler onDismiss) {
        this.difficulties = ArrayKt.arrayOf(new Tuple2[]{new Tuple2("Anfänger", "(äusserst leicht)"), new Tuple2("Amateur", "(einfach)"), new Tuple2("Fortgeschrittener", "(mittelschwer)"), new Tuple2("Semiprofi", "(anspruchsvoll)"), new Tuple2("Experte", "(äusserst schwer)")});
        // Evaluate replaces this field with the saved state, so the value set here holds only
        // until the first Evaluate.
        this.selection = new State(Integer.valueOf(i), null, 2, null);
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final List Evaluate(ComposeContext composeContext, int i, androidx.compose.runtime.Composer composer, int i2) {
        composeContext.getClass();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(-1665761671);
        Object[] inputs = new Object[0];
        androidx.compose.runtime.saveable.j stateSaver = composeContext.getStateSaver();
        stateSaver.getClass();
        // The factory is recreated only when this picker instance changes, so recomposing the same
        // picker keeps the cached factory.
        boolean changed = composerImpl.changed(this);
        Object cached = composerImpl.rememberedValue();
        if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            cached = new DifficultyStateFactory(this, 5);
            composerImpl.updateRememberedValue(cached);
        }
        // Restores the selection state across recompositions and saved instance state.
        this.selection = (State) androidx.compose.runtime.saveable.l.c(inputs, stateSaver, (Function0) cached, composerImpl, 0).getValue();
        // Mask 1022 drops bit 0 of the flags and keeps bits 1–9, so 1023 becomes 1022.
        List<Renderable> list = View.super.Evaluate(composeContext, i, composerImpl, i2 & 1022);
        composerImpl.endReplaceGroup();
        return list;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new DifficultyBodyContent(this, 0));
    }
}
