/*
 * Shows the manager points ranking, with a layout chosen by device class and game edition.
 * Evaluate reads the tablet flag from the shared environment before the base evaluation runs body,
 * so body can route to the phone screen or to tabletBody. On tablets, editions with the classic
 * look get a green header above a scrolling list of rows built by tabletListRow, or a notice until
 * points exist. Other editions hand over to TributeTeamView. The same onBack callback goes to the
 * phone view, the tribute view and the classic continue button, so every branch leaves the same
 * way.
 */
package hello.skip

import androidx.compose.runtime.Composable
import kicker.classic.phone.ui.ClassicPercentView
import kicker.game.core.Manager
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeTeamView
import kicker.tribute.ui.TrophyShape
import skip.lib.*
import skip.lib.Array
import skip.ui.*

/// Manager points ranking. Backs out via `onBack`.
/// Phones show the classic phone screen; tablets pick the classic or
/// tribute layout depending on the edition.
class SoloManagerPointsView: View, MutableStruct {
    // Supplies the ordered managers, current manager id, match day, edition and per-manager
    // averages. scopy passes this same reference to the copy.
    internal val repo: GameRepository
    internal var onBack: () -> Unit
        set(newValue) {
            // The assignment sits between willmutate and didmutate so the struct's mutation hooks
            // run around the change.
            willmutate()
            field = newValue
            didmutate()
        }
    // Stays false, so the phone layout is used, until Evaluate sets it. Evaluate overwrites it on
    // every pass before body runs.
    private var isTablet: Boolean = false

    /// All managers, ordered by score.
    private val managers: Array<Manager>
        get() = repo.managersByScore

    // Phones hand the whole screen to ClassicPercentView, so none of the tablet layout below is
    // used there.
    private val phoneBody: View
        get() = ClassicPercentView(repo, onBack)

    /// Green column header (rank, manager, cumulative, average per match day)
    /// above a scrolling list of manager rows.
    private val classicManagerContent: View
        get() = VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 16.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("RANG")
                            .frame(width = 70.0, alignment = Alignment.leading)
                            .Compose(composectx)
                        // The header widths (70, flexible, 150, 170) and spacing 16 match
                        // tabletListRow. The header and row columns stay aligned only if both
                        // change together.
                        Text("MANAGER")
                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                            .Compose(composectx)
                        Text("KUMULATIV")
                            .frame(width = 150.0, alignment = Alignment.trailing)
                            .Compose(composectx)
                        Text("\u00d8 / SPIELTAG")
                            .frame(width = 170.0, alignment = Alignment.trailing)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .font(RetroFont.bold(22.0))
                .foregroundColor(Color.kickerBlack)
                .padding(Edge.Set.horizontal, 40.0)
                .padding(Edge.Set.vertical, 8.0)
                .frame(maxWidth = Double.infinity)
                .background(Color.kickerGreen)
                .Compose(composectx)
                // Only the rows scroll. The header sits outside the ScrollView and stays fixed
                // above them.
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(spacing = 1.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(Array(managers.enumerated()), { it -> it.element.id }) { (index, manager) ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        tabletListRow(index + 1, manager)
                                            .padding(Edge.Set.horizontal, 40.0)
                                            .padding(Edge.Set.vertical, 8.0)
                                            .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .padding(Edge.Set.top, 2.0)
                        .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = 1000.0)
        .frame(maxWidth = Double.infinity)

    private fun tabletBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                ClassicScreen("MANAGERPUNKTE") { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                // No points exist before the second match day.
                                if (repo.matchDay <= 1) {
                                    // Both match day 0 and match day 1 show the blocker in place
                                    // of the ranking.
                                    tabletWeekOneBlocker.Compose(composectx)
                                } else {
                                    classicManagerContent.Compose(composectx)
                                }
                                // The button appears below both the blocker and the ranking, so
                                // the screen can always be left.
                                KickerBigButton("Weiter", { -> onBack() })
                                    .frame(maxWidth = 320.0)
                                    .padding(Edge.Set.vertical, 20.0)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                .Compose(composectx)
            } else {
                // Tribute editions delegate the whole screen. Both branches hide the navigation
                // bar the same way.
                TributeTeamView(repo, onBack)
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /// One row in the ranking: rank, upper-cased name, score and average
    /// score per match day. The current manager's row is highlighted.
    private fun tabletListRow(rank: Int, manager: Manager): View {
        // Only the row whose id equals currentManagerID is highlighted. It gets yellow rank and
        // name, a faint cyan background and a 4-point yellow bar on its leading edge. All other
        // rows get cyan text and a clear background.
        val isCurrent = manager.id == repo.currentManagerID
        val color: Color = if (isCurrent) Color.kickerYellow else Color.kickerCyan
        return HStack(spacing = 16.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("${rank}.")
                    .frame(width = 70.0, alignment = Alignment.leading)
                    .foregroundColor(color)
                    .Compose(composectx)
                Text(manager.name.uppercased())
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .foregroundColor(color)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(composectx)
                // Cumulative score goes in the 150-wide column, and the repo-computed average per
                // match day goes in the 170-wide column.
                Text(percent(manager.score))
                    .frame(width = 150.0, alignment = Alignment.trailing)
                    .foregroundColor(Color.kickerGreen)
                    .Compose(composectx)
                Text(percent(repo.managerAverageScore(manager)))
                    .frame(width = 170.0, alignment = Alignment.trailing)
                    .foregroundColor(Color.kickerRed)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.bold(20.0))
        .padding(Edge.Set.horizontal, 24.0)
        .padding(Edge.Set.vertical, 16.0)
        .frame(maxWidth = Double.infinity, minHeight = 48.0)
        .background(if (isCurrent) Color.kickerCyan.opacity(0.1) else Color.clear)
        .overlay(Rectangle().fill(if (isCurrent) Color.kickerYellow else Color.clear).frame(width = 4.0), Alignment.leading)
        .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), Alignment.bottom)
    }

