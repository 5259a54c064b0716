package hello.skip

import kicker.online.core.LeagueDetailDTO
import kicker.tribute.ui.TributeLobbyConfig
import kicker.tribute.ui.TributeLobbyMember
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.TimeZone
import skip.foundation.UserDefaults
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.NullReturnException
import skip.lib.Task
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DismissAction
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.View

class RetroLeagueDetailView: View, MutableStruct {
    private lateinit var dismiss: DismissAction
    private var onExitToMain: () -> Unit
    private var detailBox: State<LeagueDetailDTO?> = State(null)
    private var detail: LeagueDetailDTO?
        get() = detailBox.wrappedValue
        set(newValue) {
            detailBox.wrappedValue = newValue
        }
    private var hubCoverBox: State<HubRoute?> = State(null)
    private var hubCover: HubRoute?
        get() = hubCoverBox.wrappedValue
        set(newValue) {
            hubCoverBox.wrappedValue = newValue.sref()
        }
    private val baseURL: String
    private val token: String

    private var clubNameByIdBox: State<Dictionary<String, String>>
    private var clubNameByID: Dictionary<String, String>
        get() = clubNameByIdBox.wrappedValue
        set(newValue) {
            clubNameByIdBox.wrappedValue = newValue.sref()
        }
    private var codeCopiedBox: State<Boolean>
    private var codeCopied: Boolean
        get() = codeCopiedBox.wrappedValue
        set(newValue) {
            codeCopiedBox.wrappedValue = newValue
        }
    private var busyBox: State<Boolean>
    private var busy: Boolean
        get() = busyBox.wrappedValue
        set(newValue) {
            busyBox.wrappedValue = newValue
        }
    private var confirmLeaveBox: State<Boolean>
    private var confirmLeave: Boolean
        get() = confirmLeaveBox.wrappedValue
        set(newValue) {
            confirmLeaveBox.wrappedValue = newValue
        }
    private var confirmStartBox: State<Boolean>
    private var confirmStart: Boolean
        get() = confirmStartBox.wrappedValue
        set(newValue) {
            confirmStartBox.wrappedValue = newValue
        }
    private var cdBlinkBox: State<Boolean>
    private var cdBlink: Boolean
        get() = cdBlinkBox.wrappedValue
        set(newValue) {
            cdBlinkBox.wrappedValue = newValue
        }
    private var forwardResolvedBox: State<Boolean>
    private var forwardResolved: Boolean
        get() = forwardResolvedBox.wrappedValue
        set(newValue) {
            forwardResolvedBox.wrappedValue = newValue
        }

    private val tributeModel: TributeLobbyConfig
        get() {
            val isSeasonLeague = lg.mode == "saisonliga"
            // A missing matchday counts as 0, so the first lineup needs a submitted count of at
            // least 1.
            val currentMatchday = lg.currentMatchday ?: 0
            val nextMatchday = currentMatchday + 1
            val members = (detail?.members ?: arrayOf()).map { member ->
                TributeLobbyMember(name = member.displayName(clubNameByID = clubNameByID), isCommissioner = member.isCommissioner, submitted = (member.submittedCount ?: 0) >= nextMatchday)
            }
            // Builds the lobby model. A member counts as submitted once their count reaches the
            // next matchday: at matchday 3, a count of 4 is submitted and 3 is not. The lineup
            // prompt needs the lineup phase, a season league and the own count below that
            // threshold.
            return TributeLobbyConfig(lg.name, lg.status ?: "pending", modeLabel(lg.mode), isSeasonLeague,
                lg.memberCount ?: 1, lg.inviteToken, if (isSeasonLeague) startsAtDate else null, currentMatchday,
                lg.commissionerName, difficultyLabel(lg.difficulty), members, if (!status.isEmpty) status else null,
                statusError, ownTeam, isCommissioner(), isLineupPhase() && isSeasonLeague && ownSubmitted < nextMatchday,
                lineupDeadlineDate)
        }

