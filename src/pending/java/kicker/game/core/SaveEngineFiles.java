/*
 * Holds save-engine state in static fields: the storage listener, the companion, and the fixed
 * name and URL of the resume save file.
 */
package kicker.game.core;

import skip.foundation.URL;
import skip.lib.LambdaKt;

public abstract class SaveEngineFiles {
    /**
     * Nothing in this class assigns it, so it stays null until some caller sets it.
     */
    public static AutoBackupListener storage;
    public static final SaveEngine$Companion Companion = new SaveEngine$Companion(null);
    public static final String resumeFileName;
    public static final URL resumeFileUrl;

    static {
        resumeFileName = "__resume__.gam";
        // Resolved once, when the class is loaded
        resumeFileUrl = (URL) LambdaKt.linvoke(new IndexedSupplier(11));
    }
}
