/*
 * Backs closures for a LeagueInfoScreen by variant. Most variants return a new ComposeBuilder
 * around LeagueInfoContent, and variant 0 wraps a ReplayScreenComposer with variant 19 instead.
 * Variant 1 passes the screen's state to a shared helper. Variant 5 calls onBack and returns Unit.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.ReplayScreenComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayContentBuilder implements Function0 {
    public final int variant;
    public final LeagueInfoScreen screen;

    public ReplayContentBuilder(LeagueInfoScreen leagueInfoScreen, int i) {
        this.variant = i;
        this.screen = leagueInfoScreen;
    }

    @Override
    public final Object invoke() {
        final int i = this.variant;
        final LeagueInfoScreen leagueInfoScreen = this.screen;
        // LeagueInfoContent numbers: variant 2 gives 2, 3 gives 3, 4 gives 4, 6 gives 5 and 7
        // gives 0. Any other value gives 6.
        switch (i) {
            case 0: {
                return new ComposeBuilder(new ReplayScreenComposer(leagueInfoScreen, 19));
            }
            case 1: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(leagueInfoScreen.state, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 2: {
                return new ComposeBuilder(new LeagueInfoContent(leagueInfoScreen, 2));
            }
            case 3: {
                return new ComposeBuilder(new LeagueInfoContent(leagueInfoScreen, 3));
            }
            case 4: {
                return new ComposeBuilder(new LeagueInfoContent(leagueInfoScreen, 4));
            }
            case 5: {
                // Runs the back callback on every invoke, so repeated calls invoke it again.
                leagueInfoScreen.onBack.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                return new ComposeBuilder(new LeagueInfoContent(leagueInfoScreen, 5));
            }
            case 7: {
                return new ComposeBuilder(new LeagueInfoContent(leagueInfoScreen, 0));
            }
            default: {
                return new ComposeBuilder(new LeagueInfoContent(leagueInfoScreen, 6));
            }
        }
    }
}
