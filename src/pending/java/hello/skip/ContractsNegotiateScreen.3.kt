/*
 * Renders a contract negotiation screen for one player: a header with portrait and team details, a
 * picker of eight contract lengths, the club's premium, a counter-bid stepper and a submit button
 * showing the previewed salary. The inputs live in private State fields, which Evaluate rebinds to
 * remembered Compose state on every pass before the body is built. When the screen appears, its
 * task awaits onReload and then fills the salary preview for the chosen length. Changing the
 * length refreshes that preview. The caller supplies the API, league ID, player and the three
 * callbacks.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.aserror
import skip.lib.sref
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
import skip.ui.HorizontalAlignment
import skip.ui.ProgressView
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/**
 * Implements MutableStruct so the view can be copied by value; the negotiable inputs live in the
 * private State fields below, not in constructor arguments.
 */
internal class ContractsNegotiateScreen: View, MutableStruct {

    // MARK: - Props

    internal val onAccepted: (Int) -> Unit

    internal val onRefusedTerms: () -> Unit

    /**
     * Suspending reload hook awaited at the start of the body's task, so the salary preview is
     * computed only after whatever refresh it performs has finished.
     */
    internal val onReload: suspend () -> Unit

    /**
     * Holds an index into the eight duration options (0 through 7), not a length; the length shown
     * and passed to the preview is 15 + index * 15, so the starting index 5 selects 90.
     */
    private var _durationChoice: State<Int> = State(5)

    /**
     * Counter bid in millions per year; the minus step never takes it below 1, and the plus step
     * has no ceiling.
     */
    private var _bid: State<Int> = State(6)

    /**
     * Displayed by premiumBox; nothing in the body changes it.
     */
    private var _premium: State<Int> = State(7)

    /**
     * Salary preview per duration, replaced by ContractDeal.offerPreview when the screen appears
     * and on every duration change; the submit button label indexes it by durationChoice.
     */
    private var _salaries: State<Array<Int>> = State(Array())

    private var _loaded: State<Boolean> = State(false)

    /**
     * While true, the submit button is disabled and its label is swapped for a spinner with
     * "NEGOTIATING…".
     */
    private var _busy: State<Boolean> = State(false)

    /**
     * Only the caller's inputs are taken here; every State field starts at its declared default.
     */
    constructor(api: KickerAPI, leagueID: String, player: PlayerDTO, onAccepted: (Int) -> Unit, onRefusedTerms: () -> Unit, onReload: suspend () -> Unit) {
        this.api = api
        this.leagueID = leagueID
        this.player = player
        this.onAccepted = onAccepted
        this.onRefusedTerms = onRefusedTerms
        this.onReload = onReload
    }

    /**
     * The copy is built from the same constructor arguments, so its State fields start from their
     * defaults rather than carrying this instance's current values.
     */
    override fun scopy(): MutableStruct = ContractsNegotiateScreen(api, leagueID, player, onAccepted, onRefusedTerms, onReload)

