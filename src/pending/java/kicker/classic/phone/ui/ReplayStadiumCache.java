/*
 * Zero-argument callback bound to one ClassicMiscView, with a variant that picks one of many small
 * jobs. It can read a text state, build a PauseMenuContent in a ComposeBuilder, cancel, or save
 * the game. It can also rename the manager, reset or confirm a selection, or create a fresh
 * mutable state. The save variants report through two states: searchText holds the message and
 * expanded holds the outcome. Variants that only change state return kotlin Unit.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.foundation.CharacterSet;
import skip.foundation.StringKt;
import skip.lib.Task;
import skip.ui.ComposeBuilder;
import skip.ui.State;

public final class ReplayStadiumCache implements Function0 {
    public final int variant;
    public final ClassicMiscView classicMiscView;

    public ReplayStadiumCache(ClassicMiscView classicMiscView, int variant) {
        this.variant = variant;
        this.classicMiscView = classicMiscView;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ClassicMiscView classicMiscView = this.classicMiscView;
        switch (variant) {
            case 0:
                // Returns the current text. The cast throws if the state holds a non-String value.
                return (String) classicMiscView.playerName.getWrappedValue();
            case 1:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 1));
            case 2:
                return (String) classicMiscView.nameText.getWrappedValue();
            case 3:
                return (String) classicMiscView.teamText.getWrappedValue();
            case 4:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 5));
            case 5:
                // Variants 5 and 7 are identical: each only calls the cancel callback.
                classicMiscView.onCancel.invoke();
                return unit;
            case 6:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 2));
            case 7:
                classicMiscView.onCancel.invoke();
                return unit;
            case 8:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 3));
            case 9:
                {
                    kicker.tribute.ui.GameSession gameSession = classicMiscView.model;
                    // Saves under the model's default name and ignores the typed player name. A
                    // non-null result from saveOwnGame is treated as error text.
                    String saveName = gameSession.defaultSaveName();
                    String saveError = gameSession.saveOwnGame(saveName);
                    if (saveError != null) {
                        classicMiscView.searchText.setWrappedValue(saveError);
                        // expanded is false after a failed save and true after a successful one,
                        // so it serves as the success flag for the message in searchText.
                        classicMiscView.expanded.setWrappedValue(Boolean.FALSE);
                    } else {
                        classicMiscView.searchText.setWrappedValue(androidx.work.z.q("Gespeichert als ", saveName, "."));
                        classicMiscView.expanded.setWrappedValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 10:
                classicMiscView.dismissed.setWrappedValue(Boolean.TRUE);
                return unit;
            case 11:
                // The rename uses nameText exactly as it is, untrimmed and possibly empty. The
                // view's state changes before the Task is created.
                classicMiscView.model.renameManager((String) classicMiscView.nameText.getWrappedValue());
                classicMiscView.showDialog.setWrappedValue(Boolean.TRUE);
                classicMiscView.choice.setWrappedValue(null);
                new Task<>(true, null, null, new androidx.compose.foundation.text.selection.r0(classicMiscView, null, 4), 6, null);
                return unit;
            case 12:
                {
                    State playerNameState = classicMiscView.playerName;
                    kicker.tribute.ui.GameSession gameSession = classicMiscView.model;
                    // Leading and trailing whitespace is removed, so "  Liga 1 " is saved as "Liga
                    // 1". A name made only of spaces becomes empty and falls back to the default
                    // name.
                    String saveName = StringKt.trimmingCharacters((String) playerNameState.getWrappedValue(),
                            CharacterSet.Companion.getWhitespaces());
                    if (skip.lib.StringKt.isEmpty(saveName)) {
                        saveName = gameSession.defaultSaveName();
                    }
                    String saveError = gameSession.saveOwnGame(saveName);
                    if (saveError != null) {
                        classicMiscView.searchText.setWrappedValue(saveError);
                        classicMiscView.expanded.setWrappedValue(Boolean.FALSE);
                    } else {
                        classicMiscView.searchText.setWrappedValue(androidx.work.z.q("Spielstand ", saveName, " gespeichert."));
                        classicMiscView.expanded.setWrappedValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 13:
                // Variants 13 to 26 each wrap the current field object itself in a new Compose
                // mutable state with structural equality. Writing an equal value later does not
                // count as a change, and every call creates a separate state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.selectedItem, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.searchText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.expanded, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.confirmed, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.dismissed, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.nameText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.teamText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.tickCounter, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.difficultyLevel, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.isEnabled, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.showDialog, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.choice, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.loading, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicMiscView.playerName, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return new ComposeBuilder(new PauseMenuContent(classicMiscView, 8));
            case 28:
                // With a selection present, the select callback runs and nothing is reset.
                // Otherwise the selection, enabled flag, search text and dismissed flag go back to
                // their empty values.
                if (classicMiscView.hasSelection) {
                    classicMiscView.onSelect.invoke();
                } else {
                    classicMiscView.selectedItem.setWrappedValue(null);
                    classicMiscView.setIsEnabled(false);
                    classicMiscView.searchText.setWrappedValue("");
                    classicMiscView.dismissed.setWrappedValue(Boolean.FALSE);
                }
                return unit;
            default:
                // Every variant above 28, and any negative one, ends here and runs the select
                // callback.
                classicMiscView.onSelect.invoke();
                return unit;
        }
    }
}
