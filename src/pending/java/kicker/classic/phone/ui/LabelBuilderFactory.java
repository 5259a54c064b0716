/*
 * Returns a new ComposeBuilder around LabelContent for the held text. For kinds 0 to 8, kind is
 * passed straight through as the variant.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class LabelBuilderFactory implements Function0 {
    public final int kind;
    /**
     * Every builder from this instance shares this one string.
     */
    public final String text;
    public LabelBuilderFactory(String text, int kind) { this.kind = kind; this.text = text; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return new ComposeBuilder(new LabelContent(this.text, 0));
            case 1: return new ComposeBuilder(new LabelContent(this.text, 1));
            case 2: return new ComposeBuilder(new LabelContent(this.text, 2));
            case 3: return new ComposeBuilder(new LabelContent(this.text, 3));
            case 4: return new ComposeBuilder(new LabelContent(this.text, 4));
            case 5: return new ComposeBuilder(new LabelContent(this.text, 5));
            case 6: return new ComposeBuilder(new LabelContent(this.text, 6));
            case 7: return new ComposeBuilder(new LabelContent(this.text, 7));
            case 8: return new ComposeBuilder(new LabelContent(this.text, 8));
            // Any kind outside 0 to 8, for example 12 or -1, becomes variant 9.
            default: return new ComposeBuilder(new LabelContent(this.text, 9));
        }
    }
}