    /// Formats a value with one decimal, e.g. `3.4 %`.
    private fun percent(value: Double): String {
        // The value is rounded to tenths, then split. For example, 3.46 becomes 34.6, rounds to 35
        // and gives 3.5. The integer part is 3, and frac is Int(0.5 * 10 + 0.5) = 5, giving "3.5
        // %".
        val rounded = (value * 10.0).rounded() / 10.0
        val intPart = Int(rounded)
        // Adding 0.5 before truncating keeps floating-point error from dropping a digit. For
        // example, a fraction stored as 0.2999 gives 2.999 + 0.5, which truncates to 3.
        val frac = Int((rounded - Double(intPart)) * 10.0 + 0.5)
        return "${intPart}.${frac} %"
    }

    // Reads isTablet as Evaluate left it for this pass.
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                tabletBody().Compose(composectx)
            } else {
                phoneBody.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Set before super.Evaluate because the base evaluation is what calls body. Setting it
        // afterwards would render with the previous pass's value.
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    /// Shown before any points exist: a faded trophy and a short notice.
    private val tabletWeekOneBlocker: View
        get() = VStack(spacing = 24.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Spacer().Compose(composectx)
                // A faded red trophy sits centred between two spacers, which push the content to
                // the middle of the available height.
                TrophyShape()
                    .fill(Color.kickerRed.opacity(0.45))
                    .frame(width = 96.0, height = 96.0)
                    .Compose(composectx)
                // The notice is split into two separately centred Text views that share the same
                // font and colour. A change to one line's style needs the same change on the
                // other.
                Text("Managerpunkte stehen erst in der")
                    .font(RetroFont.bold(26.0))
                    .foregroundColor(Color.kickerRed)
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(composectx)
                Text("n\u00e4chsten Woche zur Verf\u00fcgung.")
                    .font(RetroFont.bold(26.0))
                    .foregroundColor(Color.kickerRed)
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        .padding(Edge.Set.horizontal, 40.0)

    // onBack defaults to a no-op, so the continue button and the delegated views do nothing on
    // back unless a callback is given.
    constructor(repo: GameRepository, onBack: () -> Unit = { }) {
        this.repo = repo
        this.onBack = onBack
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    // The copy is rebuilt from repo and onBack only. Its isTablet starts false until its own
    // Evaluate runs.
    override fun scopy(): MutableStruct = SoloManagerPointsView(repo, onBack)
}
