/*
 * Deferred builder for one stat cell. Each call wraps, in a new ComposeBuilder, a ComposeCell
 * built from the stored flag, index, color, stat state and owner. There is no kind switch, so
 * every call passes the same five values.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.ComposeCell;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class RowCellAction implements Function0 {
    public final boolean flag;
    public final int index;
    public final Color color;
    public final StatValue state;
    public final TributeMiscView owner;

    public RowCellAction(boolean flag, int index, Color color, StatValue state, TributeMiscView owner) {
        this.flag = flag;
        this.index = index;
        this.color = color;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new ComposeBuilder(new ComposeCell(this.flag, this.index, this.color, this.state, this.owner));
    }
}
