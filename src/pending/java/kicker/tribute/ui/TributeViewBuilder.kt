/*
 * Draws the German-language pages of a misc/settings area with Skip UI on Compose, all from one
 * shared TributeMiscView. One class acts as a composable function, and its caseIndex picks which
 * piece to draw: cases 0 to 20 and a fallback each build a fixed layout and pass inner content to
 * TributeMiscBlock, TributePageBlock, TributeMiscHandler or TributeMapper, each tagged with its
 * own number. Some cases compose this class again with another index: 17 draws the background and
 * then case 19, and case 19's endGame page draws case 20. Each case reads the state afresh when it
 * composes, so what appears follows whatever the state holds at that moment.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.AnyView
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.ZStack

/**
 * The builder keeps only the state and caseIndex it was given. Any caseIndex outside 0 to 20,
 * negatives included, falls to the else branch and draws the difficulty picker.
 */
class TributeViewBuilder(val state: TributeMiscView, val caseIndex: Int) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    private fun renderStatus(context: ComposeContext): ComposeResult {
        HStack(alignment = VerticalAlignment.top, spacing = 24.0, content = TributeMiscBlock(state, 7)).Compose(context)
        // The stepper gets selectedIndex and questionCount as its values and handlers 3 and 4 as
        // its two actions. It sits 12 points below the top row.
        SelectionStepper(state.selectedIndex, state.questionCount, TributeMiscHandler(state, 3), TributeMiscHandler(state, 4)).padding(Edge.Set.top, 12.0).Compose(context)
        // Reading infoText into a local lets Kotlin treat it as non-null inside the branch, which
        // it cannot do for another object's property. It also means the check and the display use
        // the same single read.
        val infoText = state.infoText
        // infoText wins. When it is non-null, the warning banner shows and the green saved banner
        // is skipped even if isSoundOn is true. When infoText is null and isSoundOn is false,
        // neither banner appears.
        if (infoText != null) {
            Text(infoText).font(RetroFont.body(16.0)).foregroundColor(Color.retroWarning).multilineTextAlignment(TextAlignment.center).frame(maxWidth = Double.infinity).padding(10.0).overlay(Rectangle().stroke(Color.retroWarning, 1.5)).Compose(context)
        } else if (state.isSoundOn) {
            Text("Änderungen gespeichert.").font(RetroFont.body(16.0)).foregroundColor(Color.retroSuccess).frame(maxWidth = Double.infinity).padding(10.0).overlay(Rectangle().stroke(Color.retroSuccess, 1.5)).Compose(context)
        }
        // The row from block 8 always comes last, whichever banner showed.
        HStack(content = TributeMiscBlock(state, 8)).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun renderMenu(context: ComposeContext): ComposeResult {
        // session is read once and decides in both layouts whether the cloud entry is offered.
        val session = state.session
        // Map items to (identifier, label) pairs
        val items: Array<Tuple2<MiscSection, String>>

        // The compact list drops edition and save and names the exit entry "Zurück zum Hauptmenü".
        // Counts: compact has 6 entries with a session and 5 without; wide has 8 with a session
        // and 7 without.
        if (state.isCompact) {
            items = arrayOf(
                Tuple2(MiscSection.about, "Über"),
                Tuple2(MiscSection.topManagers, "Top-8 Managerliste"),
                Tuple2(MiscSection.rename, "Teamname / Trikots"),
                Tuple2(MiscSection.difficulty, "Schwierigkeit"))
            if (session != null) {
                // The cloud entry is appended before the exit entry, so the exit entry always
                // stays last.
                items.append(Tuple2(MiscSection.cloud, "Cloud-Spielstände"))
            }
            items.append(Tuple2(MiscSection.endGame, "Zurück zum Hauptmenü"))
        } else {
            items = arrayOf(
                Tuple2(MiscSection.about, "Über"),
                Tuple2(MiscSection.topManagers, "Top-8 Managerliste"),
                Tuple2(MiscSection.rename, "Teamname / Trikots"),
                Tuple2(MiscSection.difficulty, "Schwierigkeit"),
                Tuple2(MiscSection.edition, "Edition wählen"),
                Tuple2(MiscSection.save, "Spielstand speichern"))
            if (session != null) {
                items.append(Tuple2(MiscSection.cloud, "Cloud-Spielstände"))
            }
            items.append(Tuple2(MiscSection.endGame, "Spielstand beenden"))
        }

        // The label comes from the first pair that handler 8 accepts. If no pair matches, the
        // heading falls back to "Sonstiges".
        val currentLabel = items.first(TributeMiscHandler(state, 8))?.element1 ?: "Sonstiges"

        TributeLabelView(currentLabel, state.onConfirm).Compose(context)

        // The page area fills all the space left below the heading, and block 7 supplies its
        // content.
        ZStack(content = TributePageBlock(state, 7)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun renderPage(context: ComposeContext): ComposeResult {
        // The MiscSection value held in selectedPlayer picks which page is drawn.
        val capturedSelectedItem = state.selectedPlayer
        val game = state.game
        when (capturedSelectedItem) {
            MiscSection.about -> {
                TributeAboutScreen(game, true, state.onSelect).Compose(context)
            }
            MiscSection.topManagers -> {
                // The mapped list is grown with fillers below, so it has to be built before
                // padding.
                val managers = game.allManagers.map(TributeMapper(12))
                // Pad the list with the built-in managers up to eight entries
                val playerNames = TributeMiscView.PLAYER_NAMES
                // Worked example: with 3 managers and 10 built-in names, fillerCount is min(5, 10)
                // = 5, giving 8 entries. With 10 managers, 8 - 10 = -2, the range is empty and no
                // fillers are added.
                val fillerCount = min(8 - managers.count, playerNames.count)
                for (i in 0 until fillerCount) {
                    managers.append(ScoredEntry(playerNames[i], TributeMiscView.PLAYER_RATINGS[i]))
                }
                // Comparator 3 orders all entries and prefix(8) keeps at most eight. Real managers
                // beyond eight can therefore push out lower-ranked ones.
                val sorted = Array(managers.sorted(TributeComparator(3)).prefix(8)).sref()
                ScrollView(content = TributeListBlock(sorted, state, 3)).Compose(context)
            }
            MiscSection.rename -> {
                // Besides its scrolling content, the rename page runs block 13 when it appears;
                // the save page does the same with block 9.
                ScrollView(content = TributePageBlock(state, 12)).onAppear(TributePageBlock(state, 13)).Compose(context)
            }
            MiscSection.difficulty -> {
                ScrollView(content = TributePageBlock(state, 10)).Compose(context)
            }
            MiscSection.edition -> {
                ScrollView(content = TributePageBlock(state, 11)).Compose(context)
            }
            MiscSection.save -> {
                ScrollView(content = TributePageBlock(state, 8)).onAppear(TributePageBlock(state, 9)).Compose(context)
            }
            MiscSection.cloud -> {
                (state.session ?: AnyView(EmptyView())).Compose(context)
            }
            MiscSection.endGame -> {
                // The end-game page is case 20 drawn by a new builder, so it shares the same
                // state.
                ComposeBuilder(TributeViewBuilder(state, 20)).Compose(context)
            }
        }
        return ComposeResult.ok
    }

    @Composable
    private fun renderContentColumn(context: ComposeContext): ComposeResult {
        // Both layouts fill the available size. Only the content block differs: 1 for compact, 9
        // otherwise.
        if (state.isCompact) {
            VStack(spacing = 24.0, content = TributeMiscBlock(state, 1)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(context)
        } else {
            VStack(spacing = 24.0, content = TributeMiscBlock(state, 9)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(context)
        }
        return ComposeResult.ok
    }

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        // Each branch composes its views in order, so earlier calls end up above later ones in the
        // parent container.
        return when (caseIndex) {
            0 -> {
                // The first frame caps the stack at 900 points. The second then expands to the
                // full width, so on a wide screen the capped content sits centred.
                VStack(spacing = 14.0, content = TributeMiscBlock(state, 17)).padding(Edge.Set.horizontal, 32.0).padding(Edge.Set.vertical, 26.0).frame(maxWidth = 900.0).frame(maxWidth = Double.infinity).Compose(context)
                ComposeResult.ok
            }
            1 -> {
                VStack(alignment = HorizontalAlignment.leading, spacing = 18.0, content = TributeMiscBlock(state, 11)).padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 26.0).frame(maxWidth = 1000.0).frame(maxWidth = Double.infinity).Compose(context)
                ComposeResult.ok
            }
            2 -> {
                VStack(alignment = HorizontalAlignment.leading, spacing = 18.0, content = TributeMiscBlock(state, 20)).padding(Edge.Set.horizontal, 32.0).padding(Edge.Set.vertical, 26.0).frame(maxWidth = 820.0).frame(maxWidth = Double.infinity).Compose(context)
                ComposeResult.ok
            }
            3 -> {
                VStack(spacing = 14.0, content = TributeMiscBlock(state, 0)).padding(Edge.Set.horizontal, 32.0).padding(Edge.Set.vertical, 26.0).frame(maxWidth = 900.0).frame(maxWidth = Double.infinity).Compose(context)
                ComposeResult.ok
            }
            4 -> {
                Text("Edition wählen").font(RetroFont.bold(24.0)).foregroundColor(Color.retroHighlight).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)
                // enumerated() pairs each entry with its offset. Mapper 14 supplies each row's
                // identity, and handler 2 builds the row.
                ForEach(Array(TributeMiscView.tributeState.enumerated()), TributeMapper(14), TributeMiscHandler(state, 2)).Compose(context)
                ComposeResult.ok
            }
            5 -> {
                Text("Name des Spielstands").font(RetroFont.body(22.0)).foregroundColor(Color.retroText.opacity(0.7)).Compose(context)
                // The field reads its text through block 2 and writes edits through handler 1.
                TextField(LocalizedStringKey(""), text = Binding(TributeMiscBlock(state, 2), TributeMiscHandler(state, 1))).font(RetroFont.body(26.0)).foregroundColor(Color.retroText).padding(8.0).frame(maxWidth = Double.infinity).background(Color.retroBackground).overlay(Rectangle().stroke(Color.retroText, 2.0)).Compose(context)
                // The status line appears only when a message exists. It is green when isFinished
                // is true and warning-coloured otherwise.
                if (!state.statusMessage.isEmpty) {
                    Text(state.statusMessage).font(RetroFont.body(17.0)).foregroundColor(if (state.isFinished) Color.retroSuccess else Color.retroWarning).Compose(context)
                }
                HStack(content = TributeMiscBlock(state, 3)).Compose(context)
                ComposeResult.ok
            }
            6 -> {
                Spacer().Compose(context)
                // isGameEnded switches between the goodbye screen with a single menu button and
                // the confirmation prompt with its button row.
                if (state.isGameEnded) {
                    Text("Auf Wiedersehen!").font(RetroFont.bold(30.0)).foregroundColor(Color.retroHighlight).Compose(context)
                    VStack(spacing = 8.0, content = TributeMiscBlock(state, 4)).Compose(context)
                    Spacer().Compose(context)
                    // The main-menu action comes from block 5, and the button is capped at 320
                    // points wide.
                    RetroButton("Hauptmenü", TributeMiscBlock(state, 5)).frame(maxWidth = 320.0).padding(Edge.Set.bottom, 24.0).Compose(context)
                } else {
                    Text("Spielstand wirklich beenden?").font(RetroFont.bold(28.0)).foregroundColor(Color.retroWarning).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 40.0).Compose(context)
                    if (!state.statusMessage.isEmpty) {
                        Text(state.statusMessage).font(RetroFont.body(18.0)).foregroundColor(if (state.isFinished) Color.retroSuccess else Color.retroWarning).Compose(context)
                    }
                    Spacer().Compose(context)
                    // Block 6 supplies the confirmation buttons, laid out 18 points apart above a
                    // 24-point bottom margin.
                    HStack(spacing = 18.0, content = TributeMiscBlock(state, 6)).padding(Edge.Set.bottom, 24.0).Compose(context)
                }
                ComposeResult.ok
            }
            7 -> {
                Spacer().Compose(context)
                // While isSaving is true, the button is dimmed to half opacity and disabled, so it
                // cannot be pressed again mid-save.
                RetroButton("Speichern", TributeMiscBlock(state, 16)).frame(maxWidth = 300.0).opacity(if (state.isSaving) 0.5 else 1.0).disabled(state.isSaving).Compose(context)
                Spacer().Compose(context)
                ComposeResult.ok
            }
            8 -> {
                // Block 10 supplies the save action and block 12 the quit action. The two buttons
                // are capped at different widths.
                RetroButton("Spielstand speichern", TributeMiscBlock(state, 10)).frame(maxWidth = 300.0).Compose(context)
                RetroButton("Beenden", TributeMiscBlock(state, 12)).frame(maxWidth = 240.0).Compose(context)
                ComposeResult.ok
            }
            9 -> {
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0, content = TributeMiscBlock(state, 14)).Compose(context)
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0, content = TributeMiscBlock(state, 15)).Compose(context)
                ComposeResult.ok
            }
            10 -> {
                val game = state.game
                // Both lines go through formatDuration: one shows the game's total play time, the
                // other the current session's.
                Text("Gesamte Spielzeit: ${TributeMiscView.formatDuration(game.currentTotalPlayTime)}").font(RetroFont.body(20.0)).foregroundColor(Color.retroText).Compose(context)
                Text("Aktuelle Spielzeit: ${TributeMiscView.formatDuration(game.currentSessionPlayTime)}").font(RetroFont.body(20.0)).foregroundColor(Color.retroText).Compose(context)
                ComposeResult.ok
            }
            11 -> {
                Spacer().Compose(context)
                // The spacers on both sides centre the save button, whose action comes from block
                // 13.
                RetroButton("Speichern", TributeMiscBlock(state, 13)).frame(maxWidth = 300.0).Compose(context)
                Spacer().Compose(context)
                ComposeResult.ok
            }
            12 -> {
                Text("Vereinsname (lang)").font(RetroFont.body(20.0)).foregroundColor(Color.retroText.opacity(0.7)).Compose(context)
                // The long club name is read through block 19 and written through handler 7.
                TextField(LocalizedStringKey(""), text = Binding(TributeMiscBlock(state, 19), TributeMiscHandler(state, 7))).font(RetroFont.body(24.0)).foregroundColor(Color.retroText).padding(8.0).frame(maxWidth = Double.infinity).background(Color.retroBackground).overlay(Rectangle().stroke(Color.retroText, 2.0)).Compose(context)
                ComposeResult.ok
            }
            13 -> {
                Text("Managername").font(RetroFont.body(20.0)).foregroundColor(Color.retroText.opacity(0.7)).Compose(context)
                // "Fussballgott" is only the placeholder shown while the bound manager name is
                // empty. It is read through block 18 and written through handler 6.
                TextField(LocalizedStringKey("Fussballgott"), text = Binding(TributeMiscBlock(state, 18), TributeMiscHandler(state, 6))).font(RetroFont.body(24.0)).foregroundColor(Color.retroHighlight).padding(8.0).frame(maxWidth = Double.infinity).background(Color.retroBackground).overlay(Rectangle().stroke(Color.retroText, 2.0)).Compose(context)
                ComposeResult.ok
            }
            14 -> {
                Spacer().Compose(context)
                Text("Zurück zum Hauptmenü?").font(RetroFont.bold(28.0)).foregroundColor(Color.retroHighlight).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 40.0).Compose(context)
                Text("Deine Liga läuft weiter. Du kannst jederzeit zurückkehren.").font(RetroFont.body(18.0)).foregroundColor(Color.retroText).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 40.0).Compose(context)
                Spacer().Compose(context)
                // Confirming here runs TributePageBlock 5. The text tells the player the league
                // keeps running.
                RetroButton("Zum Hauptmenü", TributePageBlock(state, 5)).frame(maxWidth = 320.0).padding(Edge.Set.bottom, 24.0).Compose(context)
                ComposeResult.ok
            }
            15 -> {
                // Unlike the other branches, this one returns the result of Compose itself instead
                // of ComposeResult.ok.
                VStack(spacing = 0.0, content = TributePageBlock(state, 6)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.retroBackground).Compose(context)
            }
            16 -> renderMenu(context)
            17 -> {
                Color.retroBackground.Compose(context)
                // The background colour is composed first and the selected page, case 19, right
                // after it.
                ComposeBuilder(TributeViewBuilder(state, 19)).Compose(context)
                ComposeResult.ok
            }
            18 -> renderStatus(context)
            19 -> renderPage(context)
            20 -> renderContentColumn(context)
            else -> {
                Text("Schwierigkeitsstufe wählen").font(RetroFont.bold(24.0)).foregroundColor(Color.retroHighlight).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)
                // The range 0 until 5 yields indices 0 to 4, one row each, built by mapper 13 and
                // handler 0.
                ForEach(0 until 5, TributeMapper(13), TributeMiscHandler(state, 0)).Compose(context)
                ComposeResult.ok
            }
        }
    }
}
