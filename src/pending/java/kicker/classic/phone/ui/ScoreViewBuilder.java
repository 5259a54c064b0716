/*
 * Renders three score layouts as Compose content. Each constructor captures a subject, two doubles
 * and an int, and fixes the kind: kind 0 derives two ratios from a Manager's score, kind 1 shows a
 * label and a number, and kind 2 builds two rows for a TributeSeasonRecapView. The width, limit
 * and number fields are used differently in each case. Every case opens a replace group, caches
 * its child-building closure in remembered slots, composes its stacks and closes the group before
 * returning ComposeResult ok.
 */
package kicker.classic.phone.ui;

import androidx.compose.runtime.Composer;

import hello.skip.ManagerPointsThunk;

import kicker.game.core.Manager;
import kicker.tribute.ui.ContentBuilder;
import kicker.tribute.ui.ItemBuilderAction;
import kicker.tribute.ui.TributeSeasonRecapView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.lib.GlobalsKt;
import skip.lib.StringKt;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.HStack;
import skip.ui.Text;
import skip.ui.VStack;
import skip.ui.View;

public final class ScoreViewBuilder implements Function3 {
    public final int kind;
    public final Object $subject;
    public final double $width;
    public final int $number;
    public final double $limit;

    /**
     * Label form: str becomes the subject, d feeds the title's font, d2 the number's font, and i
     * is the number shown.
     */
    public ScoreViewBuilder(double d, double d2, int i, String str) {
        this.kind = 1;
        this.$subject = str;
        this.$width = d;
        this.$number = i;
        this.$limit = d2;
    }

    /**
     * Manager form: d divides the score for the first ratio and also caps the second value, while
     * d2 divides the score before that cap.
     */
    public ScoreViewBuilder(Manager manager, double d, double d2, int i) {
        this.kind = 0;
        this.$subject = manager;
        this.$width = d;
        this.$limit = d2;
        this.$number = i;
    }

