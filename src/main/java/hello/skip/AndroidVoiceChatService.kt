/*
 * Manages one LiveKit voice room for a league. connect() fetches a room token from the API,
 * releases any earlier room, joins with the microphone on and starts a polling loop; disconnect()
 * stops that loop and resets every observed value. State, mute flag and speaker identities sit in
 * Observed wrappers so observers see each change. The polling task reads the same room field and
 * ends once polling is cleared or the room becomes null, so disconnect() clears polling before
 * dropping the room.
 */
package hello.skip

import io.livekit.android.ConnectOptions
import io.livekit.android.LiveKit
import io.livekit.android.room.Room
import kicker.online.core.VoiceRoomTokenDTO
import skip.foundation.ProcessInfo
import skip.lib.Async
import skip.lib.Set
import skip.lib.Task
import skip.lib.aserror
import skip.lib.setOf
import skip.lib.sref
import skip.model.Observable
import skip.model.Observed

// In-process LiveKit voice chat client for Android.
//
// Gated by AndroidVoiceChatFeature.enabled: while the flag is off, connect() and
// setMuted() do nothing.
class AndroidVoiceChatService: Observable {

    private val api: KickerAPI
    private val leagueID: String

    /**
     * Set only inside this class: connect() moves it from disconnected or failed to connecting and
     * then to connected or failed, disconnect() returns it to disconnected, and the polling loop
     * rewrites connected with a fresh count.
     */
    internal var state: State
        get() = _state.wrappedValue
        private set(newValue) {
            _state.wrappedValue = newValue
        }
    internal var _state: Observed<State> = Observed(State.disconnected)

    internal var isMuted: Boolean
        get() = _isMuted.wrappedValue
        private set(newValue) {
            _isMuted.wrappedValue = newValue
        }
    internal var _isMuted: Observed<Boolean> = Observed(false)

    /**
     * Identities of the room's active speakers as of the last poll; participants without an
     * identity are left out, and the set is emptied on disconnect.
     */
    internal var speakingIdentities: Set<String>
        get() = _speakingIdentities.wrappedValue.sref({ this.speakingIdentities = it })
        private set(newValue) {
            _speakingIdentities.wrappedValue = newValue.sref()
        }
    internal var _speakingIdentities: Observed<Set<String>> = Observed(setOf<String>())

    private var room: Room?
        get() = _room.wrappedValue.sref({ this.room = it })
        set(newValue) {
            _room.wrappedValue = newValue.sref()
        }
    private var _room: Observed<Room?> = Observed(null)

    /**
     * Keeps startPolling() from launching a second loop, and is rechecked by the loop on every
     * pass.
     */
    private var polling: Boolean
        get() = _polling.wrappedValue
        set(newValue) {
            _polling.wrappedValue = newValue
        }
    private var _polling: Observed<Boolean> = Observed(false)

    constructor(api: KickerAPI, leagueID: String) {
        this.api = api
        this.leagueID = leagueID
    }

    // The local participant counts as one in addition to the remote ones.
    private fun participantCount(): Int {
        val room = this.room.sref() ?: return 0
        // Two remote participants give 3.
        return room.remoteParticipants.size + 1
    }

    // Refreshes the active speakers and participant count roughly every 0.8 s
    // until polling is switched off or the room goes away.
    private fun startPolling() {
        if (polling) {
            return
        }
        polling = true
        Task(isMainActor = true) {
            while (polling) {
                // After disconnect() the room is null, so the loop ends here even if it woke
                // before seeing polling cleared.
                val room = this.room.sref() ?: break
                val nowSpeaking = Set<String>()
                for (participant in room.activeSpeakers.sref()) {
                    val identity = participant.identity?.value.sref()
                    if (identity != null) {
                        nowSpeaking.insert(identity)
                    }
                }
                speakingIdentities = nowSpeaking
                // Only a connected state gets its count refreshed, so a failed or disconnected
                // state set in the meantime is not overwritten.
                if (state is State.ConnectedCase) {
                    state = State.connected(participantCount())
                }
                try {
                    // 800,000,000 ns is 0.8 s; an exception from the sleep is swallowed and the
                    // loop goes on to recheck polling.
                    Task.sleep(800_000_000L)
                } catch (_: Throwable) {
                }
            }
        }
    }

    internal suspend fun connect(): Unit = Async.run l@{
        if (!AndroidVoiceChatFeature.enabled) {
            return@l
        }
        val currentState = state
        // Repeated calls while connecting or connected do nothing; from failed or disconnected a
        // new attempt is made.
        if (currentState is State.ConnectingCase || currentState is State.ConnectedCase) {
            return@l
        }
        state = State.connecting
        val credentials: VoiceRoomTokenDTO
        try {
            credentials = api.voiceRoomToken(leagueID)
        } catch (error: Throwable) {
            error.aserror()
            // A token error leaves any existing room untouched and only records the failure
            // message.
            state = State.failed("Voice-Chat nicht verfügbar.")
            return@l
        }
        try {
            val context = ProcessInfo.processInfo.androidContext.sref()
            // Only one room is held: an earlier one is disconnected if still live and then
            // released before the new one is created.
            this.room.sref()?.let { oldRoom ->
                if (oldRoom.state != Room.State.DISCONNECTED) {
                    oldRoom.disconnect()
                }
                oldRoom.release()
            }
            val newRoom = LiveKit.create(context)
            room = newRoom
            // Any exception from connecting or enabling the microphone ends in the failed state
            // below.
            newRoom.connect(credentials.wsURL, credentials.token, ConnectOptions())
            newRoom.localParticipant.setMicrophoneEnabled(true)
            isMuted = false
            state = State.connected(participantCount())
            startPolling()
        } catch (error: Throwable) {
            error.aserror()
            state = State.failed("LiveKit-Verbindung fehlgeschlagen.")
        }
    }

    internal suspend fun disconnect(): Unit = Async.run l@{
        // Cleared first so the polling loop exits at its next check.
        polling = false
        val room = this.room.sref()
        if (room != null && room.state != Room.State.DISCONNECTED) {
            room.disconnect()
        }
        this.room = null
        state = State.disconnected
        speakingIdentities = setOf<String>()
        isMuted = false
    }

    internal suspend fun setMuted(muted: Boolean): Unit = Async.run l@{
        if (!AndroidVoiceChatFeature.enabled) {
            return@l
        }
        // The flag is stored even with no room, though connect() later resets it to false; a
        // microphone error is ignored and the flag stays as set.
        isMuted = muted
        val room = this.room.sref() ?: return@l
        try {
            room.localParticipant.setMicrophoneEnabled(!muted)
        } catch (_: Throwable) {
        }
    }

    /**
     * Disconnected and connecting are shared instances compared by identity, while connected and
     * failed compare equal when their payloads match.
     */
    sealed class State {
        class DisconnectedCase: State() {
        }

        class ConnectingCase: State() {
        }

        class ConnectedCase(val associated0: Int): State() {
            val participantsCount = associated0

            override fun equals(other: Any?): Boolean {
                if (other !is ConnectedCase) return false
                return associated0 == other.associated0
            }
        }

        class FailedCase(val associated0: String): State() {
            val message = associated0

            override fun equals(other: Any?): Boolean {
                if (other !is FailedCase) return false
                return associated0 == other.associated0
            }
        }

        companion object {
            val disconnected: State = DisconnectedCase()
            val connecting: State = ConnectingCase()

            fun connected(participantsCount: Int): State = ConnectedCase(participantsCount)

            fun failed(message: String): State = FailedCase(message)
        }
    }
}
