package kicker.game.core;

public final class MoodScore {
    public final int moodValue;
    public final int moodDelta;

    static {
        // Executed once at class load; the companion is not stored.
        Object companion = TeamMoodSnapshot.Companion;
    }

    public MoodScore(int moodValue, int moodDelta) {
        this.moodValue = moodValue;
        this.moodDelta = moodDelta;
    }
}
