/*
 * A three-argument Compose function bound to one ReplayPlaybackView and one ReplayPreviewEntry. It
 * takes a ComposeContext, a Composer and an Integer of change flags, emits buttons and returns
 * ComposeResult ok. Variant 0 emits one plain-styled Button; any other variant emits a Button, a
 * Spacer and a second Button. Each button's two lambdas come from ReplayActionBuilder,
 * ReplayPreviewLabel or ReplayControlsBuilder and are cached in the composer, so they are rebuilt
 * only when a captured instance changes.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.Button;
import skip.ui.ButtonStyle;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Spacer;

public final class ReplayButtonsView implements Function3 {
    public final int variant;
    public final ReplayPlaybackView $challenge;
    public final ReplayPreviewEntry $preview;

    public ReplayButtonsView(ReplayPlaybackView replayPlaybackView, ReplayPreviewEntry replayPreviewEntry, int i) {
        this.variant = i;
        this.$challenge = replayPlaybackView;
        this.$preview = replayPreviewEntry;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ComposeContext composeContext = (ComposeContext) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() throws NullPointerException for a null context before any group is
                // opened.
                composeContext.getClass();
                androidx.compose.runtime.Composer startRestartGroup = (androidx.compose.runtime.Composer) composer;
                // This startReplaceGroup must be matched by the endReplaceGroup before the return.
                // The remembered slots below are read in call order, so each rememberedValue and
                // updateRememberedValue pair must stay together and in sequence.
                startRestartGroup.startReplaceGroup(-2104636952);
                ReplayPlaybackView replayPlaybackView = this.$challenge;
                ReplayPreviewEntry replayPreviewEntry = this.$preview;
                // The action captures both the playback view and the preview entry, so a change to
                // either must rebuild it; Composer.Empty marks the first composition, when nothing
                // is cached yet.
                boolean changed = startRestartGroup.changedInstance(replayPlaybackView) | startRestartGroup.changedInstance(replayPreviewEntry);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ReplayActionBuilder(replayPlaybackView, replayPreviewEntry, 0);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                // The label captures only the preview entry, so only that instance is checked.
                boolean changed2 = startRestartGroup.changedInstance(replayPreviewEntry);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ReplayPreviewLabel(replayPreviewEntry, 0);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                // intValue & 14 keeps only bits 1 to 3 of the caller's flags (for example 22 & 14
                // = 6) and hands them to the child.
                new Button(function0, function02).buttonStyle(ButtonStyle.Companion.getPlain()).Compose(composeContext, startRestartGroup, intValue & 14);
                ComposeResult ok = ComposeResult.Companion.getOk();
                startRestartGroup.endReplaceGroup();
                return ok;
            }
            default: {
                ComposeContext composeContext = (ComposeContext) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                composeContext.getClass();
                androidx.compose.runtime.Composer startRestartGroup = (androidx.compose.runtime.Composer) composer;
                startRestartGroup.startReplaceGroup(-676703205);
                ReplayPlaybackView replayPlaybackView = this.$challenge;
                boolean changed = startRestartGroup.changedInstance(replayPlaybackView);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // In ReplayControlsBuilder, variant 6 clears the selection when invoked and
                    // variant 7 returns ReplayHostView content; they serve as this button's action
                    // and label.
                    rememberedValue = new ReplayControlsBuilder(replayPlaybackView, 6);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                boolean changed2 = startRestartGroup.changedInstance(replayPlaybackView);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ReplayControlsBuilder(replayPlaybackView, 7);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                Button button = new Button(function0, function02);
                int contextFlags = intValue & 14;
                // buttonFlags is computed once and reused for the second Button, which receives
                // the same context and flags.
                int buttonFlags = (Button.$stable << 3) | contextFlags;
                button.Compose(composeContext, startRestartGroup, buttonFlags);
                // The Spacer between the two buttons gets the same context bits, with Spacer's own
                // stability value in place of Button's.
                new Spacer(null, 1, null).Compose(composeContext, startRestartGroup, contextFlags | (Spacer.$stable << 3));
                ReplayPreviewEntry replayPreviewEntry = this.$preview;
                // As in variant 0, this action captures both instances, so a change to either
                // rebuilds it; its label, ReplayControlsBuilder variant 8, depends only on the
                // playback view.
                boolean changed3 = startRestartGroup.changedInstance(replayPlaybackView) | startRestartGroup.changedInstance(replayPreviewEntry);
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (changed3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue3 = new ReplayActionBuilder(replayPlaybackView, replayPreviewEntry, 2);
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                Function0 function03 = (Function0) rememberedValue3;
                boolean changed4 = startRestartGroup.changedInstance(replayPlaybackView);
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (changed4 || rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue4 = new ReplayControlsBuilder(replayPlaybackView, 8);
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                Function0 function04 = (Function0) rememberedValue4;
                new Button(function03, function04).Compose(composeContext, startRestartGroup, buttonFlags);
                ComposeResult ok = ComposeResult.Companion.getOk();
                // The group is closed after ok is fetched but before returning, keeping start and
                // end paired on this path.
                startRestartGroup.endReplaceGroup();
                return ok;
            }
        }
    }
}
