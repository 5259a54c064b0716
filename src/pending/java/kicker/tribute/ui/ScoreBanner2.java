/*
 * Composable lambda for a match score banner, with its mode fixed by constructor argument order.
 * Index 0 draws a home or away points heading above the score. Index 1 draws a shirt in the two
 * teams' colours, the centered title, the rank line and a VStack of points content. Both branches
 * open a keyed replace group, compose their views with the caller's low changed bits, close the
 * group, and return ComposeResult ok.
 */
package kicker.tribute.ui;

import hello.skip.CodecHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.lib.CGSize;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Text;
import skip.ui.TextAlignment;
import skip.ui.VStack;

import androidx.compose.runtime.Composer;

public final class ScoreBanner2 implements Function3<Object, Object, Object, Object> {
    public final ScoreBannerData data;
    public final boolean isHome;
    public final int index;

    /**
     * (ScoreBannerData, boolean) gives index 1, the full banner; the reversed order in the next
     * constructor gives index 0, the points block.
     */
    public ScoreBanner2(ScoreBannerData data, boolean isHome) {
        this.index = 1;
        this.data = data;
        this.isHome = isHome;
    }

    public ScoreBanner2(boolean isHome, ScoreBannerData data) {
        this.index = 0;
        this.isHome = isHome;
        this.data = data;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        ComposeContext composeContext = (ComposeContext) context;
        int changedFlags = (Integer) changed;
        switch (this.index) {
            case 0: {
                Composer compose = (Composer) composer;
                compose.startReplaceGroup(-1122110093);
                // These flags, with Text.$stable shifted above the low bits, are shared by both
                // Text views in this branch.
                int flags = changedFlags & 14 | Text.$stable << 3;

                // isHome picks which fixed heading is shown; the score below it uses twice the
                // font size, 40 against 20.
                new Text(this.isHome ? "PUNKTE ZU HAUSE" : "PUNKTE AUSWÄRTS").font(RetroFonts.companion.bold$KickerTributeUI(20.0)).foregroundColor(TributeColors.positiveColor).Compose(composeContext, compose, flags);
                new Text(this.data.score).font(RetroFonts.companion.bold$KickerTributeUI(40.0)).foregroundColor(TributeColors.plainColor).Compose(composeContext, compose, flags);
                ComposeResult matched2 = ComposeResult.Companion.getOk();
                compose.endReplaceGroup();
                return matched2;
            }
            default: {
                Composer compose2 = (Composer) composer;
                compose2.startReplaceGroup(-1801912990);
                int flags = changedFlags & 14;

                // Shirt colours come from the boxed home and away ids, and the shirt is drawn at a
                // fixed 200 by 220 size.
                new TrikotShirtView(TributeColors.colorFor(Integer.valueOf(this.data.homeId)), TributeColors.colorFor(Integer.valueOf(this.data.awayId)), this.data.label, new CGSize(200.0, 220.0)).Compose(composeContext, compose2, flags);
                Text font = new Text(this.data.title).font(RetroFonts.companion.bold$KickerTributeUI(50.0));
                Text foregroundColor = font.foregroundColor(TributeColors.highlightColor);
                CodecHelpers.limitLinesAndScale(0.5, 2, foregroundColor.multilineTextAlignment(TextAlignment.center)).Compose(composeContext, compose2, flags);
                // The rank text is built from data.rank with the opening and closing strings
                // shown; unlike the views above it in this branch, it also adds Text.$stable to
                // the flags.
                new Text(androidx.work.z.m(this.data.rank, "( ", ". Platz )")).font(RetroFonts.companion.bold$KickerTributeUI(28.0)).foregroundColor(TributeColors.accentColor).Compose(composeContext, compose2, Text.$stable << 3 | flags);
                // A gap of 6.0 is passed to the VStack as a boxed value.
                Double spacing = 6.0;
                // Remembered stack content, rebuilt when its inputs change
                boolean changedPoints = compose2.changed(this.isHome) | compose2.changedInstance(this.data);
                // The points content captures isHome and data, so a new data instance rebuilds it
                // even if its fields are equal.
                Object points = compose2.rememberedValue();
                if (changedPoints || points == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    points = new ScoreBannerPoints(this.isHome, this.data);
                    compose2.updateRememberedValue(points);
                }
                new VStack(null, spacing, (Function0) points, 1, null).Compose(composeContext, compose2, VStack.$stable << 3 | flags);
                ComposeResult ifLet = ComposeResult.Companion.getOk();
                compose2.endReplaceGroup();
                return ifLet;
            }
        }
    }
}
