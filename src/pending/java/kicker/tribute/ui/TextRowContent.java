/*
 * Draws one chart label as composable content: the data point's label in the chart's body font at
 * its row height, tinted with the accent colour and placed at the point's x and y. Both kinds
 * render the same text and differ only in the key of the replace group they open. Each call starts
 * a replace group, composes the text, closes the group and then returns the Ok result.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function3;

import skip.lib.NumbersKt;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Text;

public final class TextRowContent implements Function3 {
    public final int kind; public final DataPoint item; public final DashedLineChart chart;

    public TextRowContent(DataPoint item, DashedLineChart chart, int kind) { this.kind = kind; this.item = item; this.chart = chart; }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext composectx = (ComposeContext) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        // The third argument must be a boxed Integer; it is unboxed directly, so null throws
        // NullPointerException.
        int changed = (Integer) p3;
        return switch (kind) {
            case 0 -> {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-14109417);
                // The font size is taken from chart.rowHeight(), so label size follows row
                // spacing.
                Text text = new Text(item.label).font(RetroFonts.Companion.body$KickerTributeUI(chart.rowHeight()));
                text.foregroundColor(TributeColors.accentColor)
                        .position(NumbersKt.Double(Double.valueOf(item.x)), NumbersKt.Double(Double.valueOf(item.y)))
                        .Compose(composectx, composerImpl, changed & 0xe);
                ComposeResult composeresult = ComposeResult.Companion.getOk();
                // The group must be closed after composing and before returning, or the start and
                // end calls on the composer no longer pair up.
                composerImpl.endReplaceGroup();
                yield composeresult;
            }
            default -> {
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                composerImpl2.startReplaceGroup(1276542392);
                Text text2 = new Text(item.label).font(RetroFonts.Companion.body$KickerTributeUI(chart.rowHeight()));
                text2.foregroundColor(TributeColors.accentColor)
                        .position(NumbersKt.Double(Double.valueOf(item.x)), NumbersKt.Double(Double.valueOf(item.y)))
                        .Compose(composectx, composerImpl2, changed & 0xe);
                ComposeResult composeresult2 = ComposeResult.Companion.getOk();
                composerImpl2.endReplaceGroup();
                yield composeresult2;
            }
        };
    }
}
