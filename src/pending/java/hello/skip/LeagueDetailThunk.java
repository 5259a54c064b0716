/*
 * Defers building a league summary row until it is invoked. The constructor captures a label, a
 * view and four ints, and invoke picks a builder by kind. Kinds 0 and 1 pass everything to a
 * static summaryRowBuilder on RetroLeagueDetailView or SoloSpielebilanzView. Any other kind wraps
 * a SummaryRowComposer, created with kind 2, in a ComposeBuilder.
 */
package hello.skip;

import kicker.tribute.ui.TributeLeagueLobbyView;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class LeagueDetailThunk implements Function0 {
    public final int kind;
    public final String label;
    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException:
     * RetroLeagueDetailView for 0, SoloSpielebilanzView for 1 and TributeLeagueLobbyView for every
     * other value.
     */
    public final View view;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;

    // kind selects which view's summary row is built
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return RetroLeagueDetailView.summaryRowBuilder(this.label, (RetroLeagueDetailView) this.view, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue);
            }
            case 1: {
                return SoloSpielebilanzView.summaryRowBuilder(this.label, (SoloSpielebilanzView) this.view, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue);
            }
            default: {
                TributeLeagueLobbyView lobbyView = (TributeLeagueLobbyView) this.view;
                return new ComposeBuilder(new SummaryRowComposer(this.label, lobbyView, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, 2));
            }
        }
    }

    public LeagueDetailThunk(String label, View view, int firstValue, int secondValue, int thirdValue, int fourthValue, int kind) {
        this.kind = kind;
        this.label = label;
        this.view = view;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
