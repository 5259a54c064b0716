/*
 * Shows a screen where the player picks a solo football world, either by tapping grouped choices
 * or through the setup view below them. A long press on the Championship title opens a sheet for
 * importing a world from pasted teams and players text. The callbacks, classic and edition are
 * plain fields. The per-screen values live in State boxes, which private properties read and write
 * through wrappedValue. The sheet's editors write into the import text fields, and Apply runs
 * performImport, which parses, stores and selects the world. importError drives both a bottom
 * toast and a spoken accessibility announcement.
 */
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.ImportedWorld

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.*

internal class SoloWorldSelectView: View, MutableStruct {
    internal val onSelect: (SoloFootballWorld) -> Unit
    internal val onBack: () -> Unit
    // The setter wraps the write in willmutate/didmutate, the MutableStruct hooks around a change,
    // and classic and edition follow the same pattern.
    internal var onImportedSelected: ((ImportedWorld) -> Unit)?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    internal var classic: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var edition: Edition
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    // Reads and writes go to the _selected box rather than the struct itself, so changing it
    // inside body closures updates view state; the other private properties below work the same
    // way.
    private var selected: SoloFootballWorld
        get() = _selected.wrappedValue
        set(newValue) {
            _selected.wrappedValue = newValue
        }
    private var importedWorlds: Array<ImportedWorld>
        get() = _importedWorlds.wrappedValue
        set(newValue) {
            _importedWorlds.wrappedValue = newValue
        }
    private var showImportSheet: Boolean
        get() = _showImportSheet.wrappedValue
        set(newValue) {
            _showImportSheet.wrappedValue = newValue
        }
    private var importTeamsText: String
        get() = _importTeamsText.wrappedValue
        set(newValue) {
            _importTeamsText.wrappedValue = newValue
        }
    private var importPlayersText: String
        get() = _importPlayersText.wrappedValue
        set(newValue) {
            _importPlayersText.wrappedValue = newValue
        }
    private var importName: String
        get() = _importName.wrappedValue
        set(newValue) {
            _importName.wrappedValue = newValue
        }
    private var importError: String?
        get() = _importError.wrappedValue
        set(newValue) {
            _importError.wrappedValue = newValue
        }
    private var _selected: skip.ui.State<SoloFootballWorld>
    private var _importedWorlds: skip.ui.State<Array<ImportedWorld>>
    private var _showImportSheet: skip.ui.State<Boolean>
    private var _importTeamsText: skip.ui.State<String>
    private var _importPlayersText: skip.ui.State<String>
    private var _importName: skip.ui.State<String>
    private var _importError: skip.ui.State<String?>
    // The trailing privatep parameter can only take null, since its type is Nothing?, and it gives
    // this full constructor a signature distinct from the public one.
    private constructor(onSelect: (SoloFootballWorld) -> Unit, onBack: () -> Unit, onImportedSelected: ((ImportedWorld) -> Unit)?, classic: Boolean, edition: Edition, selected: SoloFootballWorld, importedWorlds: Array<ImportedWorld>, showImportSheet: Boolean, importTeamsText: String, importPlayersText: String, importName: String, importError: String?, privatep: Nothing? = null) {
        this.onSelect = onSelect
        this.onBack = onBack
        this.onImportedSelected = onImportedSelected
        this.classic = classic
        this.edition = edition
        this._selected = State(selected)
        this._importedWorlds = State(importedWorlds.sref())
        this._showImportSheet = State(showImportSheet)
        this._importTeamsText = State(importTeamsText)
        this._importPlayersText = State(importPlayersText)
        this._importName = State(importName)
        this._importError = State(importError)
    }

