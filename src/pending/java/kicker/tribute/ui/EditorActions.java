/*
 * Routes the callbacks of a MiscSectionScreen through one class, with caseIndex selecting the
 * behaviour. The cases build EditorContent views, read text fields, or run save, rename and
 * dismiss actions. Actions change the screen's wrapped values (message, messageIsError,
 * showDialog, the rename fields) and its LeagueState, and they return the value held in unit. View
 * cases return a ComposeBuilder. Reader cases return a String, or the result of passing one state
 * holder to a shared call. Callers depend on each index, so existing numbers must stay fixed.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.foundation.CharacterSet;
import skip.foundation.StringKt;
import skip.lib.Task;
import skip.ui.ComposeBuilder;

public final class EditorActions implements Function0 {
    public final int caseIndex;
    public final MiscSectionScreen owner;

    public EditorActions(MiscSectionScreen miscSectionScreen, int i) {
        this.caseIndex = i;
        this.owner = miscSectionScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        kotlin.d0 unit = kotlin.d0.a;
        MiscSectionScreen miscSectionScreen = this.owner;
        switch (i) {
            // View cases map the caller's index to an unrelated EditorContent selector (0→21,
            // 1→14, 3→11, 4→10, 6→8). Read selectors from this table, not from the index.
            case 0:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 21));
            case 1:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 14));
            case 2:
                // Returns the raw field text without trimming, unlike case 13, which trims it
                // before saving.
                return (String) miscSectionScreen.nameInput.getWrappedValue();
            case 3:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 11));
            case 4:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 10));
            case 5:
                // Only calls the screen's onDismiss callback and changes no state on the screen.
                miscSectionScreen.onDismiss.invoke();
                return unit;
            case 6:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 8));
            case 7:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 9));
            case 8:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 7));
            case 9:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 6));
            case 10:
                // Quick save under the league's default name. The string returned by saveOwnGame
                // decides the message. If it is non-null, it becomes the message directly. If it
                // is null, the message is built by z.q from the fixed prefix, the name and a
                // period.
                kicker.tribute.ui.LeagueState leagueState = miscSectionScreen.league;
                String defaultSaveName = leagueState.defaultSaveName();
                String saveOwnGame = leagueState.saveOwnGame(defaultSaveName);
                if (saveOwnGame != null) {
                    miscSectionScreen.message.setWrappedValue(saveOwnGame);
                    miscSectionScreen.messageIsError.setWrappedValue(Boolean.TRUE);
                } else {
                    String string = androidx.work.z.q("Gespeichert als ", defaultSaveName, ".");
                    miscSectionScreen.message.setWrappedValue(string);
                    miscSectionScreen.messageIsError.setWrappedValue(Boolean.FALSE);
                }
                return unit;
            case 11:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 18));
            case 12:
                miscSectionScreen.showDialog.setWrappedValue(Boolean.TRUE);
                return unit;
            case 13:
                kicker.tribute.ui.LeagueState leagueState2 = miscSectionScreen.league;
                // Whitespace is trimmed from both ends of nameInput. If nothing remains, for
                // example with input "   ", the league's default save name is used instead.
                String value = StringKt.trimmingCharacters((String) miscSectionScreen.nameInput.getWrappedValue(),
                        CharacterSet.Companion.getWhitespaces());
                if (skip.lib.StringKt.isEmpty(value)) {
                    value = leagueState2.defaultSaveName();
                }
                // Message handling matches case 10, but the text uses the chosen name in place of
                // the default.
                String saveOwnGame2 = leagueState2.saveOwnGame(value);
                if (saveOwnGame2 != null) {
                    miscSectionScreen.message.setWrappedValue(saveOwnGame2);
                    miscSectionScreen.messageIsError.setWrappedValue(Boolean.TRUE);
                } else {
                    String string2 = androidx.work.z.q("Spielstand ", value, " gespeichert.");
                    miscSectionScreen.message.setWrappedValue(string2);
                    miscSectionScreen.messageIsError.setWrappedValue(Boolean.FALSE);
                }
                return unit;
            case 14:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 13));
            case 15:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 12));
            case 16:
                // renameText is applied untrimmed. Then the code marks success, clears renameError
                // and creates a Task from the screen, in that order, so the flags are set before
                // the task exists.
                miscSectionScreen.league.renameManager((String) miscSectionScreen.renameText.getWrappedValue());
                miscSectionScreen.renameSucceeded.setWrappedValue(Boolean.TRUE);
                miscSectionScreen.renameError.setWrappedValue(null);
                new Task<>(true, null, null, new androidx.compose.foundation.text.selection.r0(miscSectionScreen, null, 8), 6, null);
                return unit;
            case 17:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 4));
            case 18:
                // Cases 18 and 19 return the current rename text and save-name text.
                return (String) miscSectionScreen.renameText.getWrappedValue();
            case 19:
                return (String) miscSectionScreen.saveNameText.getWrappedValue();
            case 20:
                return new ComposeBuilder(new EditorContent(miscSectionScreen, 5));
            // From here on, each case passes one wrapped state holder of the screen to the same
            // g.w call and returns its result. The default handles hasError, so any index above 28
            // reaches it.
            case 21:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(miscSectionScreen.valueState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(miscSectionScreen.message, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(miscSectionScreen.messageIsError, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(miscSectionScreen.dismissed, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(miscSectionScreen.showDialog, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(miscSectionScreen.renameText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(miscSectionScreen.saveNameText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(miscSectionScreen.inProgress, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(miscSectionScreen.hasError, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
