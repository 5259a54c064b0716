/*
 * Returns a composable closure that draws one numbered part of a team-setup screen from the shared
 * AssetState model. The section is fixed when the closure is built, but model fields are read anew
 * each time it composes. Sections 0 to 5 draw controls: the back and confirm buttons, kit colour
 * rows, colour previews, league and number labels, the club list and the name field. Sections 6,
 * 7, 8 and the default case build container layouts whose content comes from SetupAction and
 * SetupValueAction objects, each built with a numeric code. Every branch returns ComposeResult.ok
 * except section 6, which yields whatever its Compose call returns.
 */
package kicker.tribute.ui

import androidx.compose.animation.core.n0
import androidx.compose.foundation.pager.f0
import androidx.compose.runtime.Composable
import androidx.media3.common.util.d

import kicker.classic.phone.ui.TeamColorRow
import kicker.game.core.SetupGuidanceData

import skip.lib.Array
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.VerticalAlignment

// Builds the content of one part of the setup screen; [section] selects which part is drawn.
fun renderMainSetupSection(section: Int, model: AssetState): @Composable (ComposeContext) -> ComposeResult {
    return { context: ComposeContext ->
        when (section) {
            0 -> {
                val onBack = model.onBack
                val isOnboarding = model.isOnboarding
                // The back button is drawn only when onBack is non-null; the Spacer after it is
                // always emitted.
                if (onBack != null) {
                    RetroButton("◂ Zurück", f0(18, onBack)).frame(maxWidth = 200.0).Compose(context)
                }
                Spacer().Compose(context)
                if (isOnboarding) {
                    // Passes true when the selection cannot advance yet; a null hint draws no
                    // extra line.
                    val hint = SetupGuidanceData.missingHint(!model.canAdvanceSelection, false)
                    if (hint != null) {
                        d.m(1, Text(hint).font(RetroFont.bold(17.0)).foregroundColor(Color.amber), 0.7).Compose(context)
                    }
                }
                // The confirm button is always drawn, and only its opacity reflects
                // canAdvanceSelection here: 1.0 when the selection can advance, 0.45 when it
                // cannot.
                val confirmTitle = if (isOnboarding) "Los geht's ▸" else "Bestätigen ▸"
                RetroButton(confirmTitle, SetupAction(model, 10)).frame(maxWidth = 280.0).opacity(if (model.canAdvanceSelection) 1.0 else 0.45).Compose(context)
                ComposeResult.ok
            }
            1 -> {
                val isOnboarding = model.isOnboarding
                Text(if (isOnboarding) "TRIKOTFARBEN (VOM VEREIN, ÄNDERBAR)" else "TRIKOTFARBEN").font(RetroFont.body(15.0)).foregroundColor(Color.teal).tracking(2.0).Compose(context)
                // Each row gets the current raw colour value and a SetupValueAction with code 1
                // for home or 2 for guest. Onboarding tightens the spacing from 10 to 8.
                val homeRaw = model._homePrimary.wrappedValue.rawValue
                HStack(spacing = if (isOnboarding) 8.0 else 10.0, content = TeamColorRow("Heim", model, homeRaw, SetupValueAction(model, 1), 11)).Compose(context)
                val guestRaw = model._guestPrimary.wrappedValue.rawValue
                HStack(spacing = if (isOnboarding) 8.0 else 10.0, content = TeamColorRow("Auswärts", model, guestRaw, SetupValueAction(model, 2), 11)).Compose(context)
                ComposeResult.ok
            }
            2 -> {
                val homeColor = model._homePrimary.wrappedValue
                val guestColor = model._guestPrimary.wrappedValue
                VStack(spacing = 10.0, content = n0(homeColor, guestColor, model, "HEIM", 19)).Compose(context)
                // The arguments are swapped against the home stack, so each stack gets its own
                // side's colour first and the opponent's second.
                VStack(spacing = 10.0, content = n0(model._guestPrimary.wrappedValue, model._homePrimary.wrappedValue, model, "AUSWÄRTS", 19)).Compose(context)
                ComposeResult.ok
            }
            3 -> {
                // The index check shows "—" when selectedLiga is outside clubMaster, for example
                // with an empty list, instead of indexing out of range.
                val league = if (model.clubMaster.indices.contains(model.selectedLiga)) model.clubMaster[model.selectedLiga] else "—"
                AssetState.labeledValue("LIGA", league, Color.highlight).Compose(context)
                // selectedNr is zero-based, so the label shows it plus one: a selectedNr of 0
                // displays "1".
                AssetState.labeledValue("NR.", "${model.selectedNr + 1}", Color.teal).Compose(context)
                ComposeResult.ok
            }
            4 -> {
                // Each club entry is paired with its position before ForEach; an empty clubMaster
                // draws no rows.
                ForEach(Array(model.clubMaster.enumerated()), IndexMapper(4), SetupValueAction(model, 0)).Compose(context)
                ComposeResult.ok
            }
            5 -> {
                val isOnboarding = model.isOnboarding
                Text(if (isOnboarding) "DEIN NAME" else "SPIELERNAME").font(RetroFont.body(15.0)).foregroundColor(Color.teal).tracking(2.0).Compose(context)
                val placeholder = if (isOnboarding) "Name eingeben" else "Fussballgott"
                // In skip.ui a Binding takes a getter and a setter, so the text is read through
                // SetupAction code 1 and written through SetupValueAction code 3.
                TextField(placeholder, Binding(SetupAction(model, 1), SetupValueAction(model, 3))).font(RetroFont.bold(26.0)).foregroundColor(Color.amber).autocorrectionDisabled(true)
                    .padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.vertical, 12.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Color(red = 0.059, green = 0.086, blue = 0.078) as ShapeStyle)
                    .overlay(Rectangle().stroke(Color.teal.opacity(0.5), 2.0))
                    .Compose(context)
                // This warning appears only outside onboarding; during onboarding, section 0 shows
                // the missing hint instead.
                if (!model.canAdvanceSelection && !isOnboarding) {
                    Text("Bitte überschreibe „Fussballgott\" mit Deinem Namen.").font(RetroFont.body(13.0)).foregroundColor(Color.amber).Compose(context)
                }
                ComposeResult.ok
            }
            6 -> {
                // Full-size stack whose content comes from code 7, with code 8 run on appear. This
                // branch has no explicit ok, so its value is the Compose result.
                VStack(spacing = 0.0, content = SetupAction(model, 7))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.retroBackground as ShapeStyle)
                    .onAppear(SetupAction(model, 8))
                    .Compose(context)
            }
            7 -> {
                val title = model.leagueTitle
                val logo = model.smallLogoReason
                // A null leagueTitle falls back to the generic header text.
                ScreenHeader(title ?: "MANNSCHAFTSAUSWAHL", null).Compose(context)
                // The logo bar is drawn only when smallLogoReason is non-null; its bottom overlay
                // is a 1-point divider line.
                if (logo != null) {
                    HStack(VerticalAlignment.center, 16.0, SetupHeaderContent(7, logo, model))
                        .padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.vertical, 8.0)
                        .background(Color(red = 0.055, green = 0.082, blue = 0.078) as ShapeStyle)
                        .overlay(Rectangle().fill(Color.teal.opacity(0.4)).frame(height = 1.0), Alignment.bottom)
                        .Compose(context)
                }
                HStack(spacing = 0.0, content = SetupAction(model, 9)).Compose(context)
                ComposeResult.ok
            }
            8 -> {
                // A fixed 560-point column with a 1-point divider on its trailing edge; the player
                // stack beside it takes the remaining space.
                VStack(spacing = 0.0, content = SetupAction(model, 11))
                    .frame(width = 560.0)
                    .background(Color.retroBackground as ShapeStyle)
                    .overlay(Rectangle().fill(Color.teal.opacity(0.4)).frame(width = 1.0), Alignment.trailing)
                    .Compose(context)
                val players = model.getPlayers().sref()
                // PlayerRow gets null when selectedNr is at or past the player count; with 3
                // players, a selectedNr of 3 yields null.
                val player = if (model.selectedNr < players.count) players[model.selectedNr] else null
                VStack(spacing = 0.0, content = PlayerRow(model, player, 0))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.retroBackground as ShapeStyle)
                    .Compose(context)
                ComposeResult.ok
            }
            else -> {
                // Any section outside 0 to 8 lands here: a top bar with a bottom divider, then a
                // GeometryReader whose content comes from code 5.
                HStack(spacing = 0.0, content = SetupAction(model, 12))
                    .background(Color(red = 0.055, green = 0.082, blue = 0.078) as ShapeStyle)
                    .overlay(Rectangle().fill(Color.teal.opacity(0.4)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context)
                GeometryReader(SetupValueAction(model, 5)).Compose(context)
                ComposeResult.ok
            }
        }
    }
}
