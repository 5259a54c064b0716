/*
 * Composes one season recap line as a fading row, and caseIndex chooses between two layouts. Case
 * 0 stacks the line's content vertically and caches its SeasonRecapBuilder in the composer. Case 1
 * lays the content out horizontally with top alignment and makes a fresh builder on each call.
 * Both set their opacity from the owner's progressFraction, with a start that grows with the line
 * id. Both run inside a replaceable group.
 */
package kicker.tribute.ui;

import androidx.compose.runtime.Composer;

import kicker.game.core.SeasonRecapLine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.lib.NumbersKt;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.HStack;
import skip.ui.VStack;
import skip.ui.VerticalAlignment;
import skip.ui.View;

public final class TributeRecapRow implements Function3 {
    public final int caseIndex;
    public final SeasonRecapLine line;
    public final double scale;
    public final TributeSeasonRecapView owner;
    /**
     * The two constructors differ only in parameter order, and that order alone decides whether
     * caseIndex is 0 or 1.
     */
    public TributeRecapRow(SeasonRecapLine seasonRecapLine, double scale, TributeSeasonRecapView tributeSeasonRecapView) { this.caseIndex = 0; this.line = seasonRecapLine; this.scale = scale; this.owner = tributeSeasonRecapView; }
    public TributeRecapRow(TributeSeasonRecapView tributeSeasonRecapView, SeasonRecapLine seasonRecapLine, double scale) { this.caseIndex = 1; this.owner = tributeSeasonRecapView; this.line = seasonRecapLine; this.scale = scale; }
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        double scale = this.scale;
        SeasonRecapLine seasonRecapLine = this.line;
        TributeSeasonRecapView tributeSeasonRecapView = this.owner;
        switch (this.caseIndex) {
            case 0: {
                ComposeContext composeContext = (ComposeContext) contextArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                composeContext.getClass();
                composer.startReplaceGroup(-1562038207);
                Double spacing = Double.valueOf(1.0d);
                // The non-short-circuit | makes both changed checks run on every pass, so the
                // composer records line and scale each time. The cached builder is rebuilt when
                // either value differs or the slot is still empty.
                boolean changed = composer.changed(seasonRecapLine) | composer.changed(scale);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new SeasonRecapBuilder(seasonRecapLine, scale, 0);
                    composer.updateRememberedValue(remembered);
                }
                VStack vStack = new VStack(null, spacing, (Function0) remembered, 1, null);
                double lineId = NumbersKt.Double(seasonRecapLine.getId());
                // The start is the id times 0.2 plus 0.5, with a length of 0.3; for id 2 this
                // passes 0.9 and 0.3.
                double progressFraction = tributeSeasonRecapView.progressFraction((lineId * 0.2d) + 0.5d, 0.3d);
                View opacity = vStack.opacity(progressFraction);
                int changedBits = intValue & 14;
                opacity.Compose(composeContext, composer, changedBits);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return ok;
            }
            default: {
                ComposeContext composeContext = (ComposeContext) contextArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                composeContext.getClass();
                composer.startReplaceGroup(1233895779);
                // Unlike case 0, this builder is not remembered, so it is recreated on every
                // composition.
                HStack hStack = new HStack(VerticalAlignment.Companion.getTop(), Double.valueOf(10.0d), (Function0) new SeasonRecapBuilder(seasonRecapLine, scale, 1));
                double offset = 0.15d * NumbersKt.Double(seasonRecapLine.getId());
                // Here the start is 0.7 plus 0.15 per id, so id 2 gives 1.0 and id 3 gives 1.15.
                double progressFraction = tributeSeasonRecapView.progressFraction(offset + 0.7d, 0.3d);
                View opacity = hStack.opacity(progressFraction);
                int changedBits = intValue & 14;
                opacity.Compose(composeContext, composer, changedBits);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return ok;
            }
        }
    }
}
