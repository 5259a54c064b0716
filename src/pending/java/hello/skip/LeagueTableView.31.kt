/*
 * Draws a voice-chat status bar from an AndroidVoiceChatService. voiceBarStatus reads the service
 * state twice: first for the status text on the left, then for the control on the right, with a
 * Spacer between them. When connected, the bar shows a participant count, a speaking indicator and
 * a mute toggle. When the connection has failed, it shows the error message and a retry button.
 * While disconnected or connecting, it shows text only. Button actions start Tasks that call
 * toggleMute or connect on the service.
 */
package hello.skip

import skip.lib.MutableStruct
import skip.lib.Task
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

class LeagueTableView: View, MutableStruct {

    companion object {
        // Voice chat status line, followed by the mute toggle or the retry button.
        private fun voiceBarStatus(service: AndroidVoiceChatService): View {
            // The builder adds its children straight into the caller's context and has no
            // container of its own, so the caller's stack decides how they are laid out.
            return ComposeBuilder { composectx: ComposeContext ->
                when (val state = service.state) {
                    is AndroidVoiceChatService.State.DisconnectedCase -> {
                        Text("Voice aus")
                            .font(RetroFont.body(13.0))
                            .foregroundColor(Color.white.opacity(0.7))
                            .Compose(composectx)
                    }
                    is AndroidVoiceChatService.State.ConnectingCase -> {
                        Text("Voice verbindet\u2026")
                            .font(RetroFont.body(13.0))
                            .foregroundColor(Color.kickerYellow)
                            .Compose(composectx)
                    }
                    is AndroidVoiceChatService.State.ConnectedCase -> {
                        // In the Connected case, associated0 is the participant count shown in the
                        // label.
                        val count = state.associated0
                        HStack(spacing = 8.0) { voiceBarLabelView(count, service) }.Compose(composectx)
                    }
                    is AndroidVoiceChatService.State.FailedCase -> {
                        val message = state.associated0
                        // A long failure message wraps to at most two lines and may shrink to 70%
                        // of its font size before it is cut off.
                        Text(message)
                            .font(RetroFont.body(12.0))
                            .foregroundColor(Color.kickerRed)
                            .lineLimit(2)
                            .minimumScaleFactor(0.7)
                            .Compose(composectx)
                    }
                }
                Spacer().Compose(composectx)
                // The second switch picks the trailing control. Disconnected and Connecting emit
                // EmptyView, so nothing follows the Spacer in those states.
                when (service.state) {
                    is AndroidVoiceChatService.State.ConnectedCase -> {
                        // The mute toggle is offered only while connected, so toggleMute is never
                        // called from any other state.
                        Button(action = { voiceBarMuteTask(service) }, label = { voiceBarMuteView(service) })
                            .buttonStyle(ButtonStyle.plain)
                            .Compose(composectx)
                    }
                    is AndroidVoiceChatService.State.FailedCase -> {
                        // Retry appears only in the Failed state, so connect is never started
                        // again from this bar while a connection is already live or pending.
                        Button(action = { voiceBarRetryTask(service) }, label = { voiceBarReplayView() })
                            .buttonStyle(ButtonStyle.plain)
                            .Compose(composectx)
                    }
                    else -> EmptyView().Compose(composectx)
                }
                ComposeResult.ok
            }
        }

        private fun voiceBarLabelView(count: Int, service: AndroidVoiceChatService): View {
            return ComposeBuilder { composectx: ComposeContext ->
                Text("\u1f3a4 Voice \u00b7 " + count)
                    .font(RetroFont.bold(13.0))
                    .foregroundColor(Color.kickerGreen)
                    .Compose(composectx)
                // The dot and the "spricht" label appear whenever any identity is speaking. The
                // bar does not say who it is, and the count stays the same.
                if (!service.speakingIdentities.isEmpty) {
                    Circle().fill(Color.kickerGreen).frame(width = 9.0, height = 9.0).Compose(composectx)
                    Text("spricht")
                        .font(RetroFont.body(12.0))
                        .foregroundColor(Color.kickerGreen)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }

        private fun voiceBarMuteTask(service: AndroidVoiceChatService) {
            // Wrapping the call in a Task lets the button action return at once. The label reads
            // isMuted, so it only changes once toggleMute has updated that flag.
            Task { service.toggleMute() }
        }

        private fun voiceBarMuteView(service: AndroidVoiceChatService): View {
            return ComposeBuilder { composectx: ComposeContext ->
                Text(if (service.isMuted) "Stumm" else "Mikro an")
                    .font(RetroFont.bold(13.0))
                    .foregroundColor(if (service.isMuted) Color.kickerRed else Color.kickerGreen)
                    .padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .overlay(Rectangle().stroke(if (service.isMuted) Color.kickerRed else Color.kickerGreen, lineWidth = 1.5))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }

        private fun voiceBarRetryTask(service: AndroidVoiceChatService) {
            // Starts the connection again without blocking the tap handler.
            Task { service.connect() }
        }

        private fun voiceBarReplayView(): View {
            // This button is styled like the mute toggle but fixed to yellow, matching the color
            // of the Connecting status text.
            return ComposeBuilder { composectx: ComposeContext ->
                Text("Erneut")
                    .font(RetroFont.bold(13.0))
                    .foregroundColor(Color.kickerYellow)
                    .padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 1.5))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
