/*
 * A one-argument callback for CampSelectionView that takes an Integer. Depending on the variant,
 * it stores the value as the camp index or the selected count, or sends it to the store as the
 * standing or seating price.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TeamPriceThunk implements Function1 {
    // selects which setter invoke() applies
    public final int variant;
    public final CampSelectionView state;

    public TeamPriceThunk(CampSelectionView campSelectionView, int i) {
        this.variant = i;
        this.state = campSelectionView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CampSelectionView campSelectionView = this.state;
        // The argument must be an Integer, and null fails with NullPointerException at the
        // intValue() call before anything is stored.
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                num.intValue();
                campSelectionView.campIndex.setWrappedValue(num);
                return unit;
            case 1:
                num.intValue();
                campSelectionView.selectedCount.setWrappedValue(num);
                return unit;
            case 2:
                int intValue = num.intValue();
                campSelectionView.store.setStandingPrice(intValue);
                // Both price setters raise tabIndex by one after updating the store, for example
                // from 7 to 8, as PhoneMenuThunk variant 2 does.
                int tabIndex = campSelectionView.getTabIndex() + 1;
                campSelectionView.tabIndex.setWrappedValue(Integer.valueOf(tabIndex));
                return unit;
            default:
                int intValue2 = num.intValue();
                campSelectionView.store.setSeatingPrice(intValue2);
                int tabIndex2 = campSelectionView.getTabIndex() + 1;
                campSelectionView.tabIndex.setWrappedValue(Integer.valueOf(tabIndex2));
                return unit;
        }
    }
}
