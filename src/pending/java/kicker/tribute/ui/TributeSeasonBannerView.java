/*
 * A banner view that holds a heading, a message and a tap action. Its body wraps BannerContent
 * code 0, and TributeBannerAction runs the stored action for any kind other than 0.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class TributeSeasonBannerView implements View {
    public final String heading;
    public final String message;
    public final Function0 action;

    static {
        new TributeSeasonBannerView$Companion(null);
    }

    public TributeSeasonBannerView(String heading, String message, Function0 action) {
        this.heading = heading;
        this.message = message;
        this.action = action;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new BannerContent(this, 0));
    }

    /**
     * The two-argument form supplies a fixed default heading.
     */
    public TributeSeasonBannerView(String message, Function0 action) {
        this("ALLGEMEINE MITTEILUNG", message, action);
    }
}
