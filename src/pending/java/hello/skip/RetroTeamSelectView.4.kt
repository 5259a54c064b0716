/*
 * Keeps the state of a team-selection screen: the available teams, the chosen team index, a
 * display name, two jersey values, a status text and an error flag. Each property reads and writes
 * its underscored backing wrapper. selectedTeam finds the chosen record, and syncTrikots copies
 * that record's jersey values into the screen state.
 */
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

    private var onBack: (() -> Unit)?

    private var teams: Array<TeamAvailabilityDTO>
        get() = _teams.wrappedValue.sref({ this.teams = it })
        set(newValue) {
            _teams.wrappedValue = newValue.sref()
        }
    private var selectedIndex: Int
        get() = _selectedIndex.wrappedValue
        set(newValue) {
            _selectedIndex.wrappedValue = newValue
        }
    private var displayName: String
        get() = _displayName.wrappedValue
        set(newValue) {
            _displayName.wrappedValue = newValue
        }
    private var trikot1: Int
        get() = _trikot1.wrappedValue
        set(newValue) {
            _trikot1.wrappedValue = newValue
        }
    private var trikot2: Int
        get() = _trikot2.wrappedValue
        set(newValue) {
            _trikot2.wrappedValue = newValue
        }
    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) {
            _isError.wrappedValue = newValue
        }
    private val selectedTeam: TeamAvailabilityDTO?
        get() = teams.first(where = { it.index == selectedIndex })

    private fun syncTrikots() {
        // When no team matches, the earlier jersey values stay unchanged.
        val team = selectedTeam ?: return
        trikot1 = team.trikot1
        trikot2 = team.trikot2
    }

}
