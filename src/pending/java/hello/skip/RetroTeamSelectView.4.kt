package hello.skip

import kicker.classic.phone.ui.TeamSelectView
import kicker.classic.phone.ui.TipBatch
import kicker.game.core.KickerWorld
import kicker.online.core.TeamAvailabilityDTO
import kicker.tribute.ui.TributeTeamSelectView

import skip.foundation.*
import skip.lib.*
import skip.lib.Array
import skip.ui.*

// Vereinswahl mit iPhone-, iPad- und Tribute-Layout.
internal class RetroTeamSelectView: View, MutableStruct {

    private var leagueFantasyNames: Boolean
    private var leagueStatus: String
    private var leagueWorld: KickerWorld
    private var onBack: (() -> Unit)?

    private var teams: Array<TeamAvailabilityDTO>
        get() = _teams.wrappedValue.sref({ this.teams = it })
        set(newValue) {
            _teams.wrappedValue = newValue.sref()
        }
    private var _teams: skip.ui.State<Array<TeamAvailabilityDTO>>

    // One tier value drives the tab highlight in both layouts and the team list filter.
    private var selectedTier: Int
        get() = _selectedTier.wrappedValue
        set(newValue) {
            _selectedTier.wrappedValue = newValue
        }
    private var _selectedTier: skip.ui.State<Int> // in init gesetzt

    private var selectedIndex: Int
        get() = _selectedIndex.wrappedValue
        set(newValue) {
            _selectedIndex.wrappedValue = newValue
        }
    private var _selectedIndex: skip.ui.State<Int> // in init gesetzt

    private var displayName: String
        get() = _displayName.wrappedValue
        set(newValue) {
            _displayName.wrappedValue = newValue
        }
    private var _displayName: skip.ui.State<String> // in init gesetzt

    private var trikot1: Int
        get() = _trikot1.wrappedValue
        set(newValue) {
            _trikot1.wrappedValue = newValue
        }
    private var _trikot1: skip.ui.State<Int> // in init gesetzt

    private var trikot2: Int
        get() = _trikot2.wrappedValue
        set(newValue) {
            _trikot2.wrappedValue = newValue
        }
    private var _trikot2: skip.ui.State<Int> // in init gesetzt

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: skip.ui.State<String> // in init gesetzt

