/*
 * Deferred chip builder that wraps ChipContent over a flag and a Tuple2 of values in a
 * ComposeBuilder, with the ChipContent tag taken from the variant.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class TupleRowBuilder implements Function0 {
    public final int variant;
    public final boolean flag;
    public final Tuple2 values;

    /**
     * The values field keeps the given Tuple2 and passes it unchanged to every chip built.
     */
    public TupleRowBuilder(boolean flag, Tuple2 values, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.values = values;
    }

    private final Object chipVariant1() {
        return new ComposeBuilder(new ChipContent(this.flag, this.values, 1));
    }

    private final Object chipVariant0() {
        return new ComposeBuilder(new ChipContent(this.flag, this.values, 0));
    }

    private final Object chipVariant2() {
        return new ComposeBuilder(new ChipContent(this.flag, this.values, 2));
    }

    private final Object chipVariant3() {
        return new ComposeBuilder(new ChipContent(this.flag, this.values, 3));
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 use the same tag number, and any other variant, for example 7 or -1,
        // gets tag 3.
        switch (this.variant) {
            case 0: return chipVariant0();
            case 1: return chipVariant1();
            case 2: return chipVariant2();
            default: return chipVariant3();
        }
    }
}
