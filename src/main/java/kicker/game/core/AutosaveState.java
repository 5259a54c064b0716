/*
 * Static autosave state shared process-wide: a fixed resume name plus a mutable loaded flag and
 * counter.
 */
package kicker.game.core;

public abstract class AutosaveState {
    public static final String resumeName;
    public static boolean resumeLoaded;
    public static int resumeCount;
    
    public static final AutosaveEngine.Companion companion = AutosaveEngine.Companion;

    static {
        resumeName = "__resume__";
    }
}
