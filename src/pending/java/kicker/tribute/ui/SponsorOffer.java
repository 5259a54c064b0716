/*
 * Immutable sponsor offer with a name, a rank and an amount; a null name throws at construction
 * through getClass().
 */
package kicker.tribute.ui;

public final class SponsorOffer {
    public final String name;
    public final int rank;
    public final int amount;

    static {
        new TributeSponsorOffer$Companion(null);
    }

    public SponsorOffer(String str, int i, int i2) {
        str.getClass();
        this.name = str;
        this.rank = i;
        this.amount = i2;
    }
}
