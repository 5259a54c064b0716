/*
 * Edition picker view. It holds three editions in a fixed order, keeps the current choice in a
 * State seeded from the constructor's edition, and exposes that choice through selectedEdition.
 * body defers to EditionPanelContent. Evaluate swaps the State for one obtained through
 * androidx.compose.runtime.saveable, using the context's state saver and a cached RosterActions
 * factory, before evaluating the view. colorsFor gives each edition a pair of theme colors.
 */
package kicker.tribute.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.saveable.Saver;

import hello.skip.EditionSelectActionThunk;
import hello.skip.EditionSelectViewHandler;

import kicker.game.core.Edition;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.Tuple2;
import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.ComposeContext;
import skip.ui.Renderable;
import skip.ui.State;
import skip.ui.View;

public final class TributeEditionSelectView implements View {
    public final Array editions;
    public final EditionSelectViewHandler labelProvider;
    public final EditionSelectActionThunk onEditionChange;
    public final EditionSelectActionThunk onConfirm;
    public State selection;

    public TributeEditionSelectView(Edition edition, EditionSelectViewHandler editionSelectViewHandler, EditionSelectActionThunk editionSelectActionThunk, EditionSelectActionThunk editionSelectActionThunk2) {
        // A null edition throws NullPointerException before any field is set.
        edition.getClass();
        // The list always holds these three editions in this order, whatever edition is passed in.
        Array array = ArrayKt.arrayOf(new Edition[]{Edition.tribute, Edition.classicPlus, Edition.classic});
        this.editions = array;
        this.labelProvider = editionSelectViewHandler;
        this.onEditionChange = editionSelectActionThunk;
        this.onConfirm = editionSelectActionThunk2;
        // Evaluate later replaces this State, so it holds the choice only until the first
        // evaluation.
        this.selection = new State<>(edition, null, 2, null);
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new EditionPanelContent(this, 0));
    }

    public final Edition selectedEdition() {
        return (Edition) this.selection.getWrappedValue();
    }

    @Override
    public final List Evaluate(ComposeContext composeContext, int i, Composer composer, int i2) {
        composeContext.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-941272967);
        Object[] objArr = new Object[0];
        Saver stateSaver = composeContext.getStateSaver();
        stateSaver.getClass();
        // A new RosterActions(this, 0) is created and stored only when composerImpl.i reports this
        // view as changed or the remembered slot holds androidx.compose.runtime.l.a; otherwise the
        // cached factory is reused.
        boolean changed = composerImpl.i(this);
        Object rememberedValue = composerImpl.S();
        if (changed || rememberedValue == androidx.compose.runtime.l.a) {
            rememberedValue = new RosterActions(this, 0);
            composerImpl.q0(rememberedValue);
        }
        // The returned State replaces the constructor's one, so selectedEdition reads this State
        // from here on.
        this.selection = (State) androidx.compose.runtime.saveable.l.c(objArr, stateSaver, (Function0) rememberedValue, composerImpl, 0).getValue();
        // (i2 & 1022) | (i2 & 1022) equals i2 & 1022, which keeps bits 1 to 9 of the flags; for
        // example, i2 = 7 passes 6.
        List<Renderable> Evaluate = View.super.Evaluate(composeContext, i, composerImpl, (i2 & 1022) | (i2 & 1022));
        composerImpl.r(false);
        return Evaluate;
    }

    /**
     * Returns a color pair per edition: classic gets positive and highlight, classicPlus gets
     * positive and accent, and tribute gets highlight and positive.
     */
    public static Tuple2 colorsFor(Edition edition) {
        Color.Companion companion;
        switch (edition) {
            case classic:
                companion = Color.Companion;
                Color background = TributeColors.backgroundColor;
                companion.getClass();
                return new Tuple2<>(TributeColors.positiveColor, TributeColors.highlightColor);
            case classicPlus:
                companion = Color.Companion;
                Color background2 = TributeColors.backgroundColor;
                companion.getClass();
                return new Tuple2<>(TributeColors.positiveColor, TributeColors.accentColor);
            case tribute:
                companion = Color.Companion;
                Color background3 = TributeColors.backgroundColor;
                companion.getClass();
                return new Tuple2<>(TributeColors.highlightColor, TributeColors.positiveColor);
            // Any edition outside the three cases calls skip.ui.vc.d() and returns null.
            default:
                skip.ui.vc.d();
                return null;
        }
    }

    static {
        // Loading the class constructs a TributeEditionSelectView$Companion instance.
        new TributeEditionSelectView$Companion(null);
    }
}
