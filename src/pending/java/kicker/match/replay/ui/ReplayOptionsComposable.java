/*
 * Composes the replay settings rows for a ReplayScreenView in three variants chosen by index.
 * Variant 0 draws an HStack only when panel.autoplay is true; its content is RowBuilder index 1,
 * which wraps variant 2, the graphics row. Variant 1 builds the goal and spectator rows from
 * panel.toggleButton and panel.speedButton. Variant 2 builds the graphics row from
 * panel.flagButton. All variants pass the same label.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.HStack;
import skip.ui.LocalizedStringKey;
import skip.ui.Spacer;
import skip.ui.Text;

public final class ReplayOptionsComposable implements Function3 {
    public final int index;
    public final String label;
    public final ReplayScreenView panel;

    public ReplayOptionsComposable(ReplayScreenView replayScreenView, String label, int index) {
        this.index = index;
        this.panel = replayScreenView;
        this.label = label;
    }

    @Override
    public final Object invoke(Object context, Object composerArg, Object changedArg) {
        ComposeContext composeContext = (ComposeContext) context;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.index) {
            case 0: {
                composer.startReplaceGroup(408526143);
                // Each path of the if opens its own composer.h0 and closes it with
                // composer.endReplaceGroup(), so both paths make matching calls before the outer
                // composer.endReplaceGroup() below.
                if (this.panel.autoplay) {
                    composer.startReplaceGroup(-1534914892);
                    Double spacing = ReplayLayoutMetrics.Companion.getRowSpacing$KickerMatchReplayUI();
                    // The non-short-circuit | runs both composer.i and composer.g every time. A
                    // true result, or the sentinel from composer.S, creates a new RowBuilder and
                    // hands it to composer.q0; otherwise the stored builder is reused.
                    boolean inputsChanged = composer.changedInstance(this.panel) | composer.changed(this.label);
                    Object content = composer.rememberedValue();
                    if (inputsChanged || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        content = new RowBuilder(this.panel, this.label, 1);
                        composer.updateRememberedValue(content);
                    }
                    Function0 function0 = (Function0) content;
                    new HStack(null, spacing, function0, 1, null)
                            .Compose(composeContext, composer, changed & 0xe | HStack.$stable << 3);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1534316189);
                    composer.endReplaceGroup();
                }
                ComposeResult ok = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return ok;
            }
            case 1: {
                composer.startReplaceGroup(1041735776);
                Text text = new Text(new LocalizedStringKey("Tor:", null, 2, null), null, null, null, 14, null);
                // Keeps only bits 1 to 3 of changed. Text also gets Text.$stable shifted left by
                // three OR'd in, while the panel buttons receive the masked bits alone.
                int flags = changed & 0xe;
                text.Compose(composeContext, composer, Text.$stable << 3 | flags);
                // The third argument has three values: null, Boolean.TRUE and Boolean.FALSE give
                // the three goal options in that order.
                this.panel.toggleButton("Wie im Spiel", this.label, null).Compose(composeContext, composer, flags);
                this.panel.toggleButton("Oben", this.label, Boolean.TRUE).Compose(composeContext, composer, flags);
                this.panel.toggleButton("Unten", this.label, Boolean.FALSE).Compose(composeContext, composer, flags);
                new Text(new LocalizedStringKey("Zuschauer:", null, 2, null), null, null, null, 14, null)
                        .padding(Edge.Set.Companion.getLeading(),
                                Double.valueOf(ReplayLayoutMetrics.Companion.getRowSpacing$KickerMatchReplayUI()))
                        .Compose(composeContext, composer, flags);
                // The fractions 1.0, 0.5 and 0.0 go to speedButton in the same order as the labels
                // Voll, Halb and Leer.
                this.panel.speedButton("Voll", 1.0, this.label).Compose(composeContext, composer, flags);
                this.panel.speedButton("Halb", 0.5, this.label).Compose(composeContext, composer, flags);
                this.panel.speedButton("Leer", 0.0, this.label).Compose(composeContext, composer, flags);
                // A Spacer built with 0.0 ends the row, as in the default branch.
                new Spacer(Double.valueOf(0.0)).Compose(composeContext, composer, Spacer.$stable << 3 | flags);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return ok;
            }
        }
        composer.startReplaceGroup(-1739076116);
        Text text = new Text(new LocalizedStringKey("Grafik:", null, 2, null), null, null, null, 14, null);
        int flags = changed & 0xe;
        text.Compose(composeContext, composer, Text.$stable << 3 | flags);
        // false goes with the first label and true with the second, in the order the buttons
        // appear.
        this.panel.flagButton("Neu (von oben)", this.label, false).Compose(composeContext, composer, flags);
        this.panel.flagButton("Iso (Beta)", this.label, true).Compose(composeContext, composer, flags);
        new Spacer(Double.valueOf(0.0)).Compose(composeContext, composer, Spacer.$stable << 3 | flags);
        ComposeResult ok = ComposeResult.Companion.getOk();
        composer.endReplaceGroup();
        return ok;
    }
}
