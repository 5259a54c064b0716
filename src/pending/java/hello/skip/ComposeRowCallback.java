/*
 * Renders one of six pieces of Compose content for a row or card, picking the branch from
 * caseIndex, which is fixed when the object is built. The two untyped fields, state and item, are
 * cast to different types in each case, so a caller must pair a caseIndex with objects of exactly
 * the types that case expects, or invoke throws ClassCastException. Cases 0, 1, 2 and the default
 * hand the two objects and both scale factors to static content methods of other views. Cases 3
 * and 4 build their content inline, rebuilding cached child callbacks only when the values those
 * callbacks capture change.
 */
package hello.skip;

import androidx.compose.material.icons.filled.a;

import kicker.game.core.Player;
import kicker.game.core.SeasonRecap;
import kicker.game.core.SeasonRecapCard;
import kicker.tribute.ui.ForEachIdCallback;
import kicker.tribute.ui.IndexedListView;
import kicker.tribute.ui.IndexedRowCallback;
import kicker.tribute.ui.RecapHeaderCallback;
import kicker.tribute.ui.RecapLineCallback;
import kicker.tribute.ui.RetroColors;
import kicker.tribute.ui.RetroFont;
import kicker.tribute.ui.RetroFontHolder;
import kicker.tribute.ui.SeasonRecapView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.MutableStruct;
import skip.model.StateMutationTransaction;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.HStack;
import skip.ui.Text;
import skip.ui.TextAlignment;
import skip.ui.UnitPoint;
import skip.ui.View;

public final class ComposeRowCallback implements Function3 {
    /**
     * Values 0 to 4 reach their own branch; any other value, including the 5 set by the first
     * constructor, falls through to the default branch.
     */
    public final int caseIndex;
    public final double scaleX;
    public final double scaleY;
    /**
     * Cast per case to a String label (0), SoloLineupView (1), SoloPositionsView (2), Array of
     * rows (3), SeasonRecapCard (4), or StateMutationTransaction (default).
     */
    public final Object state;
    /**
     * Cast per case to a Color (0), Player (1 and 2), IndexedListView (3), SeasonRecapView (4), or
     * UnitPoint (default).
     */
    public final Object item;

