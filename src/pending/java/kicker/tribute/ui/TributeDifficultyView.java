/*
 * Difficulty selection screen that holds five level names with their descriptions and keeps the
 * current level in a State. It renders through DifficultyScreenContent. On each Evaluate it
 * restores the selection State through the context's state saver and replaces the field before the
 * default View evaluation composes the body.
 */
package kicker.tribute.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.saveable.Saver;

import hello.skip.DifficultyViewAction;
import hello.skip.DifficultyViewDispatch;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;
import skip.ui.ComposeContext;
import skip.ui.Renderable;
import skip.ui.State;
import skip.ui.View;

public final class TributeDifficultyView implements View {
    public final DifficultyViewDispatch handlers;
    public State<Integer> selection;
    public final DifficultyViewAction store;
    /**
     * Five pairs of level name and description, whose order fixes their indexes 0 to 4.
     */
    public final Array levels = ArrayKt.arrayOf(new Tuple2[]{
        new Tuple2<>("Anfänger", "(äusserst leicht)"),
        new Tuple2<>("Amateur",        "(einfach)"),
        new Tuple2<>("Fortgeschrittener", "(mittelschwer)"),
        new Tuple2<>("Semiprofi",   "(anspruchsvoll)"),
        new Tuple2<>("Experte",        "(äusserst schwer)")});

    static {
        new TributeDifficultyView$Companion(null);
    }

    public TributeDifficultyView(int currentLevel, DifficultyViewAction store, DifficultyViewDispatch handlers) {
        // Starts from the boxed currentLevel; Evaluate later replaces this State with the one
        // restored through the saver.
        this.selection = new State<>(Integer.valueOf(currentLevel), null, 2, null);

        this.store = store;
        this.handlers = handlers;
    }

    @Override
    public final List<Renderable> Evaluate(ComposeContext ctx, int optionsIndex, Composer compose, int changed) {
        ComposerImpl composer = (ComposerImpl) compose;
        composer.h0(-1665761671);
        Object[] inputs = new Object[0];
        Saver stateSaver = ctx.getStateSaver();
        // Restore the selection state saved for this view, creating it on first use
        boolean changedSelf = composer.i(this);
        Object initial = composer.S();
        if (changedSelf || initial == androidx.compose.runtime.l.a) {
            initial = new DifficultyViewSupplier(this, 5);
            composer.q0(initial);
        }
        // The field is overwritten before the default evaluation below, so body and
        // DifficultyScreenContent read the restored State, not the one built in the constructor.
        this.selection = (State) androidx.compose.runtime.saveable.l.c(inputs, stateSaver, (Function0) initial, composer, 0).getValue();
        // changed & 0x3fe clears the lowest bit and keeps the next nine; for example, 0x7ff
        // becomes 0x3fe.
        List<Renderable> matched = View.super.Evaluate(ctx, optionsIndex, composer, changed & 0x3fe);
        composer.r(false);
        return matched;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new DifficultyScreenContent(this, 0));
    }
}