    private fun hubScreen(r: HubRoute): View {
        // Leaving from the hub closes this cover first, then passes the exit on to the caller.
        return LeagueTableView(baseURL = baseURL, token = token, league = r.league, onExitToMain = { hubCover = null
            onExitToMain() }, startTab = r.prepare)
    }

    private fun isCommissioner(): Boolean {
        // Is false while the detail is not loaded or when the own player is not among its members.
        return detail?.members.sref()?.first(where = { it.playerID == myPlayerID() })?.isCommissioner ?: false
    }

    private fun isPendingPhase(): Boolean {
        // A league with no status yet counts as pending.
        return (lg.status ?: "pending") == "pending"
    }

    private fun isLineupPhase(): Boolean {
        // Unlike the pending check, a missing status never counts as the lineup phase.
        return (lg.status ?: "") == "lineup"
    }

    private fun isTributeLeague(): Boolean {
        // A missing edition counts as classicPlus, so only an explicit "tribute" matches.
        return (lg.edition ?: "classicPlus") == "tribute"
    }

    private fun kickMember(mid: String) {
        busy = true
        Task(isMainActor = true) {
            try {
                api.kickMember(lg.id, mid)
                // The candidate is cleared only after the server accepted the kick, so a failed
                // kick keeps it selected.
                kickCandidateID = null
                status = "Mitspieler entfernt."
                load()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
            }
            // Runs after success and failure alike, so the controls are never left locked.
            busy = false
        }
    }

    private fun leaveLeagueNow() {
        busy = true
        Task(isMainActor = true) {
            try {
                api.leaveLeague(lg.id)
                val defaults = UserDefaults.standard
                // Forget the remembered league if it is the one being left
                if (defaults.string("kicker.lastOnlineLeague.id") == lg.id) {
                    for (key in arrayOf("json", "name", "id", "mode")) {
                        defaults.removeObject("kicker.lastOnlineLeague." + key)
                    }
                }
                // On success busy stays set, because the view is dismissed and nothing else may
                // run.
                dismiss()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                // Only the failure path clears busy, so the user can retry.
                busy = false
            }
        }
    }

    private fun runTestPush() {
        busy = true
        Task(isMainActor = true) {
            try {
                val result = api.testPush(lg.id)
                status = result.message
                // The server message is shown either way and is flagged as an error when the push
                // was not sent.
                statusError = !result.sent
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Push-Test fehlgeschlagen: ${error}"
                statusError = true
            }
            busy = false
        }
    }

    private fun modeLabel(s: String?): String {
        return when (s) {
            "saisonliga" -> "Saisonliga"
            "spieleabend" -> "Spieleabend"
            else -> s ?: "Liga"
        }
    }

    // ---- generic label/value row ----
    private fun kv(label: String, value: String): View {
        return HStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(tr(14.0)).foregroundColor(Color.kickerBlue).Compose(composectx)
                Spacer().Compose(composectx)
                Text(value).font(tr(14.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    private fun line(): View {
        return Rectangle().fill(Color.kickerCyan.opacity(0.3)).frame(height = 1.0).padding(Edge.Set.vertical, 4.0)
    }

    private suspend fun load() {
        MainActor.run {
            try {
                detail = api.getLeagueDetail(lg.id)
                // A successful reload clears only the error flag and keeps the last status text
                // visible.
                statusError = false
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Tabelle/Detail nicht ladbar: ${error}"
                statusError = true
            }
        }
    }

    // Accepts ISO-8601 UTC timestamps with or without milliseconds
    private fun parseISO(s: String?): Date? {
        if (s == null || s.isEmpty) {
            return null
        }
        val formatter = DateFormatter()
        // The pattern ends in a literal 'Z', so the UTC zone must be set here or the time would be
        // read as local.
        formatter.timeZone = (try { TimeZone("UTC") } catch (_: NullReturnException) { null })
        formatter.dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val date = formatter.date(s)
        if (date != null) {
            return date.sref()
        }
        // The seconds-only form is tried first, then the form with three-digit milliseconds;
        // anything else yields null.
        formatter.dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        return formatter.date(s)
    }
}
