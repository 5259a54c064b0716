/*
 * Turns an Integer index into composable content for a ParagraphText, wrapping
 * ParagraphIndexContent variant 1 for case 0 and variant 2 for any other case. The argument is
 * unboxed first, so a null or non-Integer argument fails before any content is built.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class TributeIndexBuilder implements Function1 {
    public final int $case;
    public final ParagraphText paragraph;

    public TributeIndexBuilder(ParagraphText paragraphText, int i) {
        this.$case = i;
        this.paragraph = paragraphText;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$case;
        ParagraphText paragraphText = this.paragraph;
        int i2 = (Integer) obj;
        switch (i) {
            case 0:
                return new ComposeBuilder(new ParagraphIndexContent(paragraphText, i2, 1));
            default:
                return new ComposeBuilder(new ParagraphIndexContent(paragraphText, i2, 2));
        }
    }
}
