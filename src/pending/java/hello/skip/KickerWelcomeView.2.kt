/*
 * Builds three screens as Compose-backed view trees: a crash report panel, a program info and
 * credits panel, and an online menu. Each one is a computed getter, so every read builds a fresh
 * tree from the current state. Inside each ComposeBuilder lambda the children are composed in
 * order and the lambda ends with ComposeResult.ok. The screens share crashText and the flags
 * showCrash, showInfo and showOnlineMenu: buttons only flip these values, and whatever reads the
 * flags decides which screen is shown. The crash panel and the info panel are linked, because
 * clearing crashText in the crash panel also removes the info panel's crash button.
 */
package hello.skip

import kicker.match.replay.ui.KickerAllyCatCredits
import kicker.tribute.ui.KickerStrings
import kicker.tribute.ui.KickerTributeLogo
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.infinity
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

class KickerWelcomeView: View {

    /**
     * Picks the width of the online menu's inner column: 560 when true, 320 when false.
     */
    private var isTablet: Boolean = false

    // Changes made through the returned copy are written back into the state.
    private var managerNotices: Array<OnlineManagerNoticeDTO>
        get() = _managerNotices.wrappedValue.sref({ this.managerNotices = it })
        set(newValue) {
            // Stores an sref copy so the array held in the state and the caller's array do not
            // share later mutations.
            _managerNotices.wrappedValue = newValue.sref()
        }

    // ── crash view ────────────────────────────────────────────────────────

    private val crashView: View
        get() = VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("LETZTER ABSTURZ").Compose(composectx)
                // Shows the version name and build number above the report, so a saved crash can
                // be matched to the build being looked at.
                Text("Version ${kickerVersionName} · Build ${kickerBuildNumber}")
                    .font(RetroFont.body(12.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                // Long stack traces scroll inside this area while the title bar and the buttons
                // stay fixed. If crashText is null, the Text below shows an empty string instead
                // of failing.
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(crashText ?: "")
                            .font(RetroFont.body(11.0))
                            .foregroundColor(Color.kickerGreen)
                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                            .padding(16.0)
                            .Compose(composectx)
                        // Every builder closure must end with ComposeResult.ok after composing its
                        // children.
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // The buttonStyle applied to this HStack styles both buttons plainly, so only
                // their coloured labels are drawn.
                HStack(spacing = 24.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Button(action = { -> showCrash = false }, label = { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text("Zurück")
                                    .font(RetroFont.bold(15.0))
                                    .foregroundColor(Color.kickerCyan)
                                    .Compose(composectx)
                                // "Zurück" only hides the panel, so crashText and the stored
                                // report stay and the info screen's crash button is still offered.
                                ComposeResult.ok
                            }
                        }).Compose(composectx)
                        // Discarding forgets the stored crash report as well.
                        Button(action = { ->
                            UserDefaults.standard.removeObject("lastCrash")
                            crashText = null
                            showCrash = false
                        }, label = { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text("Verwerfen")
                                    .font(RetroFont.bold(15.0))
                                    .foregroundColor(Color.kickerPink)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }).Compose(composectx)
                        // After "Verwerfen", crashText is null, so the check in infoContent no
                        // longer shows the crash button.
                        ComposeResult.ok
                    }
                }
                .buttonStyle(ButtonStyle.plain)
                .padding(Edge.Set.bottom, 18.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }

    // ── info content ──────────────────────────────────────────────────────

    private val infoContent: View
        get() = VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("KICKER PROGRAMMINFO").Compose(composectx)

                // A fixed 30-point gap separates the title bar from the heading.
                Spacer().frame(height = 30.0).Compose(composectx)

                Text("K I C K E R")
                    .font(RetroFont.bold(24.0))
                    .foregroundColor(Color.kickerWhite)
                    .Compose(composectx)
                Text("Die etwas andere Fussballsimulation...")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerGreen)
                    .Compose(composectx)

                // Spacers of fixed height group the lines into blocks of original credits, tribute
                // edition and port details.
                Spacer().frame(height = 10.0).Compose(composectx)
                Text("Original: Max Beispiel")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Text("© 1991, 2026 Max Beispiel")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Text("ExampleWare / ExampleSoftware")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Text("Atari ST Version 1.82.3 vom 18.01.1991")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Spacer().frame(height = 10.0).Compose(composectx)
                Text("Tribute Edition")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerYellow)
                    .Compose(composectx)
                Text("based on Atari ST Version 1.82.3")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerGreen)
                    .Compose(composectx)
                // Interpolates the same kickerVersionName and kickerBuildNumber that the crash
                // panel shows, so both screens report identical values.
                Text("Android-Version ${kickerVersionName} (Build ${kickerBuildNumber})")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerYellow)
                    .Compose(composectx)
                Text("Build ${kickerBuildStamp}")
                    .font(RetroFont.body(12.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Text("Portierung: Moritz Beispiel")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerGreen)
                    .Compose(composectx)

                // Each credit line serves as its own identity through id = { it }, so two
                // identical lines would share one identity.
                ForEach(KickerAllyCatCredits.creditLines, id = { it }) { line ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(line)
                            .font(RetroFont.body(15.0))
                            .foregroundColor(Color.kickerGreen)
                            .multilineTextAlignment(TextAlignment.center)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)

                // This spacer has no frame, so it takes up the remaining height and pushes the
                // logo and buttons to the bottom.
                Spacer().Compose(composectx)
                KickerTributeLogo(true).Compose(composectx)

                // The button is built only while a crash report is held, so a null crashText
                // leaves no empty gap above "Zurück".
                if (crashText != null) {
                    // Setting showCrash only flips the flag and does not change crashText.
                    Button(action = { -> showCrash = true }, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("⚠ Letzter Absturz anzeigen")
                                .font(RetroFont.body(13.0))
                                .foregroundColor(Color.kickerPink)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    })
                    .buttonStyle(ButtonStyle.plain)
                    .padding(Edge.Set.bottom, 6.0)
                    .Compose(composectx)
                }

                // Capping the width at 300 keeps the button from stretching across wide screens,
                // and the horizontal padding keeps it off the edges on narrow ones.
                KickerBigButton("Zurück") { -> showInfo = false }
                    .frame(maxWidth = 300.0)
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.bottom, 18.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }

    // ── online menu ───────────────────────────────────────────────────────

    private val onlineMenu: View
        get() = ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                // The black colour sits beneath this stack in the ZStack and ignores the safe
                // area, so it also fills the edges that the content leaves free.
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerPinkTitleBar(KickerStrings.online.uppercased()).Compose(composectx)
                        Spacer(12.0).Compose(composectx)
                        VStack(spacing = 14.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ComposeResult.ok
                            }
                        }
                        .frame(width = if (isTablet) 560.0 else 320.0)
                        .Compose(composectx)
                        Spacer(12.0).Compose(composectx)
                        Spacer(12.0).Compose(composectx)
                        // The back button only clears showOnlineMenu, so no other state changes
                        // when the menu closes.
                        KickerBigButton("Zurück") { -> showOnlineMenu = false }
                            .frame(width = 220.0)
                            .padding(Edge.Set.bottom, 28.0)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .Compose(composectx)
                ComposeResult.ok
            }
        }
}
