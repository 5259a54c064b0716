/*
 * Immutable pair of a mood score and a mood trend, both fixed at construction.
 */
package kicker.game.core;

public final class TeamMoodSnapshotValues {
    public final int moodScore;
    public final int moodTrend;

    public TeamMoodSnapshotValues(int moodScore, int moodTrend) {
        this.moodScore = moodScore;
        this.moodTrend = moodTrend;
    }
}
