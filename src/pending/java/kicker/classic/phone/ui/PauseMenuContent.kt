/*
 * Draws one block of the pause and miscellaneous menu for a ClassicMiscView, chosen by the integer
 * screen, with values 0 to 16 mapped to fixed layouts and every other value falling to a
 * return-to-main-menu prompt. Each branch composes its views one after another into the given
 * ComposeContext and yields a ComposeResult. The blocks read shared state from ClassicMiscView
 * through wrappedValue, write user input back through Binding and setter closures, and hand button
 * taps to ClassicMiscView methods such as saveGame, backToMainMenu and cancelQuitDialogue. Screens
 * 14 to 16 delegate to the private builders at the end of the class.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.uppercased
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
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
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility

/** Composable content blocks of [ClassicMiscView]; [screen] selects which block is drawn. */
class PauseMenuContent(val state: ClassicMiscView, val screen: Int) {
    /**
     * Calling the instance like a function composes the block for screen, so one PauseMenuContent
     * value stands for exactly one fixed layout.
     */
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        // The when is used as an expression, so every branch must end in a ComposeResult; most
        // branches return ComposeResult.ok explicitly after composing their views.
        return when (screen) {
            0 -> {
                Spacer().Compose(composectx)
                // showGoodbye switches the whole block between the farewell layout and the quit
                // confirmation; both paths fall through to the single ComposeResult.ok after the
                // if.
                if (state.showGoodbye.wrappedValue) {
                    Text("Auf Wiedersehen!")
                        .font(RetroFont.bold(20.0))
                        .foregroundColor(Color.classicBlue)
                        .Compose(composectx)
                    VStack(spacing = 6.0) {
                        ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
                    }.Compose(composectx)
                    Spacer().Compose(composectx)
                    // The button only forwards to state.cancelQuitDialogue(); the layout itself
                    // changes nothing, and the maximum width of 240 keeps it from stretching
                    // across wide screens.
                    RetroButton("Hauptmenü", action = {
                        state.cancelQuitDialogue()
                    })
                        .frame(maxWidth = 240.0)
                        .padding(Edge.Set.bottom, 16.0)
                        .Compose(composectx)
                } else {
                    Text("Spielstand wirklich beenden?")
                        .font(RetroFont.bold(18.0))
                        .foregroundColor(Color.classicGreen)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 24.0)
                        .Compose(composectx)
                    // The status line is composed only when statusMessage is non-empty. Its color
                    // comes from statusIsSuccess: with a message of "saved" and statusIsSuccess
                    // true it is drawn in classicAccent, with false in classicGreen.
                    if (!state.statusMessage.wrappedValue.isEmpty) {
                        Text(state.statusMessage.wrappedValue)
                            .font(RetroFont.body(13.0))
                            .foregroundColor(if (state.statusIsSuccess.wrappedValue) Color.classicAccent else Color.classicGreen)
                            .multilineTextAlignment(TextAlignment.center)
                            .padding(Edge.Set.horizontal, 24.0)
                            .Compose(composectx)
                    }
                    Spacer().Compose(composectx)
                    VStack(spacing = 10.0) {
                        ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
                    }
                        .padding(Edge.Set.bottom, 16.0)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }

            // Screen 1 centres a single save button between two Spacers, which split the free
            // space evenly above and below it.
            1 -> {
                Spacer().Compose(composectx)
                RetroButton("Speichern", action = {
                    state.saveGame()
                })
                    .frame(maxWidth = 220.0)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                ComposeResult.ok
            }

            2 -> {
                // Both play times are read from state.session on every composition and formatted
                // by ClassicMiscView.formatDuration, so the shown values change only when this
                // block is composed again.
                Text("Gesamte Spielzeit: " + ClassicMiscView.formatDuration(state.session.currentTotalPlayTime))
                    .font(RetroFont.body(13.0))
                    .foregroundColor(Color.classicTeal)
                    .Compose(composectx)
                Text("Aktuelle Spielzeit: " + ClassicMiscView.formatDuration(state.session.currentSessionPlayTime))
                    .font(RetroFont.body(13.0))
                    .foregroundColor(Color.classicTeal)
                    .Compose(composectx)
                ComposeResult.ok
            }

            // Screen 3 offers two actions of equal maximum width, 260, so the buttons line up:
            // saving through saveAndEnterAlias and leaving through requestQuitToMenu.
            3 -> {
                RetroButton("Spielstand speichern", action = {
                    state.saveAndEnterAlias()
                })
                    .frame(maxWidth = 260.0)
                    .Compose(composectx)
                RetroButton("Beenden", action = {
                    state.requestQuitToMenu()
                })
                    .frame(maxWidth = 260.0)
                    .Compose(composectx)
                ComposeResult.ok
            }

            // Screen 4 is the profile editor; its text fields and kit pickers write straight into
            // ClassicMiscView state, and nothing is persisted until the Speichern button calls
            // saveProfileChanges.
            4 -> {
                Text("Managername")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(Color.classicTeal.opacity(0.7))
                    .Compose(composectx)
                // The Binding reads and writes managerNameInput.wrappedValue, so each keystroke
                // updates the shared state at once. The label key is empty, so the field shows no
                // label, and the prompt text appears only while the field is empty.
                TextField(
                    LocalizedStringKey(""),
                    Binding({ state.managerNameInput.wrappedValue }, { state.managerNameInput.wrappedValue = it }),
                    prompt = Text("Fussballgott").foregroundColor(Color.classicTeal.opacity(0.5))
                )
                    .font(RetroFont.body(18.0))
                    .foregroundColor(Color.classicBlue)
                    .autocorrectionDisabled(true)
                    .padding(8.0)
                    .frame(maxWidth = Double.infinity)
                    .overlay(Rectangle().stroke(Color.classicTeal, lineWidth = 2.0))
                    .Compose(composectx)
                Text("Vereinsname (lang)")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(Color.classicTeal.opacity(0.7))
                    .Compose(composectx)
                // Unlike the manager name field, this one has no prompt, so an empty long club
                // name shows a blank bordered box.
                TextField(
                    LocalizedStringKey(""),
                    Binding({ state.clubLongNameInput.wrappedValue }, { state.clubLongNameInput.wrappedValue = it })
                )
                    .font(RetroFont.body(18.0))
                    .foregroundColor(Color.classicTeal)
                    .autocorrectionDisabled(true)
                    .padding(8.0)
                    .frame(maxWidth = Double.infinity)
                    .overlay(Rectangle().stroke(Color.classicTeal, lineWidth = 2.0))
                    .Compose(composectx)
                // ScoredEntry receives the current home kit color and a closure that stores
                // whatever value it passes back into homeKitColor; the away entry below works the
                // same way for awayKitColor.
                ScoredEntry("Heim-Trikot", state.homeKitColor.wrappedValue, getAction = {
                    state.homeKitColor.wrappedValue = it
                })
                    .padding(Edge.Set.top, 6.0)
                    .Compose(composectx)
                ScoredEntry("Auswärts-Trikot", state.awayKitColor.wrappedValue, getAction = {
                    state.awayKitColor.wrappedValue = it
                })
                    .Compose(composectx)
                // The error is copied into a local so the null check can smart-cast it to a
                // non-null String. An error takes precedence over the saved notice: with
                // profileError non-null and changesSaved true, only the error box is drawn.
                val errorMessage = state.profileError.wrappedValue
                if (errorMessage != null) {
                    Text(errorMessage)
                        .font(RetroFont.body(15.0))
                        .foregroundColor(Color.classicGreen)
                        .multilineTextAlignment(TextAlignment.center)
                        .frame(maxWidth = Double.infinity)
                        .padding(8.0)
                        .overlay(Rectangle().stroke(Color.classicGreen, lineWidth = 1.5))
                        .Compose(composectx)
                } else if (state.changesSaved.wrappedValue) {
                    Text("Änderungen gespeichert.")
                        .font(RetroFont.body(15.0))
                        .foregroundColor(Color.classicAccent)
                        .frame(maxWidth = Double.infinity)
                        .padding(8.0)
                        .overlay(Rectangle().stroke(Color.classicAccent, lineWidth = 1.5))
                        .Compose(composectx)
                }
                // Buttons inside an HStack are composed left to right, so Zurück always sits to
                // the left of Speichern.
                HStack {
                    ComposeBuilder { composectx: ComposeContext ->
                        RetroButton("Zurück", action = {
                            state.backToMainMenu()
                        }).Compose(composectx)
                        RetroButton("Speichern", action = {
                            state.saveProfileChanges()
                        }).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }

            // Screen 5 is the save button with a busy state, unlike screen 1, which never changes
            // its label.
            5 -> {
                Spacer().Compose(composectx)
                // While isSaving is true, the button reads "Speichere…", drops to half opacity and
                // is disabled, so a tap during a running save cannot call saveGame a second time.
                val savingLabel = if (state.isSaving.wrappedValue) "Speichere…" else "Speichern"
                RetroButton(savingLabel, action = {
                    state.saveGame()
                })
                    .frame(maxWidth = 220.0)
                    .opacity(if (state.isSaving.wrappedValue) 0.5 else 1.0)
                    .disabled(state.isSaving.wrappedValue)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                ComposeResult.ok
            }

            // Screen 6 lets the player name the save; the text typed into saveNameInput stays in
            // state for saveGame to pick up.
            6 -> {
                Text("Name des Spielstands")
                    .font(RetroFont.body(13.0))
                    .foregroundColor(Color.classicTeal.opacity(0.7))
                    .Compose(composectx)
                TextField(
                    LocalizedStringKey(""),
                    Binding({ state.saveNameInput.wrappedValue }, { state.saveNameInput.wrappedValue = it })
                )
                    .font(RetroFont.body(18.0))
                    .foregroundColor(Color.classicTeal)
                    .autocorrectionDisabled(true)
                    .padding(8.0)
                    .frame(maxWidth = Double.infinity)
                    .overlay(Rectangle().stroke(Color.classicTeal, lineWidth = 2.0))
                    .Compose(composectx)
                // This is the same status rule as on screen 0, including the color choice, but
                // with a smaller font and no centring or padding.
                if (state.statusMessage.wrappedValue.isEmpty.not()) {
                    Text(state.statusMessage.wrappedValue)
                        .font(RetroFont.body(12.0))
                        .foregroundColor(if (state.statusIsSuccess.wrappedValue) Color.classicAccent else Color.classicGreen)
                        .Compose(composectx)
                }
                HStack {
                    ComposeBuilder { composectx: ComposeContext ->
                        RetroButton("Zurück", action = {
                            state.backToMainMenu()
                        }).Compose(composectx)
                        // Here Speichern calls saveGame directly, unlike screen 4, where it calls
                        // saveProfileChanges.
                        RetroButton("Speichern", action = {
                            state.saveGame()
                        }).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }

            // Screen 7 is the only branch that returns the result of its last Compose call instead
            // of ComposeResult.ok.
            7 -> {
                // The stack fills all available space, the background is drawn under the safe-area
                // insets, and the navigation bar toolbar is hidden, so this block serves as a
                // full-screen backdrop.
                VStack(spacing = 0.0) {
                    ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
                }
                    .frame(
                        maxWidth = Double.infinity,
                        maxHeight = Double.infinity
                    )
                    .background(Color.classicBackground.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(composectx)
            }

            8 -> {
                // clubCategories() yields pairs whose element0 is compared with selectedCategory
                // and whose element1 supplies the display name. With nothing selected, the header
                // falls back to SONSTIGES.
                val selectedCategory = state.selectedCategory.wrappedValue
                val matchingCategory = if (selectedCategory != null) {
                    state.clubCategories().first { category -> category.element0 == selectedCategory }
                } else {
                    null
                }
                // The chosen name is upper-cased for the header, so a category named "Vereine" is
                // shown as "VEREINE".
                val navigationTitle = if (matchingCategory != null) matchingCategory.element1.uppercased() else "SONSTIGES"
                ScreenHeader(navigationTitle).Compose(composectx)
                // selectedCategory is read a second time to decide the body. Within one
                // composition this is the same value used for the title, so the header and body
                // always agree.
                val openedCategory = state.selectedCategory.wrappedValue
                if (openedCategory != null) {
                    ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
                        .frame(
                            maxWidth = Double.infinity,
                            maxHeight = Double.infinity
                        )
                        .Compose(composectx)
                    // Inside an opened category, Zurück goes up one level to the category list
                    // through backToClubCategories; on the list itself, the button below leaves to
                    // the main menu instead.
                    RetroButton("Zurück", action = {
                        state.backToClubCategories()
                    })
                        .frame(maxWidth = 220.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .Compose(composectx)
                } else {
                    ScrollView {
                        ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
                    }.Compose(composectx)
                    RetroButton("Zurück", action = {
                        state.backToMainMenu()
                    })
                        .frame(maxWidth = 220.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }

            9 -> {
                VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
                    ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
                }
                    .padding(Edge.Set.horizontal, 18.0)
                    .padding(Edge.Set.top, 10.0)
                    .Compose(composectx)
                ComposeResult.ok
            }

            10 -> {
                // inRenameMode is read as a plain property, not through wrappedValue, and selects
                // between two stacks with identical frame and spacing.
                if (state.inRenameMode) {
                    VStack(spacing = 16.0) {
                        ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
                    }
                        .frame(
                            maxWidth = Double.infinity,
                            maxHeight = Double.infinity
                        )
                        .Compose(composectx)
                } else {
                    VStack(spacing = 16.0) {
                        ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
                    }
                        .frame(
                            maxWidth = Double.infinity,
                            maxHeight = Double.infinity
                        )
                        .Compose(composectx)
                }
                ComposeResult.ok
            }

            11 -> {
                // enumerated() pairs each menu entry with its index in element0, and ForEach uses
                // that index as the row id. Rows are therefore identified by position, so
                // inserting an entry at the front changes the id of every row after it.
                val items = ClassicMiscView.menuEntries.enumerated()
                ForEach(Array(items), id = { item -> item.element0 }, content = { _ ->
                    ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
                }).Compose(composectx)
                ComposeResult.ok
            }

            12 -> {
                VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) {
                    ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
                }
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.vertical, 12.0)
                    .Compose(composectx)
                ComposeResult.ok
            }

            13 -> {
                // The picker starts from the session's current difficulty. On commit, the new
                // value is stored in session.difficulty before backToMainMenu runs, so the main
                // menu already sees the change.
                val selectedDifficulty = state.session.difficulty
                DifficultyPickerView(selectedDifficulty, selectionCommitted = {
                    state.session.difficulty = it
                    state.backToMainMenu()
                })
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.vertical, 12.0)
                    .Compose(composectx)
                ComposeResult.ok
            }

            // Screens 14 to 16 delegate to private builders that each compose their own container
            // and return ComposeResult.ok themselves.
            14 -> buildFooter(composectx)

            15 -> buildLeadingSection(composectx)

            16 -> buildTeamList(composectx)

            else -> {
                // This else branch catches every screen value outside 0 to 16. Its only button
                // calls cancelQuitDialogue, the same action as the farewell button on screen 0.
                Spacer().Compose(composectx)
                Text("Zurück zum Hauptmenü?")
                    .font(RetroFont.bold(18.0))
                    .foregroundColor(Color.classicBlue)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 24.0)
                    .Compose(composectx)
                Text("Deine Liga läuft weiter. Du kannst jederzeit zurückkehren.")
                    .font(RetroFont.body(13.0))
                    .foregroundColor(Color.classicTeal)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 24.0)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                RetroButton("Zum Hauptmenü", action = {
                    state.cancelQuitDialogue()
                })
                    .frame(maxWidth = 240.0)
                    .padding(Edge.Set.bottom, 16.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Composes a centred VStack with spacing 8 and the padding used by the other section
     * containers, 16 horizontally and 12 vertically.
     */
    @Composable
    private fun buildFooter(composectx: ComposeContext): ComposeResult {
        VStack(spacing = 8.0) {
            ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
        }
            .padding(Edge.Set.horizontal, 16.0)
            .padding(Edge.Set.vertical, 12.0)
            .Compose(composectx)
        return ComposeResult.ok
    }

    /**
     * Matches screen 12 in alignment, spacing and padding, a leading-aligned VStack with spacing
     * 10, but is reached through screen 15.
     */
    @Composable
    private fun buildLeadingSection(composectx: ComposeContext): ComposeResult {
        VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) {
            ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
        }
            .padding(Edge.Set.horizontal, 16.0)
            .padding(Edge.Set.vertical, 12.0)
            .Compose(composectx)
        return ComposeResult.ok
    }

    @Composable
    private fun buildTeamList(composectx: ComposeContext): ComposeResult {
        // clubCategories() is called again here instead of being cached, so the list reflects its
        // current contents at each composition. Wrapping it in Array gives ForEach a collection to
        // iterate.
        val categoryEntries = Array(state.clubCategories().enumerated())
        // As with the menu entries, each row is keyed by its enumeration index in element0, not by
        // the category itself.
        ForEach(categoryEntries, id = { categoryEntry ->
            categoryEntry.element0
        }, content = { _ ->
            ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
        }).Compose(composectx)
        return ComposeResult.ok
    }
}
