package kicker.tribute.ui;

import kicker.game.core.TeamEntry;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ZoneBuilder implements Function0 {
    public final boolean flag;
    public final int id;
    public final boolean isEnabled;
    public final TeamEntry zone;
    public final int variant;
    public final double ratio;

    /**
     * Parameter order differs from field order. Callers pass id before flag, and ratio before
     * isEnabled.
     */
    public ZoneBuilder(int id, boolean flag, TeamEntry zone, double ratio, boolean isEnabled, int variant) {
        this.variant = variant;
        this.id = id;
        this.flag = flag;
        this.zone = zone;
        this.ratio = ratio;
        this.isEnabled = isEnabled;
    }

    private final Object rowVariant0() {
        return new ComposeBuilder(new TributeRowContent4(this.id, this.flag, this.zone, this.ratio, this.isEnabled, 0));
    }

    private final Object rowVariant1() {
        return new ComposeBuilder(new TributeRowContent4(this.id, this.flag, this.zone, this.ratio, this.isEnabled, 1));
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds row 0 and any other value builds row 1. Every field is passed on
        // unchanged.
        switch (this.variant) {
            case 0: return rowVariant0();
            default: return rowVariant1();
        }
    }
}
