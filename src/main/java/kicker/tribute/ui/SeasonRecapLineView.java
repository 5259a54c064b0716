/*
 * Renders one season recap line, a label and a value, as a Compose function object. The recap
 * line, a size scale and a layout index are fixed at construction, and invoke receives the compose
 * context, composer and change flags. Layout 0 uppercases the label and centres the value. Any
 * other index keeps the label as it is, inserts a Spacer and aligns the value trailing. The line's
 * highlight flag picks the value colour in both layouts.
 */
package kicker.tribute.ui;

import kicker.game.core.SeasonRecapLine;

import kotlin.jvm.functions.Function3;

import skip.lib.StringKt;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Spacer;
import skip.ui.Text;
import skip.ui.TextAlignment;

public final class SeasonRecapLineView implements Function3 {
    public final int caseIndex;
    public final SeasonRecapLine line;
    /**
     * Multiplies every font size below; at 1.0 the sizes are 10, 13 and 14.
     */
    public final double scale;

    public SeasonRecapLineView(SeasonRecapLine seasonRecapLine, double scale, int caseIndex) {
        this.caseIndex = caseIndex;
        this.line = seasonRecapLine;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        double scale = this.scale;
        SeasonRecapLine line = this.line;
        ComposeContext context = (ComposeContext) contextArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Each branch opens its own replace group with a distinct key and closes it before
        // returning, so the composer never treats the two layouts as one group.
        switch (this.caseIndex) {
            case 0:
                composer.startReplaceGroup(-978598767);
                // Example with scale 1.5: the label is set at 15 and the value at 21; highlighted
                // lines use the highlight colour, others the plain one.
                new Text(StringKt.uppercased(line.getLabel())).font(RetroFont.Companion.body$kicker(10.0 * scale)).foregroundColor(TributeColors.accentColor).Compose(context, composer, Text.$stable << 3 | (changed & 14));
                new Text(line.getValue()).font(RetroFont.Companion.bold$kicker(scale * 14.0)).foregroundColor(line.getHighlight() ? TributeColors.highlightColor : TributeColors.plainColor).multilineTextAlignment(TextAlignment.Companion.getCenter()).Compose(context, composer, changed & 14);
                ComposeResult composeResultOk = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return composeResultOk;
            default:
                composer.startReplaceGroup(-28687575);
                // With scale 1.5 this label is 19.5, larger than in layout 0, while the value
                // stays at 21.
                new Text(line.getLabel()).font(RetroFont.Companion.body$kicker(13.0 * scale)).foregroundColor(TributeColors.accentColor).Compose(context, composer, Text.$stable << 3 | (changed & 14));
                new Spacer((Double) null).Compose(context, composer, Spacer.$stable << 3 | (changed & 14));
                new Text(line.getValue()).font(RetroFont.Companion.bold$kicker(scale * 14.0)).foregroundColor(line.getHighlight() ? TributeColors.highlightColor : TributeColors.plainColor).multilineTextAlignment(TextAlignment.Companion.getTrailing()).Compose(context, composer, changed & 14);
                ComposeResult composeResultOk2 = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return composeResultOk2;
        }
    }
}
