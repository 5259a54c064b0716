/*
 * Lets a user pick a club, division and team for a league, confirm the choice, and then join the
 * league by sending a prepared team to a server. Selection state lives in private fields. onAppear
 * runs from the body's task and seeds those fields from an existing roster entry or from saved
 * defaults. Continue validates them and sets showConfirm, which swaps SelectionForm for
 * ConfirmForm. Join Team runs joinLeague: it snapshots the world and posts a reconnect, then an
 * inner task posts settings, rosters, transfer list and ready, and posts a reset if any of them
 * fails.
 */
package hello.skip

import kicker.game.core.KickerWorld
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.ui.Binding
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.Form
import skip.ui.FormStyle
import skip.ui.Group
import skip.ui.Image
import skip.ui.LocalizedStringKey
import skip.ui.NavigationStack
import skip.ui.Picker
import skip.ui.ProgressView
import skip.ui.Section
import skip.ui.Text
import skip.ui.ToolbarItem
import skip.ui.ToolbarItemPlacement
import skip.ui.View

/**
 * A view with value semantics: MutableStruct gives it a mutation counter, an update hook and
 * scopy, and the copy constructor below carries every field across.
 */
class RetroTeamSelectView : View, MutableStruct{
    /**
     * Only the nine inputs are set here; the selection fields keep their defaults until onAppear
     * runs.
     */
    constructor(
        baseURL: String,
        token: String,
        leagueID: String,
        leagueName: String,
        leagueStatus: String,
        leagueFantasyNames: Boolean,
        leagueEdition: String,
        onCompleted: () -> Unit,
        onBack: () -> Unit
    ) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.leagueName = leagueName
        this.leagueStatus = leagueStatus
        this.leagueFantasyNames = leagueFantasyNames
        this.leagueEdition = leagueEdition
        this.onCompleted = onCompleted
        this.onBack = onBack
    }
    /**
     * MutableStruct bookkeeping; the copy constructor copies both values, so a copy reports to the
     * same update hook.
     */
    override var smutatingcount = 0; override var supdate: ((Any?) -> Unit)? = null;

    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    internal val leagueName: String
    internal var leagueStatus: String
    /**
     * Read in joinLeague: it decides whether the settings request is sent and which naming is
     * applied to the league.
     */
    internal var leagueFantasyNames: Boolean
    internal var leagueEdition: String
    internal var onCompleted: () -> Unit
    internal var onBack: () -> Unit

    private var club: String = ""
    /**
     * Starts at "1", which onAppear keeps when it finds no division to choose.
     */
    private var division: String = "1"
    private var team: String = ""
    /**
     * Shown as the title on the confirm screen and sent as "name" in the reconnect payload;
     * onAppear fills it from email or "GM".
     */
    private var presetName: String = ""
    private var isRookie: Boolean = false
    /**
     * Stays true until onAppear's fresh-selection path recomputes it; the roster path returns
     * before that line.
     */
    private var canEditLeagueFantasyNames: Boolean = true
    private var error: String = ""
    private var isLoading: Boolean = false
    /**
     * Chooses the form in body and hides the Continue buttons; Back in the toolbar is disabled
     * while it is true.
     */
    private var showConfirm: Boolean = false
    /**
     * Taken from the shared world at construction; joinLeague replaces it with the world it has
     * just rebuilt.
     */
    internal var leagueWorld: KickerWorld = hello.skip.ModuleLogic.shared.world

    /**
     * Both forms sit inside one Form; the task modifier calls onAppear when the view appears, so
     * the pickers are seeded before the user chooses.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            NavigationStack { ->
                Form { ->
                    if (showConfirm) {
                        ConfirmForm
                    }
                    else {
                        SelectionForm
                    }
                }.formStyle(FormStyle.grouped)
            }.navigationTitle(Text(LocalizedStringKey(stringLiteral = "Select Team"))).toolbar { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ToolbarItem(placement = ToolbarItemPlacement.cancellationAction) { ->
                        Button(action = { -> onBack() }) { ->
                            Text(LocalizedStringKey(stringLiteral = "Back"))
                        }.disabled(showConfirm)
                    }.Compose(composectx)
                    // Continue appears twice, once as the primary action and once in the bottom
                    // bar. Both run validate and open the confirm screen only when it passes,
                    // leaving the error text set otherwise.
                    if (!showConfirm) {
                        ToolbarItem(placement = ToolbarItemPlacement.primaryAction) { ->
                            Button(action = { -> if (validate()) { showConfirm = true } }) { ->
                                Text(LocalizedStringKey(stringLiteral = "Continue"))
                            }
                        }.Compose(composectx)
                        ToolbarItem(placement = ToolbarItemPlacement.bottomBar) { ->
                            Button(action = { -> if (validate()) { showConfirm = true } }) { ->
                                Text(LocalizedStringKey(stringLiteral = "Continue"))
                            }
                        }.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.task { -> onAppear() }.Compose(composectx)
        }
    }

    /**
     * Picker options are computed on each read from the current club and division. Changing the
     * club therefore changes the division and team lists at the next render.
     */
    private val SelectionForm: View
        get() {
            return Group { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Section(content = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Picker(selection = Binding<String>(get = { club }, set = { it -> club = it }), content = { ->
                                ForEach(filteredClubs, id = { it }, content = { club ->
                                    Text(verbatim = club)
                                    .tag(club)
                                })
                            }, label = { -> Text(LocalizedStringKey(stringLiteral = "Club")) }).Compose(composectx)
                            // Only "1" and "2" can be offered, each only when filteredDivisions
                            // holds it, so any other division value never appears as an option.
                            Picker(selection = Binding<String>(get = { division }, set = { it -> division = it }), content = { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    if (Set(filteredDivisions).contains("1")) {
                                        Text(verbatim = "1")
                                        .tag("1")
                                        .Compose(composectx)
                                    }
                                    if (Set(filteredDivisions).contains("2")) {
                                        Text(verbatim = "2")
                                        .tag("2")
                                        .Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }, label = { -> Text(LocalizedStringKey(stringLiteral = "Division")) }).Compose(composectx)
                            // When no row matches the chosen club and division, a message is shown
                            // in place of the team picker.
                            if (teams.isEmpty) {
                                Text(LocalizedStringKey(stringLiteral = "No teams are available for this league in the active KICKER edition."))
                                .Compose(composectx)
                            }
                            else {
                                // The label may show kickerFantasyName(team) when the league's
                                // fantasyNames flag is true, but the tag stays the raw name, so
                                // team always holds the raw roster name.
                                Picker(selection = Binding<String>(get = { team }, set = { it -> team = it }), content = { ->
                                    ForEach(teams, id = { it }, content = { team ->
                                        Text(verbatim = if (league("fantasyNames").bool == true) kickerFantasyName(team) else team)
                                        .tag(team)
                                    })
                                }, label = { -> Text(LocalizedStringKey(stringLiteral = "Team")) }).disabled(teams.isEmpty).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }, header = { ->
                        Text(LocalizedStringKey(stringLiteral = "Choose Team"))
                    }).Compose(composectx)
                    // The footer text depends on canEditLeagueFantasyNames: managers, or sessions
                    // with no baseURL or token, see the league-wide notice; everyone else sees the
                    // locked notice.
                    Section(content = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ComposeResult.ok
                        }
                    }, header = { ->
                        Text(LocalizedStringKey(stringLiteral = "Fantasy Name"))
                    }, footer = { ->
                        if (canEditLeagueFantasyNames) {
                            Text(verbatim = "Changing this preference will apply to the entire league.")
                        }
                        else {
                            Text(verbatim = "This league has been locked to fantasy names.")
                        }
                    }).Compose(composectx)
                    // Shows whatever validate or joinLeague last wrote to error; an empty string
                    // hides the section.
                    if (!error.isEmpty()) {
                        Section { ->
                            Text(verbatim = error)
                            .foregroundColor(Color.red)
                        }.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
        }

    private val ConfirmForm: View
        get() {
            return Form { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Section { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Image(systemName = "sportscourt.fill").Compose(composectx)

                            Text(verbatim = presetName)
                            .font(Font.title)
                            .bold()
                            .Compose(composectx)

                            // Uses the raw team and club values, not fantasy names, even when the
                            // league uses fantasy names.
                            Text(verbatim = "You are joining ${leagueName} ${leagueEdition} as GM of ${team} (${club}).").Compose(composectx)
                            // isRookie is set in onAppear from the league's isRookie flag and is
                            // sent with the join payload.
                            if (isRookie) {
                                Text(LocalizedStringKey(stringLiteral = "This league is marked as Rookie. You have been set to Rookie Mode automatically.")).Compose(composectx)
                            }
                            if (league("fantasyNames").bool == true) {
                                Text(LocalizedStringKey(stringLiteral = "This league is marked as Fantasy Names. All real team and player names will be replaced with KICKER fantasy names.")).Compose(composectx)
                            }
                            if (!error.isEmpty()) {
                                Text(verbatim = error)
                                .foregroundColor(Color.red)
                                .Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // While isLoading is true, the join button shows a spinner instead of its
                    // label; the flag is cleared by the paths in joinLeague.
                    Section { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(action = { -> joinLeague() }) { ->
                                if (isLoading) {
                                    ProgressView()
                                }
                                else {
                                    Text(LocalizedStringKey(stringLiteral = "Join Team"))
                                }
                            }.Compose(composectx)
                            // Returns to SelectionForm and keeps the current club, division and
                            // team.
                            Button(action = { -> showConfirm = false }) { ->
                                Text(LocalizedStringKey(stringLiteral = "Back"))
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Collects the string division of each roster, dropping entries that are not objects or have
     * no string division, and keeps only "1" and "2" in that order. Example: rosters with
     * divisions "2", "3", "1" give ["1", "2"].
     */
    private val divisions: Array<String>
        get() {
            val values = Set(league("rosters").array?.compactMap({ it ->
                rTeamString(value = it.objectValue?.get("division"))
            }) ?: Array<String>())
            val ordered = Array<String>()
            if (values.contains("1")) {
                ordered.append("1")
            }
            if (values.contains("2")) {
                ordered.append("2")
            }
            return ordered
        }

    /**
     * names holds the roster names whose club equals the current club.
     */
    private val filteredDivisions: Array<String>
        get() {
            val clubValue = club
            val names = (league("rosters").array?.filter({ it ->
                rTeamDictionary(value = it)?.get("club") == clubValue
            }) ?: Array())
            .compactMap({ it ->
                rTeamString(value = it.objectValue?.get("name"))
            })
            // Both divisions are forced when the club check passes and one of
            // clubsForLegacyEmployment(club) is among names. For a normal club like "Arcade", that
            // means filteredClubs contains "Arcade" and some Arcade roster is itself named
            // "Arcade". For "Employment", it also needs a roster named "Employment" plus one named
            // Arcade, Biergarten or Jobless. Otherwise the divisions from roster data are kept
            // only when some rTeamRows row has this club and that division.
            return if (Set(if (clubValue == "Employment") (filteredClubs.filter({ it ->
                names.contains(it)
            })) else filteredClubs).contains(clubValue) && !Set(clubsForLegacyEmployment(clubName = clubValue).filter({ it ->
                names.contains(it)
            })).isEmpty) arrayOf("1", "2") else ordered(divisions.filter({ divisionValue ->
                rTeamRows.items.any({ row ->
                    rTeamDictionary(value = row)?.get("club") == clubValue && rTeamString(value = rTeamDictionary(value = row)?.get("division")) == divisionValue
                })
            }))
        }

    /**
     * Distinct "club" values from rTeamRows. Rows without a string club are skipped.
     */
    private val filteredClubs: Array<String>
        get() {
            // Going through a Set drops duplicate club names; onAppear takes the first entry as
            // its fallback club.
            return Array<String>(Set(rTeamRows.items.compactMap({ it ->
                rTeamString(value = it.objectValue?.get("club"))
            })))
        }

    private fun clubsForLegacyEmployment(clubName: String): Array<String> {
        // "Employment" expands to three clubs; any other name maps to a one-element list of
        // itself.
        return if (clubName == "Employment") arrayOf("Arcade", "Biergarten", "Jobless") else arrayOf(clubName)
    }

    /**
     * Names of rTeamRows rows whose club and division both equal the current selection. Rows
     * without a string name are skipped.
     */
    private val teams: Array<String>
        get() {
            val clubValue = club
            val divisionValue = division
            return Array<String>(rTeamRows.items.filter({ it ->
                rTeamDictionary(value = it)?.get("club") == clubValue && rTeamString(value = rTeamDictionary(value = it)?.get("division")) == divisionValue
            })
            .compactMap({ it ->
                rTeamString(value = it.objectValue?.get("name"))
            }))
        }

    /**
     * Checks run in order club, division, team, and the first empty one sets its message. Only
     * emptiness is checked, so a team left over from an earlier club still passes. Success clears
     * error so no stale message remains.
     */
    private fun validate(): Boolean {
        if (club.isEmpty()) {
            error = "Choose a club first."
            return false
        }
        if (division.isEmpty()) {
            error = "Choose a division first."
            return false
        }
        if (team.isEmpty()) {
            error = "Choose a team."
            return false
        }
        error = ""
        return true
    }

    /**
     * Reads the rookie flag first, because the fresh-selection path below uses it to force
     * division "2".
     */
    private fun onAppear(): Unit {
        isRookie = league("isRookie").bool == true
        val existingRoster = leagueRoster
        // When the user already has a roster entry in this league, its club, division and name are
        // adopted. A missing division becomes "1". The world is rebuilt from that preset, and the
        // function returns before the defaults and the fantasy-name permission are computed.
        if (existingRoster != null) {
            fun assign(existingRoster: MutableMap<String, Any?>): Unit {
                val clubName = rTeamString(value = existingRoster["club"]) ?: ""
                club = clubName
                division = rTeamString(value = existingRoster["division"]) ?: "1"
                team = rTeamString(value = existingRoster["name"]) ?: ""
                presetName = email ?: "GM"
                hello.skip.ModuleLogic.shared.createWorldFromPreset(club = clubName, division = division)
                return
            }
            assign(existingRoster)
            return
        }
        // club is assigned before filteredDivisions is read, and division before teams, because
        // each of those getters reads the fields set just above it.
        val clubs = filteredClubs
        val defaultClub = user("defaultLeagueClub").string
        // The saved default club wins only if it is still offered; otherwise the first offered
        // club is used, or the current value when none is offered.
        val nextClub = if (defaultClub != null && clubs.contains(defaultClub)) defaultClub else clubs.first ?: club
        club = nextClub
        val divisions = filteredDivisions
        val defaultDivision = user("defaultLeagueDivision").string
        // Rookie forces "2" even when it is not listed. Otherwise "1" wins whenever available, so
        // the saved default only matters without "1". Example: divisions ["1","2"] with default
        // "2" gives "1"; divisions ["2"] with default "2" gives "2".
        val nextDivision = if (isRookie) "2" else if (divisions.contains("1")) "1" else if (defaultDivision != null && divisions.contains(defaultDivision)) defaultDivision else divisions.first ?: division
        division = nextDivision
        val nextTeam = teams.first ?: team
        team = nextTeam
        presetName = email ?: "GM"
        hello.skip.ModuleLogic.shared.createWorldFromPreset(club = nextClub, division = nextDivision)
        // Only managers may change the league's fantasy-name setting, unless there is no server
        // session (empty baseURL or token).
        canEditLeagueFantasyNames = membership("isManager").bool == true || baseURL.isEmpty() || token.isEmpty()
    }

    /**
     * Runs on the main path before the task: it rebuilds the world for the chosen club and
     * division and moves to the chosen team. It also saves club and division under the keys
     * onAppear reads as defaults next time.
     */
    private fun joinLeague(): Unit {
        isLoading = true
        error = ""
        hello.skip.ModuleLogic.shared.createWorldFromPreset(club = club, division = division)
        hello.skip.ModuleLogic.shared.moveTeam(to = team)
        user("defaultLeagueClub").set(jsonArray = club)
        user("defaultLeagueDivision").set(jsonArray = division)
        val world = hello.skip.ModuleLogic.shared.world
        hello.skip.ModuleLogic.shared.world = world
        leagueWorld = world
        // The outer task prepares the team and posts the reconnect; the remaining requests run in
        // a separate inner task started after the reconnect call returns.
        Task {
            try {
                // Any throw from snapshotting or from applyProfileToWorld yields null, which, like
                // a snapshot without an array, ends in the generic error below.
                val preparedTeamData = try {
                    val result = snapshotObject(world = world)
                    applyProfileToWorld(world = result)
                    result
                }
                catch (snapshotError: Throwable) {
                    null
                }
                val preparedTeamJSON = preparedTeamData
                    ?.array
                    ?.serialized()
                // Clears the loading flag before returning, so the join button shows its label
                // again.
                if (preparedTeamJSON == null) {
                    error = "Could not join the league."
                    isLoading = false
                    return@Task
                }
                val payload = Dictionary<String, Any>()
                payload["name"] = presetName
                payload["division"] = division
                payload["club"] = club
                payload["isRookie"] = isRookie
                payload["teamName"] = team
                payload["teamData"] = preparedTeamJSON
                // A failure here is caught by the outer catch, which shows the exception message
                // and skips the inner task.
                requestBackground(baseURL = baseURL, token = token, method = "POST", path = "leagues/${leagueID}/reconnect", body = payload, responseType = LeagueMessage::class)
                user().set(jsonArray = preparedTeamJSON)
                // Every step in this sequence runs in order. A throw at any point posts
                // game/reset, then falls through, so isLoading is cleared and onCompleted is
                // called whether or not the sequence succeeded.
                Task {
                    try {
                        // The settings request is sent only when leagueFantasyNames is false, and
                        // then it sends false.
                        if (!leagueFantasyNames) {
                            requestBackground(baseURL = baseURL, token = token, method = "POST", path = "leagues/${leagueID}/settings", body = dictionaryOf(Tuple2("fantasyNames", leagueFantasyNames)), responseType = EmptyResponse::class)
                        }
                        hello.skip.ModuleLogic.shared.moveTeam(to = team)
                        hello.skip.ModuleLogic.shared.applyLeagueNaming(leagueID = leagueID, fantasyNames = leagueFantasyNames, leagueEdition = leagueEdition)
                        requestBackground(baseURL = baseURL, token = token, method = "POST", path = "leagues/${leagueID}/rosters", body = hello.skip.ModuleLogic.shared.ensureGMSkill().serialized(pretty = false), responseType = EmptyResponse::class)
                        requestBackground(baseURL = baseURL, token = token, method = "POST", path = "leagues/${leagueID}/transfer-list", body = kicker.game.core.TransferListRequest(user = user().value(), players = ModuleLogic.shared.selectedPlayers(from = kicker.game.core.Season.default, teamName = team, includeBench = true, prioritizeUserOn = leagueFantasyNames)), responseType = EmptyResponse::class)
                        requestBackground(baseURL = baseURL, token = token, method = "POST", path = "leagues/${leagueID}/game/ready", body = EmptyStruct(), responseType = EmptyResponse::class)
                    } catch (error: Throwable) {
                        requestBackground(baseURL = baseURL, token = token, method = "POST", path = "leagues/${leagueID}/game/reset", body = EmptyStruct(), responseType = EmptyResponse::class)
                    }
                    isLoading = false
                    onCompleted()
                    return@Task
                }
            }
            catch (joinError: Exception) {
                error = joinError.message ?: "Could not join the league."
                isLoading = false
            }
        }
    }

    /**
     * Without a selection dictionary in the world, nothing is written, including the rookie flag.
     */
    private fun applyProfileToWorld(world: MutableMap<String, Any?>): Unit {
        val selection = rTeamDictionary(value = world["selection"])
        if (selection == null) {
            return
        }
        selection["selectedClub"] = club
        selection["selectedDivision"] = division
        selection["selectedTeam"] = team
        // Writing the edited dictionary back keeps world holding the new selection.
        world["selection"] = selection
        val game = rTeamDictionary(value = world["game"])
        if (game != null) {
            val season = game["season"]
            // The rookie flag is written only when the game entry already has a season value.
            if (season != null) {
                game["isRookie"] = isRookie
                world["game"] = game
            }
        }
    }

    /**
     * value is the "team" object stored for this leagueID under the user's currentLeague. The
     * function returns null when the league has no roster array.
     */
    private val leagueRoster: MutableMap<String, Any?>?
        get() {
            val value = rTeamObject(value = rTeamDictionary(value = rTeamObject(value = user("currentLeague").value())?.get(leagueID))?.get("team"))
            val rosters = rTeamArray(value = league("rosters")) ?: return null
            // Match by user id first, then by e-mail, then by team name.
            val match = rosters.items.lastOrNull({ it ->
                rTeamString(value = rTeamDictionary(value = it)?.get("userId")) == rTeamString(value = value?.get("userId"))
            }) ?: rosters.items.lastOrNull({ it ->
                rTeamString(value = rTeamDictionary(value = it)?.get("email")) == (rTeamString(value = value?.get("email")) ?: email)
            }) ?: rosters.items.lastOrNull({ it ->
                rTeamString(value = rTeamDictionary(value = it)?.get("name")) == rTeamString(value = value?.get("name"))
            })
            // Returns null when none of the three matches found an entry, which sends onAppear to
            // its default-selection path.
            return rTeamDictionary(value = match)
        }

    /**
     * Copies every field, including the selection, error and loading state, so a copy shows the
     * same screen as the original.
     */
    constructor(copy: MutableStruct) {
        this.smutatingcount = (copy as RetroTeamSelectView).smutatingcount
        this.supdate = copy.supdate
        baseURL = copy.baseURL
        token = copy.token
        leagueID = copy.leagueID
        leagueName = copy.leagueName
        leagueStatus = copy.leagueStatus
        leagueFantasyNames = copy.leagueFantasyNames
        leagueEdition = copy.leagueEdition
        onCompleted = copy.onCompleted
        onBack = copy.onBack
        club = copy.club
        division = copy.division
        team = copy.team
        presetName = copy.presetName
        isRookie = copy.isRookie
        canEditLeagueFantasyNames = copy.canEditLeagueFantasyNames
        error = copy.error
        isLoading = copy.isLoading
        showConfirm = copy.showConfirm
        leagueWorld = copy.leagueWorld
    }

    /**
     * scopy goes through the copy constructor, so the copy is a new instance with the same field
     * values.
     */
    override fun scopy(): MutableStruct = RetroTeamSelectView(this as MutableStruct)
}
