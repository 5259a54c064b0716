/*
 * Callback object for TributeSetupPickerView that reads and writes the picker's state holders
 * (nameState, homeIndex, awayIndex, homeColor, awayColor) through their wrapped values. Selector 8
 * normalises the picker: it fills an empty name, clamps the home index to the world count, may
 * pick an away team, then syncs the colours. Selector 10 turns the current state into a
 * TributeSelection and hands it to onChange.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.foundation.CharacterSet;
import skip.lib.Array;
import skip.lib.GlobalsKt;
import skip.lib.StringKt;
import skip.ui.ComposeBuilder;

/**
 * Actions for the setup picker. Selectors 8 and 10 change state and return Unit. Selector 1
 * returns the current name. The others return content or mutableStateOf results.
 */
public final class TributeSaveAction implements Function0 {
    public final int selector;
    public final TributeSetupPickerView owner;

    public TributeSaveAction(TributeSetupPickerView owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TributeSetupPickerView owner = this.owner;
        // Content selectors map to ComposeBodyFactory variants that differ from the selector, e.g.
        // 0 gives 3, 13 gives 0, and any selector above 15 gives 1.
        switch (this.selector) {
            case 0:
                return new ComposeBuilder(new ComposeBodyFactory(owner, 3));
            case 1:
                return owner.nameState.getWrappedValue();
            case 2:
                // Selectors 2 to 6 wrap the owner's holder objects themselves, not their current
                // values, in new structurally compared snapshot states.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.nameState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.homeColor, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.awayColor, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.homeIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.awayIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return new ComposeBuilder(new ComposeBodyFactory(owner, 7));
            case 8:
                String subtitle = owner.subtitle;
                // The name is only copied from subtitle when it is still empty and the subtitle
                // has text, so a typed name is never overwritten.
                if (StringKt.isEmpty(owner.nameState.getWrappedValue()) && !StringKt.isEmpty(subtitle)) {
                    owner.nameState.setWrappedValue(subtitle);
                }
                // Clamps an out-of-range home index to the last world: with 5 worlds and homeIndex
                // 7 it becomes max(0, 4) = 4, and with no worlds max(0, -1) gives 0.
                if (owner.getHomeIndex() >= owner.loadWorlds().getCount()) {
                    int maxIndex = ((Number) GlobalsKt.max(0, owner.loadWorlds().getCount() - 1)).intValue();
                    owner.homeIndex.setWrappedValue(maxIndex);
                }
                // When onSelect returns true for the pair, awayIndex becomes the first index in 0
                // until the team count accepted by ColorPickerHandler variant 4; if none matches,
                // first yields null and awayIndex stays unchanged.
                if (owner.onSelect.invoke(owner.getHomeIndex(), owner.getAwayIndex()).booleanValue()) {
                    int teamCount = owner.getCurrentTeams().getCount();
                    Array range = new Array(kotlin.ranges.RangesKt.until(0, teamCount), false);
                    Number number = (Integer) range.first(new ColorPickerHandler(owner, 4));
                    if (number != null) {
                        int index = number.intValue();
                        owner.awayIndex.setWrappedValue(index);
                    }
                }
                // Runs on every path through selector 8, after both indices have their final
                // values.
                owner.syncTrikotColors();
                return unit;
            case 9:
                return new ComposeBuilder(new ComposeBodyFactory(owner, 8));
            case 10:
                // Trimming whitespace and newlines first means a name of only spaces never
                // produces a selection.
                String trimmedName = skip.foundation.StringKt.trimmingCharacters(owner.nameState.getWrappedValue(), CharacterSet.Companion.getWhitespacesAndNewlines());
                if (!StringKt.isEmpty(trimmedName)) {
                    // Sends the trimmed name, both current indices and the raw values of the two
                    // colour states.
                    owner.onChange.invoke(new TributeSelection(trimmedName, owner.getHomeIndex(), owner.getAwayIndex(), owner.homeColor.getWrappedValue().getRawValue(), owner.awayColor.getWrappedValue().getRawValue()));
                }
                return unit;
            case 11:
                return new ComposeBuilder(new ComposeBodyFactory(owner, 9));
            case 12:
                return new ComposeBuilder(new ComposeBodyFactory(owner, 5));
            case 13:
                return new ComposeBuilder(new ComposeBodyFactory(owner, 0));
            case 14:
                return new ComposeBuilder(new ComposeBodyFactory(owner, 2));
            case 15:
                return new ComposeBuilder(new ComposeBodyFactory(owner, 4));
            default:
                return new ComposeBuilder(new ComposeBodyFactory(owner, 1));
        }
    }
}
