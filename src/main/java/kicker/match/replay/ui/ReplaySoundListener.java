/*
 * Declares the sound cues a replay can trigger. Only setReplayLevel has a default, and that
 * default does nothing.
 */
package kicker.match.replay.ui;

public interface ReplaySoundListener {

    void startReplayAmbience();
    void replayContact(String label);
    default void setReplayLevel(double level) {
    }
    void kick();
    void whistle();
    void stopReplay();
    void latte();
    void foul();
    void cheer();
    void miss();
    void daneben();

}
