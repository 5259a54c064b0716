/*
 * Immutable scoreboard view holding a title, a subtitle, two scores, a status string and a tap
 * callback; its body renders through PageContent.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class TributeScoreboardView implements View {
    public final String title;
    public final String subtitle;
    public final int homeScore;
    public final int awayScore;
    public final String status;
    public final Function0 onTap;

    public TributeScoreboardView(String title, String subtitle, int homeScore, int awayScore, String status, Function0 onTap) {
        this.title = title;
        this.subtitle = subtitle;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.status = status;
        this.onTap = onTap;
    }

    @Override // skip.ui.View
    public final View body() {
        // Tag 4 selects this view's own page layout, while ScoreboardActionBuilder builds tags 0
        // to 3 and fires onTap.
        return new ComposeBuilder(new PageContent(this, 4));
    }
}
