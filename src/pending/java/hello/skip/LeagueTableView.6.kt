/*
 * Builds the screens of a match flow: a matchday teaser, a cup opener and a cup round result.
 * Every piece of mutable data lives in a state wrapper. Each property reads a copy of its stored
 * value and writes changes back through its setter. The computed step views read this state and
 * change `flow` from their buttons, which moves the user to the next step. The teaser hands over
 * to `MatchFlow.question`, while the cup screens return to `MatchFlow.hub`.
 */
package hello.skip

import kicker.game.core.MatchdayTeaser
import kicker.game.core.SeasonRecap
import kicker.online.core.ClubDTO
import kicker.online.core.CupDTO
import kicker.online.core.CupFixtureDTO
import skip.foundation.Bundle
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Image
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * A View that is also a MutableStruct, so its properties can be changed in place and written back
 * through the state wrappers.
 */
class LeagueTableView: View, MutableStruct {
    /**
     * Follows the same copy-on-read pattern as `allClubs`; an in-place edit of the returned array
     * reaches state only through this setter.
     */
    private var allHumanReplays: Array<String>
        get() = _allHumanReplays.wrappedValue.sref({ this.allHumanReplays = it })
        set(newValue) {
            _allHumanReplays.wrappedValue = newValue.sref()
        }

    private var catchUpRecap: SeasonRecap?
        get() = _catchUpRecap.wrappedValue.sref({ this.catchUpRecap = it })
        set(newValue) {
            _catchUpRecap.wrappedValue = newValue.sref()
        }

    /**
     * These String-keyed dictionaries all use the same wrapper pattern, so a lookup of a missing
     * key yields null rather than failing.
     */
    private var clubNames: Dictionary<String, String>
        get() = _clubNames.wrappedValue.sref({ this.clubNames = it })
        set(newValue) {
            _clubNames.wrappedValue = newValue.sref()
        }

    private var clubSponsor: Dictionary<String, String>
        get() = _clubSponsor.wrappedValue.sref({ this.clubSponsor = it })
        set(newValue) {
            _clubSponsor.wrappedValue = newValue.sref()
        }

    private var clubT1: Dictionary<String, String>
        get() = _clubT1.wrappedValue.sref({ this.clubT1 = it })
        set(newValue) {
            _clubT1.wrappedValue = newValue.sref()
        }

    private var clubT2: Dictionary<String, String>
        get() = _clubT2.wrappedValue.sref({ this.clubT2 = it })
        set(newValue) {
            _clubT2.wrappedValue = newValue.sref()
        }

}
