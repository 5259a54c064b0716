package kicker.game.core;

public final class MoodScore {
    public final int moodValue;
    public final int moodDelta;

    static {
        // Executed once at class load, and the new companion is not stored.
        new TeamMoodSnapshot$Companion(null);
    }

    public MoodScore(int moodValue, int moodDelta) {
        this.moodValue = moodValue;
        this.moodDelta = moodDelta;
    }
}
