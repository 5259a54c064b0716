/*
 * Drives the season-end screen, with each instance holding the screen and a case index. Most
 * indices return a new ComposeBuilder around SeasonRecapContent, using a content index that
 * differs from the case index. Two indices wrap the screen's category or index state. The rest
 * change the selected recap section or dismiss the screen.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeScreenAction implements Function0 {
    public final int caseIndex;
    public final TributeSeasonEndView state;

    public TributeScreenAction(TributeSeasonEndView tributeSeasonEndView, int i) {
        this.caseIndex = i;
        this.state = tributeSeasonEndView;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        // Both sections are looked up on every call, whichever case runs.
        RecapSection recapSectionHighlights = RecapSection.highlights;
        RecapSection recapSectionTables = RecapSection.tables;
        Unit unit = Unit.INSTANCE;
        TributeSeasonEndView screen = this.state;
        switch (i) {
            case 0:
                // Case numbers and content indices differ: case 0 shows content 9 and case 23
                // shows content 1, so check this mapping before renumbering either.
                return new ComposeBuilder(new SeasonRecapContent(screen, 9));
            case 1:
                return new ComposeBuilder(new SeasonRecapContent(screen, 4));
            case 2:
                return new ComposeBuilder(new SeasonRecapContent(screen, 11));
            case 3:
                return new ComposeBuilder(new SeasonRecapContent(screen, 2));
            case 4:
                return new ComposeBuilder(new SeasonRecapContent(screen, 7));
            case 5:
                return new ComposeBuilder(new SeasonRecapContent(screen, 8));
            case 6:
                return new ComposeBuilder(new SeasonRecapContent(screen, 10));
            case 7:
                return new ComposeBuilder(new SeasonRecapContent(screen, 12));
            case 8:
                return new ComposeBuilder(new SeasonRecapContent(screen, 6));
            case 9:
                // Wraps the category state holder, not its current value, in a new structurally
                // compared state each call.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.selectedCategory, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                // In compact mode the season end is processed before onDismiss runs; otherwise
                // only onDismiss runs.
                if (screen.isCompact) {
                    screen.data.processSeasonEnd();
                }
                screen.onDismiss.invoke();
                return unit;
            case 11:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.selectedIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                // Cases 12 and 13 both select the highlights section.
                screen.selectedCategory.setWrappedValue(recapSectionHighlights);
                return unit;
            case 13:
                screen.selectedCategory.setWrappedValue(recapSectionHighlights);
                return unit;
            case 14:
                return new ComposeBuilder(new SeasonRecapContent(screen, 5));
            case 15:
                return new ComposeBuilder(new SeasonRecapContent(screen, 15));
            case 16:
                return new ComposeBuilder(new SeasonRecapContent(screen, 14));
            case 17:
                return new ComposeBuilder(new SeasonRecapContent(screen, 16));
            case 18:
                return new ComposeBuilder(new SeasonRecapContent(screen, 18));
            case 19:
                return new ComposeBuilder(new SeasonRecapContent(screen, 19));
            case 20:
                return new ComposeBuilder(new SeasonRecapContent(screen, 17));
            case 21:
                return new ComposeBuilder(new SeasonRecapContent(screen, 3));
            case 22:
                // Show the champion page only when a champion is known
                screen.selectedCategory.setWrappedValue(screen.data.getChampionName() != null ? RecapSection.champion : recapSectionTables);
                return unit;
            case 23:
                return new ComposeBuilder(new SeasonRecapContent(screen, 1));
            case 24:
                return new ComposeBuilder(new SeasonRecapContent(screen, 20));
            default:
                // Any index not listed, such as 25, selects the tables section.
                screen.selectedCategory.setWrappedValue(recapSectionTables);
                return unit;
        }
    }
}
