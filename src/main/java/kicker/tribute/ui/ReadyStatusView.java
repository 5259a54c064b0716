/*
 * Draws the ready status as two text lines within the given composition: a status label and a
 * ready count. Both are coloured by allReady, which is passed in separately and never worked out
 * from the counts.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Font;
import skip.ui.Text;
import skip.ui.View;

public final class ReadyStatusView implements Function3 {
    public final boolean allReady;
    public final int readyCount;
    public final int totalCount;

    public ReadyStatusView(boolean allReady, int readyCount, int totalCount) {
        this.allReady = allReady;
        this.readyCount = readyCount;
        this.totalCount = totalCount;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext composeContext = (ComposeContext) contextArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        composer.startReplaceGroup(-982902313);
        Text statusText = new Text(this.allReady ? "ALLE BEREIT" : "WARTEN AUF MITSPIELER");
        Font.Companion font = Font.Companion;
        Font.Weight.Companion weight = Font.Weight.Companion;
        Font.Weight heavy = weight.getHeavy();
        Font.Design monospaced = Font.Design.monospaced;
        Text styledStatus = statusText.font(font.system(18.0, heavy, monospaced)).tracking(2.0);
        // When allReady is false, the status is amber and the count is teal. When it is true, both
        // are green.
        Color statusColor = this.allReady ? TributeColors.green : TributeColors.amber;
        View statusView = androidx.media3.common.util.e.o(1, styledStatus.foregroundColor(statusColor), 0.6);
        // Only bits 1 to 3 of changed are kept; for example, changed 0b10110 gives 0b0110. Both
        // texts get these bits, and the count text also adds Text.$stable shifted left by 3.
        int contextFlags = changed & 0xe;
        statusView.Compose(composeContext, composer, contextFlags);
        // With 3 of 4 ready, the line reads "3 / 4  BEREIT", with two spaces before the label.
        Text countText = new Text(this.readyCount + " / " + this.totalCount + "  BEREIT")
                .font(font.system(30.0, weight.getHeavy(), monospaced)).tracking(3.0);
        Color countColor = this.allReady ? TributeColors.green : TributeColors.teal;
        countText.foregroundColor(countColor).Compose(composeContext, composer, contextFlags | Text.$stable << 3);
        ComposeResult ok = ComposeResult.Companion.getOk();
        composer.endReplaceGroup();
        return ok;
    }
}
