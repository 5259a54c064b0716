/*
 * Defers building one of seven labelled row views from two strings and a flag, picked by kind. The
 * views come from OnlineView, SoloMiscView or SoloStadiumView. Every target takes primary,
 * secondary, enabled in that order, whatever order the constructor used.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class StringFlagSupplier implements Function0
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final String primary;
    public final boolean enabled;
    public final String secondary;
    public StringFlagSupplier(String primary, boolean enabled, String secondary, int kind)
    {
        this.kind = kind;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
    }
    /**
     * Fills the same fields as the first constructor, with the flag taken first; kind still comes
     * from the caller.
     */
    public StringFlagSupplier(boolean enabled, String primary, String secondary, int kind)
    {
        this.kind = kind;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }
    /**
     * Fixes kind 6, which has no case of its own and falls to the default, so this constructor
     * always leads to SoloStadiumView.stadiumRowView.
     */
    public StringFlagSupplier(String primary, String secondary, boolean enabled)
    {
        this.kind = 6;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnlineView.labeledValueView(this.primary, this.secondary, this.enabled);
            case 1:
                return OnlineView.labeledToggleView(this.primary, this.secondary, this.enabled);
            case 2:
                return SoloMiscView.infoRowView(this.primary, this.secondary, this.enabled);
            case 3:
                return SoloMiscView.settingRowView(this.primary, this.secondary, this.enabled);
            case 4:
                return SoloMiscView.detailRowView(this.primary, this.secondary, this.enabled);
            case 5:
                return SoloMiscView.statusRowView(this.primary, this.secondary, this.enabled);
            // Reached by kind 6 and by any other unmatched value.
            default:
                return SoloStadiumView.stadiumRowView(this.primary, this.secondary, this.enabled);
        }
    }
}
