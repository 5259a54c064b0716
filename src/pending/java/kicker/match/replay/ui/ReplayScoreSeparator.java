/*
 * Composes one score row inside a replace group. The home label and the colon string go together
 * into e.n, whose result is typed as Text and gets a bold retro font at fontWeight, yellow colour
 * and horizontal padding. The away label is then composed directly. Both labels come from
 * makeLabelView with the team name, the score unwrapped from its state, and the origin and width
 * stored here. The call returns ComposeResult ok.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.Text;
import skip.ui.View;

/**
 * Colon-Separator zwischen den Score-Ziffern.
 */
public final class ReplayScoreSeparator implements Function3 {

    public final ReplayPenaltyShootoutView tribune;
    public final double originX;
    public final double originY;
    public final double width;
    public final double fontWeight;

    public ReplayScoreSeparator(
            ReplayPenaltyShootoutView tribune,
            double originX,
            double originY,
            double width,
            double fontWeight) {
        this.tribune = tribune;
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.fontWeight = fontWeight;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext composectx = (ComposeContext) (p1);
        Composer composer = (Composer) (p2);
        // Only the bits of the third argument selected by 0xE are forwarded to each child compose
        // call.
        int invalid = (Integer) (p3);
        Composer composer2 = (Composer) composer;
        // This group must be closed by endReplaceGroup before returning. An exception thrown
        // between the two calls would leave it open.
        composer2.startReplaceGroup(-1318778791);
        ReplayPenaltyShootoutView tribuneInstance = this.tribune;
        String name = tribuneInstance.homeName;
        // The score is read through getWrappedValue and cast to Number, so any boxed numeric type
        // works. A null value throws here.
        int value = ((Number) (tribuneInstance.homeScore.getWrappedValue())).intValue();
        double originXInstance = this.originX;
        double originYInstance = this.originY;
        double widthInstance = this.width;
        View labelView = tribuneInstance.makeLabelView(
                name,
                value,
                originXInstance,
                originYInstance,
                widthInstance);
        Text view =
                androidx.media3.common.util.e.n(labelView, composectx, composer2,
                                0xE & invalid, ":")
                .font(
                        RetroFont.companion
                                .bold$KickerMatchReplayUI(this.fontWeight));
        Color black = TeamColors.black;
        Color yellow = TeamColors.yellow;
        // Example: with compact true the colon gets 8 on each side, 16 across the row; otherwise
        // it gets 12 on each side.
        View result1 = view.foregroundColor(
                        yellow)
                .padding(
                        Edge.Set.Companion.getHorizontal(),
                        Double.valueOf(tribuneInstance.compact
                                ? 8.0
                                : 12.0));
        result1.Compose(composectx, composer2, (0xE & invalid));
        View labelView1 = tribuneInstance.makeLabelView(
                tribuneInstance.awayName,
                ((Number) (tribuneInstance.awayScore.getWrappedValue())).intValue(),
                originXInstance,
                originYInstance,
                widthInstance);
        // The away label shares the home label's origin and width, so makeLabelView receives the
        // same geometry for both teams.
        labelView1.Compose(composectx, composer2, (0xE & invalid));
        ComposeResult result2 = ComposeResult.Companion.getOk();
        composer2.endReplaceGroup();
        return result2;
    }

}
