/*
 * Draws a contract-renewal screen from the roster held in `players`. On tablets it can show a
 * summary strip with the squad size, expiring contracts and salary total. It can also show a
 * full-height list with a fixed header above scrolling rows, where tapping a row passes that
 * player's id to `handleSelect`. The view keeps a repository, a back callback, a tablet flag and a
 * `Phase` state. The copy constructor gives each copy its own state holder.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.ClassicContractsView
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeContractsView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.GeometryReader
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable

/// Contract-renewal browser.
///
/// Tablets with the modern UI use the shared `TributeContractsView`,
/// other tablets the list built here. Phones use `ClassicContractsView`.
internal class SoloContractsView: View, MutableStruct {
    internal val repo: GameRepository
    internal val onBack: () -> Unit
    internal val isTablet: Boolean
    /**
     * Backing state for `phase`. The public constructor always starts it at `Phase.list`.
     */
    internal var _phase: State<Phase>

    /**
     * When `onBack` is omitted it defaults to a no-op lambda.
     */
    constructor(repo: GameRepository, onBack: () -> Unit = { }, isTablet: Boolean) {
        this.repo = repo
        this.onBack = onBack
        this.isTablet = isTablet
        this._phase = State(Phase.list)
    }

    private constructor(copy: MutableStruct) {
        // Passing any MutableStruct other than a SoloContractsView makes this cast throw
        // ClassCastException.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as SoloContractsView
        this.repo = copy.repo
        this.onBack = copy.onBack
        this.isTablet = copy.isTablet
        // A new State is built from the current phase value, so changing the copy's phase leaves
        // the source's holder untouched.
        this._phase = State(copy.phase)
    }

    private val tabletSummaryBar: View
        get() {
            // Counts players with zero or negative weeks left. For example, contracts at 0 and -2
            // weeks count, while one at 1 week does not.
            val extensions = players.filter { it -> it.contractWeeks <= 0 }.count
            // Sums salaries starting from 0, so an empty roster shows a total of 0.
            val totalSalary = players.reduce(0, { result, player -> result + player.salary })
            return HStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    tabletSummaryStat("KADER", "${players.count}", Color.kickerWhite).Compose(composectx)
                    // The expiring figure turns red as soon as one contract qualifies and stays
                    // green at zero.
                    tabletSummaryStat("AUSLAUFEND", "${extensions}", if (extensions > 0) Color.kickerRed else Color.kickerGreen).Compose(composectx)
                    tabletSummaryStat("GEHALTSSUMME", repo.money(totalSalary), Color.kickerYellow).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.4)).frame(height = 1.0), Alignment.bottom)
        }

    private val classicContractsList: View
        get() {
            return GeometryReader { proxy ->
                ComposeBuilder { composectx: ComposeContext ->
                    // Rows and font scale with the available height.
                    val rowHeight = proxy.size.height / 20.0
                    // Each row takes one twentieth of the reader's height and the font 60% of
                    // that. For example, an 800-point height gives 40-point rows with 24-point
                    // text.
                    val fontSize = rowHeight * 0.6
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            classicHeaderBar.Compose(composectx)
                            ScrollView { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    for (player in players) {
                                        // The tap closure captures this loop's player, so each row
                                        // reports its own id.
                                        classicPlayerRow(player, rowHeight, fontSize)
                                            .onTapGesture(perform = { handleSelect(player.id) })
                                            .Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val classicHeaderBar: View
        get() {
            return HStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("POS").frame(width = 118.0, alignment = Alignment.leading).Compose(composectx)
                    Text("NAME").frame(width = 320.0, alignment = Alignment.leading).Compose(composectx)
                    Text("LAUFZEIT").frame(width = 200.0, alignment = Alignment.center).Compose(composectx)
                    Text("EINSCHÄTZUNG").frame(width = 220.0, alignment = Alignment.leading).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .font(RetroFont.bold(22.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.leading, 40.0)
            .padding(Edge.Set.trailing, 40.0)
            .padding(Edge.Set.vertical, 6.0)
            .frame(maxWidth = Double.infinity)
            .background(Color.kickerGreen)
        }

}
