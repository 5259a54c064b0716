/*
 * A tappable row view that carries a title, enabled and active flags and a click callback. body()
 * hands the whole row to ActionRowContent, and the MutableStruct members expose the mutation
 * counter and update hook and produce copies.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ActionRow implements View, MutableStruct {
    public Function1 supdate;
    public int smutatingcount;
    public final String title;
    public final boolean enabled;
    public final boolean active;
    public final Function0 onClick;

    public ActionRow(String title, boolean enabled, boolean active, Function0 onClick) {
        this.title = title;
        this.enabled = enabled;
        // Only the assignment of active sits between the willmutate/didmutate pair; title, enabled
        // and onClick are set outside it.
        willmutate();
        this.active = active;
        didmutate();
        this.onClick = onClick;
    }

    @Override // skip.ui.View
    public final View body() {
        // The body always uses ActionRowContent 0, while ActionRowThunk supplies variants 1
        // and 2.
        return new ComposeBuilder(new ActionRowContent(this, 0));
    }

    @Override // skip.lib.MutableStruct
    public final int getSmutatingcount() { return smutatingcount; }

    @Override // skip.lib.MutableStruct
    public final void setSmutatingcount(int newValue) { smutatingcount = newValue; }

    @Override // skip.lib.MutableStruct
    public final Function1 getSupdate() { return supdate; }

    @Override // skip.lib.MutableStruct
    public final void setSupdate(Function1 newValue) { supdate = newValue; }

    /**
     * The copy gets the same four values, and onClick is the same function reference. Its supdate
     * starts null and its smutatingcount starts at zero, because neither is carried over.
     */
    @Override // skip.lib.MutableStruct
    public final MutableStruct scopy() { return new ActionRow(this.title, this.enabled, this.active, this.onClick); }
}