    private var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) {
            _isError.wrappedValue = newValue
        }
    private var _isError: skip.ui.State<Boolean> // in init gesetzt

    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    private var _busy: skip.ui.State<Boolean> // in init gesetzt

    // The pickers store a colour's position in this list as its code, so the seven names give
    // codes 0 to 6.
    private val trikotColorNames = arrayOf("WEISS", "BLAU", "ROT", "GELB", "GRUEN", "ORANGE", "SCHWARZ")

    /// Klassische Reiter-Leiste des iPhone-Layouts.
    private val classicTabsA: Array<TipBatch>
        get() = availableTiers.map { tier ->
            TipBatch(
                kind = "tier",
                title = "Liga ${tier}",
                icon = "crown",
                isSelected = tier == selectedTier,
                hasFlag = !teams.filter { it.tier == tier }.isEmpty,
                action = { selectedTier = tier }
            )
        }

    // The match is on the team's own index field, not its position in the array. The result is
    // null when no team has selectedIndex, which hides the selection panel and turns syncTrikots
    // into a no-op.
    private val selectedTeam: TeamAvailabilityDTO?
        get() = teams.first(where = { it.index == selectedIndex })

    private val teamsInTier: Array<TeamAvailabilityDTO>
        get() = teams.filter { it.tier == selectedTier }

    private val hintText: String
        get() {
            // Only the statuses "active" and "lineup" count as a running league. Any other value,
            // including an empty one, shows the registration hint.
            if (leagueStatus == "active" || leagueStatus == "lineup") {
                return "Liga l\u00e4uft - du \u00fcbernimmst einen freien KI-Verein in der untersten Mensch-Liga."
            }
            return "Anmeldephase - freie Wahl aus 4 Ligen, dein Verein startet in der Verbandsliga."
        }

    // MARK: iPhone-Layout

    private val phoneBody: View
        get() = TeamSelectView(classicTabsA, 0, 0, hintText, status, isError, { selectedTier = it }, { busy = false }, 12)

    // The name the user edits in the tribute layout is written back into displayName, and the
    // submit reads that state rather than a copy.
    private val tributeBody: View
        get() = TributeTeamSelectView(leagueWorld, displayName, leagueFantasyNames, null, { displayName = it }, onBack, { indexInFile, _ ->
            submitOnline(indexInFile, displayName, trikot1, trikot2)
            // The closure returns true as soon as the request is started, before the server
            // answers. It does not report success, and a blank name also yields true.
            true
        }, 64)

    // State is written inside MainActor.run. syncTrikots runs after teams is replaced, so the
    // picker takes its colours from the fresh data. On failure the previous teams stay in place
    // and only the error text is shown.
    private suspend fun load() {
        MainActor.run {
            try {
                teams = api.teamAvailability(leagueID)
                syncTrikots()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                isError = true
            }
        }
    }

    // Copies the stored shirt colours of the selected team into the picker state, overwriting any
    // unsaved picks. It does nothing when no team matches, so earlier picks remain.
    private fun syncTrikots() {
        val team = selectedTeam ?: return
        trikot1 = team.trikot1
        trikot2 = team.trikot2
    }

    // Leading and trailing whitespace and newlines are trimmed, and an empty result is rejected
    // before any request is made. busy is set before the Task starts so the WÄHLEN button is
    // disabled at once. It is cleared again after both success and failure, and after onCompleted
    // on success.
    private fun submitOnline(indexInFile: Int, name: String, t1: Int, t2: Int) {
        val trimmed = name.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        if (trimmed.isEmpty) {
            status = "Bitte einen Manager-Namen eingeben."
            isError = true
            return
        }
        busy = true
        // The Task runs on the main actor because it writes view state when the call returns or
        // throws.
        Task(isMainActor = true) {
            try {
                // The trimmed name is sent, not the raw text from the field.
                api.chooseTeam(leagueID, indexInFile, trimmed, t1, t2)
                onCompleted()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                isError = true
            }
            busy = false
        }
    }

    // MARK: iPad-Layout

    private val tabletBody: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 10.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("VEREIN W\u00c4HLEN")
                                .font(RetroFont.bold(18.0))
                                .foregroundColor(Color.kickerBlack)
                                .padding(Edge.Set.horizontal, 12.0)
                                .padding(Edge.Set.vertical, 5.0)
                                .background(Color.kickerCyan)
                                .Compose(composectx)
                            Text(hintText)
                                .foregroundColor(Color.kickerWhite)
                                .Compose(composectx)

                            tabletTierTabs.Compose(composectx)
                            tabletTeamBox.Compose(composectx)

                            // Auswahl-Panel: Trikot-Picker + Name + WÄHLEN
                            if (selectedTeam != null) {
                                HStack(alignment = VerticalAlignment.top, spacing = 22.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        tabletTrikotPicker(title = "HEIM", selection = _trikot1.projectedValue).Compose(composectx)
                                        // projectedValue gives a binding that writes straight into
                                        // the state. HEIM edits trikot1 and AUSWÄRTS edits
                                        // trikot2.
                                        tabletTrikotPicker(title = "AUSW\u00c4RTS", selection = _trikot2.projectedValue).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                TextField("Manager-Name", text = _displayName.projectedValue)
                                    .foregroundColor(Color.kickerWhite)
                                    .Compose(composectx)
                                // selectedIndex is sent as the file index, meaning the team's
                                // index field, together with the current colour picks.
                                Button(action = { submitOnline(selectedIndex, displayName, trikot1, trikot2) }, label = { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text("W\u00c4HLEN")
                                            .font(RetroFont.bold(18.0))
                                            .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                })
                                .buttonStyle(ButtonStyle.plain)
                                .disabled(busy)
                                .Compose(composectx)
                            }

                            // The status line is omitted while status is empty. It is red only
                            // while isError is true.
                            if (!status.isEmpty) {
                                Text(status)
                                    .foregroundColor(if (isError) Color.red else Color.kickerWhite)
                                    .Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 30.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val tabletTierTabs: View
        get() {
            // Tapping a tier changes only selectedTier. selectedIndex stays as it was, so the
            // selection panel can still show a team from the previously viewed tier.
            return HStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(availableTiers, id = { it }) { tier ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("LIGA ${tier}")
                                .font(RetroFont.bold(18.0))
                                .foregroundColor(if (selectedTier == tier) Color.kickerBlack else Color.kickerCyan)
                                .padding(Edge.Set.horizontal, 8.0)
                                .padding(Edge.Set.vertical, 4.0)
                                .background(if (selectedTier == tier) Color.kickerCyan else Color.clear)
                                .onTapGesture { selectedTier = tier }
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val tabletTeamBox: View
        get() {
            // ForEach is keyed by team.index, so index values must be unique within a tier. The
            // row whose index equals selectedIndex is drawn white.
            return ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(teamsInTier, id = { it.index }) { team ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    HStack(spacing = 5.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            TrikotShirtView(trikotColor(team.trikot1), trikotColor(team.trikot2), size = CGSize(24.0, 26.0)).Compose(composectx)
                                            Text(team.teamName)
                                                .font(RetroFont.bold(18.0))
                                                .foregroundColor(if (team.index == selectedIndex) Color.kickerWhite else Color.kickerCyan)
                                                .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .padding(6.0)
                                    .onTapGesture {
                                        // The index must be set before syncTrikots runs, so that
                                        // selectedTeam already resolves to the tapped team.
                                        selectedIndex = team.index
                                        syncTrikots()
                                    }
                                    .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .background(Color(red = 0.0, green = 0.12, blue = 0.06))
            .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
        }

    /// Trikotfarben-Picker.
    private fun tabletTrikotPicker(title: String, selection: Binding<Int>): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title)
                    .font(RetroFont.bold(18.0))
                    .foregroundColor(Color.kickerBlack)
                    .padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 5.0)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .background(Color.kickerCyan)
                    .Compose(composectx)
                HStack(alignment = VerticalAlignment.top, spacing = 20.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        TrikotShirtView(trikotColor(selection.wrappedValue), trikotColor(selection.wrappedValue), size = CGSize(92.0, 106.0)).Compose(composectx)
                        HStack(alignment = VerticalAlignment.top, spacing = 24.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                // Farben auf zwei Spalten verteilt
                                VStack(alignment = HorizontalAlignment.leading, spacing = 11.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        for (idx in 0 until trikotColorNames.count step 2) {
                                            // Even positions form the left column: 0, 2, 4 and 6,
                                            // which are WEISS, ROT, GRUEN and SCHWARZ.
                                            tabletColorCheck(idx = idx, label = trikotColorNames[idx], selected = selection).Compose(composectx)
                                        }
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                VStack(alignment = HorizontalAlignment.leading, spacing = 11.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        for (idx in 1 until trikotColorNames.count step 2) {
                                            // Odd positions form the right column: 1, 3 and 5,
                                            // which are BLAU, GELB and ORANGE.
                                            tabletColorCheck(idx = idx, label = trikotColorNames[idx], selected = selection).Compose(composectx)
                                        }
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .padding(12.0)
                        .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
                        .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    // Writes idx into the binding. A box is filled only when the bound value equals idx, so at
    // most one box per picker is filled. None is filled when the stored code lies outside 0 to 6.
    private fun tabletColorCheck(idx: Int, label: String, selected: Binding<Int>): View {
        return Button(action = { selected.wrappedValue = idx }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle()
                            .fill(if (selected.wrappedValue == idx) Color.kickerWhite else Color.clear)
                            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                            .frame(width = 20.0, height = 20.0)
                            .Compose(composectx)
                        Text(label)
                            .font(RetroFont.bold(18.0))
                            .foregroundColor(if (selected.wrappedValue == idx) Color.kickerWhite else Color.kickerCyan)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        })
        .buttonStyle(ButtonStyle.plain)
    }
}
