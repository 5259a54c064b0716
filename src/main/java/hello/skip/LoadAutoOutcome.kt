// LoadAutoOutcome (missing, written from SoloView.resumeFromAutosave): what resuming the auto-save came to.
package hello.skip

sealed class LoadAutoOutcome {
    /** There is no resume auto-save. */
    object NotFound : LoadAutoOutcome()
    /** The auto-save is loaded and the game goes on. */
    object LoadedOK : LoadAutoOutcome()
    /** The auto-save holds a game that has ended. */
    object Ended : LoadAutoOutcome()
    /** The auto-save could not be read. */
    class Failed(val error: Throwable) : LoadAutoOutcome()
}