    /**
     * Small outlined button used by the bid stepper; the plain style leaves only the text and the
     * cyan outline visible.
     */
    private fun stepButton(label: String, action: () -> Unit): View {
        return Button(action, { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.bold(13.0)).foregroundColor(Color.kickerWhite).padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 6.0).overlay(Rectangle().stroke(Color.kickerCyan, 1.5)).Compose(composectx)
                ComposeResult.ok
            }
        })
            .buttonStyle(ButtonStyle.plain)
    }

    private val durationOptions: View
        get() {
            // Builds eight tappable cells for indices 0 until 8; tapping one stores its index in
            // durationChoice, and each label reads 15 + i * 15, giving 15, 30 up to 120. The
            // selected cell is drawn in amber, the others with a half-opacity cyan outline.
            return ForEach(0 until 8) { i ->
                Button({ -> durationChoice = i }, { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("${15 + i * 15}").font(RetroFont.bold(15.0)).foregroundColor(if (durationChoice == i) Color.kickerAmber else Color.kickerLcdText).frame(maxWidth = Double.POSITIVE_INFINITY).padding(Edge.Set.vertical, 12.0).overlay(Rectangle().stroke(if (durationChoice == i) Color.kickerAmber else Color.kickerCyan.opacity(0.5), 1.5)).Compose(composectx)
                        ComposeResult.ok
                    }
                })
                    .buttonStyle(ButtonStyle.plain)
            }
        }

    private val premiumBox: View
        get() {
            return VStack(spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("OUR PREMIUM").font(RetroFont.bold(11.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                    // The backslash escapes the dollar sign so "+$" is literal text before the
                    // interpolated premium; a premium of 7 renders as "+$7M/YR".
                    Text("+\$${premium}M/YR").font(RetroFont.bold(20.0)).foregroundColor(Color.kickerAmber).Compose(composectx)
                    Text("As you bid higher, salaries rise faster. No guessing — every input is shown.").font(RetroFont.regular(11.0)).foregroundColor(Color.kickerLcdLabel).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.top, 4.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
                .padding(16.0).frame(maxWidth = Double.POSITIVE_INFINITY).background(Color.kickerBg2).border(Color.kickerCyan.opacity(0.5), width = 1.0)
        }

    // MARK: - Submit

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 20.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Spacer(minLength = 16.0).Compose(composectx)

                            // Player header: portrait beside a name and details block, with a
                            // trailing Spacer and leading frame alignment pushing both to the
                            // start edge.
                            HStack(spacing = 12.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    RemotePortrait(photo = player.photoSub, name = player.displayName, size = 64.0).Compose(composectx)
                                    VStack(alignment = HorizontalAlignment.leading) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(player.displayName).font(RetroFont.bold(16.0)).foregroundColor(Color.kickerWhite).lineLimit(1).Compose(composectx)
                                            Text("${player.nflTeam} · ${player.position} · ${player.wagerSubtitle}").font(RetroFont.regular(12.0)).foregroundColor(Color.kickerLcdLabel).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    Spacer().Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                                .frame(maxWidth = Double.POSITIVE_INFINITY, alignment = Alignment.leading).padding(Edge.Set.horizontal, 24.0).Compose(composectx)

                            VStack(spacing = 4.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("CONTRACT LENGTH").font(RetroFont.bold(11.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                                    HStack(spacing = 4.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            durationOptions.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    Text("The longer the deal, the steeper our ask.").font(RetroFont.regular(11.0)).foregroundColor(Color.kickerLcdLabel).padding(Edge.Set.top, 6.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                                .padding(12.0).frame(maxWidth = Double.POSITIVE_INFINITY).background(Color.kickerBg2).border(Color.kickerCyan.opacity(0.5), width = 1.0).padding(Edge.Set.horizontal, 24.0).Compose(composectx)

                            premiumBox.Compose(composectx)

                            VStack(spacing = 8.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("YOUR COUNTER").font(RetroFont.bold(11.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                                    HStack(spacing = 12.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            stepButton(label = "−") { -> bid = maxOf(1, bid - 1) }.Compose(composectx)
                                            VStack { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text("\$${bid}M").font(RetroFont.bold(28.0)).foregroundColor(Color.kickerAmber).Compose(composectx)
                                                    Text("PER YEAR").font(RetroFont.bold(10.0)).foregroundColor(Color.kickerLcdLabel).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }
                                                .frame(maxWidth = Double.POSITIVE_INFINITY).Compose(composectx)
                                            stepButton(label = "+") { -> bid = bid + 1 }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                                .padding(12.0).frame(maxWidth = Double.POSITIVE_INFINITY).background(Color.kickerBg2).border(Color.kickerCyan.opacity(0.5), width = 1.0).padding(Edge.Set.horizontal, 24.0).Compose(composectx)

                            // Submit button; while busy it is disabled and shows a progress
                            // indicator, otherwise it shows the offer label and the previewed
                            // salary for the chosen duration.
                            Button({ -> submit() }, { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 2.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            if (busy) {
                                                HStack(spacing = 6.0) { ->
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        ProgressView().Compose(composectx)
                                                        Text("NEGOTIATING…").font(RetroFont.bold(14.0)).Compose(composectx)
                                                        ComposeResult.ok
                                                    }
                                                }.Compose(composectx)
                                            } else {
                                                Text("OFFER THE DEAL").font(RetroFont.bold(16.0)).tracking(1.0).Compose(composectx)
                                                // Reads the preview entry at the selected index, so
                                                // the amount matches durationChoice only once
                                                // offerPreview has refreshed salaries for it.
                                                Text("\$${salaries[durationChoice]}M/YR").font(RetroFont.bold(10.0)).opacity(0.85).Compose(composectx)
                                            }
                                            ComposeResult.ok
                                        }
                                    }.frame(maxWidth = Double.POSITIVE_INFINITY).padding(Edge.Set.vertical, 18.0).background(Color.kickerPlayGreen).foregroundColor(Color.kickerBg).border(Color.black).Compose(composectx)
                                    ComposeResult.ok
                                }
                            })
                                .buttonStyle(ButtonStyle.plain)
                                .disabled(busy)
                                .padding(Edge.Set.horizontal, 24.0).Compose(composectx)

                            StubNote().padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                            Spacer(minLength = 32.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .padding(14.0).frame(maxWidth = Double.POSITIVE_INFINITY).padding(Edge.Set.horizontal, 10.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
                .background(Color.kickerBg)
                .foregroundColor(Color.kickerLcdText)
                .navigationTitle("CONTRACT TALKS")
                .task { ->
                    onReload()
                    // Uses the current index for the first preview; for example, the default index
                    // 5 requests durationWeeks = 15 + 5 * 15 = 90. The onChange handler below
                    // repeats the calculation with the new index idx each time durationChoice
                    // changes.
                    salaries = ContractDeal.offerPreview(player = player, durationWeeks = 15 + durationChoice * 15)
                }
                .onChange(of = durationChoice) { _, idx ->
                    salaries = ContractDeal.offerPreview(player = player, durationWeeks = 15 + idx * 15)
                }
                .Compose(composectx)
        }
    }

    /**
     * Binds each State field to a rememberSaveable holder before rendering, so values survive
     * recomposition and saved-state restore through the context's stateSaver.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        val remembereddurationChoice by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_durationChoice) }
        // Reassigning the backing field makes the property accessors read the remembered State
        // instead of the fresh default this instance was built with; the same pattern repeats for
        // each field below.
        _durationChoice = remembereddurationChoice

        val rememberedbid by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_bid) }
        _bid = rememberedbid

        val rememberedpremium by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_premium) }
        _premium = rememberedpremium

        val rememberedsalaries by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Int>>, Any>) { mutableStateOf(_salaries) }
        _salaries = rememberedsalaries

        val rememberedloaded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loaded) }
        _loaded = rememberedloaded

        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy

        // Called last, so the content produced here reads the remembered state rather than the
        // constructor defaults.
        return super.Evaluate(context, options)
    }
}
