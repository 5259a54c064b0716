package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

// The bodies of four first-commit rows (ColorBadge, ToggleRowView, IndexedRowView, LineupBannerView), missing from
// the first commit: each row's body hands itself to one of these with case 0; written from the rows' fields, in the
// look of the classic rows beside them (ActionRowContent's box and title, SectionHeader's font).

/// ColorBadge: a small swatch of its colour.
internal class TributeState(val badge: ColorBadge, val mode: Int) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        Circle().fill(badge.color).frame(width = 14.0, height = 14.0).Compose(context)
        return ComposeResult.ok
    }
}

/// ToggleRowView: a tappable row, its box filled while the row is chosen (`enabled`, as ComposeLambda2 hands it).
internal class PlayerPart(val row: ToggleRowView, val mode: Int) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        Button(action = { row.action.invoke(); Unit }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 16.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle().fill(if (row.enabled) ClassicPhoneColors.WHITE else Color.clear)
                            .overlay(Rectangle().stroke(ClassicPhoneColors.WHITE, lineWidth = 2.0))
                            .frame(width = 20.0, height = 20.0).Compose(composectx)
                        Text(row.title).font(RetroFont.bold(20.0))
                            .foregroundColor(if (row.enabled) ClassicPhoneColors.WHITE else ClassicPhoneColors.GREEN)
                            .lineLimit(2).minimumScaleFactor(0.85).Compose(composectx)
                        Spacer(0.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.vertical, 13.0).Compose(composectx)
            }
        }).buttonStyle(ButtonStyle.plain).Compose(context)
        return ComposeResult.ok
    }
}

/// IndexedRowView: a tab of a row of tabs; a tap hands its index to getAction.
internal class IndexedRowContent(val row: IndexedRowView, val mode: Int) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        Button(action = { row.getAction.invoke(row.index); Unit }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(row.title).font(RetroFont.bold(16.0))
                    .foregroundColor(if (row.selected) ClassicPhoneColors.AMBER else ClassicPhoneColors.WHITE)
                    .lineLimit(1).minimumScaleFactor(0.6)
                    .padding(Edge.Set.vertical, 6.0).frame(maxWidth = Double.infinity)
                    .background(if (row.selected) ClassicPhoneColors.BLUE else Color.clear)
                    .Compose(composectx)
            }
        }).buttonStyle(ButtonStyle.plain).Compose(context)
        return ComposeResult.ok
    }
}

/// LineupBannerView: title (in a column `width` wide) and subtitle in its tint, the footer beneath.
internal class LineupBannerContent(val banner: LineupBannerView, val mode: Int) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(banner.title ?: "").font(RetroFont.bold(14.0)).foregroundColor(ClassicPhoneColors.TEAL)
                            .frame(width = banner.width, alignment = Alignment.leading).Compose(composectx)
                        Text(banner.subtitle ?: "").font(if (banner.highlighted) RetroFont.bold(14.0) else RetroFont.body(14.0))
                            .foregroundColor(banner.tint ?: ClassicPhoneColors.WHITE).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                val footer = banner.footer
                if (footer != null) {
                    Text(footer).font(RetroFont.body(12.0)).foregroundColor(AppColors.muted).Compose(composectx)
                }
                ComposeResult.ok
            }
        }.Compose(context)
        return ComposeResult.ok
    }
}
