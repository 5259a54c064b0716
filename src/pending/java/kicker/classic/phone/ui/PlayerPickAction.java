/*
 * A Function0 for one row of a ClassicStatsView, selected by index. Kind 0 picks the stat kind
 * from that menu row, and kind 3 stores the row index. Kinds 1, 2 and any other value return
 * ComposeBuilders over StatsEntryContent variants for the same row.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributeStatKind;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class PlayerPickAction implements Function0 {
    public final int kind;
    public final ClassicStatsView host;
    public final int index;

    public PlayerPickAction(ClassicStatsView host, int index, int kind) {
        this.kind = kind;
        this.host = host;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Resets the selected index to 0 rather than to index, unlike kind 3; the chosen entry
            // comes from the Tuple2 element 0 of menuItems at index.
            case 0: host.selectedIndex.setWrappedValue(0);
                TributeStatKind entry = (TributeStatKind) ((Tuple2) host.menuItems.get(index)).getElement0();
                host.selectedEntry.setWrappedValue(entry);
                return kotlin.Unit.INSTANCE;
            case 1: return new ComposeBuilder(new StatsEntryContent(host, index, 1));
            case 2: return new ComposeBuilder(new StatsEntryContent(host, index, 3));
            case 3: host.selectedIndex.setWrappedValue(index); return kotlin.Unit.INSTANCE;
            default: return new ComposeBuilder(new StatsEntryContent(host, index, 4));
        }
    }
}
