/*
 * Dispatches a behavior for ClassicMiscView from a variant fixed at construction. Most variants
 * build a PauseMenuContent piece. Variants 3 and 6 are one-time initializers that copy values from
 * the GameSession model into the view's editable states.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.GameSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.State;

public final class MiscViewThunk implements Function0 {
    // selects which action or content builder invoke() runs
    public final int variant;
    public final ClassicMiscView view;

    public MiscViewThunk(ClassicMiscView classicMiscView, int i) {
        this.variant = i;
        this.view = classicMiscView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ClassicMiscView classicMiscView = this.view;
        // Content mapping: variants 0, 1, 2, 4, 5, 7, 8, 9, 10 and 11 build contents 9, 14, 12,
        // 13, 15, 16, 17, 11, 0 and 6, and any other variant builds content 4.
        switch (i) {
            case 0:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 9));
            case 1:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 14));
            case 2:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 12));
            case 3:
                State state = classicMiscView.loading;
                GameSession gameSession = classicMiscView.model;
                // The loading flag makes this run once. It is set before the model is read, so a
                // later call leaves whatever the name, team, tickCounter and difficultyLevel
                // states hold by then untouched.
                if (!((Boolean) state.getWrappedValue()).booleanValue()) {
                    classicMiscView.loading.setWrappedValue(true);
                    String managerName = gameSession.getManagerName();
                    classicMiscView.nameText.setWrappedValue(managerName);
                    String teamName = gameSession.getTeamName();
                    classicMiscView.teamText.setWrappedValue(teamName);
                    int ownTrikot1Raw = gameSession.getOwnTrikot1Raw();
                    classicMiscView.tickCounter.setWrappedValue(ownTrikot1Raw);
                    int ownTrikot2Raw = gameSession.getOwnTrikot2Raw();
                    classicMiscView.difficultyLevel.setWrappedValue(ownTrikot2Raw);
                }
                return unit;
            case 4:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 13));
            case 5:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 15));
            case 6:
                // Uses the same guard pattern as variant 3, keyed on confirmed, so playerName is
                // prefilled with the model's default save name only on the first call.
                if (!((Boolean) classicMiscView.confirmed.getWrappedValue()).booleanValue()) {
                    classicMiscView.confirmed.setWrappedValue(true);
                    String saveName = classicMiscView.model.defaultSaveName();
                    classicMiscView.playerName.setWrappedValue(saveName);
                }
                return unit;
            case 7:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 16));
            case 8:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 17));
            case 9:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 11));
            case 10:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 0));
            case 11:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 6));
            default:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 4));
        }
    }
}
