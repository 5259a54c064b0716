package kicker.tribute.ui;

import kicker.game.core.CupPrizes;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

/**
 * Shows one cup prize. Only the formatted headline is kept; the raw prize amount is not stored.
 */
public final class TributeCupPrizeView implements View {
    public static final TributeCupPrizeView$Companion Companion = new TributeCupPrizeView$Companion(null);
    public final String title;
    public final String headline;
    public final String subtitle;
    public final boolean highlighted;
    public final Function0 onClick;

    public TributeCupPrizeView(String title, int prize, String subtitle, boolean highlighted, Function0 onClick) {
        // title and onClick must not be null, since getClass() throws before any field is set.
        // subtitle may be null.
        title.getClass();
        onClick.getClass();
        this.title = title;
        this.headline = CupPrizes.Companion.dfbPrizeHeadline(prize, false);
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new ResultPage(this, 0));
    }
}
