/*
 * Defines a welcome screen view whose state is a set of Skip State holders plus two AppStorage
 * values keyed "baseURL" and "sessionToken". The constructor wraps one starting value per field
 * into a holder, and Evaluate then swaps each holder for the one Compose has remembered, so the
 * starting values count only on the first composition. Flags, optional strings, a kickoff date, a
 * save slot and a notice array are kept with rememberSaveable through the context's state saver,
 * while the two storage values use plain remember. Only after every holder is rebound does
 * Evaluate hand off to the superclass for rendering.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.SaveSlot
import kicker.tribute.ui.OnlineManagerNoticeDTO
import skip.foundation.Date
import skip.lib.Array
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class KickerWelcomeView : View {
    /**
     * Each parameter becomes the initial content of its matching holder; the trailing Nothing?
     * parameter can only ever be null and carries no data.
     */
    private constructor(showInfo: Boolean, showOnline: Boolean, soloResume: SaveSlot?, soloResumeLoaded: Boolean, crashText: String?, showCrash: Boolean, baseURL: String, sessionToken: String, resumeStatus: String?, resumeDetail: String?, resumeKickoff: Date?, resumeCountdown: String?, deletedLeagueNotice: String?, managerNotices: Array<OnlineManagerNoticeDTO>?, showManagerNotices: Boolean, resumeGone: Boolean, privatep: Nothing? = null) {
        _showInfo = State(showInfo)
        _showOnline = State(showOnline)
        _soloResume = State(soloResume)
        _soloResumeLoaded = State(soloResumeLoaded)
        _crashText = State<String?>(crashText)
        _showCrash = State<Boolean>(showCrash)
        // AppStorage takes the default value first and the storage key second, so the passed
        // strings act as defaults for the keys "baseURL" and "sessionToken".
        _baseURL = AppStorage<String>(baseURL, "baseURL")
        _sessionToken = AppStorage<String>(sessionToken, "sessionToken")
        _resumeStatus = State<String?>(resumeStatus)
        _resumeDetail = State<String?>(resumeDetail)
        _resumeKickoff = State<Date?>(resumeKickoff.sref())
        _resumeCountdown = State<String?>(resumeCountdown)
        _deletedLeagueNotice = State<String?>(deletedLeagueNotice)
        _managerNotices = State<Array<OnlineManagerNoticeDTO>?>(managerNotices.sref())
        _showManagerNotices = State<Boolean>(showManagerNotices)
        _resumeGone = State<Boolean>(resumeGone)
    }

    /**
     * Cases are declared in this order, so ordinal runs from 0 for play to 3 for manage.
     */
    enum class ChoiceIcon {
        play,
        resume,
        online,
        manage;
    }

    private var isTablet = false

    /**
     * The null initializers here and on the other holders are placeholders: the constructor body
     * assigns a fresh holder to every field, so none of them survives construction, and fields
     * without an initializer compile because the constructor always assigns them.
     */
    private var _soloResume: State<SaveSlot?> = State(null)
    private var _showInfo: State<Boolean>
    private var _showOnline: State<Boolean>
    private var _soloResumeLoaded: State<Boolean>
    private var _crashText: State<String?> = State(null)
    private var _showCrash: State<Boolean>

    private var _baseURL: AppStorage<String>
    private var _sessionToken: AppStorage<String>

    private var _resumeStatus: State<String?> = State(null)
    private var _resumeDetail: State<String?> = State(null)
    private var _resumeKickoff: State<Date?> = State(null)
    private var _resumeCountdown: State<String?> = State(null)
    private var _deletedLeagueNotice: State<String?> = State(null)
    private var _managerNotices: State<Array<OnlineManagerNoticeDTO>?>
    private var _showManagerNotices: State<Boolean>

    private var _resumeGone: State<Boolean>

    // Re-binds each state holder to its remembered instance so values survive recomposition.
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The lambda runs only when nothing is remembered yet, so on the first pass it captures
        // the constructor-built holder; on later passes the remembered holder replaces whatever a
        // newly constructed view carried, and new constructor arguments are ignored. The unchecked
        // cast relies on context.stateSaver being able to save and restore any State holder.
        val rememberedshowInfo by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showInfo) }
        _showInfo = rememberedshowInfo

        val rememberedshowOnline by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showOnline) }
        _showOnline = rememberedshowOnline

        val rememberedsoloResume by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SaveSlot?>, Any>) { mutableStateOf(_soloResume) }
        _soloResume = rememberedsoloResume

        val rememberedsoloResumeLoaded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_soloResumeLoaded) }
        _soloResumeLoaded = rememberedsoloResumeLoaded

        val rememberedcrashText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_crashText) }
        _crashText = rememberedcrashText

        val rememberedshowCrash by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showCrash) }
        _showCrash = rememberedshowCrash

        val rememberedresumeStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_resumeStatus) }
        _resumeStatus = rememberedresumeStatus

        val rememberedresumeDetail by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_resumeDetail) }
        _resumeDetail = rememberedresumeDetail

        // A nullable Date goes through the same saver, so a restore brings back the remembered
        // kickoff time rather than the constructor's value.
        val rememberedresumeKickoff by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date?>, Any>) { mutableStateOf(_resumeKickoff) }
        _resumeKickoff = rememberedresumeKickoff

        val rememberedresumeCountdown by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_resumeCountdown) }
        _resumeCountdown = rememberedresumeCountdown

        val rememberеddeletedLeagueNotice by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_deletedLeagueNotice) }
        _deletedLeagueNotice = rememberеddeletedLeagueNotice

        // Remembered slots are matched by call position, so these calls must run unconditionally
        // and in the same sequence on every composition; making one conditional would shift every
        // later slot onto the wrong holder.
        val rememberedmanagerNotices by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<OnlineManagerNoticeDTO>?>, Any>) { mutableStateOf(_managerNotices) }
        _managerNotices = rememberedmanagerNotices

        val rememberedshowManagerNotices by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showManagerNotices) }
        _showManagerNotices = rememberedshowManagerNotices

        val rememberedresumeGone by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_resumeGone) }
        _resumeGone = rememberedresumeGone

        // Plain remember keeps this holder across recomposition but not across a saved-state
        // restore; after a restore the constructor's AppStorage is used again, which names the
        // same storage key.
        val rememberedbaseURL by remember { mutableStateOf(_baseURL) }
        _baseURL = rememberedbaseURL

        val rememberedsessionToken by remember { mutableStateOf(_sessionToken) }
        _sessionToken = rememberedsessionToken

        // The superclass renders using the holders just rebound, which is why every reassignment
        // above must come before this call.
        return super.Evaluate(context, options)
    }
}
