/*
 * Composable body of the penalty shootout screen: it composes a title, then two horizontal rows
 * whose contents come from remembered builder lambdas. The first row uses a SceneBuilder keyed on
 * the view model, x, y, spacing and rowHeight; the second uses a PenaltyRowBuilder in mode 1 keyed
 * on the model, spacing and labelY. The model's hasDrama flag shrinks the top padding of both
 * rows.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.HStack;
import skip.ui.Text;

public final class PenaltyShootoutView implements Function3 {
    public final double labelY;
    public final ReplayPenaltyShootoutView model;
    public final double rowHeight;
    public final double spacing;
    public final double width;
    public final double x;
    public final double y;

    public PenaltyShootoutView(double d, ReplayPenaltyShootoutView replayPenaltyShootoutView, double d2, double d3, double d4, double d5, double d6) {
        this.width = d;
        this.model = replayPenaltyShootoutView;
        this.x = d2;
        this.y = d3;
        this.spacing = d4;
        this.rowHeight = d5;
        this.labelY = d6;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ReplayPenaltyShootoutView replayPenaltyShootoutView = this.model;
        // Read once before composing and used for both row paddings.
        boolean hasDrama = replayPenaltyShootoutView.hasDrama;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // getClass() throws NullPointerException on a null context before anything is composed.
        composeContext.getClass();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        Text title = androidx.media3.common.util.e.m(composerImpl, -126330152, "ELFMETERSCHIESSEN")
                .font(RetroFont.companion.bold$KickerMatchReplayUI(this.width));
        // Only the bits in 14 of the incoming flags are handed to each child Compose call; for
        // example 22 & 14 = 6.
        int flags = intValue & 14;
        title.foregroundColor(TeamColors.accent).Compose(composeContext, composerImpl, (Text.$stable << 3) | flags);
        boolean modelChanged = composerImpl.changedInstance(replayPenaltyShootoutView);
        double x = this.x;
        // The | operator is not short-circuit, so every changed call runs on each composition and
        // records its value for the next comparison; with || an early true would skip the later
        // calls.
        boolean xChanged = modelChanged | composerImpl.changed(x);
        double y = this.y;
        boolean yChanged = xChanged | composerImpl.changed(y);
        double spacing = this.spacing;
        boolean spacingChanged = yChanged | composerImpl.changed(spacing);
        double rowHeight = this.rowHeight;
        boolean rowHeightChanged = spacingChanged | composerImpl.changed(rowHeight);
        Object remembered = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // A new SceneBuilder is made only on first composition, when rememberedValue returns the
        // composer's empty marker, or when any key changed; otherwise the stored lambda is reused.
        if (rowHeightChanged || remembered == empty) {
            // SceneBuilder's parameters are named x, y, width, height, so spacing becomes its
            // width and rowHeight its height.
            remembered = new SceneBuilder(replayPenaltyShootoutView, x, y, spacing, rowHeight);
            composerImpl.updateRememberedValue(remembered);
        }
        // Top padding is 2 with drama and 10 without.
        new HStack(null, 0.0d, (Function0) remembered, 1, null)
                .padding(Edge.Set.Companion.getTop(), Double.valueOf(hasDrama ? 2.0d : 10.0d))
                .Compose(composeContext, composerImpl, flags);
        // This remember has its own keys, the model, spacing and labelY; changes to x, y or
        // rowHeight do not rebuild this row's lambda.
        boolean rowChanged = composerImpl.changedInstance(replayPenaltyShootoutView) | composerImpl.changed(spacing);
        double labelY = this.labelY;
        boolean labelChanged = rowChanged | composerImpl.changed(labelY);
        Object rememberedRow = composerImpl.rememberedValue();
        if (labelChanged || rememberedRow == empty) {
            // Mode 1 makes PenaltyRowBuilder pass 1 to DurationChoiceAction; spacing arrives as
            // offsetX and labelY as offsetY.
            rememberedRow = new PenaltyRowBuilder(replayPenaltyShootoutView, spacing, labelY, 1);
            composerImpl.updateRememberedValue(rememberedRow);
        }
        // Top padding here is 2 with drama and 6 without.
        new HStack(null, 0.0d, (Function0) rememberedRow, 1, null)
                .padding(Edge.Set.Companion.getTop(), Double.valueOf(hasDrama ? 2.0d : 6.0d))
                .Compose(composeContext, composerImpl, flags);
        ComposeResult ok = ComposeResult.Companion.getOk();
        composerImpl.endReplaceGroup();
        return ok;
    }
}
