/*
 * A view that holds a title, a count and a selection callback. Its body is LineupContent variant
 * 0, and GridCellBuilder builds variants 1 to 5 from the same view.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class TitledView implements View {
    public final String title;
    public final int count;
    public final Function1 onSelect;

    public TitledView(String str, int i, Function1 function1) {
        // Throws NullPointerException for a null callback at construction time, before any field
        // is assigned.
        function1.getClass();
        this.title = str;
        this.count = i;
        this.onSelect = function1;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new LineupContent(this, 0));
    }
}