    // Runs only from the sheet's Apply. On failure it sets importError and leaves the sheet open
    // with the texts intact. On success it stores the world, resets the sheet and selects it.
    private fun performImport() {
        // Normalize curly double quotes to straight ones. Only the double-quote
        // characters are replaced, so curly apostrophes are left untouched.
        val teams = importTeamsText.trimStart().replace("“", "\"").replace("”", "\"")
        val players = importPlayersText.trimStart().replace("“", "\"").replace("”", "\"")
        // The leading whitespace has already been trimmed and the quotes normalized, so pasted
        // text with curly quotes parses the same as typed straight quotes.
        var world = ImportedWorld.from(teams, players)
        if (world == null) {
            // Report which part failed.
            importError = ImportedWorld.diagnose(teams, players)
            return
        }
        // Trimming drops every character at or below a space, so a name of "  Cup  " becomes
        // "Cup", while a blank name keeps the name that from produced.
        val nameTrim = importName.trim { it <= ' ' }
        if (nameTrim.isNotEmpty()) {
            world = ImportedWorld(id = world.id, name = nameTrim, teams = world.teams, players = world.players)
        }
        // Imports are upserted by id. A matching id is replaced in place, leaving the count
        // unchanged, while a new id is appended and the count grows by one.
        val existing = importedWorlds.firstIndex(where = { candidate ->
            candidate.id == world.id
        })
        if (existing != null) {
            importedWorlds[existing] = world
        } else {
            importedWorlds.append(world)
        }
        // The sheet closes and every input is cleared before select runs, so the next long press
        // starts from empty fields.
        showImportSheet = false
        importTeamsText = ""
        importPlayersText = ""
        importName = ""
        importError = null
        select(world)
    }

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = Alignment.leading, spacing = 18.0) {
                HStack(alignment = Alignment.top, spacing = 12.0) {
                    Spacer()
                    VStack(alignment = Alignment.leading, spacing = 10.0) {
                        HStack(alignment = Alignment.lastTextBaseline, spacing = 12.0) {
                            Image(systemName = "trophy.fill").imageScale(Image.Scale.large).font(Font.title).foregroundStyle(AppColors.trophyAccent)
                            Text("Championship")
                                .multilineTextAlignment(TextAlignment.center)
                                .font(Font.title.weight(Font.Weight.bold))
                                .minimumScaleFactor(0.5)
                                .lineLimit(1)
                                .onTapGesture {
                                    HapticFeedback.success()
                                    select(SoloFootballWorld.championship)
                                }.simultaneousGesture(LongPressGesture(minimumDuration = 0.9).onEnded { _ ->
                                    HapticFeedback.soft()
                                    showImportSheet = true
                                })
                        }
                        Text("Title tap selects it. Hold to replace world data.")
                            .font(Font.caption)
                            .foregroundStyle(Color.textSecondary)
                            .multilineTextAlignment(TextAlignment.center)
                    }
                    matchNavButtons(onBack = onBack)
                }
                VStack(alignment = Alignment.leading, spacing = 18.0) {
                    // Groups are keyed by heading, so two groups sharing a heading would collide.
                    ForEach(`in` = SoloFootballWorld.tapGroups, id = { group -> group.heading }) { group ->
                        TapChoiceGroup(heading = group.heading, worlds = group.worlds, classic = classic, edition = edition, selected = selected, onSelect = { changed -> select(changed) })
                    }
                }.id(importedWorlds.count).accessibilityIdentifier("solo.worldSelect.groups")
                // onChange only writes selected, while onSelect goes through select like the other
                // choices.
                IOSWorldSetupView(classic = classic, edition = edition, importedWorlds = importedWorlds, selected = selected, onChange = { changed -> selected = changed }, onSelect = { changed -> select(changed) }).id(importedWorlds.count)
            }.padding(24.0).overlay(alignment = Alignment.bottom) {
                // The toast sits 60 points below the bottom edge and accepts touches only while an
                // error is set, so the hidden toast never blocks taps beneath it.
                ImportErrorToast(value = importError, onDismiss = {
                    importError = null
                }).offset(y = 60.0).allowsHitTesting(importError != null).animation(Animation.easeIn.easeOut(duration = 0.2), value = importError)
            }.onChangeSetup(of = importError, initial = true) { _, new ->
                if (new != null) {
                    // With initial set to true, an error already present at first appearance is
                    // also announced.
                    AccessibilityNotification.Announcement(importError!!).post()
                }
            }.sheet(isPresented = _showImportSheet.projectedValue, onDismiss = {
                importError = null
            }) {
                // errorPosition is always null here. onApplyFix passes the teams text as a
                // character array, together with the position and replacement it receives.
                IOSImportWorldView(teamsText = importTeamsText, playersText = importPlayersText, name = importName, error = importError, errorPosition = null, onTeamsChange = { changed ->
                    importError = null
                    importTeamsText = changed
                }, onPlayersChange = { changed ->
                    importError = null
                    importPlayersText = changed
                }, onNameChange = { changed ->
                    importName = changed
                }, onApplyFix = { position, replacement ->
                    applyQuoteFix(importTeamsText.sref().toCharacterArray(), position, replacement)
                }, onCancel = {
                    showImportSheet = false
                    importError = null
                }, onApply = {
                    performImport()
                })
            }.onAppear({
                // Each appearance resets the inputs and seeds both texts with "[]", replacing the
                // empty strings set by the public constructor.
                importName = ""
                importError = null
                importTeamsText = "[]"
                importPlayersText = "[]"
            }).background(AppColors.background)
        }

    // The copy takes the current wrapped values and puts them in fresh State boxes, so it starts
    // from the same selection, imports and sheet state.
    override fun scopy(): MutableStruct = SoloWorldSelectView(onSelect, onBack, onImportedSelected, classic, edition, selected, importedWorlds, showImportSheet, importTeamsText, importPlayersText, importName, importError)

    // Callers supply only the callbacks, classic and edition. The selection starts at midfield,
    // with no imported worlds and the sheet hidden.
    constructor(onSelect: (SoloFootballWorld) -> Unit, onBack: () -> Unit, onImportedSelected: ((ImportedWorld) -> Unit)? = null, classic: Boolean, edition: Edition) : this(onSelect = onSelect, onBack = onBack, onImportedSelected = onImportedSelected, classic = classic, edition = edition, selected = SoloFootballWorld.midfield, importedWorlds = Array<ImportedWorld>(), showImportSheet = false, importTeamsText = "", importPlayersText = "", importName = "", importError = null, privatep = null)
}
