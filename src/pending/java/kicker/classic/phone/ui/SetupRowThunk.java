/*
 * A Function0 holding a list and a ClassicMiscView that builds one of two ListSectionCompose
 * contents from them when invoked.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class SetupRowThunk implements Function0 {
    // selects which content builder invoke() returns
    public final int variant;
    public final Array items;
    public final ClassicMiscView state;

    public SetupRowThunk(Array array, ClassicMiscView classicMiscView, int i) {
        this.variant = i;
        this.items = array;
        this.state = classicMiscView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        ClassicMiscView classicMiscView = this.state;
        Array array = this.items;
        // The mapping is inverted: variant 0 builds content 1, and any other variant builds
        // content 0.
        if (i == 0) {
            return new ComposeBuilder(new ListSectionCompose(array, classicMiscView, 1));
        }
        return new ComposeBuilder(new ListSectionCompose(array, classicMiscView, 0));
    }
}
