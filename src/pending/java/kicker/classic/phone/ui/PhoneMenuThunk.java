/*
 * Gives CampSelectionView one Function0 type for its callbacks, chosen by a variant. Some variants
 * wrap one of the view's fields in Compose state, and some build a content piece. The rest are
 * actions that move between the menu, expand, shrink, cancel and prices sections, switch the mode
 * string, or finish through onDone.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PhoneMenuThunk implements Function0 {
    // selects which action or content builder invoke() runs
    public final int variant;
    public final CampSelectionView state;

    public PhoneMenuThunk(CampSelectionView campSelectionView, int i) {
        this.variant = i;
        this.state = campSelectionView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CampSelectionView campSelectionView = this.state;
        switch (i) {
            // Variants 0 and 11 do the same thing: return to the menu section, then reset.
            case 0:
                campSelectionView.setSection("menu");
                campSelectionView.reset();
                return unit;
            case 1:
                campSelectionView.setSection("menu");
                campSelectionView.showConfirm.setWrappedValue(false);
                return unit;
            case 2:
                // Stadium work is cancelled before the confirm dialog shows. tabIndex then rises
                // by one, for example from 4 to 5, the same bump TeamPriceThunk applies after
                // setting a price.
                campSelectionView.store.cancelStadiumWork();
                campSelectionView.showConfirm.setWrappedValue(true);
                int tabIndex = campSelectionView.getTabIndex() + 1;
                campSelectionView.tabIndex.setWrappedValue(Integer.valueOf(tabIndex));
                return unit;
            case 3:
                // Variants 3, 4, 10, 15, 16, 19, 21 and 24 each wrap one field in Compose state
                // with structural equality, so writing an equal value is not seen as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(campSelectionView.section, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(campSelectionView.campIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                // Variants 5 and 12 both clear the search text first and differ only in the mode
                // they select, input or confirm.
                campSelectionView.setSearchText("");
                campSelectionView.mode.setWrappedValue("input");
                return unit;
            case 6:
                // Expand and shrink call reset before the section is set, the reverse of the order
                // in variants 0 and 11.
                campSelectionView.reset();
                campSelectionView.setSection("expand");
                return unit;
            case 7:
                campSelectionView.reset();
                campSelectionView.setSection("shrink");
                return unit;
            case 8:
                // Entering the cancel section also hides the confirm dialog and clears the search
                // text.
                campSelectionView.showConfirm.setWrappedValue(false);
                campSelectionView.setSearchText("");
                campSelectionView.setSection("cancel");
                return unit;
            case 9:
                campSelectionView.setSearchText("");
                campSelectionView.setSection("prices");
                return unit;
            case 10:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(campSelectionView.selectedCount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                campSelectionView.setSection("menu");
                campSelectionView.reset();
                return unit;
            case 12:
                campSelectionView.setSearchText("");
                campSelectionView.mode.setWrappedValue("confirm");
                return unit;
            case 13:
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.b(campSelectionView, 19));
            case 14:
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.b(campSelectionView, 18));
            case 15:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(campSelectionView.mode, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(campSelectionView.amount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                // Variants 17, 18 and 23 build stadium screens 2, 3 and 4. Every variant not
                // matched here, including any above 24 or below 0, builds screen 1.
                return new ComposeBuilder(new StadiumScreenBuilder(campSelectionView, 2));
            case 18:
                return new ComposeBuilder(new StadiumScreenBuilder(campSelectionView, 3));
            case 19:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(campSelectionView.searchText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                campSelectionView.setSection("menu");
                campSelectionView.setSearchText("");
                return unit;
            case 21:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(campSelectionView.showConfirm, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                // Finishing hands control back through the onDone callback and changes no state
                // here.
                campSelectionView.onDone.invoke();
                return unit;
            case 23:
                return new ComposeBuilder(new StadiumScreenBuilder(campSelectionView, 4));
            case 24:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(campSelectionView.tabIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return new ComposeBuilder(new StadiumScreenBuilder(campSelectionView, 1));
        }
    }
}
