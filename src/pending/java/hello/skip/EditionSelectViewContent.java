/*
 * Serves as the composable content lambda for EditionSelectView. invoke casts the context and
 * Composer, unboxes the change flags and forwards them with the captured view to one of four
 * editionContent methods.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class EditionSelectViewContent implements Function3 {
    // Selects which composable body invoke() runs.
    public final int kind;
    public final EditionSelectView view;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int changed;
        ComposeContext context = (ComposeContext)p1;
        Composer composer = (Composer)p2;
        // A null third argument fails on unboxing here, before any branch is chosen.
        changed = (Integer)p3;
        switch(kind) {
            case 0 -> {
                return EditionSelectView.editionContent0(this.view, context, composer, changed);
            }
            case 1 -> {
                return EditionSelectView.editionContent1(this.view, context, composer, changed);
            }
            case 2 -> {
                return EditionSelectView.editionContent2(this.view, context, composer, changed);
            }
            // Covers kind 3 and every other unmatched value.
            default -> {
                return EditionSelectView.editionContent3(this.view, context, composer, changed);
            }
        }
    }

    public EditionSelectViewContent(EditionSelectView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
