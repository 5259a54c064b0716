/*
 * Binds a Binding, a label and an OnlineView into a Function3 that composes either a text field or
 * an input row through OnlineView's static methods, chosen by the id given at construction.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.Binding;
import skip.ui.ComposeContext;

public final class OnlineViewContent implements Function3 {
    public final int $id;
    public final Binding binding;
    public final String label;
    public final OnlineView view;

    public OnlineViewContent(Binding binding, String label, OnlineView view, int id) {
        this.$id = id;
        this.binding = binding;
        this.label = label;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Id 0 selects composeTextField; all other ids fall through to composeInputRow.
        switch (this.$id) {
            case 0:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    // The captured values come first and the three compose arguments last,
                    // matching the parameter order of both target methods.
                    Object object = OnlineView.composeTextField(this.binding, this.label, this.view, opts, stateOfValue, nvalue);
                    return object;
                }
        }
        ComposeContext opts = (ComposeContext)p0;
        Composer stateOfValue = (Composer)p1;
        int nvalue = ((Integer)p2).intValue();
        Object object = OnlineView.composeInputRow(this.binding, this.label, this.view, opts, stateOfValue, nvalue);
        return object;
    }
}
