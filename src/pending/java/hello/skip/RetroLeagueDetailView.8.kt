package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.LeagueDetailDTO
import skip.foundation.Date
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.aserror
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.ComposeContext
import skip.ui.DismissAction
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

/**
 * Each piece of view state sits in a State or AppStorage wrapper that Evaluate swaps for its
 * remembered copy, so the setters below write into the instance that survives recomposition.
 */
class RetroLeagueDetailView : View, MutableStruct {

    /**
     * Assigned on every Evaluate from the environment; reading it before the first Evaluate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dismiss: DismissAction
    /**
     * Read from the environment in Evaluate, so tb and tr only see the real device class once
     * Evaluate has run.
     */
    private var isTablet = false
    private var _detail: State<LeagueDetailDTO?> = State(null)
    private var _ownTeam: State<String?> = State(null)
    private var _kickCandidateID: State<String?> = State(null)
    private var _hubCover: State<HubRoute?> = State(null)
    private var _managerID: AppStorage<String>
    private var _submittedByName: State<Dictionary<String, Int>>
    private var _submittedByID: State<Dictionary<String, Int>>
    private var _clubNameByID: State<Dictionary<String, String>>
    private var _codeCopied: State<Boolean>
    private var _ownSubmitted: State<Int>
    private var _showTeamSelect: State<Boolean>
    private var _status: State<String>
    private var _statusError: State<Boolean>
    private var _busy: State<Boolean>
    private var _confirmLeave: State<Boolean>
    private var _confirmStart: State<Boolean>
    private var _leagueEnded: State<Boolean>
    private var _now: State<Date>
    private var _cdBlink: State<Boolean>
    private var _forwardResolved: State<Boolean>

    private fun setKickCandidateID(newValue: String?) {
        _kickCandidateID.wrappedValue = newValue
    }

    private fun setLeagueEnded(newValue: Boolean) {
        _leagueEnded.wrappedValue = newValue
    }

    private fun setManagerID(newValue: String) {
        _managerID.wrappedValue = newValue
    }

    private fun setNow(newValue: Date) {
        _now.wrappedValue = newValue.sref()
    }

    private fun setOwnSubmitted(newValue: Int) {
        _ownSubmitted.wrappedValue = newValue
    }

    private fun setOwnTeam(newValue: String?) {
        _ownTeam.wrappedValue = newValue
    }

    private fun setShowTeamSelect(newValue: Boolean) {
        _showTeamSelect.wrappedValue = newValue
    }

    private fun setStatus(newValue: String) {
        _status.wrappedValue = newValue
    }

    private fun setStatusError(newValue: Boolean) {
        _statusError.wrappedValue = newValue
    }

    private fun setSubmittedByID(newValue: Dictionary<String, Int>) {
        _submittedByID.wrappedValue = newValue.sref()
    }

    private fun setSubmittedByName(newValue: Dictionary<String, Int>) {
        _submittedByName.wrappedValue = newValue.sref()
    }

    private fun startLeagueNow() {
        setBusy(true)
        // Runs on the main actor so the state writes inside land on the UI thread.
        Task(isMainActor = true) {
            try {
                api.startLeague(lg.id)
                // The success text is set before load(), so it shows while the refresh is still
                // running.
                setStatus("Liga gestartet!")
                // Only reached when startLeague did not throw; a failed start keeps the old
                // detail.
                load()
            } catch (e: Throwable) {
                setStatus("Fehler: " + e.aserror())
            }

            // Placed after the try/catch so busy is cleared on both success and failure.
            setBusy(false)
        }
    }

    // Bold retro font, scaled up on tablets.
    private fun tb(s: Double): Font {
        // Tablets get 1.6 times the size, e.g. 12 becomes 19.2.
        return RetroFont.bold(if (isTablet) s * 1.6 else s)
    }

    private fun teamChosen() {
        // The selection closes and the status text appears at once, before the reload finishes.
        setShowTeamSelect(false)
        setStatus("Verein gewählt.")
        // Starts load() without waiting, so teamChosen returns straight away.
        Task { load() }
    }

    // Regular retro font, scaled up on tablets.
    private fun tr(s: Double): Font {
        return RetroFont.body(if (isTablet) s * 1.6 else s)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // On the first composition the block seeds the saver with the field's initial State. Later
        // passes hand back the saved one, so values survive recomposition and configuration
        // changes.
        val remembereddetail by rememberSaveable(stateSaver = context.stateSaver as Saver<State<LeagueDetailDTO?>, Any>) { mutableStateOf(_detail) }
        _detail = remembereddetail
        val rememberedownTeam by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_ownTeam) }
        _ownTeam = rememberedownTeam
        val rememberedsubmittedByName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, Int>>, Any>) { mutableStateOf(_submittedByName) }
        _submittedByName = rememberedsubmittedByName
        val rememberedsubmittedByID by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, Int>>, Any>) { mutableStateOf(_submittedByID) }
        _submittedByID = rememberedsubmittedByID
        val rememberedclubNameByID by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, String>>, Any>) { mutableStateOf(_clubNameByID) }
        _clubNameByID = rememberedclubNameByID
        val rememberedcodeCopied by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_codeCopied) }
        _codeCopied = rememberedcodeCopied
        val rememberedownSubmitted by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_ownSubmitted) }
        _ownSubmitted = rememberedownSubmitted
        val rememberedshowTeamSelect by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showTeamSelect) }
        _showTeamSelect = rememberedshowTeamSelect
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedstatusError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_statusError) }
        _statusError = rememberedstatusError
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy
        val rememberedkickCandidateID by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_kickCandidateID) }
        _kickCandidateID = rememberedkickCandidateID
        val rememberedconfirmLeave by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_confirmLeave) }
        _confirmLeave = rememberedconfirmLeave
        val rememberedconfirmStart by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_confirmStart) }
        _confirmStart = rememberedconfirmStart
        val rememberedleagueEnded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_leagueEnded) }
        _leagueEnded = rememberedleagueEnded
        val rememberednow by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date>, Any>) { mutableStateOf(_now) }
        _now = rememberednow
        val rememberedcdBlink by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cdBlink) }
        _cdBlink = rememberedcdBlink
        val rememberedhubCover by rememberSaveable(stateSaver = context.stateSaver as Saver<State<HubRoute?>, Any>) { mutableStateOf(_hubCover) }
        _hubCover = rememberedhubCover
        val rememberedforwardResolved by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_forwardResolved) }
        _forwardResolved = rememberedforwardResolved
        // Environment values are refreshed on every evaluation, not saved, so they follow the
        // current environment.
        dismiss = EnvironmentValues.shared.dismiss
        isTablet = EnvironmentValues.shared.isTablet
        val rememberedmanagerID by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_managerID) }
        _managerID = rememberedmanagerID
        // Must run last: the body rendered here reads the fields assigned above.
        return super.Evaluate(context, options)
    }
}
