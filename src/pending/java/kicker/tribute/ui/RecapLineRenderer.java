/*
 * Renders one SeasonRecapLine as composable text inside a ComposeContext, multiplying every font
 * size by the captured scale. Kind 0 stacks an uppercased label over a large, centered value that
 * is fitted to space, and any other kind lays out label, spacer and trailing-aligned value in
 * sequence. In both layouts the value is amber when the line is highlighted and white otherwise.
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

public final class RecapLineRenderer implements Function3 {
    public final int kind;
    public final SeasonRecapLine line;
    public final double scale;

    public RecapLineRenderer(SeasonRecapLine seasonRecapLine, double scale, int kind) {
        this.kind = kind;
        this.line = seasonRecapLine;
        this.scale = scale;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        double scale = this.scale;
        SeasonRecapLine seasonRecapLine = this.line;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The third argument arrives boxed as a Number; its int value is the flag word whose bits
        // are forwarded to each child.
        int intValue = ((Number) flagsArg).intValue();
        switch (kind) {
            case 0:
                composeContext.getClass();
                androidx.compose.runtime.Composer group = (androidx.compose.runtime.Composer) composer;
                // All children are composed between this h0 call and the r(false) call below, and
                // the result is fetched before r(false) runs.
                group.startReplaceGroup(376901648);
                Text text = new Text(StringKt.uppercased(seasonRecapLine.getLabel()));
                RetroFont$Companion fonts = RetroFont.companion;
                // intValue & 14 keeps only bits 1 to 3 of the incoming flags, ORed with
                // Text.$stable shifted left by 3; at scale 1.5 the label size is 16.5.
                text.font(fonts.body$KickerTributeUI(11.0d * scale)).foregroundColor(TributeColors.teal).Compose(composeContext, group, (Text.$stable << 3) | (intValue & 14));
                // The value text uses 16 times scale, 24 at scale 1.5, and goes through
                // scaledToFit with 0.6 and 1 before composing.
                hello.skip.IdMatchers.scaledToFit(0.6d, 1, new Text(seasonRecapLine.getValue()).font(fonts.bold$KickerTributeUI(16.0d * scale)).foregroundColor(seasonRecapLine.getHighlight() ? TributeColors.amber : TributeColors.white).multilineTextAlignment(TextAlignment.center)).Compose(composeContext, group, (intValue & 14) | 0);
                ComposeResult ok = ComposeResult.Companion.getOk();
                group.endReplaceGroup();
                return ok;
            default:
                composeContext.getClass();
                androidx.compose.runtime.Composer group2 = (androidx.compose.runtime.Composer) composer;
                group2.startReplaceGroup(-28687575);
                // Here the label is 13 times scale and keeps its original case.
                new Text(seasonRecapLine.getLabel()).font(RetroFont.companion.body$KickerTributeUI(13.0d * scale)).foregroundColor(TributeColors.teal).Compose(composeContext, group2, (Text.$stable << 3) | (intValue & 14));
                new Spacer(null, 1, null).Compose(composeContext, group2, (Spacer.$stable << 3) | (intValue & 14));
                // Value text is 14 times scale and trailing-aligned, after the spacer.
                new Text(seasonRecapLine.getValue()).font(RetroFont.companion.bold$KickerTributeUI(14.0d * scale)).foregroundColor(seasonRecapLine.getHighlight() ? TributeColors.amber : TributeColors.white).multilineTextAlignment(TextAlignment.trailing).Compose(composeContext, group2, (intValue & 14) | 0);
                ComposeResult ok2 = ComposeResult.Companion.getOk();
                group2.endReplaceGroup();
                return ok2;
        }
    }
}
