/*
 * Composes a score row for a PenaltyShootoutReplayView: the home team's shot card, then a ":"
 * separator, then the away team's shot card. The first three stored values go unchanged to both
 * buildShotCard calls, so the two cards share one layout. The fourth value sets the separator's
 * font size. The body runs between a call to h0 with a fixed key and a closing r(false).
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function3;

import hello.skip.ComposeHelpers;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.Text;
import skip.ui.View;

public final class ReplayLabelCompose implements Function3 {
    public final double firstValue;
    public final double fourthValue;
    public final PenaltyShootoutReplayView source;
    public final double secondValue;
    public final double thirdValue;

    public ReplayLabelCompose(PenaltyShootoutReplayView source, double firstValue, double secondValue, double thirdValue, double fourthValue) {
        this.source = source;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object chanced) {
        ComposeContext context = (ComposeContext) receiver;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changed = ((Integer) chanced).intValue();
        androidx.compose.runtime.Composer rawComposer = (androidx.compose.runtime.Composer) composer2;
        rawComposer.startReplaceGroup(-1318778791);
        PenaltyShootoutReplayView source = this.source;
        String homeTeamName = source.homeTeamName;
        int homeScore = source.getHomeScore();
        double first = this.firstValue;
        double second = this.secondValue;
        double third = this.thirdValue;
        View homeCard = source.buildShotCard(homeTeamName, homeScore, first, second, third);
        // Only the bits under mask 14 (binary 1110) are passed to every child Compose call; for
        // example, changed 0b10110 becomes 0b0110, which is 6.
        int rule = changed & 14;
        // The home card and the ":" string go to textAfterView, and the Text it returns is given
        // the bold retro font at fourthValue.
        Text text = ComposeHelpers.textAfterView(homeCard, context, rawComposer, rule, ":").font(RetroFont.companion.bold$KickerMatchReplayUI(this.fourthValue));
        // The separator's horizontal padding depends on isCompact: 8.0 when compact and 12.0
        // otherwise.
        text.foregroundColor(ReplayColors.valueColor).padding(Edge.Set.Companion.getHorizontal(), Double.valueOf(source.isCompact ? 8.0d : 12.0d)).Compose(context, rawComposer, rule);
        // The away card is composed last so that it follows the separator, using the same three
        // layout values as the home card.
        source.buildShotCard(source.awayTeamName, source.getAwayScore(), first, second, third).Compose(context, rawComposer, rule);
        ComposeResult result = ComposeResult.Companion.getOk();
        rawComposer.endReplaceGroup();
        return result;
    }
}
