/*
 * Runs one of many small UI lambdas behind a single Function3, picking the branch from the integer
 * a fixed at construction, so each instance always runs the same branch. Branches 0 and 5 are
 * composable lambdas that fill in change bits before composing. Branches 1 to 4 take a scope, a
 * measurable and constraints and return the scope's placement result. The other branches build
 * skip.ui views: header rows, stepper and action labels, divider lines, remembered screen-mode
 * effects and stadium content. No state is shared between branches, and the caller must pass
 * arguments of the types the chosen branch casts to.
 */
package androidx.compose.foundation.contextmenu

import android.content.Context

import androidx.compose.foundation.layout.z1
import androidx.compose.foundation.r
import androidx.compose.foundation.text.input.internal.v
import androidx.compose.ui.graphics.f0
import androidx.compose.ui.layout.q0
import androidx.compose.ui.layout.t0
import androidx.compose.ui.o
import androidx.compose.ui.platform.j0
import androidx.media3.common.util.e

import hello.skip.SkipHelpers

import kicker.classic.phone.ui.CampSelectionView
import kicker.classic.phone.ui.ClassicPhoneColors
import kicker.classic.phone.ui.ClassicPhoneMetrics
import kicker.classic.phone.ui.LeagueTableView
import kicker.classic.phone.ui.RetroFontHolder
import kicker.classic.phone.ui.TeamSetupView
import kicker.match.replay.ui.ScreenModeEffect
import kicker.match.replay.ui.StadiumGeometry

import kotlin.math.roundToInt

import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ComposeView
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View

