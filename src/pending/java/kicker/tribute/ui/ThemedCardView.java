/*
 * Card view value holding two colors and three flags. It implements the MutableStruct contract,
 * keeping an update callback and a mutation counter and offering a copy. body wraps a new content
 * object around this card on every call.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ThemedCardView implements View, MutableStruct {
    /**
     * The update callback and mutation counter are read and written only through the MutableStruct
     * accessors below; they start as null and 0.
     */
    public Function1 supdate;
    public int smutatingcount;
    public final Color background;
    public final Color foreground;
    public final boolean selected;
    public final boolean dimmed;
    public final boolean highlighted;

    public ThemedCardView(final Color c, final Color c2, final boolean selected, final boolean dimmed, final boolean highlighted) {
        this.background = c;
        this.foreground = c2;
        // Each flag assignment is bracketed by willmutate and didmutate, while the two colors are
        // assigned before any bracket.
        this.willmutate();
        this.selected = selected;
        this.didmutate();
        this.willmutate();
        this.dimmed = dimmed;
        this.didmutate();
        this.willmutate();
        this.highlighted = highlighted;
        this.didmutate();
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(this, 24));
    }

    @Override
    public final int getSmutatingcount() {
        return this.smutatingcount;
    }

    @Override
    public final Function1 getSupdate() {
        return this.supdate;
    }

    @Override
    public final MutableStruct scopy() {
        final ThemedCardView themedCardView = this;
        // The copy gets the same colors and flags but is built through the constructor. Its
        // supdate is therefore null and its counter 0, whatever this card holds.
        return new ThemedCardView(themedCardView.background, themedCardView.foreground, themedCardView.selected, themedCardView.dimmed, themedCardView.highlighted);
    }

    @Override
    public final void setSmutatingcount(final int smutatingcount) {
        this.smutatingcount = smutatingcount;
    }

    @Override
    public final void setSupdate(final Function1 supdate) {
        this.supdate = supdate;
    }

}
