/*
 * A composable content lambda for two labelled cards about a manager, each drawn as a small faded
 * caption above a large bold value. Variant 0, set by the one-argument constructor, shows
 * "MANAGER" with the manager's name in italics. Variant 1, set by the two-argument constructor,
 * shows "BEWERTUNG" with a rating word derived from the manager's score. Both branches mask the
 * change flags with 0xe, forward them to each child and return ComposeResult ok.
 */
package kicker.tribute.ui;

import hello.skip.CodecHelpers;

import kicker.game.core.Manager;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.NumbersKt;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Text;

public final class ManagerRatingContent implements Function3 {
    public final int variant;
    public final Manager manager;

    public ManagerRatingContent(Manager manager) {
        variant = 0;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        Manager manager = this.manager;
        switch (variant) {
            case 0:
                {
                    ComposeContext context = (ComposeContext) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    Text label = androidx.media3.common.util.e.m(composer, 523673787, "MANAGER");
                    RetroFont$Companion fonts = RetroFonts.companion;
                    Text styledLabel = label.font(fonts.body$KickerTributeUI(14.0));
                    // The caption uses a 14-size body font in the accent color at 65% opacity; the
                    // value below uses a 28-size bold font.
                    Text coloredLabel = styledLabel.foregroundColor(Colors.accentColor.opacity(0.65));
                    int flags = intValue & 0xe;
                    coloredLabel.Compose(context, composer, Text.$stable << 3 | flags);
                    String name = manager.getName();
                    androidx.media3.common.util.e.o(1,
                            new Text(name).font(fonts.bold$KickerTributeUI(28.0)).foregroundColor(Colors.highlightColor).italic(true), 0.5)
                            .Compose(context, composer, flags);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    composer.endReplaceGroup();
                    return ok;
                }
            default:
                {
                    ComposeContext context = (ComposeContext) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    Text label = androidx.media3.common.util.e.m(composer, 1334193401, "BEWERTUNG");
                    RetroFont$Companion fonts = RetroFonts.companion;
                    Text styledLabel = label.font(fonts.body$KickerTributeUI(14.0));
                    Text coloredLabel = styledLabel.foregroundColor(Colors.accentColor.opacity(0.65));
                    int flags = intValue & 0xe;
                    coloredLabel.Compose(context, composer, Text.$stable << 3 | flags);
                    Array ratings = ArrayKt.arrayOf(new String[]{"sehr schwach", "schwach", "befriedigend", "gut",
                            "sehr gut", "hervorragend"});
                    // Score buckets of 170 points, clamped to the available ratings
                    int bucket = NumbersKt.Int(Double.valueOf((manager.getScore() + 1.0) / 170.0));
                    Integer zero = 0;
                    // clampValue receives the bucket with bounds count minus 1 (5 for the six
                    // ratings) and 0 before the array is indexed. A bucket of 6, from a score of
                    // 1100 (1101 / 170 ≈ 6.5), is therefore held to that index range.
                    String rating = (String) ratings.get(((Number) CodecHelpers.clampValue(bucket, Integer.valueOf(ratings.getCount() - 1),
                            zero)).intValue());
                    androidx.media3.common.util.e.o(1,
                            new Text(rating).font(fonts.bold$KickerTributeUI(28.0)).foregroundColor(Colors.positiveColor), 0.5)
                            .Compose(context, composer, flags);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    composer.endReplaceGroup();
                    return ok;
                }
        }
    }

    public ManagerRatingContent(TributeManagerInfoView managerInfoView, Manager manager) {
        variant = 1;
        this.manager = manager;
    }
}
