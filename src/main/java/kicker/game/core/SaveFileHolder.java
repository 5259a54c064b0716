/*
 * Static save-file settings set once at class load: the resume file name, the saves directory, and
 * a save callback that callers can replace.
 */
package kicker.game.core;

import skip.foundation.URL;

public abstract class SaveFileHolder {
    public static final String resumeFileName;
    public static final URL savesDirectory;
    public static AutoBackupHandler saveCallback;

    public static final SaveEngine.Companion companion = SaveEngine.Companion;

    static {
        resumeFileName = "__resume__.gam";
        savesDirectory = SaveEngine.Companion.makeSavesDirectory();
    }
}
