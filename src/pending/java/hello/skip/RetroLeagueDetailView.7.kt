/*
 * Holds the screen state of a league detail view as Skip UI State boxes. Each box is reached
 * through a private property whose getter and setter read and write the box's wrappedValue. Code
 * should work through these properties rather than the boxes, because the boxes are the shared
 * storage the view reads from. It also keeps one exit callback.
 */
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

/**
 * Implements both View and MutableStruct; the private properties keep no values of their own and
 * only forward to their boxes.
 */
class RetroLeagueDetailView: View, MutableStruct {
    /**
     * Stores the exit callback as a function with no arguments; it has no default value here.
     */
    private var onExitToMain: () -> Unit
    /**
     * Starts as null, so detail reads null until a value is assigned.
     */
    private var detailBox: State<LeagueDetailDTO?> = State(null)
    private var detail: LeagueDetailDTO?
        get() = detailBox.wrappedValue
        set(newValue) {
            detailBox.wrappedValue = newValue
        }
    /**
     * Also starts as null; hubCover is the property that reads and writes it.
     */
    private var hubCoverBox: State<HubRoute?> = State(null)
    private var hubCover: HubRoute?
        get() = hubCoverBox.wrappedValue
        set(newValue) {
            // Unlike the detail setter and the Boolean setters, this setter passes the new value
            // through sref() before storing it.
            hubCoverBox.wrappedValue = newValue.sref()
        }
    /**
     * Maps a club id string to a club name, and is accessed only through clubNameByID.
     */
    private var clubNameByIdBox: State<Dictionary<String, String>>
    private var clubNameByID: Dictionary<String, String>
        get() = clubNameByIdBox.wrappedValue
        set(newValue) {
            // Like hubCover, this setter passes the whole new dictionary through sref() before
            // storing it.
            clubNameByIdBox.wrappedValue = newValue.sref()
        }
    /**
     * Each Boolean box from here down backs the flag of the same name, and its setter stores the
     * value directly.
     */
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
    /**
     * confirmLeave and confirmStart have separate boxes, so either one can be set without changing
     * the other.
     */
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

}