    /**
     * Hard-codes caseIndex 5, so objects built here always take the default branch and forward
     * transaction and anchor, in that order, to View.z.
     */
    public ComposeRowCallback(double scaleX, double scaleY, StateMutationTransaction transaction, UnitPoint anchor) {
        caseIndex = 5;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        state = transaction;
        item = anchor;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object flagsObject) {
        int caseIndex = this.caseIndex;
        // Kept in a local so cases 3 and 4 can compare each stored callback with it by identity; a
        // match forces a new callback to be built.
        androidx.compose.runtime.d empty = androidx.compose.runtime.l.a;
        Object item = this.item;
        Object state = this.state;
        switch (caseIndex) {
            case 0:
                {
                    String label = (String) state;
                    Color color = (Color) item;
                    ComposeContext context = (ComposeContext) contextObject;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObject;
                    // Unboxing the Integer throws NullPointerException if flagsObject is null;
                    // every case does this.
                    int flags = (Integer) flagsObject;
                    return RetroPlayerDetailView.labelContent(label, color, this.scaleX, this.scaleY, context, composer, flags);
                }
            case 1:
                {
                    SoloLineupView view = (SoloLineupView) state;
                    Player player = (Player) item;
                    ComposeContext context = (ComposeContext) contextObject;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObject;
                    int flags = (Integer) flagsObject;
                    return SoloLineupView.playerContent(view, player, this.scaleX, this.scaleY, context, composer, flags);
                }
            case 2:
                {
                    SoloPositionsView view = (SoloPositionsView) state;
                    Player player = (Player) item;
                    ComposeContext context = (ComposeContext) contextObject;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObject;
                    int flags = (Integer) flagsObject;
                    return SoloPositionsView.playerContent(view, player, this.scaleX, this.scaleY, context, composer, flags);
                }
            case 3:
                {
                    Array rows = (Array) state;
                    IndexedListView listView = (IndexedListView) item;
                    ComposeContext context = (ComposeContext) contextObject;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObject;
                    int flags = (Integer) flagsObject;
                    // Calling getClass makes a null context fail with NullPointerException here,
                    // before any composer call is made.
                    context.getClass();
                    // Cases 3 and 4 need the concrete composer type; any other implementation of
                    // the composer interface fails this cast.
                    androidx.compose.runtime.h0 composerImpl = (androidx.compose.runtime.h0) composer;
                    // Each h0 call in this case is paired with an r(false): this one with the
                    // r(false) just before the return, and each branch key below with the r(false)
                    // inside its own arm. Keep them paired when adding branches.
                    composerImpl.h0(-421699023);
                    int count = rows.getCount();
                    // With zero rows, nothing is composed; only the branch key and its matching
                    // r(false) run, and the case still returns ok.
                    if (count > 0) {
                        composerImpl.h0(-56155896);
                        // Pairs each row with its position before ForEach iterates; for example,
                        // three rows give three enumerated entries.
                        Array enumerated = new Array<>(rows.enumerated(), false, false, 6, null);
                        // Remembered values are rebuilt only on first use or when their inputs change
                        Object idFunction = composerImpl.S();
                        if (idFunction == empty) {
                            // The id callback captures nothing from this object, so its only
                            // rebuild condition is the identity match on empty.
                            idFunction = new ForEachIdCallback(3);
                            composerImpl.q0(idFunction);
                        }
                        Function1 id = (Function1) idFunction;
                        double scaleX = this.scaleX;
                        // Uses the non-short-circuit | so every check call runs on every pass,
                        // even after one returns true; switching to || would skip the later calls.
                        // count is checked because IndexedRowCallback is built with it.
                        boolean changed = composerImpl.c(scaleX) | composerImpl.e(count) | composerImpl.i(listView);
                        double scaleY = this.scaleY;
                        // scaleY is folded in last, so a change to any of scaleX, count, listView
                        // or scaleY rebuilds the row callback.
                        boolean anyChanged = composerImpl.c(scaleY) | changed;
                        Object content = composerImpl.S();
                        if (anyChanged || content == empty) {
                            content = new IndexedRowCallback(scaleX, count, listView, scaleY);
                            composerImpl.q0(content);
                        }
                        ForEachKt.ForEach(enumerated, id, (Function1) content)
                                .Compose(context, composerImpl, flags & 0xe | ForEach.$stable << 3);
                        composerImpl.r(false);
                    } else {
                        composerImpl.h0(-55747471);
                        composerImpl.r(false);
                    }
                    // ok is fetched before the outer r(false), so the pairing completes just
                    // before the return.
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    composerImpl.r(false);
                    return ok;
                }
            case 4:
                {
                    SeasonRecapCard card = (SeasonRecapCard) state;
                    SeasonRecapView recapView = (SeasonRecapView) item;
                    ComposeContext context = (ComposeContext) contextObject;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObject;
                    int flags = (Integer) flagsObject;
                    context.getClass();
                    androidx.compose.runtime.h0 composerImpl = (androidx.compose.runtime.h0) composer;
                    // Paired with the r(false) just before this case returns.
                    composerImpl.h0(-646946906);
                    Text overline = new Text(card.getOverline());
                    RetroFont.Companion fonts = RetroFontHolder.fonts;
                    double scale = this.scaleX;
                    // Every font size in this case is scaled by scaleX only; for example, scaleX
                    // 2.0 gives 22.0 here, 36.0 for the team name and 44.0 for the headline.
                    // scaleY reaches only the header callback.
                    double smallSize = 11.0 * scale;
                    Text overlineFont = overline.font(fonts.bold$KickerTributeUI(smallSize));
                    Color.Companion companion = Color.Companion;
                    Color base = RetroColors.base;
                    companion.getClass();
                    Text overlineText = overlineFont.foregroundColor(RetroColors.overline);
                    int contextFlags = flags & 0xe;
                    // textFlags adds Text.$stable, shifted left by 3, to the masked caller bits.
                    // It is used for the overline and the manager line; the team name and headline
                    // get the masked bits only.
                    int textFlags = Text.$stable << 3 | contextFlags;
                    overlineText.Compose(context, composerImpl, textFlags);
                    SeasonRecap recap;
                    // recap is read from recapView once and reused for the manager name at the
                    // bottom of the card.
                    Text teamName = new Text((recap = recapView.recap).getTeamName()).font(fonts.bold$KickerTributeUI(scale * 18.0));
                    Color textColor = RetroColors.text;
                    Text teamNameText = teamName.foregroundColor(textColor);
                    TextAlignment center = TextAlignment.center;
                    teamNameText.multilineTextAlignment(center).Compose(context, composerImpl, contextFlags);
                    new Text(card.getHeadline()).font(fonts.bold$KickerTributeUI(scale * 22.0))
                            .foregroundColor(RetroColors.headline).multilineTextAlignment(center)
                            .Compose(context, composerImpl, contextFlags);
                    Double spacing = 0.0;
                    // The header callback captures recapView and scaleY, so those are the two
                    // values checked before reuse.
                    boolean viewChanged = composerImpl.i(recapView);
                    double scaleY = this.scaleY;
                    boolean changed = composerImpl.c(scaleY) | viewChanged;
                    Object header = composerImpl.S();
                    if (changed || header == empty) {
                        header = new RecapHeaderCallback(recapView, scaleY, 4);
                        composerImpl.q0(header);
                    }
                    Function0 headerContent = (Function0) header;
                    // The HStack gets a spacing of 0.0 and the cached header callback as its
                    // content.
                    new HStack(null, spacing, headerContent, 1, null).Compose(context, composerImpl, HStack.$stable << 3 | contextFlags);
                    Array lines = card.getLines();
                    // The line callback captures the scaleX-based scale and recapView; | again
                    // makes both checks run every time.
                    boolean linesChanged = composerImpl.c(scale) | composerImpl.i(recapView);
                    Object lineContent = composerImpl.S();
                    if (linesChanged || lineContent == empty) {
                        lineContent = new RecapLineCallback(scale, recapView, 1);
                        composerImpl.q0(lineContent);
                    }
                    // Unlike case 3, this ForEach gets no id function, only the content callback.
                    ForEachKt.ForEach(lines, (Function1) lineContent).Compose(context, composerImpl, ForEach.$stable << 3 | contextFlags);
                    // The manager line uses the body font at smallSize instead of bold, and the
                    // text colour at 0.8 opacity.
                    new Text(a.j("Manager ", recap.getManagerName())).font(fonts.body$KickerTributeUI(smallSize))
                            .foregroundColor(textColor.opacity(0.8)).Compose(context, composerImpl, textFlags);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    composerImpl.r(false);
                    return ok;
                }
            default:
                {
                    StateMutationTransaction transaction = (StateMutationTransaction) state;
                    UnitPoint anchor = (UnitPoint) item;
                    ComposeContext context = (ComposeContext) contextObject;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObject;
                    int flags = (Integer) flagsObject;
                    return View.z(this.scaleX, this.scaleY, transaction, anchor, context, composer, flags);
                }
        }
    }

    /**
     * General constructor used for cases 0 to 4; the caller supplies caseIndex and must pass state
     * and item of the types that case casts to.
     */
    public ComposeRowCallback(Object state, Object item, double scaleX, double scaleY, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.item = item;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Stores the MutableStruct in state and the View in item; the parameters come in a different
     * order from the field assignments.
     */
    public ComposeRowCallback(MutableStruct struct, double scaleX, View view, double scaleY, int caseIndex) {
        this.caseIndex = caseIndex;
        state = struct;
        this.scaleX = scaleX;
        item = view;
        this.scaleY = scaleY;
    }
}
