/*
 * Builds composable content from a TrikotPickerView, and variant chooses between two layouts.
 * Variant 0 lays out an emoji and a label for each entry of team.availableIncidentTypes in a
 * full-width row. Any other value composes a cell and a row of buttons for teamHeim, then a thin
 * divider, then the same for teamAusw. All data comes from team. The buttons report choices back
 * only through its onSelectHeim and onSelectAusw callbacks.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.infinity
import skip.ui.Button
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VerticalAlignment

/**
 * The team object is read each time this is invoked. Only variant 0 is special: negative values
 * and all other values take the second layout.
 */
class FooterBuilder(val team: TrikotPickerView, val variant: Int) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    override operator fun invoke(composectx: ComposeContext, composer: Composer, unchanged: Int): ComposeResult {
        when (variant) {
            0 -> {
                // Only this branch returns the stack's own Compose result; the other branch ends
                // at ComposeResult.ok.
                return HStack(alignment = VerticalAlignment.center, spacing = 18.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(team.availableIncidentTypes, { it.rawValue }) { type ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text(IncidentLineRow.emoji(type)).Compose(composectx)
                                // Emoji and label both come from the same type through
                                // IncidentLineRow, so each item, keyed by its rawValue, shows the
                                // pair together.
                                Text(IncidentLineRow.label(type)).font(RetroFont.bold(11.0)).foregroundColor(TributeColors.grayLight).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.frame(maxWidth = Double.infinity).Compose(composectx)
            }
            else -> {
                // The Heim cell comes first, then its buttons; after the divider the same order
                // repeats for Ausw, and both button rows read the same trikotVarianten list.
                TrikotPickerView.makeCell(team.teamHeim, "Heim-Trikot").Compose(composectx)
                // Each button captures its own eintrag and passes only eintrag.farbe to
                // onSelectHeim. The button text is that farbe's rawValue, which also serves as the
                // ForEach key.
                HStack(alignment = VerticalAlignment.top, spacing = 10.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(team.trikotVarianten, { it.farbe.rawValue }) { eintrag ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Button(action = { team.onSelectHeim(eintrag.farbe) }) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text(eintrag.farbe.rawValue).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // Divider of fixed size, 2 by 190 points, at 35% opacity of the line color, set
                // between the Heim and Ausw groups.
                Rectangle().fill(TributeColors.line.opacity(0.35)).frame(width = 2.0, height = 190.0).Compose(composectx)
                TrikotPickerView.makeCell(team.teamAusw, "Auswärts-Trikot").Compose(composectx)
                // Mirrors the Heim row but sends taps to onSelectAusw, so a tap in one row never
                // calls the other row's callback.
                HStack(alignment = VerticalAlignment.top, spacing = 10.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(team.trikotVarianten, { it.farbe.rawValue }) { eintrag ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Button(action = { team.onSelectAusw(eintrag.farbe) }) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text(eintrag.farbe.rawValue).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
        }
        // Reached only for a non-zero variant, whose parts are each composed straight into
        // composectx rather than wrapped in one container.
        return ComposeResult.ok
    }
}
