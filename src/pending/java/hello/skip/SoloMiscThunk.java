/*
 * Acts as a no-argument Kotlin function that builds highlight content from a color, a flag, a
 * label, a detail, an optional number and a parent view. With a SoloMiscView, invoke delegates to
 * SoloMiscView.highlightBuilder. With a TributeMiscView, it wraps a new HighlightBox in a
 * ComposeBuilder.
 */
package hello.skip;

import kicker.tribute.ui.HighlightBox;
import kicker.tribute.ui.TributeMiscView;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.View;

// Builds a highlight for either SoloMiscView or TributeMiscView, selected by constructor.
public final class SoloMiscThunk implements Function0 {
    public final int index;
    public final Color color;
    public final boolean flag;
    public final String label;
    public final String detail;
    public final Integer number;
    /**
     * Typed as View so one field can hold either parent. invoke casts it back according to index,
     * which each constructor sets to match the type it received.
     */
    public final View content;

    public SoloMiscThunk(Color color, boolean flag, String label, String detail, Integer number, SoloMiscView content) {
        this.index = 0;
        this.color = color;
        this.flag = flag;
        this.label = label;
        this.detail = detail;
        this.number = number;
        this.content = content;
    }

    /**
     * Putting the flag before the color selects index 1, and the swapped order keeps the two
     * constructor signatures distinct.
     */
    public SoloMiscThunk(boolean flag, Color color, String label, String detail, Integer number, TributeMiscView content) {
        this.index = 1;
        this.flag = flag;
        this.color = color;
        this.label = label;
        this.detail = detail;
        this.number = number;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SoloMiscView.highlightBuilder(this.color, this.flag, this.label, this.detail, this.number, (SoloMiscView) this.content);
            default:
                // A new HighlightBox and ComposeBuilder are created on every call rather than
                // cached.
                return new ComposeBuilder(new HighlightBox(this.flag, this.color, this.label, this.detail, this.number, (TributeMiscView) this.content));
        }
    }
}
