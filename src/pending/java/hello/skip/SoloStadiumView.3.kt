package hello.skip

import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeStadiumView
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.infinity
import skip.lib.max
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
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility

class SoloStadiumView: View, MutableStruct {
    private val repo: GameRepository
    private var onBack: () -> Unit

    /**
     * The id keys the ForEach rows and is what selectTabletSection receives.
     */
    class TabletSection: Identifiable<String> {
        override val id: String
        internal val title: String
        internal val active: Boolean

        constructor(id: String, title: String, active: Boolean) {
            this.id = id
            this.title = title
            this.active = active
        }
    }

    // Section menu of the classic stadium screen: status bar, section list and back button.
    private fun stadiumAuthenticMenu(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            tabletStatusBar.padding(Edge.Set.bottom, 4.0).Compose(composectx)
            ForEach(tabletSections) { section ->
                ComposeBuilder { composectx: ComposeContext ->
                    OriginalListRow(section.title) { selectTabletSection(section.id) }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            // A zero minimum length lets the spacer vanish when the list fills the height, while
            // still pushing the back button down when there is room.
            Spacer(0.0).Compose(composectx)
            KickerBigButton("Zurück") { onBack() }
                .frame(maxWidth = 320.0)
                .padding(Edge.Set.bottom, 16.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    // Detail column of the classic stadium screen: title pill, current phase detail and back-to-menu button.
    private fun stadiumAuthenticDetail(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            OriginalBackground().Compose(composectx)
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    OriginalTitlePill(tabletContentTitle)
                        .padding(Edge.Set.top, 10.0)
                        .padding(Edge.Set.bottom, 10.0)
                        .Compose(composectx)
                    // The detail takes all free space, so the back button stays at the bottom
                    // whatever the phase shows.
                    tabletDetail()
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .Compose(composectx)
                    // Returns from the detail column to the section menu without leaving the
                    // screen; only the menu's button calls onBack.
                    KickerBigButton("Zurück") { phase = "menu" }
                        .frame(maxWidth = 300.0)
                        .padding(Edge.Set.bottom, 16.0)
                        .padding(Edge.Set.top, 8.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    // When expanding, standing places are bounded by what is left of the 100000 total capacity.
    private fun standingMax(expand: Boolean, cap: Tuple2<Int, Int>): Int {
        if (expand) {
            // Remaining room under the 100000 total, floored at 0. Example: standing 20000,
            // seating 30000 and addSeating 10000 leave 40000; an overfull total gives 0 rather
            // than a negative bound.
            return max(0, 100000 - addSeating - cap.standing - cap.seating)
        }
        // When shrinking, no more standing places can be removed than currently exist.
        return cap.standing
    }

    private fun tabletBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                stadiumAuthentic().toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            } else {
                TributeStadiumView(repo, onBack).toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun tabletConfirmRow(label: String, current: Int, delta: Int, after: Int, expand: Boolean): View {
        return HStack(spacing = 8.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(Color.kickerCyan)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(composectx)
                Text(formatInt(current)).foregroundColor(Color.kickerCyan).Compose(composectx)
                // The sign comes only from expand, so delta is shown as a magnitude; after is
                // displayed as passed and is not computed from current and delta here.
                Text((if (expand) "+" else "-") + formatInt(delta)).foregroundColor(Color.kickerCyan).Compose(composectx)
                Text("=").foregroundColor(Color.kickerCyan).Compose(composectx)
                Text(formatInt(after)).foregroundColor(Color.kickerWhite).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(22.0))
    }

    private fun tabletCostRow(label: String, text: String, highlight: Boolean): View {
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(Color.kickerCyan)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(composectx)
                // Yellow marks the highlighted amount and red marks every other one.
                Text(text).foregroundColor(if (highlight) Color.kickerYellow else Color.kickerRed).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(24.0))
    }

    private fun tabletDetail(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (phase == "prices") {
                tabletPrices.Compose(composectx)
            } else if (phase == "cancel") {
                tabletCancel.Compose(composectx)
            } else {
                // Every phase other than "prices" and "cancel" reaches the rebuild view, and only
                // "shrink" selects reduction; any other phase value is treated as expansion.
                tabletUmbau(phase != "shrink").Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun tabletPriceButton(price: Int, isSelected: Boolean, onSelect: (Int) -> Unit): View {
        // The button only reports its price; updating currentPrice is left to onSelect.
        return Button(action = { onSelect(price) }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                Text("$price ${repo.currencyLabel}").font(RetroFont.bold(24.0))
                    .foregroundColor(if (isSelected) Color.kickerBlack else Color.kickerYellow)
                    .frame(maxWidth = Double.infinity, minHeight = 54.0)
                    .background(if (isSelected) Color.kickerYellow else Color.clear)
                    .overlay(Rectangle().stroke(Color.kickerYellow, 2.0))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    private fun tabletPricePanel(label: String, ladder: Array<Int>, currentPrice: Int, onSelect: (Int) -> Unit): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) {
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 14.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        PixelGlyph(PixelIcon.coin).fill(Color.kickerCyan)
                            .frame(width = 30.0, height = 30.0)
                            .Compose(composectx)
                        Text(label).font(RetroFont.bold(24.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                        Spacer().Compose(composectx)
                        Text("$currentPrice ${repo.currencyLabel}").font(RetroFont.bold(26.0))
                            .foregroundColor(Color.kickerYellow)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                Rectangle().fill(Color.kickerCyan.opacity(0.3)).frame(height = 1.0).Compose(composectx)
                VStack(spacing = 10.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(ladder, { it }) { price ->
                            ComposeBuilder { composectx: ComposeContext ->
                                tabletPriceButton(price, price == currentPrice, onSelect).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
            .padding(24.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.topLeading)
            .background(detailPanelBG)
            .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.3), 1.0))
    }
}
