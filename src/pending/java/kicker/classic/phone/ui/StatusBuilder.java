/*
 * A zero-argument builder that wraps a ChipContent for one name and visibility flag in a
 * ComposeBuilder, with caseIndex choosing the chip variant. The mapping is not one-to-one by
 * number. Cases 0, 1, 2 and 7 keep their number, 3 gives 6, 4 gives 3, 5 gives 5, 6 gives 4, 8
 * gives 9 and 9 gives 8. Any other value gives 10.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class StatusBuilder implements Function0 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final String name;
    /**
     * Passed unchanged, together with name, to every ChipContent variant.
     */
    public final boolean visible;

    public StatusBuilder(String str, boolean z, int caseIndex) {
        this.caseIndex = caseIndex;
        this.name = str;
        this.visible = z;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 0));
            case 1:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 1));
            case 2:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 2));
            case 3:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 6));
            case 4:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 3));
            case 5:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 5));
            case 6:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 4));
            case 7:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 7));
            case 8:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 9));
            case 9:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 8));
            // caseIndex 10, any larger value and any negative value all end up on variant 10.
            default:
                return new ComposeBuilder(new ChipContent(this.name, this.visible, 10));
        }
    }
}
