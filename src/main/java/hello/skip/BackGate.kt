package hello.skip

/**
 * Fängt die System-Zurück-Eingabe ab, solange eine Partie läuft, und zeigt vor dem Verlassen
 * eine Rückfrage. Bei einer Solo-Partie wird der Spielstand gesichert, bevor die Rückfrage
 * erscheint.
 */
internal class BackGate private constructor() {
    /**
     * idle is the only context in which system back is passed on; both game contexts always
     * swallow it.
     */
    enum class Context {
        idle, // Kein Spiel aktiv — Zurück wird nicht abgefangen
        soloGame,
        onlineGame,
    }

    internal var context: Context = Context.idle
        private set

    internal fun enterSoloGame() { context = Context.soloGame }
    internal fun enterOnlineGame() { context = Context.onlineGame }
    /**
     * Closing the dialog here keeps it from lingering outside a game, where its detail line would
     * be empty.
     */
    internal fun leaveGame() {
        context = Context.idle
        if (showExitConfirm) hideExitConfirm()
    }

    internal var showExitConfirm: Boolean = false
        private set

    /** Ob das Sichern beim letzten abgefangenen Zurück geklappt hat (Solo). */
    internal var savedOnExitAttempt: Boolean = false
        private set

    internal var onShowExitConfirm: (() -> Unit)? = null
    internal var onHideExitConfirm: (() -> Unit)? = null
    var onExitApp: (() -> Unit)? = null

    /** Wird beim nächsten Zurück einmalig aufgerufen und danach entfernt. */
    internal var onCloseReplayComparison: (() -> Unit)? = null

    /**
     * Systemseitige Rück-Eingabe. true = Wächter hat sie verschluckt, nichts darf
     * weiterverarbeitet werden. Priorität: erst den Vergleich schließen, dann eine offene
     * Rückfrage schließen, dann das Spiel absichern/fragen; außerhalb des Spiels false.
     */
    fun handleSystemBack(): Boolean {
        // Cleared before the call, so the callback runs at most once even if it triggers back
        // again. This is checked before context, so it also consumes back when idle.
        onCloseReplayComparison?.let {
            onCloseReplayComparison = null
            it()
            return true
        }
        if (showExitConfirm) {
            hideExitConfirm() // nochmal Zurück = ich will doch bleiben
            return true
        }
        when (context) {
            Context.idle -> return false
            Context.soloGame -> {
                // Vor der Rückfrage sofort sichern.
                savedOnExitAttempt = SoloSession.shared.saveResumeNow()
                presentExitConfirm()
                return true
            }
            Context.onlineGame -> {
                // Reset so a result from an earlier solo game never shows in online text.
                savedOnExitAttempt = false
                presentExitConfirm()
                return true
            }
        }
    }

    private fun presentExitConfirm() {
        showExitConfirm = true
        onShowExitConfirm?.invoke()
    }

    internal fun hideExitConfirm() {
        showExitConfirm = false
        onHideExitConfirm?.invoke()
    }

    internal fun confirmExit() {
        showExitConfirm = false
        onExitApp?.invoke()
    }

    /**
     * Die Zeile unter der Rückfrage-Überschrift:
     * - Solo: gesichert → beruhigen; NICHT gesichert → warnen.
     * - Online: es geht nichts verloren.
     * - Sonst: leer.
     */
    internal val exitConfirmDetail: String
        get() = when (context) {
            Context.idle -> ""
            Context.soloGame -> if (savedOnExitAttempt)
                "Dein Spielstand wurde automatisch gesichert — beim nächsten Start kannst du ihn fortsetzen."
            else
                "ACHTUNG: Der Spielstand konnte nicht automatisch gesichert werden. Lieber weiterspielen und von Hand speichern."
            Context.onlineGame -> "Dein Online-Spielstand liegt auf dem Server und geht nicht verloren."
        }

    companion object {
        /**
         * The only instance, since the constructor is private.
         */
        val shared = BackGate()
    }
}
