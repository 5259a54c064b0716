package hello.skip

import kicker.game.core.AutosaveEngine
import kicker.game.core.GameState
import kicker.game.core.SaveFileHolder

/**
 * Persistenter Autosave-Lifecycle einer laufenden Solo-Partie.
 *
 * Ein einziges Singleton ([shared]).
 */
class SoloSession private constructor() {
    /**
     * Set only through begin and end, which always change both fields together.
     */
    internal var activeGame: GameState? = null
        private set
    internal var inProgress: Boolean = false
        private set

    /** Writes the autosave of the active game while a game is in progress. */
    internal fun autosaveIfNeeded() {
        if (inProgress) {
            // While in progress with no active game, nothing is written.
            val game: GameState = activeGame ?: return
            AutosaveEngine.write(game)
        }
    }

    /** Make [game] the active game. */
    internal fun begin(game: GameState) {
        activeGame = game
        inProgress = true
        AutosaveEngine.arm()
        BackGate.shared.enterSoloGame()
        // Write a baseline resume save only if none exists yet.
        if (!AutosaveEngine.hasResume()) {
            AutosaveEngine.forceWrite(game)
        }
    }

    /**
     * Stop tracking the current game.
     */
    internal fun end() {
        // Cleared before the game is dropped, so autosaveIfNeeded writes nothing after end.
        inProgress = false
        activeGame = null
        BackGate.shared.leaveGame()
        AutosaveEngine.disarm()
    }

    /**
     * Writes the active game into the Resume slot right now.
     * Returns whether it was written.
     */
    internal fun saveResumeNow(): Boolean {
        val game: GameState = activeGame ?: return false
        // Writes whether or not a game is in progress; returns false only when no game is active.
        return AutosaveEngine.forceWrite(game)
    }

    companion object {
        internal val shared: SoloSession = SoloSession()

        /** Slot name reserved for the resume save. */
        internal val resumeSlotName: String = "__resume__"

        internal val resumeFilename: String = SaveFileHolder.resumeFileName

        /** Whether a Resume save exists. */
        internal fun hasResume(): Boolean = AutosaveEngine.hasResume()
    }
}
