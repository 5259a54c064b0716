/*
 * Builds pieces of a welcome screen in a SwiftUI-style view API backed by Compose: a checkbox-like
 * menu row, a yellow resume banner for a saved solo game, and a newspaper-style resume card with a
 * status badge, detail, countdown and continue label. Each builder returns a ComposeBuilder that
 * composes its children in order into the given ComposeContext and ends with ComposeResult.ok.
 * Screen state sits in State and AppStorage wrappers behind plain getters and setters, so reading
 * or assigning a property goes through its wrapper. The card and detail text read resumeStatus,
 * resumeDetail and resumeCountdown while composing, so they show whatever those hold at that
 * moment.
 */
package hello.skip

import kicker.game.core.SaveSlot
import kicker.tribute.ui.OnlineManagerNoticeDTO
import skip.foundation.Date
import skip.lib.Array
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.AppStorage
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * The builders take no screen state as parameters; they read the private wrapped properties of
 * this class directly.
 */
@Suppress("MUTATING_INHERITED_MEMBER", "MUTATING_INHERITED_MEMBER_WARNING", "NOTHING_TO_INLINE")
class KickerWelcomeView: View {
    private var managerNotices: Array<OnlineManagerNoticeDTO>
        get() {
            return _managerNotices.wrappedValue
        }
        set(newValue) {
            // The array goes through sref() before it is stored, as resumeKickoff's Date does
            // below; the String and Boolean setters store their values as given.
            _managerNotices.wrappedValue = newValue.sref()
        }
}
