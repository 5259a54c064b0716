/*
 * Shows a sub-menu that switches between a menu and three sub-screens through one optional screen
 * value, where null means the menu. The menu rows set that value, and each sub-screen's back
 * button resets it to null. The two closures passed in are the only ways out of this view. The
 * manager ranking is worked out again on each read from the club list. The screen value lives in a
 * State that Evaluate replaces with a rememberSaveable instance before the body is built, so the
 * chosen sub-screen survives recomposition and saved-state restore.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.SeasonClubDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

// "Sonstiges" screen: a small state machine over menu / top8 / about / progInfo.
class RetroMiscView: View, MutableStruct {
    /**
     * There is no case for the menu: a null screen stands for it, and body falls through to the
     * menu whenever no case matches.
     */
    enum class MiscScreen {
        about,
        top8,
        progInfo,
    }

    /**
     * The getter hands out the array through sref with a write-back closure. The setter runs the
     * incoming value through sref and brackets the store with the struct mutation hooks.
     */
    internal var allClubs: Array<SeasonClubDTO>
        get() = field.sref({ this.allClubs = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            // willmutate must come before the store and didmutate after it, so MutableStruct
            // tracking sees a complete change.
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Called only by the big Zurück button on the menu. It leaves this view rather than changing
     * the screen.
     */
    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Called only by the last menu row, "Zurück zum Hauptmenü".
     */
    internal var onExitToMain: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Reads and writes go through the State wrapper, so assigning from a button closure triggers
     * recomposition of body.
     */
    private var screen: MiscScreen?
        get() = _screen.wrappedValue
        set(newValue) {
            _screen.wrappedValue = newValue
        }
    /**
     * Replaced twice: once in the constructor and again on every Evaluate by the remembered
     * instance.
     */
    private var _screen: State<MiscScreen?> = State(null)

    /**
     * The trailing privatep parameter keeps this signature apart from the public constructor. Only
     * scopy uses it to pass the current screen on to a copy.
     */
    private constructor(allClubs: Array<SeasonClubDTO> = arrayOf<SeasonClubDTO>(), onExitToMain: () -> Unit = { }, onBack: () -> Unit = { }, screen: MiscScreen? = null, privatep: Nothing? = null) {
        this.allClubs = allClubs
        this.onExitToMain = onExitToMain
        this.onBack = onBack
        this._screen = State(screen)
    }

    /**
     * Public callers cannot choose a start screen, so a fresh view always opens on the menu.
     */
    constructor(allClubs: Array<SeasonClubDTO> = arrayOf<SeasonClubDTO>(), onExitToMain: () -> Unit = { }, onBack: () -> Unit = { }): this(allClubs = allClubs, onExitToMain = onExitToMain, onBack = onBack, privatep = null) {
    }

    // Managers with a name, highest score first, at most eight, ranked from 1.
    private val top8: Array<Top8Entry>
        get() {
            // The `?.isEmpty == false` test drops clubs whose managerName is null as well as empty
            // ones, because null compares unequal to false. The sort is descending, with a missing
            // score counted as 0. For example, named managers with scores 12, none and 30 come out
            // as 30, 12, 0.
            val sorted = allClubs
                .filter({ it -> it.managerName?.isEmpty == false })
                .sorted({ a, b -> (a.managerScore ?: 0) > (b.managerScore ?: 0) })
            // Rebuilt on every read, so callers should read it once per pass, as top8Screen does.
            val result = arrayOf<Top8Entry>()
            var rank = 1
            // prefix(8) caps the list at eight. Fewer named managers give a shorter list, and none
            // gives an empty one. Ranks follow position, so equal scores still get distinct ranks:
            // 30, 30, 12 become ranks 1, 2 and 3.
            for (club in Array(sorted.prefix(8))) {
                result.append(Top8Entry(rank, rank, club.managerName ?: "—", club.managerScore ?: 0))
                rank += 1
            }
            return result
        }

    /**
     * Paints a black background behind the safe areas, then exactly one of four views chosen by
     * screen, with the navigation bar hidden.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack {
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    // Each comparison is against an enum case, so a null screen reaches the final
                    // else and shows the menu.
                    if (screen == RetroMiscView.MiscScreen.about) {
                        aboutScreen.Compose(composectx)
                    } else if (screen == RetroMiscView.MiscScreen.top8) {
                        top8Screen.Compose(composectx)
                    } else if (screen == RetroMiscView.MiscScreen.progInfo) {
                        progInfoScreen.Compose(composectx)
                    } else {
                        menu.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
        }
    }

    /**
     * A title bar and four rows, followed by a Spacer that pushes the big Zurück button to the
     * bottom edge.
     */
    private val menu: View
        get() {
            return VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar(title = "SONSTIGES").Compose(composectx)
                    VStack(spacing = 8.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            IPhoneMenuRow("Über", true) {
                                screen = MiscScreen.about
                            }.Compose(composectx)
                            IPhoneMenuRow("Top-8 Managerliste") {
                                screen = MiscScreen.top8
                            }.Compose(composectx)
                            IPhoneMenuRow("Programm-Info") {
                                screen = MiscScreen.progInfo
                            }.Compose(composectx)
                            // Unlike the rows above, this row leaves the view through onExitToMain
                            // instead of changing the screen.
                            IPhoneMenuRow("Zurück zum Hauptmenü") {
                                onExitToMain()
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.top, 8.0).Compose(composectx)
                    Spacer().Compose(composectx)
                    // Bottom button leaves through onBack, so the menu has two different exits.
                    KickerBigButton("Zurück") {
                        onBack()
                    }.padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Static credits, kept vertically centered by a Spacer above and below the text block.
     */
    private val aboutScreen: View
        get() {
            return VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar(title = "ÜBER").Compose(composectx)
                    Spacer().Compose(composectx)

                    VStack(spacing = 10.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("KICKER")
                                .font(RetroFont.bold(size = 48.0))
                                .foregroundColor(Color.kickerYellow)
                                .Compose(composectx)
                            Text("DER ETWAS ANDERE FUSSBALLMANAGER")
                                .font(RetroFont.bold(size = 18.0))
                                .foregroundColor(Color.kickerWhite)
                                .multilineTextAlignment(TextAlignment.center)
                                .padding(Edge.Set.horizontal, 24.0)
                                .Compose(composectx)
                            Text("VON KARL BEISPIEL")
                                .font(RetroFont.bold(size = 24.0))
                                .foregroundColor(Color.kickerWhite)
                                .Compose(composectx)
                            Text("© 1991, 2026 KARL BEISPIEL")
                                .font(RetroFont.bold(size = 22.0))
                                .foregroundColor(Color.kickerCyan)
                                .Compose(composectx)
                            Text("© 1988–1991 MUSTERSPIELE")
                                .font(RetroFont.bold(size = 22.0))
                                .foregroundColor(Color.kickerGreen)
                                .Compose(composectx)
                            Text("BASED ON ATARI ST VERSION 1.82.3")
                                .font(RetroFont.bold(size = 22.0))
                                .foregroundColor(Color.kickerGreen)
                                .Compose(composectx)
                            Text("ANDROID-PORTIERUNG: PAUL BEISPIEL")
                                .font(RetroFont.bold(size = 22.0))
                                .foregroundColor(Color.kickerGreen)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Spacer().Compose(composectx)

                    // Resetting to null returns to the menu. Every sub-screen's Zurück button does
                    // the same.
                    KickerBigButton("Zurück") {
                        screen = null
                    }.frame(maxWidth = 220.0).padding(Edge.Set.bottom, 18.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Joins fixed labels with the values kickerVersionName and kickerBuildNumber, and shows
     * kickerBuildStamp on its own line in smaller gray text.
     */
    private val progInfoScreen: View
        get() {
            return VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar(title = "PROGRAMM-INFO").Compose(composectx)
                    Spacer().Compose(composectx)

                    VStack(spacing = 12.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("VERSION " + kickerVersionName)
                                .font(RetroFont.bold(size = 26.0))
                                .foregroundColor(Color.kickerYellow)
                                .Compose(composectx)
                            Text("BUILD " + kickerBuildNumber)
                                .font(RetroFont.bold(size = 22.0))
                                .foregroundColor(Color.kickerWhite)
                                .Compose(composectx)
                            Text(kickerBuildStamp)
                                .font(RetroFont.body(size = 16.0))
                                .foregroundColor(Color.gray)
                                .multilineTextAlignment(TextAlignment.center)
                                .padding(Edge.Set.horizontal, 24.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Spacer().Compose(composectx)

                    KickerBigButton("Zurück") {
                        screen = null
                    }.frame(maxWidth = 220.0).padding(Edge.Set.bottom, 18.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Title, then either a centered notice or a scrolling ranking, then a Zurück button back to
     * the menu.
     */
    private val top8Screen: View
        get() {
            return VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar(title = "TOP-8 MANAGERLISTE").Compose(composectx)

                    // Reads top8 a single time, so the filter and sort run once per composition
                    // and both branches see the same list.
                    val list = top8.sref()
                    // When no club has a named manager, two Spacers center the notice between the
                    // title and the button.
                    if (list.isEmpty) {
                        Spacer().Compose(composectx)
                        Text("Noch keine Manager-Wertung in dieser Liga.")
                            .font(RetroFont.body(size = 16.0))
                            .foregroundColor(Color.kickerCyan)
                            .multilineTextAlignment(TextAlignment.center)
                            .padding(Edge.Set.horizontal, 24.0)
                            .Compose(composectx)
                        Spacer().Compose(composectx)
                    } else {
                        // With entries present, the ScrollView takes the free height in place of
                        // the Spacers.
                        ScrollView {
                            ComposeBuilder { composectx: ComposeContext ->
                                VStack(spacing = 6.0) {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        ForEach(list) { entry ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                HStack {
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        Text(entry.rank.toString() + ".")
                                                            .font(RetroFont.bold(size = 20.0))
                                                            .foregroundColor(Color.kickerYellow)
                                                            .frame(width = 44.0, alignment = Alignment.leading)
                                                            .Compose(composectx)
                                                        Text(entry.name)
                                                            .font(RetroFont.bold(size = 20.0))
                                                            .foregroundColor(Color.kickerWhite)
                                                            .lineLimit(1)
                                                            .minimumScaleFactor(0.6)
                                                            .Compose(composectx)
                                                        // The Spacer pushes the score to the trailing edge
                                                        // of each row.
                                                        Spacer().Compose(composectx)
                                                        Text(entry.score.toString())
                                                            .font(RetroFont.bold(size = 20.0))
                                                            .foregroundColor(Color.kickerCyan)
                                                            .Compose(composectx)
                                                        ComposeResult.ok
                                                    }
                                                }.padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 6.0).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.padding(Edge.Set.top, 10.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                    }

                    // Shown in both branches, below the notice or the list.
                    KickerBigButton("Zurück") {
                        screen = null
                    }.frame(maxWidth = 220.0).padding(Edge.Set.bottom, 18.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * rememberSaveable, using the context's stateSaver, keeps one State object across
     * recompositions. Its initializer wraps the current _screen only on first composition; after
     * that, the stored State is returned.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        val rememberedScreen by rememberSaveable(stateSaver = context.stateSaver as Saver<State<MiscScreen?>, Any>) { mutableStateOf(_screen) }
        // Swapping in the remembered State means a struct instance rebuilt by its parent still
        // shows the sub-screen the user picked. This has to happen before super.Evaluate, which
        // builds body and reads screen.
        _screen = rememberedScreen

        return super.Evaluate(context, options)
    }

    /**
     * Bookkeeping fields required by MutableStruct for change callbacks and nested mutation
     * counting.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The copy gets the current screen through the private constructor, so it opens the same
     * sub-screen as the original.
     */
    override fun scopy(): MutableStruct = RetroMiscView(allClubs, onExitToMain, onBack, screen)
}
