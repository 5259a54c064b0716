/*
 * Composes the parts of the betting screen for one TributeBettingView and its TributeBettingInfo,
 * one part per variant. Variant 0 is the list of placed bets, variant 1 the padded outer stack,
 * variant 2 the full section with matchday header and rules, and the default the list of options.
 * invoke receives a ComposeContext, a composer and an int of flags, composes child views into that
 * context and returns ComposeResult ok. Each branch starts with h0 on the cast composer and calls
 * r(false) just before returning, and nested conditional blocks repeat that pairing. Builders
 * handed to ForEach or VStack are held in the composer's stored object and recreated only under
 * the check described below.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeBuilder;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.HorizontalAlignment;
import skip.ui.VStack;
import skip.ui.View;

public final class BetsSectionComposer implements Function3  {
    public final TributeBettingView composer;
    public final TributeBettingInfo model;
    public final int variant;

    /**
     * Always fixes variant 3, so a composer built this way renders the options list in the default
     * branch.
     */
    public BetsSectionComposer(TributeBettingInfo tributeBettingInfo, TributeBettingView tributeBettingView) {
        this.variant = 3;
        this.model = tributeBettingInfo;
        this.composer = tributeBettingView;
    }

    public BetsSectionComposer(TributeBettingView tributeBettingView, TributeBettingInfo tributeBettingInfo, int i) {
        this.variant = i;
        this.composer = tributeBettingView;
        this.model = tributeBettingInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.variant;
        // dVarA is compared by reference with the stored object below; when they match, a fresh
        // builder is created even if the change check is false.
        Object dVarA = androidx.compose.runtime.Composer.Companion.getEmpty();
        TributeBettingView tributeBettingView = this.composer;
        TributeBettingInfo tributeBettingInfo = this.model;
        switch (i) {
            case 0:
                ComposeContext composeContext = (ComposeContext) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int iIntValue = ((Integer) p3).intValue();
                composeContext.getClass();
                androidx.compose.runtime.Composer h0Var = (androidx.compose.runtime.Composer) composer;
                h0Var.startReplaceGroup(-1855803260);
                // The header text is built from the pieces "MEINE WETTEN (", the label count, "/",
                // the rounds value and ")".
                View viewBoldText = tributeBettingView.boldText(androidx.work.z.o("MEINE WETTEN (", tributeBettingInfo.labels.getCount(), "/", tributeBettingInfo.rounds, ")"));
                // Only bits 1 to 3 of the incoming flags (mask 14, binary 1110) are forwarded to
                // children; flags 15 become 14, and flags 17 become 0.
                int i2 = iIntValue & 14;
                viewBoldText.Compose(composeContext, h0Var, i2);
                Array array = tributeBettingInfo.labels;
                // An empty label array adds a hint text, and ForEach is composed afterwards in
                // both cases, so with no labels it contributes no rows.
                if (array.isEmpty()) {
                    h0Var.startReplaceGroup(-1415709675);
                    TributeBettingView tributeBettingView2 = tributeBettingView;
                    tributeBettingView2.bodyText("Noch keine Wette auf diesen Spieltag.").Compose(composeContext, h0Var, i2);
                    h0Var.endReplaceGroup();
                } else {
                    h0Var.startReplaceGroup(-1415608770);
                    h0Var.endReplaceGroup();
                }
                // The BettingRowMapper is recreated only when the check on the view returns true
                // or the stored object is dVarA; otherwise the stored mapper is reused, and a new
                // one is stored back through q0.
                boolean zI = h0Var.changed(tributeBettingView);
                Object objS = h0Var.rememberedValue();
                if (zI || objS == dVarA) {
                    objS = new BettingRowMapper(tributeBettingView, 7);
                    h0Var.updateRememberedValue(objS);
                }
                // ForEach.$stable is shifted three bits left so that it sits above the masked flag
                // bits in the combined value.
                ForEachKt.ForEach(array, (Function1) objS).Compose(composeContext, h0Var, i2 | (ForEach.$stable << 3));
                ComposeResult ok = ComposeResult.Companion.getOk();
                h0Var.endReplaceGroup();
                return ok;
            case 1:
                ComposeContext composeContext2 = (ComposeContext) p1;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p2;
                int iIntValue2 = ((Integer) p3).intValue();
                composeContext2.getClass();
                androidx.compose.runtime.Composer h0Var2 = (androidx.compose.runtime.Composer) composer2;
                h0Var2.startReplaceGroup(385073159);
                HorizontalAlignment leading = HorizontalAlignment.Companion.getLeading();
                boolean z = tributeBettingView.compact;
                // Compact mode tightens the layout: spacing 14 instead of 20, horizontal padding
                // 12 instead of 28, and vertical padding 12 instead of 22. The vertical test is
                // negated, so the smaller value still goes with compact.
                Double dValueOf = z ? 14.0 : 20.0;
                // The content builder is rebuilt when the check returns true for either the view
                // or the info object, not only for both.
                boolean zI2 = h0Var2.changed(tributeBettingView) | h0Var2.changed(tributeBettingInfo);
                Object objS2 = h0Var2.rememberedValue();
                if (zI2 || objS2 == dVarA) {
                    objS2 = new BettingSectionContent(tributeBettingView, tributeBettingInfo, 1);
                    h0Var2.updateRememberedValue(objS2);
                }
                VStack vStack = new VStack(leading, dValueOf, (Function0) objS2);
                Edge.Set.Companion companion = Edge.Set.Companion;
                vStack.padding(companion.getHorizontal(), Double.valueOf(z ? 12.0 : 28.0)).padding(companion.getVertical(), Double.valueOf(!z ? 22.0 : 12.0)).Compose(composeContext2, h0Var2, iIntValue2 & 14);
                ComposeResult ok2 = ComposeResult.Companion.getOk();
                h0Var2.endReplaceGroup();
                return ok2;
            case 2:
                ComposeContext composeContext3 = (ComposeContext) p1;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p2;
                int iIntValue3 = ((Integer) p3).intValue();
                composeContext3.getClass();
                androidx.compose.runtime.Composer h0Var3 = (androidx.compose.runtime.Composer) composer3;
                h0Var3.startReplaceGroup(1963942239);
                View viewCompose = new ComposeBuilder(new BetsHeader(tributeBettingView, 1));
                int i3 = iIntValue3 & 14;
                viewCompose.Compose(composeContext3, h0Var3, i3);
                // A minBet of 0 selects the no-matchday path: only the explanatory text is shown,
                // and the options, matchday header and rules are skipped.
                if (tributeBettingInfo.minBet == 0) {
                    h0Var3.startReplaceGroup(1758882104);
                    TributeBettingView tributeBettingView3 = tributeBettingView;
                    tributeBettingView3.bodyText("Heute ist kein Liga-Spieltag. Gewettet wird wieder vor dem nächsten Liga-Spiel.").Compose(composeContext3, h0Var3, i3);
                    h0Var3.endReplaceGroup();
                } else {
                    h0Var3.startReplaceGroup(1759086890);
                    // This content builder is created on every call rather than cached, unlike the
                    // options builder stored just below.
                    new VStack(HorizontalAlignment.Companion.getLeading(), Double.valueOf(6.0), new BettingSectionContent(tributeBettingView, tributeBettingInfo, 3)).Compose(composeContext3, h0Var3, i3);
                    // minBet is printed as the matchday number, so 7 gives "7. SPIELTAG · TIPPE
                    // EINE QUOTE AN".
                    tributeBettingView.boldText(tributeBettingInfo.minBet + ". SPIELTAG · TIPPE EINE QUOTE AN").Compose(composeContext3, h0Var3, i3);
                    Double dValueOf2 = Double.valueOf((double) 8.0f);
                    boolean zI3 = h0Var3.changed(tributeBettingInfo) | h0Var3.changed(tributeBettingView);
                    Object objS3 = h0Var3.rememberedValue();
                    if (zI3 || objS3 == dVarA) {
                        objS3 = new BettingSectionContent(tributeBettingInfo, tributeBettingView);
                        h0Var3.updateRememberedValue(objS3);
                    }
                    new VStack(null, dValueOf2, (Function0) objS3, 1, null).Compose(composeContext3, h0Var3, (VStack.$stable << 3) | i3);
                    // The rules text inserts rounds as the per-day limit; the 5 % figure is fixed
                    // text, not computed here.
                    tributeBettingView.bodyText("Höchstens " + tributeBettingInfo.rounds + " Wetten pro Spieltag, je höchstens 5 % des Kontostands. Gegen den eigenen Verein wird nicht gewettet.").Compose(composeContext3, h0Var3, i3);
                    h0Var3.endReplaceGroup();
                }
                // Computed in both branches: startValue 1000 and endValue 1250 give 250. The
                // result is negative when endValue is below startValue and is passed unchanged to
                // ClampedValueAction.
                int i4 = tributeBettingInfo.endValue - tributeBettingInfo.startValue;
                HorizontalAlignment leading2 = HorizontalAlignment.Companion.getLeading();
                Double dValueOf3 = Double.valueOf((double) 4.0f);
                VStack vStack2 = new VStack(leading2, dValueOf3, new ClampedValueAction(tributeBettingView, tributeBettingInfo, i4, 1));
                vStack2.Compose(composeContext3, h0Var3, i3);
                ComposeResult ok3 = ComposeResult.Companion.getOk();
                h0Var3.endReplaceGroup();
                return ok3;
            default:
                ComposeContext composeContext4 = (ComposeContext) p1;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p2;
                int iIntValue4 = ((Integer) p3).intValue();
                composeContext4.getClass();
                androidx.compose.runtime.Composer h0Var4 = (androidx.compose.runtime.Composer) composer4;
                h0Var4.startReplaceGroup(723478547);
                // Renders one row per entry of options, using the stored builder under the same
                // rebuild rule as the other branches.
                Array array2 = tributeBettingInfo.options;
                boolean zI5 = h0Var4.changed(tributeBettingView) | h0Var4.changed(tributeBettingInfo);
                Object objS5 = h0Var4.rememberedValue();
                if (zI5 || objS5 == dVarA) {
                    objS5 = new androidx.work.impl.model.n(16, tributeBettingView, tributeBettingInfo);
                    h0Var4.updateRememberedValue(objS5);
                }
                ForEachKt.ForEach(array2, (Function1) objS5).Compose(composeContext4, h0Var4, (ForEach.$stable << 3) | (iIntValue4 & 14));
                ComposeResult ok4 = ComposeResult.Companion.getOk();
                h0Var4.endReplaceGroup();
                return ok4;
        }
    }
}
