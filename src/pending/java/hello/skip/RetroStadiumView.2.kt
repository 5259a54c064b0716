/*
 * Builds the stadium management screens, with a menu and an expand/shrink screen, from a few
 * private state strings. The menu rows set phase, expandMode and status, and each screen property
 * rebuilds its VStack from those values whenever it is read. Every state write goes through a
 * setter that brackets it with willmutate and didmutate. The back button on the expand screen
 * returns to the menu, and the menu's own back button hands control to the onBack callback.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.aserror
import skip.lib.isEmpty
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Stadionverwaltung im iPhone-Menüstil:
 * Vergrössern / Verkleinern / Arbeiten abbrechen / Eintrittspreise
 */
class RetroStadiumView: View, MutableStruct {

    /**
     * The default no-op lets the view be built without a back handler, and the callback is only
     * called from the menu's Zurück button.
     */
    constructor(onBack: () -> Unit = { }) {
        this.onBack = onBack
    }

    private var onBack: () -> Unit = { }
        get() = field
        set(newValue) {
            // These calls come from MutableStruct and report every assignment as a mutation; the
            // state properties below follow the same pattern.
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * The menu only sets "expand" or "shrink", and expandScreen treats any value other than
     * "expand" as shrinking.
     */
    private var expandMode: String = "expand"
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * The menu rows set this to "menu", "expand" or "prices".
     */
    private var phase: String = "menu"
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * An empty string means there is no message, and expandScreen then draws no status Text at
     * all.
     */
    private var status: String = ""
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * This flag only chooses red over green for the status text.
     */
    private var isError: Boolean = false
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Falls back to an empty string when no league is selected.
     */
    internal val leagueID: String
        get() = kickerAPI.selectedLeague?.id ?: ""

    private val menuScreen: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            IPhoneMenuRow("Stadion vergrössern") { ->
                                expandMode = "expand"
                                // Status is cleared on each switch, so a message from an earlier
                                // action does not show on the new screen.
                                phase = "expand"
                                status = ""
                            }.Compose(composectx)
                            IPhoneMenuRow("Stadion verkleinern") { ->
                                expandMode = "shrink"
                                phase = "expand"
                                status = ""
                            }.Compose(composectx)
                            // Unlike the other rows, this one leaves phase unchanged.
                            IPhoneMenuRow("Stadionarbeiten abbrechen") { -> cancel() }.Compose(composectx)
                            IPhoneMenuRow("Eintrittspreise festlegen") { ->
                                phase = "prices"
                                status = ""
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Spacer().Compose(composectx)
                    KickerBigButton("Zurück") { -> onBack() }
                        .frame(maxWidth = 220.0)
                        .padding(Edge.Set.bottom, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // MARK: - Expand (Vergrössern / Verkleinern)
    private val expandScreen: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(if (expandMode == "expand") "STADION VERGRÖSSERN" else "STADION VERKLEINERN")
                        .font(RetroFont.bold(15.0))
                        .foregroundColor(Color.kickerYellow)
                        .padding(Edge.Set.top, 14.0).Compose(composectx)

                    // For example, status "" shows nothing, while "Fertig" with isError false
                    // shows in green.
                    if (!status.isEmpty) {
                        Text(status)
                            .font(RetroFont.body(12.0))
                            .foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen).Compose(composectx)
                    }

                    Spacer().Compose(composectx)
                    // Returning to the menu also clears status, so entering again starts without
                    // an old message.
                    KickerBigButton("Zurück") { ->
                        phase = "menu"
                        status = ""
                    }
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

}
