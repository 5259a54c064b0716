/*
 * Models a welcome screen whose state lives in observable holders: flags for the info, online,
 * crash and manager-notice panels, an optional resumable solo save slot with status, detail,
 * kickoff date and countdown text, a list of online manager notices, and two strings kept in app
 * storage. Evaluate runs on each composition and replaces every holder with the instance kept by
 * rememberSaveable, so values set earlier survive recomposition and saved-state restore.
 * updateResumeCountdown reads the kickoff holder and writes the countdown holder. It computes the
 * text once per call, so it must run again whenever kickoff changes or time passes.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.SaveSlot
import kicker.tribute.ui.OnlineManagerNoticeDTO
import skip.foundation.Date
import skip.lib.Array
import skip.lib.Int
import skip.lib.invoke
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class KickerWelcomeView: View {
    // Restores the view's state holders across recompositions.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The initializer runs only on first composition. After that, rememberSaveable returns the
        // kept holder, and it replaces the field so all later reads and writes reach the same
        // instance. context.stateSaver is cast to the holder's type so it can save and restore
        // that holder.
        val rememberedShowInfo by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showInfo) }
        _showInfo = rememberedShowInfo

        val rememberedShowOnline by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showOnline) }
        _showOnline = rememberedShowOnline

        val rememberedSoloResume by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SaveSlot?>, Any>) { mutableStateOf(_soloResume) }
        _soloResume = rememberedSoloResume

        val rememberedSoloResumeLoaded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_soloResumeLoaded) }
        _soloResumeLoaded = rememberedSoloResumeLoaded

        val rememberedCrashText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_crashText) }
        _crashText = rememberedCrashText

        val rememberedShowCrash by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showCrash) }
        _showCrash = rememberedShowCrash

        val rememberedResumeStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_resumeStatus) }
        _resumeStatus = rememberedResumeStatus

        val rememberedResumeDetail by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_resumeDetail) }
        _resumeDetail = rememberedResumeDetail

        val rememberedResumeKickoff by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date?>, Any>) { mutableStateOf(_resumeKickoff) }
        _resumeKickoff = rememberedResumeKickoff

        val rememberedResumeCountdown by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_resumeCountdown) }
        _resumeCountdown = rememberedResumeCountdown

        val rememberedDeletedLeagueNotice by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_deletedLeagueNotice) }
        _deletedLeagueNotice = rememberedDeletedLeagueNotice

        val rememberedManagerNotices by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<OnlineManagerNoticeDTO>>, Any>) { mutableStateOf(_managerNotices) }
        _managerNotices = rememberedManagerNotices

        val rememberedShowManagerNotices by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showManagerNotices) }
        _showManagerNotices = rememberedShowManagerNotices

        val rememberedResumeGone by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_resumeGone) }
        _resumeGone = rememberedResumeGone

        // Read fresh from the environment on every evaluation rather than remembered.
        isTablet = EnvironmentValues.shared.isTablet()

        // The app storage holders are remembered and rebound the same way as the State holders
        // above.
        val rememberedBaseURL by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_baseURL) }
        _baseURL = rememberedBaseURL

        val rememberedSessionToken by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_sessionToken) }
        _sessionToken = rememberedSessionToken

        // Every field is rebound before the superclass evaluation, so anything it renders sees the
        // remembered holders.
        return super.Evaluate(context, options)
    }
}
