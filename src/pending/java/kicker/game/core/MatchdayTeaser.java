/*
 * Holds the title and subtitle of one matchday teaser, along with a kickoff label shared by all
 * teasers and a companion created when the class loads.
 */
package kicker.game.core;

public final class MatchdayTeaser {
    public static final MatchdayTeaser$Companion companion = new MatchdayTeaser$Companion(null);
    public static final String kickoffLabel = "Ab ins Stadion!";
    public final String title;
    public final String subtitle;

    public MatchdayTeaser(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
