/*
 * Holds a Renderable, a ComposeContext, a View, an Alignment and an int index, and exposes them as
 * a Kotlin Function2 over a Composer and an Integer. invoke() forwards all of them to a
 * ComposeLayoutsKt static method: l for selector 0, m for 1 and s for any other value.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
    /**
     * The fields are final and assigned once here, so every call on the same instance passes
     * identical captured values; only the two invoke() arguments vary between calls.
     */
    public LayoutContentLambda(Renderable renderable, ComposeContext context, View view, Alignment alignment, int index, int selector) {
        this.selector = selector;
        this.renderable = renderable;
        this.context = context;
        this.view = view;
        this.alignment = alignment;
        this.index = index;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (selector) {
            case 0:
                return ComposeLayoutsKt.l(renderable, context, view, alignment, index, (Composer)arg1, (Integer)arg2);
            case 1:
                return ComposeLayoutsKt.m(renderable, context, view, alignment, index, (Composer)arg1, (Integer)arg2);
            default:
                return ComposeLayoutsKt.s(renderable, context, view, alignment, index, (Composer)arg1, (Integer)arg2);
        }
    }
    public final Renderable renderable;
    public final ComposeContext context;
    public final View view;
    public final Alignment alignment;
    public final int index;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
