/*
 * Routes the actions and content requests of TributeLeagueLobbyView through one Function0 chosen
 * by kind. Content kinds wrap a LeagueSectionContent with its own section code, or a
 * TributeComposer for kind 8. State kinds wrap one of the view's state fields in a new
 * structural-equality MutableState. Action kinds set a flag or fire a callback on model.actions.
 * The start action checks member readiness first, then either starts or shows a warning through
 * searchText and warningShown.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.CollectionsKt;
import skip.ui.ComposeBuilder;

public final class ViewActions implements Function0 {
    public final int kind; public final TributeLeagueLobbyView model;

    public ViewActions(TributeLeagueLobbyView model, int kind) { this.kind = kind; this.model = model; }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return switch (kind) {
            // State kinds 0, 13, 21, 25 and 27 each build a new MutableState around showDetails,
            // showHelp, selectedItem, isLoading and searchText.
            case 0 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.showDetails, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Section codes do not follow the kind numbers (kind 3 uses 18, kind 9 uses 19), so
            // look each one up in the switch rather than deriving it.
            case 1 -> new ComposeBuilder(new LeagueSectionContent(model, 4));
            case 2 -> new ComposeBuilder(new LeagueSectionContent(model, 5));
            case 3 -> new ComposeBuilder(new LeagueSectionContent(model, 18));
            case 4 -> new ComposeBuilder(new LeagueSectionContent(model, 7));
            case 5 -> new ComposeBuilder(new LeagueSectionContent(model, 8));
            case 6 -> new ComposeBuilder(new LeagueSectionContent(model, 10));
            case 7 -> new ComposeBuilder(new LeagueSectionContent(model, 9));
            case 8 -> new ComposeBuilder(new TributeComposer(model, 4));
            case 9 -> new ComposeBuilder(new LeagueSectionContent(model, 19));
            case 10 -> new ComposeBuilder(new LeagueSectionContent(model, 16));
            case 11 -> new ComposeBuilder(new LeagueSectionContent(model, 21));
            case 12 -> {
                model.actions.onBack.invoke();
                yield unit;
            }
            case 13 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.showHelp, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14 -> {
                // Kinds 14 and 28 set and clear isLoading; nothing here pairs them, so the caller
                // decides when each runs.
                model.isLoading.setWrappedValue(Boolean.TRUE);
                yield unit;
            }
            case 15 -> new ComposeBuilder(new LeagueSectionContent(model, 17));
            case 16 -> {
                // Matchday 1 can only start once no member is left unready.
                if (CollectionsKt.filter(model.league.members, new ListSelector(27)).map(new ListSelector(28)).isEmpty()) {
                    // The member list is filtered with ListSelector(27) and mapped with
                    // ListSelector(28); an empty result clears and hides the warning before
                    // onStart, so no old warning stays visible.
                    model.searchText.setWrappedValue("");
                    model.warningShown.setWrappedValue(Boolean.FALSE);
                    model.actions.onStart.invoke();
                } else {
                    // The filter and map run again to build the message, and the entries are
                    // joined by a comma and a space, so two entries A and B appear as A, B between
                    // the fixed prefix and suffix.
                    String message = androidx.work.z.q("Noch nicht bereit: ",
                            CollectionsKt.joined(CollectionsKt.filter(model.league.members, new ListSelector(27)).map(new ListSelector(28)), ", "),
                            ". Spieltag 1 kann erst ansto\u00dfen, wenn alle aufgestellt haben.");
                    // searchText carries the warning text here, and setting warningShown to TRUE
                    // makes it visible.
                    model.searchText.setWrappedValue(message);
                    model.warningShown.setWrappedValue(Boolean.TRUE);
                }
                yield unit;
            }
            case 17 -> new ComposeBuilder(new LeagueSectionContent(model, 15));
            case 18 -> {
                model.actions.onSettings.invoke();
                yield unit;
            }
            case 19 -> new ComposeBuilder(new LeagueSectionContent(model, 20));
            case 20 -> new ComposeBuilder(new LeagueSectionContent(model, 24));
            case 21 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.selectedItem, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 22 -> new ComposeBuilder(new LeagueSectionContent(model, 22));
            case 23 -> {
                // Kind 23 sets selectedItem to TRUE, so that state holds a Boolean in this view.
                model.selectedItem.setWrappedValue(Boolean.TRUE);
                yield unit;
            }
            case 24 -> new ComposeBuilder(new LeagueSectionContent(model, 25));
            case 25 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.isLoading, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 26 -> new ComposeBuilder(new LeagueSectionContent(model, 23));
            case 27 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.searchText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 28 -> {
                model.isLoading.setWrappedValue(Boolean.FALSE);
                yield unit;
            }
            // Any kind not listed, including 29 and above, yields section code 26.
            default -> new ComposeBuilder(new LeagueSectionContent(model, 26));
        };
    }
}
