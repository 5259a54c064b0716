/*
 * A single callback type that serves many actions of a TributeMiscView, chosen by selector. Its
 * branches fall into four kinds: building MiscViewContent with a fixed argument, reading the
 * current text of a field, wrapping one of the view's state holders in a new Compose mutable
 * state, and side effects. The side effects save the game, rename the manager, open the save
 * dialog or dismiss. Both save branches go through the view's GameSession and report the outcome
 * by writing saveMessage and saveSucceeded.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.foundation.CharacterSet;
import skip.foundation.StringKt;
import skip.lib.Task;
import skip.ui.ComposeBuilder;
import skip.ui.State;

public final class SettingsScreenActions implements Function0 {

    public final int selector;
    public final TributeMiscView viewModel;

    public SettingsScreenActions(TributeMiscView viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The shared Unit result returned by every side-effect branch.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TributeMiscView viewModel = this.viewModel;
        switch (this.selector) {
            case 0:
                // Each content selector maps to a fixed MiscViewContent argument; for example, 0
                // gives 21 and 1 gives 14. The mapping follows no arithmetic pattern, so check it
                // case by case.
                return new ComposeBuilder(new MiscViewContent(viewModel, 21));
            case 1:
                return new ComposeBuilder(new MiscViewContent(viewModel, 14));
            case 2:
                // Returns the raw save-name text; selector 13 trims it before saving.
                return (String) viewModel.saveNameText.getWrappedValue();
            case 3:
                return new ComposeBuilder(new MiscViewContent(viewModel, 11));
            case 4:
                return new ComposeBuilder(new MiscViewContent(viewModel, 10));
            case 5:
                // Only calls onDismiss; no state is cleared here.
                viewModel.onDismiss.invoke();
                return unit;
            case 6:
                return new ComposeBuilder(new MiscViewContent(viewModel, 8));
            case 7:
                return new ComposeBuilder(new MiscViewContent(viewModel, 9));
            case 8:
                return new ComposeBuilder(new MiscViewContent(viewModel, 7));
            case 9:
                return new ComposeBuilder(new MiscViewContent(viewModel, 6));
            case 10:
                {
                    // Quick save under the default name. A non-null result from saveOwnGame
                    // becomes the message, with saveSucceeded false; null gives a confirmation
                    // naming the save, with saveSucceeded true.
                    GameSession session = viewModel.session;
                    String saveName = session.defaultSaveName();
                    String error = session.saveOwnGame(saveName);
                    if (error != null) {
                        viewModel.saveMessage.setWrappedValue(error);
                        viewModel.saveSucceeded.setWrappedValue(Boolean.FALSE);
                    } else {
                        String message = "Gespeichert als " + saveName + ".";
                        viewModel.saveMessage.setWrappedValue(message);
                        viewModel.saveSucceeded.setWrappedValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 11:
                return new ComposeBuilder(new MiscViewContent(viewModel, 18));
            case 12:
                // Only raises showSaveDialog; no save happens here.
                viewModel.showSaveDialog.setWrappedValue(Boolean.TRUE);
                return unit;
            case 13:
                {
                    State saveNameText = viewModel.saveNameText;
                    GameSession session = viewModel.session;
                    // Whitespace is trimmed from both ends, so "  Cup Run " is saved as "Cup Run".
                    String saveName = StringKt.trimmingCharacters((String) saveNameText.getWrappedValue(),
                            CharacterSet.Companion.getWhitespaces());
                    // An empty name falls back to the default save name
                    if (skip.lib.StringKt.isEmpty(saveName)) {
                        saveName = session.defaultSaveName();
                    }
                    String error = session.saveOwnGame(saveName);
                    // Reports the outcome the same way as the quick save; only the success text
                    // differs.
                    if (error != null) {
                        viewModel.saveMessage.setWrappedValue(error);
                        viewModel.saveSucceeded.setWrappedValue(Boolean.FALSE);
                    } else {
                        String message = "Spielstand " + saveName + " gespeichert.";
                        viewModel.saveMessage.setWrappedValue(message);
                        viewModel.saveSucceeded.setWrappedValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 14:
                return new ComposeBuilder(new MiscViewContent(viewModel, 13));
            case 15:
                return new ComposeBuilder(new MiscViewContent(viewModel, 12));
            case 16:
                // Renames from the current field text without trimming, marks the rename as done
                // and clears any earlier rename message, then starts a follow-up Task.
                viewModel.session.renameManager((String) viewModel.managerNameText.getWrappedValue());
                viewModel.managerRenamed.setWrappedValue(Boolean.TRUE);
                viewModel.renameMessage.setWrappedValue(null);
                new Task<>(true, null, null, new androidx.compose.foundation.text.selection.r0(viewModel, null, 7), 6, null);
                return unit;
            case 17:
                return new ComposeBuilder(new MiscViewContent(viewModel, 4));
            case 18:
                // Selectors 18 and 19 return the current manager-name and team-name text, cast to
                // String.
                return (String) viewModel.managerNameText.getWrappedValue();
            case 19:
                return (String) viewModel.teamNameText.getWrappedValue();
            case 20:
                return new ComposeBuilder(new MiscViewContent(viewModel, 5));
            case 21:
                // Selectors from 21 upward each wrap one of the view's state holders in a new
                // structural-equality mutableStateOf. The default branch also catches every
                // selector above 28 and any negative one.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.optionsState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.saveMessage, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.saveSucceeded, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.confirmState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.showSaveDialog, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.managerNameText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.teamNameText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.selectionState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.secondarySelectionState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
