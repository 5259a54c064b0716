/*
 * Declares a view that takes a league ID, base URL, token and completion callback when built,
 * stores them as its own properties, and keeps two private fields at their initial values.
 */
package hello.skip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kicker.online.core.TeamAvailabilityDTO
import kicker.tribute.ui.TributeSelection
import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.lib.Hasher
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.aserror
import skip.lib.filter
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.View
import skip.ui.Visibility

/**
 * Implements both View and MutableStruct; in this code the two private fields below only ever
 * receive their initial values.
 */
class RetroTeamSelectView: View, MutableStruct {
    // iPad only
    private var isTablet: Boolean = false

    // Tribute League Draft
    private var leagueEdition: String = ""

    /**
     * Each argument goes unchanged into the property of the same name; isTablet stays false
     * because the constructor never sets it.
     */
    constructor(leagueID: String, baseURL: String, token: String, onCompleted: () -> Unit) {
        this.leagueID = leagueID
        this.baseURL = baseURL
        this.token = token
        this.onCompleted = onCompleted
    }

}
