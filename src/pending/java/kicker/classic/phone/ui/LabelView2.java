/*
 * A view that keeps one text string and builds its body from SectionLambda variant 0, with itself
 * as the lambda's source.
 */
package kicker.classic.phone.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class LabelView2 implements View {
    public final String text;

    public LabelView2(String str) {
        this.text = str;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new SectionLambda(this, 0));
    }
}