    /**
     * Recap form: i and d go to the first row's ItemBuilderAction, and d2 goes to the second row's
     * ContentBuilder.
     */
    public ScoreViewBuilder(double d, double d2, int i, TributeSeasonRecapView tributeSeasonRecapView) {
        this.kind = 2;
        this.$number = i;
        this.$width = d;
        this.$subject = tributeSeasonRecapView;
        this.$limit = d2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Manager manager = (Manager) this.$subject;
                ComposeContext composeContext = (ComposeContext) contextObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                composeContext.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-1476755336);
                // First ratio is score over width, so score 30 and width 10 give 3.0. With
                // doubles, a width of zero yields Infinity or NaN instead of an exception.
                double score = manager.getScore() / this.$width;
                // Divides score by limit and caps it at width: score 30, limit 2 and width 10 give
                // min(15, 10) = 10.
                double doubleValue = ((Number) GlobalsKt.min(manager.getScore() / this.$limit, this.$width)).doubleValue();
                // Scales the capped value to a third of its share of width, so 10 / 10 / 3 is
                // about 0.333. For a positive width and non-negative score, d2 stays between 0 and
                // 1/3.
                double d2 = (doubleValue / this.$width) / 3.0d;
                boolean scoresChanged = composerImpl.c(score) | composerImpl.c(d2);
                int i = this.$number;
                // Bitwise | evaluates every term on each composition, so the composer calls happen
                // in a fixed order.
                boolean invalid = scoresChanged | composerImpl.changed(i);
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    // The thunk captures both ratios and the number with variant 1. It is replaced
                    // only when invalid is true or the slot is still empty.
                    ManagerPointsThunk managerPointsThunk = new ManagerPointsThunk(score, d2, i, 1);
                    composerImpl.updateRememberedValue(managerPointsThunk);
                    remembered = managerPointsThunk;
                }
                Function0 function0 = (Function0) remembered;
                Double valueOf = 2.0d;
                VStack vStack = new VStack(null, valueOf, function0, 1, null);
                VStack vStack2 = vStack;
                vStack2.Compose(composeContext, composerImpl, (VStack.$stable << 3) | (flags & 14));
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            case 1:
                String str2 = (String) this.$subject;
                ComposeContext composeContext2 = (ComposeContext) contextObj;
                Composer composer2 = (Composer) composerObj;
                int flags2 = (Integer) changedObj;
                composeContext2.getClass();
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer2;
                composerImpl2.startReplaceGroup(952016125);
                // The title is shown upper-cased in teal and limited to one line, and the number
                // follows in yellow.
                Text text = new Text(StringKt.uppercased(str2));
                kicker.match.replay.ui.RetroFont$Companion companion = kicker.match.replay.ui.RetroFontHolder.companion;
                View lineLimit = text.font(companion.bold$KickerMatchReplayUI(this.$width)).foregroundColor(kicker.match.replay.ui.RetroColors.teal).lineLimit(Integer.valueOf(1));
                View text2 = lineLimit;
                // The title passes only flags & 14, while the number text also adds Text.$stable
                // shifted by 3 into the next bit slot.
                text2.Compose(composeContext2, composerImpl2, flags2 & 14);
                new Text(String.valueOf(this.$number)).font(companion.bold$KickerMatchReplayUI(this.$limit)).foregroundColor(kicker.match.replay.ui.RetroColors.yellow).Compose(composeContext2, composerImpl2, (flags2 & 14) | (Text.$stable << 3));
                ComposeResult ok2 = ComposeResult.Companion.getOk();
                composerImpl2.endReplaceGroup();
                return ok2;
            default:
                TributeSeasonRecapView tributeSeasonRecapView = (TributeSeasonRecapView) this.$subject;
                ComposeContext composeContext3 = (ComposeContext) contextObj;
                Composer composer3 = (Composer) composerObj;
                int flags3 = (Integer) changedObj;
                composeContext3.getClass();
                androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer3;
                composerImpl3.startReplaceGroup(-1716143208);
                // All three captured inputs are checked before any remembered value is read, and
                // number, width and the recap view all feed the ItemBuilderAction built below.
                boolean invalid2 = composerImpl3.changed(this.$number) | composerImpl3.c(this.$width) | composerImpl3.changed(tributeSeasonRecapView);
                int i2 = this.$number;
                double d5 = this.$width;
                Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                Object remembered2 = composerImpl3.rememberedValue();
                if (invalid2 || remembered2 == empty2) {
                    ItemBuilderAction itemBuilderAction = new ItemBuilderAction(i2, d5, tributeSeasonRecapView);
                    composerImpl3.updateRememberedValue(itemBuilderAction);
                    remembered2 = itemBuilderAction;
                }
                Function0 function02 = (Function0) remembered2;
                Double valueOf2 = 4.0d;
                HStack hStack = new HStack(null, valueOf2, function02, 1, null);
                HStack hStack2 = hStack;
                hStack2.Compose(composeContext3, composerImpl3, (HStack.$stable << 3) | (flags3 & 14));
                // A second remembered slot, read after the first HStack composes, holds the
                // ContentBuilder with variant 3. It is rebuilt when invalid3 is set or the slot is
                // empty.
                boolean invalid3 = composerImpl3.changed(tributeSeasonRecapView) | composerImpl3.c(this.$limit);
                double d6 = this.$limit;
                Object remembered3 = composerImpl3.rememberedValue();
                if (invalid3 || remembered3 == empty2) {
                    ContentBuilder contentBuilder = new ContentBuilder(tributeSeasonRecapView, d6, 3);
                    composerImpl3.updateRememberedValue(contentBuilder);
                    remembered3 = contentBuilder;
                }
                Function0 function03 = (Function0) remembered3;
                HStack hStack3 = new HStack(null, null, function03, 3, null);
                HStack hStack4 = hStack3;
                // Both rows compose inside the same replace group, so they are emitted in this
                // order on every composition.
                hStack4.Compose(composeContext3, composerImpl3, (HStack.$stable << 3) | (flags3 & 14));
                ComposeResult ok3 = ComposeResult.Companion.getOk();
                composerImpl3.endReplaceGroup();
                return ok3;
        }
    }
}
