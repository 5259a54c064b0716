/*
 * Assembles the world selection screen from Compose blocks. The integer mode passed to the
 * constructor picks which block is composed into the caller's ComposeContext. Every branch
 * composes its views directly and returns ComposeResult.ok, except mode 1, which returns the
 * result of its own VStack's Compose call. Branches pass the same ScreenState on to
 * WorldPickerBlock, WorldEntryBlock and StoreAction instances, each with its own mode number, so
 * all nested blocks work from one state object.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.ScenarioConfig
import skip.lib.filter
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

/**
 * Composable blocks of the world selection screen; `mode` picks the block that is composed.
 */
class TournamentScreenBuilder(val state: ScreenState, val mode: Int) {

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        // Any mode outside 0 to 5 falls into the else branch, so an unknown mode composes the
        // world list and the optional action button instead of failing.
        when (mode) {
            0 -> {
                MenuButton("\u25c2 Zur\u00fcck", WorldPickerBlock(state, 7)).frame(maxWidth = 220.0).Compose(composectx)
                Spacer().Compose(composectx)
                val worldStore = state.worldStore
                // The remove button needs both a world store and a removable selection. With both
                // present the row is back, Spacer, remove, Spacer, continue. Otherwise it is just
                // back, Spacer, continue.
                if (worldStore != null) {
                    // Only worlds listed as removable offer the remove button
                    if (state.removableWorldIDs.contains(state.selectedWorldID.wrappedValue)) {
                        MenuButton("Entfernen", StoreAction(24, worldStore, state)).frame(maxWidth = 200.0).Compose(composectx)
                        Spacer().Compose(composectx)
                    }
                }
                MenuButton("Weiter \u25b8", WorldPickerBlock(state, 8)).frame(maxWidth = 260.0).Compose(composectx)
                return ComposeResult.ok
            }
            1 -> {
                // This is the only branch that returns the outer container's ComposeResult instead
                // of ComposeResult.ok.
                return VStack(spacing = 0.0, content = WorldPickerBlock(state, 1))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.appBackground)
                    .Compose(composectx)
            }
            2 -> {
                VStack(HorizontalAlignment.leading, 0.0, WorldPickerBlock(state, 6)).Compose(composectx)
                return ComposeResult.ok
            }
            3 -> {
                SectionHeader("FUSSBALLWELT W\u00c4HLEN", null).Compose(composectx)
                HStack(spacing = 0.0, content = WorldPickerBlock(state, 2)).Compose(composectx)
                return ComposeResult.ok
            }
            4 -> {
                VStack(HorizontalAlignment.leading, 0.0, WorldPickerBlock(state, 3))
                    .frame(width = 400.0)
                    .background(Color(0.055, 0.082, 0.078))
                    .overlay(Rectangle().fill(Color.appAccent.opacity(0.4)).frame(width = 1.0), Alignment.trailing)
                    .Compose(composectx)
                // Selected world, falling back to the first one and then to the default scenario
                val worlds = state.worlds
                // A first call with a predicate yields null when no world matches. The fallback
                // worlds.first is itself null for an empty list, and that is the case in which
                // ScenarioConfig.defaultBundesliga is used.
                val world = worlds.first(WorldEntryBlock(state, 1)) ?: worlds.first
                val config = (world?.config ?: ScenarioConfig.defaultBundesliga).sref()
                val leagueNames = config.leagueNames.filter(ValueFilter(14))
                // The world passed here may be null when the list is empty, while config is always
                // non-null because of the fallback above.
                VStack(spacing = 0.0, content = androidx.compose.animation.core.n0(world, config, state, leagueNames, 23))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.appBackground)
                    .Compose(composectx)
                return ComposeResult.ok
            }
            5 -> {
                Text("WELTEN & EDITIONEN")
                    .font(KickerFonts.body(14.0))
                    .foregroundColor(Color.appAccent)
                    .tracking(2.0)
                    .padding(Edge.Set.horizontal, 20.0)
                    .padding(Edge.Set.top, 18.0)
                    .padding(Edge.Set.bottom, 12.0)
                    .Compose(composectx)
                ScrollView(content = WorldPickerBlock(state, 4)).Compose(composectx)
                return ComposeResult.ok
            }
            else -> {
                // Every world gets an entry before the optional action button, so the button
                // always comes after the list.
                ForEach(state.worlds, WorldEntryBlock(state, 0)).Compose(composectx)
                val worldAction = state.worldAction
                // The button is composed only while state.worldAction is set.
                if (worldAction != null) {
                    val button = Button(androidx.compose.foundation.pager.f0(20, worldAction), LabelBlock(2))
                    button.buttonStyle(ButtonStyle.plain).Compose(composectx)
                }
                return ComposeResult.ok
            }
        }
    }
}
