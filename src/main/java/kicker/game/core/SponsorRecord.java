/*
 * Immutable record of a sponsor name and a tier number, both set once by the constructor.
 */
package kicker.game.core;

public final class SponsorRecord {

    public final String sponsorName;

    public final int tier;

    public SponsorRecord(String sponsorName, int tier) {
        this.sponsorName = sponsorName;
        this.tier = tier;
    }
}