/** Several composable and layout lambdas in one class; [a] selects which one runs. */
class b(@JvmField val a: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Passes only a on to the primary constructor, so an instance built with a view runs exactly
     * the same branch as one built from a alone.
     */
    constructor(view: View, a: Int) : this(a)

    /**
     * Each branch casts p1, p2 and p3 to the types it needs, so wrong kinds for the current a fail
     * with a ClassCastException at the first bad cast. Branches 1 to 4 return what the scope call
     * returns, and the composable branches return Unit or a ComposeResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Branches match exact values 0 to 28; every other value of a, negative ones included,
        // falls to the else branch.
        when (a) {
            0 -> {
                val style = p1 as d
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // When bits 2 and 4 (mask 6) are both clear, one of them is set from
                // composer.changed(style): 4 if it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(style)) 4 else 2
                }
                // 0x13 keeps bits 1, 2 and 16, so shouldCompose is false only when bits 2 and 16
                // are set and bit 1 is clear. For example, changed 18 masks to 18 and gives false,
                // while 20 (bit 4 set after composer.changed returned true) masks to 16 and gives
                // true.
                val shouldCompose = (changed and 0x13) != 18
                // The lowest bit of changed and shouldCompose go to composer.X; when it returns
                // false nothing is composed and composer.a0 is called instead.
                if (composer.X(changed and 1, shouldCompose)) {
                    androidx.compose.foundation.layout.r.a(r.f(z1.f(androidx.compose.foundation.layout.c.v(o.b,
                            0.0f, g.g, 1).then(z1.a), g.f), style.c, f0.b), composer, 0)
                } else {
                    composer.a0()
                }
                return Unit
            }
            1 -> {
                val scope = p1 as t0
                // The constraints' a value is handed unchanged to Z on the measurable, and the
                // returned placeable supplies both reported dimensions below.
                val placeable = (p2 as q0).Z((p3 as androidx.compose.ui.unit.a).a)
                val height = placeable.b_2 + 0.0f
                // The height is converted to Float and any negative value is replaced by zero
                // before rounding, so a b_2 of -5 reports 0 while 37 reports 37.
                val clampedHeight = if (!(height < 0.0f)) height else 0.0f
                // The width is placeable.a_2 unchanged; only the height goes through the clamp,
                // and an empty map is passed where the other branches also pass one.
                return scope.J(placeable.a_2, clampedHeight.roundToInt(), emptyMap(),
                        androidx.compose.foundation.layout.l(placeable, 11))
            }
            2 -> {
                val scope = p1 as t0
                val placeable = (p2 as q0).Z((p3 as androidx.compose.ui.unit.a).a)
                val width = placeable.a_2
                val height = placeable.b_2
                // Unlike branch 1, both dimensions go out unchanged, and the call is h0, which
                // also takes the value v(9) as its fourth argument.
                val alignmentLines = v(9)
                val placement = androidx.compose.foundation.layout.l(placeable, 12)
                return scope.h0(width, height, emptyMap(), alignmentLines, placement)
            }
            3 -> {
                val scope = p1 as t0
                val measurable = p2 as q0
                val constraints = p3 as androidx.compose.ui.unit.a
                // totalPadding doubles padding; if scope.C returned 25, totalPadding would be 50.
                val padding = scope.C(10.0f)
                val constraintsValue = constraints.a
                val totalPadding = padding * 2
                // totalPadding goes in the first slot of androidx.compose.ui.unit.b.i, while
                // branch 4 puts it in the second slot.
                val placeable = measurable.Z(androidx.compose.ui.unit.b.i(totalPadding, 0, constraintsValue))
                val height = placeable.b_2
                // The width is the placeable's width less totalPadding, so with totalPadding 50 a
                // placeable 300 wide reports 250. The height is kept, and padding and the flag 1
                // go on to the placement lambda.
                return scope.J(placeable.a_2 - totalPadding, height, emptyMap(),
                        androidx.compose.material3.internal.b(placeable, padding, 1))
            }
            4 -> {
                val scope = p1 as t0
                val measurable = p2 as q0
                val constraints = p3 as androidx.compose.ui.unit.a
                val padding = scope.C(10.0f)
                val constraintsValue = constraints.a
                val totalPadding = padding * 2
                // Mirrors branch 3, with totalPadding in the second slot of b.i and 0 in the
                // first.
                val placeable = measurable.Z(androidx.compose.ui.unit.b.i(0, totalPadding, constraintsValue))
                // Here the height is reduced instead: a placeable 120 tall with totalPadding 50
                // reports 70. The width is kept, and the placement lambda gets flag 0.
                val height = placeable.b_2 - totalPadding
                return scope.J(placeable.a_2, height, emptyMap(),
                        androidx.compose.material3.internal.b(placeable, padding, 0))
            }
            5 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // The bits are filled in the same way as in branch 0, but from
                // composer.changed(content).
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(content)) 4 else 2
                }
                // Same test as branch 0: shouldCompose is false only when the masked value is
                // exactly 18.
                val shouldCompose = (changed and 0x13) != 18
                if (composer.X(changed and 1, shouldCompose)) {
                    // Only bits 2, 4 and 8 (mask 0xe) of changed are forwarded to content, so the
                    // low bit and bit 16 tested above do not reach it.
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.a0()
                }
                return Unit
            }
            6 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Builds a header row as a chain: each e.n call receives the previous, already
                // framed value plus the next label, and its result is framed in the following
                // step. Read in order, the chain starts from "P" and adds Name, Gehalt, Wo. and
                // Status, while the frames applied along it are 24, unbounded, 96, 44 and 96.
                val text = e.m(composer, 363910095, "P")
                val view = text.frame(width = 24.0, alignment = Alignment.leading)
                // Every step of the row gets the same flags, changed masked to bits 2, 4 and 8.
                val flags = changed and 0xe
                val nameText = e.n(view, context, composer, flags, "Name")
                val salaryText = e.n(nameText.frame(maxWidth = Double.infinity, alignment = Alignment.leading),
                        context, composer, flags, "Gehalt")
                val weeksText = e.n(salaryText.frame(width = 96.0, alignment = Alignment.trailing),
                        context, composer, flags, "Wo.")
                val statusText = e.n(weeksText.frame(width = 44.0, alignment = Alignment.trailing),
                        context, composer, flags, "Status")
                // The last frame goes on the value returned for Status, and Compose is called on
                // it directly with the same flags.
                statusText.frame(width = 96.0, alignment = Alignment.trailing).Compose(context, composer, flags)
                val result = ComposeResult.ok
                // The group is closed only after the whole row has been composed, and
                // ComposeResult.ok is returned whatever the Compose calls returned.
                composer.endReplaceGroup()
                return result
            }
            7 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = e.m(composer, 1352355045, "\u25c0")
                        .font(RetroFontHolder.retroFont.bold(20.0))
                // The flags OR the forwarded changed bits with Text.$stable shifted left by 3.
                text.foregroundColor(ClassicPhoneColors.primary)
                        .Compose(context, composer, (changed and 0xe) or (Text.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            8 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Matches branch 7 except for the escaped glyph and the group key passed to e.m.
                val text = e.m(composer, 317319459, "\u25b6")
                        .font(RetroFontHolder.retroFont.bold(20.0))
                text.foregroundColor(ClassicPhoneColors.primary)
                        .Compose(context, composer, (changed and 0xe) or (Text.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            9 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = e.m(composer, 53616898, "+")
                        .font(RetroFontHolder.retroFont.bold(22.0))
                // frame comes before background, so the secondary fill at 0.3 opacity covers the
                // whole 40 by 40 box and not only the glyph.
                text.foregroundColor(ClassicPhoneColors.primary).frame(width = 40.0, height = 40.0)
                        .background(ClassicPhoneColors.secondary.opacity(0.3) as ShapeStyle)
                        .Compose(context, composer, changed and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            10 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = e.m(composer, 842424576, "-")
                        .font(RetroFontHolder.retroFont.bold(22.0))
                // Same as branch 9 with "-" in place of "+", so the two labels share size, font
                // and fill.
                text.foregroundColor(ClassicPhoneColors.primary).frame(width = 40.0, height = 40.0)
                        .background(ClassicPhoneColors.secondary.opacity(0.3) as ShapeStyle)
                        .Compose(context, composer, changed and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            11 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = e.m(composer, -1583523062, "Begegnung")
                        .font(RetroFontHolder.retroFont.body(17.0))
                // The unbounded maxWidth lets "Begegnung" take the spare width of the row, and the
                // three column headers 1, X and 2 are composed after it.
                val view = text.foregroundColor(ClassicPhoneColors.secondary.opacity(0.7))
                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                val flags = changed and 0xe
                view.Compose(context, composer, flags)
                // The three column headers use the same flags as the label before them.
                TeamSetupView.columnHeader("1").Compose(context, composer, flags)
                TeamSetupView.columnHeader("X").Compose(context, composer, flags)
                TeamSetupView.columnHeader("2").Compose(context, composer, flags)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            12 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val rectangle = e.k(composer, -982873353)
                // A rectangle 1.0 tall filled with secondary at 0.2 opacity forms a divider;
                // branch 14 composes the same line under another group key.
                rectangle.fill(ClassicPhoneColors.secondary.opacity(0.2)).frame(height = 1.0)
                        .Compose(context, composer, changed and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            13 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Unlike the branches built on e.m, this branch opens its replace group itself,
                // paired with the endReplaceGroup at its end.
                composer.startReplaceGroup(-286442487)
                val view = LeagueTableView.headerCell("#", 28.0, false)
                val flags = changed and 0xe
                view.Compose(context, composer, flags)
                // "#" and VEREIN pass false, VEREIN with width 0.0. The six cells after them pass
                // true with widths 28, 24, 24, 24, 52 and 44.
                LeagueTableView.headerCell("VEREIN", 0.0, false).Compose(context, composer, flags)
                LeagueTableView.headerCell("SP", 28.0, true).Compose(context, composer, flags)
                LeagueTableView.headerCell("S", 24.0, true).Compose(context, composer, flags)
                LeagueTableView.headerCell("U", 24.0, true).Compose(context, composer, flags)
                LeagueTableView.headerCell("N", 24.0, true).Compose(context, composer, flags)
                LeagueTableView.headerCell("TORE", 52.0, true).Compose(context, composer, flags)
                LeagueTableView.headerCell("PKT", 44.0, true).Compose(context, composer, flags)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            14 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Same divider as branch 12; only the group key differs.
                val rectangle = e.k(composer, -934656978)
                rectangle.fill(ClassicPhoneColors.secondary.opacity(0.2)).frame(height = 1.0)
                        .Compose(context, composer, changed and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            15 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val spacer = SkipHelpers.startSpacer(composer, -447184764, null, 1, null)
                val flags = changed and 0xe
                // spacerFlags ORs Spacer.$stable shifted left by 3 into the forwarded bits. It
                // serves both the leading spacer step and the trailing Spacer, while the texts get
                // plain flags.
                val spacerFlags = (Spacer.`$stable` shl 3) or flags
                val text = SkipHelpers.spacerThenText(spacer, context, composer, spacerFlags,
                        "Managerpunkte stehen erst in der")
                val retroFont = RetroFontHolder.retroFont
                val phoneType = ClassicPhoneMetrics.phoneType
                val styledText = text.font(retroFont.bold(phoneType.rowValue))
                val highlight = ClassicPhoneColors.highlight
                val coloredText = styledText.foregroundColor(highlight)
                val center = TextAlignment.center
                coloredText.multilineTextAlignment(center).Compose(context, composer, flags)
                // The message is split over two Text values, and both get the same bold font at
                // phoneType.rowValue, highlight colour and centred alignment, so the two lines
                // look alike.
                Text("n\u00e4chsten Woche zur Verf\u00fcgung.")
                        .font(retroFont.bold(phoneType.rowValue))
                        .foregroundColor(highlight).multilineTextAlignment(center).Compose(context, composer, flags)
                // A second Spacer follows the text, with the same spacerFlags as the leading step.
                Spacer().Compose(context, composer, spacerFlags)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            16 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = e.m(composer, 1305606770, "Pos")
                // columnWidth 30 is used for five of the seven frames in this row; the others are
                // unbounded and 76.
                val columnWidth = 30.0
                val view = text.frame(width = columnWidth, alignment = Alignment.leading)
                val flags = changed and 0xe
                val nameText = e.n(view, context, composer, flags, "Name")
                val tText = e.n(nameText.frame(maxWidth = Double.infinity, alignment = Alignment.leading),
                        context, composer, flags, "T")
                val vText = e.n(tText.frame(width = columnWidth, alignment = Alignment.center),
                        context, composer, flags, "V")
                val mText = e.n(vText.frame(width = columnWidth, alignment = Alignment.center),
                        context, composer, flags, "M")
                val aText = e.n(mText.frame(width = columnWidth, alignment = Alignment.center),
                        context, composer, flags, "A")
                val statusText = e.n(aText.frame(width = columnWidth, alignment = Alignment.center),
                        context, composer, flags, "Status")
                // Status gets the widest fixed frame, 76, aligned trailing, while the four
                // single-letter columns before it are centred.
                statusText.frame(width = 76.0, alignment = Alignment.trailing).Compose(context, composer, flags)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            17 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Here the first label takes the unbounded width, and the later steps get fixed
                // centred frames of 50, 56 and 60.
                val text = e.m(composer, 731651352, "Gegner")
                val view = text.frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                val flags = changed and 0xe
                val posText = e.n(view, context, composer, flags, "Pos")
                val homeText = e.n(posText.frame(width = 50.0, alignment = Alignment.center),
                        context, composer, flags, "Heim")
                val awayText = e.n(homeText.frame(width = 56.0, alignment = Alignment.center),
                        context, composer, flags, "Ausw.")
                awayText.frame(width = 60.0, alignment = Alignment.center).Compose(context, composer, flags)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            18 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1192344028)
                // The replace group opened just above wraps this single stepper label; branch 19
                // does the same with "-".
                CampSelectionView.stepperLabel("+").Compose(context, composer, changed and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            19 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-492277658)
                CampSelectionView.stepperLabel("-").Compose(context, composer, changed and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            20 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = e.m(composer, 1067822144, "P")
                // Laid out like branch 6, with a 22-wide first column followed by unbounded, 124
                // leading and 84 trailing frames.
                val view = text.frame(width = 22.0, alignment = Alignment.leading)
                val flags = changed and 0xe
                val nameText = e.n(view, context, composer, flags, "Name")
                val clubText = e.n(nameText.frame(maxWidth = Double.infinity, alignment = Alignment.leading),
                        context, composer, flags, "Verein")
                val valueText = e.n(clubText.frame(width = 124.0, alignment = Alignment.leading),
                        context, composer, flags, "Wert")
                valueText.frame(width = 84.0, alignment = Alignment.trailing).Compose(context, composer, flags)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            21 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = e.m(composer, 1715643444, "Annehmen")
                        .font(RetroFontHolder.retroFont.bold(16.0))
                // The text colour is the background colour, and the accent fill goes on after both
                // paddings, so the filled area spans the text plus 14 on each side and 8 above and
                // below.
                val coloredText = text.foregroundColor(ClassicPhoneColors.background)
                coloredText.padding(Edge.Set.horizontal, 14.0)
                        .padding(Edge.Set.vertical, 8.0)
                        .background(ClassicPhoneColors.accent as ShapeStyle)
                        .Compose(context, composer, changed and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            22 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = e.m(composer, -740501603, "Ablehnen")
                        .font(RetroFontHolder.retroFont.bold(16.0))
                val coloredText = text.foregroundColor(ClassicPhoneColors.primary)
                // Instead of a fill, this label gets a highlight rectangle stroke 1.5 wide as an
                // overlay, which follows both paddings and so surrounds the padded area.
                coloredText.padding(Edge.Set.horizontal, 14.0)
                        .padding(Edge.Set.vertical, 8.0)
                        .overlay(Rectangle().stroke(ClassicPhoneColors.highlight, 1.5))
                        .Compose(context, composer, changed and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            23 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = e.m(composer, 1991321134, "Entfernen")
                        .font(RetroFontHolder.retroFont.bold(15.0))
                val highlight = ClassicPhoneColors.highlight
                val coloredText = text.foregroundColor(highlight)
                // A smaller outline label: padding 12 and 6, stroke width 1.0, and the stroke uses
                // the same highlight value as the text.
                coloredText.padding(Edge.Set.horizontal, 12.0)
                        .padding(Edge.Set.vertical, 6.0)
                        .overlay(Rectangle().stroke(highlight, 1.0))
                        .Compose(context, composer, changed and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            24 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1663247863)
                // The same 12 serves as both the HStack spacing and the vertical padding around
                // the stack.
                val spacing = 12.0
                // The content lambda is created only when composer.rememberedValue() returns the
                // androidx.compose.runtime.Composer.Empty value, and it is then stored with q0. It depends on
                // no input, so later passes reuse the stored lambda.
                var content = composer.rememberedValue()
                if (content === androidx.compose.runtime.Composer.Empty) {
                    content = androidx.sqlite.db.framework.b(27)
                    composer.updateRememberedValue(content)
                }
                HStack(spacing = spacing, content = content as Function0<Any?>)
                        .padding(Edge.Set.vertical, spacing)
                        .Compose(context, composer, changed and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            25 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = e.m(composer, 515016833, "+")
                val retroFont = RetroFontHolder.retroFont
                val styledText = text.font(retroFont.bold(22.0))
                val secondary = ClassicPhoneColors.secondary
                val plusText = styledText.foregroundColor(secondary)
                val flags = changed and 0xe
                // e.o receives 2, the two-text chain and 0.7. The chain puts the "+" text, bold 22
                // in secondary, before the import label, which gets bold 18 in the same secondary
                // colour.
                e.o(2,
                        SkipHelpers.textThenText(plusText, context, composer, (Text.`$stable` shl 3) or flags,
                                "Eigene Fussballwelt importieren")
                                .font(retroFont.bold(18.0)).foregroundColor(secondary), 0.7)
                        .Compose(context, composer, flags)
                // The trailing Spacer(0.0) gets the forwarded bits ORed with Spacer.$stable
                // shifted left by 3.
                Spacer(0.0).Compose(context, composer, flags or (Spacer.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            26 -> {
                p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Unlike branches 0 and 5, no composer.changed call fills in bits here. With mask
                // 0x11, shouldCompose is false only when bit 16 is set and bit 1 is clear, so
                // changed 16 gives false and 17 gives true.
                val shouldCompose = (changed and 0x11) != 16
                if (composer.X(changed and 1, shouldCompose)) {
                    // The Android Context is read through composer.k(j0.b) and passed through sref
                    // before the cast.
                    val androidContext = composer.k(j0.b).sref() as Context
                    val contextChanged = composer.changed(androidContext)
                    var effect = composer.rememberedValue()
                    // A new ScreenModeEffect is stored when the context differs from the last pass
                    // or nothing has been remembered yet. Otherwise the stored one is reused, so
                    // the effect object is replaced only when the context changes.
                    if (contextChanged || effect === androidx.compose.runtime.Composer.Empty) {
                        effect = ScreenModeEffect(androidContext, 0)
                        composer.updateRememberedValue(effect)
                    }
                    // The remembered effect goes to androidx.compose.runtime.g.d with Unit as its
                    // first argument.
                    androidx.compose.runtime.g.d(Unit, effect as Function1<Any?, Any?>, composer)
                } else {
                    composer.a0()
                }
                return Unit
            }
            27 -> {
                p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                if (composer.X(changed and 1, shouldCompose)) {
                    val androidContext = composer.k(j0.b).sref() as Context
                    val contextChanged = composer.changed(androidContext)
                    var effect = composer.rememberedValue()
                    if (contextChanged || effect === androidx.compose.runtime.Composer.Empty) {
                        // Same as branch 26, except that ScreenModeEffect gets 1 instead of 0.
                        effect = ScreenModeEffect(androidContext, 1)
                        composer.updateRememberedValue(effect)
                    }
                    androidx.compose.runtime.g.d(Unit, effect as Function1<Any?, Any?>, composer)
                } else {
                    composer.a0()
                }
                return Unit
            }
            28 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1357157315)
                // Here the result of Compose itself is returned, not ComposeResult.ok, and it is
                // obtained before the group is closed.
                val result = ComposeView(StadiumGeometry.secondaryContent)
                        .Compose(context, composer, (changed and 0xe) or (ComposeView.`$stable` shl 3))
                composer.endReplaceGroup()
                return result
            }
            else -> {
                // Reached for every a outside 0 to 28, so any such value composes
                // StadiumGeometry.mainContent, where branch 28 composes secondaryContent.
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(664817280)
                val result = ComposeView(StadiumGeometry.mainContent)
                        .Compose(context, composer, (changed and 0xe) or (ComposeView.`$stable` shl 3))
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
