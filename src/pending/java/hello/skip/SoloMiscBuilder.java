/*
 * Acts as a three-argument Kotlin function that captures a SoloMiscView, a title, an Array and a
 * subtitle, then forwards them with the compose arguments to listContent0 or listContent1. The two
 * constructors take the same four values and differ only in whether the title or the view comes
 * first, which sets index to 0 or 1.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

// Dispatches to one of SoloMiscView's list content lambdas, selected by constructor.
public final class SoloMiscBuilder implements Function3 {
    public final int index;
    public final SoloMiscView view;
    public final String title;
    public final Array items;
    public final String subtitle;

    public SoloMiscBuilder(String title, SoloMiscView view, Array items, String subtitle) {
        this.index = 0;
        this.title = title;
        this.view = view;
        this.items = items;
        this.subtitle = subtitle;
    }

    public SoloMiscBuilder(SoloMiscView view, String title, Array items, String subtitle) {
        this.index = 1;
        this.view = view;
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                // Both branches pass the captured values in the same order (view, title, items,
                // subtitle), regardless of the constructor's parameter order.
                return SoloMiscView.listContent0(this.view, this.title, this.items, this.subtitle, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            default:
                return SoloMiscView.listContent1(this.view, this.title, this.items, this.subtitle, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
        }
    }
}
