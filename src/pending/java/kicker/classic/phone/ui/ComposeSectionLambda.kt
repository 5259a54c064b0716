/*
 * Composes one section of a club and player setup screen from a shared UserSession, picked by the
 * index given at construction; indexes 0 to 12 each have their own layout and any other index
 * draws one row per club. The object itself is the content function handed to ComposeBuilder, so
 * each invoke reads the session's flags, lists and messages and emits skip.ui views into the given
 * context. Row, stack and binding bodies come from PanelActions and FormInputActions, built from
 * the same session plus a number. Most of these bodies are stored in the composer and reused
 * between calls. Index 11 nests index 12 by constructing a second instance of this class on the
 * same session.
 */
package kicker.classic.phone.ui

import kicker.game.core.SetupGuidance
import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.min
import skip.lib.sref
import skip.ui.Binding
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
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.TextField
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility

// Composable content sections, selected by index. Content lambdas are remembered
// in the composer and only rebuilt when the state instance changes.
class ComposeSectionLambda(@JvmField val state: UserSession, @JvmField val index: Int) : (ComposeContext, androidx.compose.runtime.Composer, Int) -> ComposeResult {
    /**
     * Runs the branch for index and returns its ComposeResult. Every branch except 6 returns
     * ComposeResult.ok; branch 6 returns whatever its final Compose call yields. Each branch ends
     * with c.endReplaceGroup() just before returning, and even arms that draw nothing call c.h0 with their
     * own constant and then c.endReplaceGroup(). Keep these pairs in step when adding or removing a branch
     * or condition.
     */
    override operator fun invoke(composectx: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        // Sentinel compared by identity (===) after each c.rememberedValue() read, to detect that no body has
        // been stored yet.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        val state = state
        val _self = composectx
        // The composer must be an androidx.compose.runtime.Composer instance; any other implementation
        // of m makes this cast throw ClassCastException.
        val c = composer as androidx.compose.runtime.Composer
        val p = changed
        // Indexes 0 to 12 have explicit cases; negative numbers and anything above 12 fall to the
        // else branch.
        when (index) {
            0 -> {
                c.startReplaceGroup(493815516)
                if (state.isOnboarding) {
                    // The flag word keeps only bits 1 to 3 of changed (0xe is binary 1110) and ORs
                    // in the stable flag shifted three places; for example changed = 0x1f with a
                    // stable flag of 0 gives 0xe.
                    androidx.media3.common.util.e.m(c, 995117612, "Dein Name").font(AppFonts.bold(16.0)).foregroundColor(AppColors.accent).Compose(_self, c, (0xe and p) or (Text.`$stable` shl 3))
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(995296358)
                    c.endReplaceGroup()
                }
                // The PanelActions body is rebuilt when c.changed(state) reports true or nothing is
                // stored yet; otherwise the stored instance is reused, so a new session yields new
                // row bodies.
                val changedState = c.changed(state)
                var content = c.rememberedValue()
                if (changedState || content === emptyValue) {
                    content = PanelActions(state, 17)
                    c.updateRememberedValue(content)
                }
                HStack(spacing = 8.0, content = content as () -> View).Compose(_self, c, (0xe and p) or (HStack.`$stable` shl 3))
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            1 -> {
                androidx.media3.common.util.e.m(c, 1760110826, "Dein Verein").font(AppFonts.bold(16.0)).foregroundColor(AppColors.accent).Compose(_self, c, (Text.`$stable` shl 3) or (0xe and p))
                val changedState = c.changed(state)
                var content = c.rememberedValue()
                if (changedState || content === emptyValue) {
                    content = PanelActions(state, 0)
                    c.updateRememberedValue(content)
                }
                val stackFlags = (0xe and p) or (HStack.`$stable` shl 3)
                HStack(spacing = 4.0, content = content as () -> View).Compose(_self, c, stackFlags)
                // The second row of club actions appears only with four or more clubs; with three
                // or fewer the arm only calls the empty c.h0/c.r pair. Both rows share stackFlags.
                if (state.clubs.count > 3) {
                    c.startReplaceGroup(-1793119369)
                    val changedState2 = c.changed(state)
                    var content2 = c.rememberedValue()
                    if (changedState2 || content2 === emptyValue) {
                        content2 = PanelActions(state, 1)
                        c.updateRememberedValue(content2)
                    }
                    HStack(spacing = 4.0, content = content2 as () -> View).Compose(_self, c, stackFlags)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(-1792380360)
                    c.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            2 -> {
                val rectangle = androidx.media3.common.util.e.k(c, -740490940)
                // A 10 by 22 highlight-filled bar drawn before the name field.
                rectangle.fill(AppColors.highlight).frame(10.0, 22.0).Compose(_self, c, 0xe and p)
                val key = LocalizedStringKey("")
                val changedState = c.changed(state)
                var getter = c.rememberedValue()
                // Getter and setter are cached separately, each under its own c.changed(state) check, so
                // both are rebuilt together when the session changes.
                if (changedState || getter === emptyValue) {
                    getter = PanelActions(state, 2)
                    c.updateRememberedValue(getter)
                }
                val changedState2 = c.changed(state)
                var setter = c.rememberedValue()
                if (changedState2 || setter === emptyValue) {
                    setter = FormInputActions(state, 1)
                    c.updateRememberedValue(setter)
                }
                // Reads go through PanelActions(state, 2) and writes through
                // FormInputActions(state, 1); the field never holds its own copy of the text.
                val binding = Binding(getter as () -> String, setter as (String) -> Unit)
                // The prompt text depends on onboarding and is drawn in the accent colour at half
                // opacity.
                val placeholder = if (state.isOnboarding) "Name eingeben" else "Fussballgott"
                val accent = AppColors.accent
                val prompt = Text(placeholder).foregroundColor(accent.opacity(0.5))
                // The field stretches to the full available width and gets a 2-point accent
                // outline drawn over its padded frame.
                TextField(key, binding, prompt = prompt).font(AppFonts.bold(20.0)).foregroundColor(AppColors.primaryText).autocorrectionDisabled(true)
                    .padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 6.0)
                    .frame(maxWidth = Double.infinity)
                    .overlay(Rectangle().stroke(accent, 2.0))
                    .Compose(_self, c, 0xe and p)
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            3 -> {
                c.startReplaceGroup(491088663)
                // Takes 3 and the club count, where branch 5 takes 0 and at most 3, so the two
                // branches get complementary bounds over the same club list.
                val range = androidx.compose.ui.text.font.h.i0(3, state.clubs.count)
                var rowId = c.rememberedValue()
                // The row identity function depends on nothing in the session, so it is created
                // once and never rebuilt; only the row content is rebuilt on a session change.
                if (rowId === emptyValue) {
                    rowId = RowFactory(27)
                    c.updateRememberedValue(rowId)
                }
                val changedState = c.changed(state)
                var content = c.rememberedValue()
                if (changedState || content === emptyValue) {
                    content = FormInputActions(state, 3)
                    c.updateRememberedValue(content)
                }
                ForEach(range, rowId as (Int) -> Any?, content as (Int) -> View).Compose(_self, c, (0xe and p) or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            4 -> {
                c.startReplaceGroup(-2133795589)
                // Entries are fetched on every call, while the per-entry body
                // FormInputActions(state, 6) is reused until the session changes.
                val entries = state.entries()
                val changedState = c.changed(state)
                var content = c.rememberedValue()
                if (changedState || content === emptyValue) {
                    content = FormInputActions(state, 6)
                    c.updateRememberedValue(content)
                }
                ForEach(entries, content as (SetupEntry) -> View).Compose(_self, c, (0xe and p) or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            5 -> {
                c.startReplaceGroup(556092859)
                // The upper bound is capped by min: with 5 clubs the values passed are 0 and 3,
                // with 2 clubs they are 0 and 2, and with no clubs 0 and 0.
                val range = androidx.compose.ui.text.font.h.i0(0, min(3, state.clubs.count))
                var rowId = c.rememberedValue()
                if (rowId === emptyValue) {
                    rowId = RowFactory(26)
                    c.updateRememberedValue(rowId)
                }
                val changedState = c.changed(state)
                var content = c.rememberedValue()
                if (changedState || content === emptyValue) {
                    content = FormInputActions(state, 2)
                    c.updateRememberedValue(content)
                }
                ForEach(range, rowId as (Int) -> Any?, content as (Int) -> View).Compose(_self, c, (0xe and p) or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            6 -> {
                c.startReplaceGroup(1036919037)
                val changedState = c.changed(state)
                var content = c.rememberedValue()
                if (changedState || content === emptyValue) {
                    content = PanelActions(state, 10)
                    c.updateRememberedValue(content)
                }
                // The stack is allowed to fill all available space in both directions, and the
                // background colour then extends past the safe area.
                val view = VStack(spacing = 0.0, content = content as () -> View).frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                val result = view.background(AppColors.background.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(_self, c, 0xe and p)
                c.endReplaceGroup()
                // Unlike the other branches, this one returns the result of the final Compose call
                // instead of ComposeResult.ok.
                return result
            }
            7 -> {
                c.startReplaceGroup(807322216)
                // These session values are read once up front and used for the rest of this pass.
                val title = state.title
                val isOnboarding = state.isOnboarding
                val selectedClub = state.selectedClub
                val statusMessage = state.statusMessage
                SlotChipRow(title).Compose(_self, c, 0xe and p)
                val notice = state.notice
                // The notice row is built from ContentFactory(5, notice, state) on every pass
                // rather than stored in the composer.
                if (notice != null) {
                    c.startReplaceGroup(-880572221)
                    HStack(VerticalAlignment.center, 10.0, ContentFactory(5, notice, state))
                        .padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.bottom, 8.0)
                        .Compose(_self, c, 0xe and p)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(-880488614)
                    c.endReplaceGroup()
                }
                // The club banner shows here only after onboarding; during onboarding, branch 11
                // draws the banner inside its own layout.
                if (selectedClub != null && !isOnboarding) {
                    c.startReplaceGroup(-880434488)
                    state.clubBanner(selectedClub).Compose(_self, c, 0xe and p)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(-880355686)
                    c.endReplaceGroup()
                }
                val changedState = c.changed(state)
                var content = c.rememberedValue()
                if (changedState || content === emptyValue) {
                    content = PanelActions(state, 11)
                    c.updateRememberedValue(content)
                }
                ScrollView(content = content as () -> View).Compose(_self, c, (ScrollView.`$stable` shl 3) or (0xe and p))
                val blank = " "
                if (statusMessage != null) {
                    c.startReplaceGroup(-878821775)
                    // An empty status message is replaced by a single space, so the Text always
                    // receives at least one character inside its fixed 34-point frame.
                    val message = if (statusMessage.isEmpty) " " else statusMessage
                    val text = Text(message).font(AppFonts.bold(14.0))
                    // The error colour is chosen from hasError alone, independent of the message
                    // text.
                    val color = if (state.hasError) AppColors.errorText else AppColors.infoText
                    hello.skip.TextModifiers.fitted(0.7, 2, text.foregroundColor(color).multilineTextAlignment(TextAlignment.center))
                        .padding(Edge.Set.horizontal, 20.0)
                        .frame(height = 34.0)
                        .Compose(_self, c, 0xe and p)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(-878290342)
                    c.endReplaceGroup()
                }
                if (isOnboarding) {
                    c.startReplaceGroup(-878242261)
                    // The name counts as empty if it holds only whitespace or newlines; for
                    // example, "  " gives true.
                    val nameEmpty = state.playerName.wrappedValue.trimmingCharacters(CharacterSet.whitespacesAndNewlines).isEmpty
                    val entries = state.entries().sref()
                    // The selected entry is indexed only when selectedIndex() is between 0 and
                    // entries.count minus 1; -1 or an index past the end passes false, avoiding an
                    // out-of-range read.
                    val hint = SetupGuidance.missingHint(nameEmpty, if (state.selectedIndex() >= 0 && state.selectedIndex() < entries.count) entries[state.selectedIndex()].isSelected else false)
                    // With no hint from SetupGuidance, the single-space blank is shown instead.
                    val message = hint ?: blank
                    val text = Text(message).font(AppFonts.bold(15.0))
                    androidx.media3.common.util.e.o(1, text.foregroundColor(AppColors.primaryText), 0.8)
                        .padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 6.0)
                        .Compose(_self, c, 0xe and p)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(-877766566)
                    c.endReplaceGroup()
                }
                val changedState2 = c.changed(state)
                var content2 = c.rememberedValue()
                if (changedState2 || content2 === emptyValue) {
                    content2 = PanelActions(state, 12)
                    c.updateRememberedValue(content2)
                }
                HStack(spacing = 16.0, content = content2 as () -> View)
                    .padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.bottom, 24.0)
                    .Compose(_self, c, 0xe and p)
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            8 -> {
                c.startReplaceGroup(541130552)
                // When onBack is null, no back button is drawn and only the empty c.h0/c.r pair
                // runs.
                val onBack = state.onBack
                if (onBack == null) {
                    c.startReplaceGroup(1808084758)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(1808084759)
                    // This closure is checked with c.g on onBack instead of c.i on state, so it is
                    // rebuilt for a new onBack rather than a new session.
                    val changedBack = c.changed(onBack)
                    var backAction = c.rememberedValue()
                    if (changedBack || backAction === emptyValue) {
                        backAction = androidx.compose.foundation.pager.f0(10, onBack)
                        c.updateRememberedValue(backAction)
                    }
                    ActionButton("Zur\u00fcck", backAction as () -> Unit).Compose(_self, c, 0xe and p)
                    c.endReplaceGroup()
                }
                val label = if (state.isOnboarding) "Los geht's" else "OK"
                val changedState = c.changed(state)
                var confirmAction = c.rememberedValue()
                if (changedState || confirmAction === emptyValue) {
                    confirmAction = PanelActions(state, 13)
                    c.updateRememberedValue(confirmAction)
                }
                // canConfirm() is called twice: when it is false, the button is both disabled and
                // faded to 0.45 opacity; when it is true, it is enabled at full opacity.
                ActionButton(label, confirmAction as () -> Unit).disabled(!state.canConfirm()).opacity(if (state.canConfirm()) 1.0 else 0.45)
                    .Compose(_self, c, 0xe and p)
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            9 -> {
                c.startReplaceGroup(1757561719)
                val changedState = c.changed(state)
                var content = c.rememberedValue()
                if (changedState || content === emptyValue) {
                    content = PanelActions(state, 14)
                    c.updateRememberedValue(content)
                }
                VStack(spacing = 12.0, content = content as () -> View)
                    .padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 12.0)
                    .Compose(_self, c, 0xe and p)
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            10 -> {
                c.startReplaceGroup(1539515036)
                val isOnboarding = state.isOnboarding
                // The colour heading appears only during onboarding; both colour cards are shown
                // in either mode.
                if (isOnboarding) {
                    androidx.media3.common.util.e.m(c, 2031721191, "Trikotfarben (vom Verein übernommen, änderbar)").font(AppFonts.bold(16.0)).foregroundColor(AppColors.accent).Compose(_self, c, (0xe and p) or (Text.`$stable` shl 3))
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(2031935494)
                    c.endReplaceGroup()
                }
                // The current colours are read from the bindings on each pass, while the change
                // handlers FormInputActions 4 and 5 are cached per session.
                val homeColor = state.homeColor.wrappedValue
                val changedState = c.changed(state)
                var onHomeColor = c.rememberedValue()
                if (changedState || onHomeColor === emptyValue) {
                    onHomeColor = FormInputActions(state, 4)
                    c.updateRememberedValue(onHomeColor)
                }
                CardContext("Heim", homeColor, isOnboarding, onHomeColor as (Int) -> Unit).Compose(_self, c, 0xe and p)
                val awayColor = state.awayColor.wrappedValue
                val changedState2 = c.changed(state)
                var onAwayColor = c.rememberedValue()
                if (changedState2 || onAwayColor === emptyValue) {
                    onAwayColor = FormInputActions(state, 5)
                    c.updateRememberedValue(onAwayColor)
                }
                CardContext("Auswärts", awayColor, isOnboarding, onAwayColor as (Int) -> Unit).Compose(_self, c, 0xe and p)
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            11 -> {
                val wideSpacing = 10.0
                val narrowSpacing = 6.0
                c.startReplaceGroup(-1780757809)
                val isOnboarding = state.isOnboarding
                val selectedClub = state.selectedClub
                // Onboarding and normal mode show the same blocks in a different order. Onboarding
                // shows the PanelActions 18 group, the banner, section 12, the picker, then group
                // 15. Normal mode shows group 15, group 18, section 12 and the picker, with no
                // banner.
                if (isOnboarding) {
                    c.startReplaceGroup(880247507)
                    // These two stacks construct PanelActions on every pass instead of reading
                    // them from the composer.
                    VStack(HorizontalAlignment.leading, narrowSpacing, PanelActions(state, 18)).Compose(_self, c, 0xe and p)
                    if (selectedClub != null) {
                        c.startReplaceGroup(880366361)
                        state.clubBanner(selectedClub).Compose(_self, c, 0xe and p)
                        c.endReplaceGroup()
                    } else {
                        c.startReplaceGroup(880483603)
                        c.endReplaceGroup()
                    }
                    // Nests branch 12 by wrapping a fresh instance of this class with index 12 in
                    // a ComposeBuilder.
                    ComposeBuilder(ComposeSectionLambda(state, 12)).Compose(_self, c, 0xe and p)
                    state.pickerSection().Compose(_self, c, 0xe and p)
                    VStack(HorizontalAlignment.leading, wideSpacing, PanelActions(state, 15)).Compose(_self, c, 0xe and p)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(880755752)
                    VStack(HorizontalAlignment.leading, wideSpacing, PanelActions(state, 15)).Compose(_self, c, 0xe and p)
                    VStack(HorizontalAlignment.leading, narrowSpacing, PanelActions(state, 18)).Compose(_self, c, 0xe and p)
                    ComposeBuilder(ComposeSectionLambda(state, 12)).Compose(_self, c, 0xe and p)
                    state.pickerSection().Compose(_self, c, 0xe and p)
                    c.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            12 -> {
                c.startReplaceGroup(662541752)
                // Nothing is drawn unless there are at least two clubs. During onboarding, the
                // group is a leading-aligned vertical stack from PanelActions 3; otherwise it is a
                // horizontal row from PanelActions 9.
                if (state.clubs.count > 1) {
                    c.startReplaceGroup(-1888212355)
                    if (state.isOnboarding) {
                        c.startReplaceGroup(-1888203551)
                        val changedState = c.changed(state)
                        var content = c.rememberedValue()
                        if (changedState || content === emptyValue) {
                            content = PanelActions(state, 3)
                            c.updateRememberedValue(content)
                        }
                        VStack(HorizontalAlignment.leading, 4.0, content as () -> View).Compose(_self, c, (0xe and p) or (VStack.`$stable` shl 3))
                        c.endReplaceGroup()
                    } else {
                        c.startReplaceGroup(-1886262920)
                        val changedState = c.changed(state)
                        var content = c.rememberedValue()
                        if (changedState || content === emptyValue) {
                            content = PanelActions(state, 9)
                            c.updateRememberedValue(content)
                        }
                        HStack(spacing = 4.0, content = content as () -> View).Compose(_self, c, (0xe and p) or (HStack.`$stable` shl 3))
                        c.endReplaceGroup()
                    }
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(-1885647446)
                    c.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
            else -> {
                c.startReplaceGroup(-1396020863)
                // Takes 0 and the full club count, so this fallback covers every club. Branches 3
                // and 5 use 3 as their boundary instead.
                val range = androidx.compose.ui.text.font.h.i0(0, state.clubs.count)
                var rowId = c.rememberedValue()
                if (rowId === emptyValue) {
                    rowId = RowFactory(25)
                    c.updateRememberedValue(rowId)
                }
                val changedState = c.changed(state)
                var content = c.rememberedValue()
                if (changedState || content === emptyValue) {
                    // Each row comes from FormInputActions(state, 0), and its identity comes from
                    // the once-created RowFactory(25).
                    content = FormInputActions(state, 0)
                    c.updateRememberedValue(content)
                }
                ForEach(range, rowId as (Int) -> Any?, content as (Int) -> View).Compose(_self, c, (0xe and p) or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                c.endReplaceGroup()
                return ok
            }
        }
    }
}
