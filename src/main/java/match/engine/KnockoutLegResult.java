package match.engine;

/** Result of a single knockout leg. */
public final class KnockoutLegResult {
    public final int homeGoals;
    public final int awayGoals;

    /**
     * Stores counts as given; nothing here rejects negative goals.
     */
    public KnockoutLegResult(final int homeGoals, final int awayGoals) {
        this.homeGoals = homeGoals;
        this.awayGoals = awayGoals;
    }
}
