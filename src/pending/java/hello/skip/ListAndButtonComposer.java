/*
 * Packs the composable bodies of several screens into one three-argument function object: a
 * comment card, two sponsor offer items and two list row variants. One of three constructors fills
 * index and the five Object fields, and invoke reads them back under a layout that depends on
 * kind. The constructor and the kind must therefore agree, or a cast throws ClassCastException.
 * Most kinds pass the captured values and the received arguments straight to a static content
 * method, while kind 2 builds a plain-styled sponsor Button inline.
 */
package hello.skip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.r;

import kicker.game.core.SponsorContract;
import kicker.tribute.ui.ActionDispatcher;
import kicker.tribute.ui.DialogContentFactory;
import kicker.tribute.ui.TributeSponsorOffer;
import kicker.tribute.ui.TributeSponsorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.Button;
import skip.ui.ButtonStyle;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.List;
import skip.ui.ListStyling;
import skip.ui.Renderable;
import skip.ui.View;

public final class ListAndButtonComposer implements Function3 {
    /**
     * 0 is the comment card, 1 and 2 are sponsor offers, and 3 or any other value gives list rows;
     * only the comment card constructor fixes it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kinds 1 and 2 it picks the offer from the Array held in third, so it must address an
     * existing element.
     */
    public final int index;
    public final Object fourth;
    public final Object fifth;

    // kind selects the composed body; the captured values are interpreted per kind
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                String comment = (String) this.first;
                Color color = (Color) this.fifth;
                String score = (String) this.second;
                String replyTo = (String) this.third;
                String replyToName = (String) this.fourth;
                ComposeContext context = (ComposeContext) o;
                Composer composer = (Composer) o1;
                // Unboxing the flags throws NullPointerException if null is passed.
                int changed = (Integer) o2;
                return RetroPreMatchView.commentCardContent(comment, color, score, this.index, replyTo, replyToName, context, composer, changed);
            }
            case 1: {
                Array offers = (Array) this.third;
                SoloSponsorView view = (SoloSponsorView) this.fourth;
                SponsorContract.SponsorSlot slot = (SponsorContract.SponsorSlot) this.fifth;
                String title = (String) this.first;
                String subtitle = (String) this.second;
                ComposeContext context = (ComposeContext) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                return SoloSponsorView.offerListItemContent(offers, this.index, view, slot, title, subtitle, context, composer, changed);
            }
            case 2: {
                Array offers = (Array) this.third;
                TributeSponsorView sponsorView = (TributeSponsorView) this.fourth;
                SponsorContract.SponsorSlot slot = (SponsorContract.SponsorSlot) this.fifth;
                String title = (String) this.first;
                String subtitle = (String) this.second;
                ComposeContext context = (ComposeContext) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.h0(1254636798);
                TributeSponsorOffer offer = (TributeSponsorOffer) offers.get(this.index);
                // remembered button action, recreated when its inputs change
                boolean actionChanged = composerImpl.i(sponsorView) | composerImpl.e(slot.ordinal()) | composerImpl.g(offer);
                // The three checks above are joined with the non-short-circuit |, so each one runs
                // every time. The value read here is kept unless a check is true or it equals
                // empty; in either of those cases a new ActionDispatcher of kind 2 is stored and
                // used instead.
                Object action = composerImpl.S();
                androidx.compose.runtime.d empty = androidx.compose.runtime.l.a;
                if (actionChanged || action == empty) {
                    action = new ActionDispatcher(sponsorView, slot, offer, 2);
                    composerImpl.q0(action);
                }
                Function0 onAction = (Function0) action;
                // remembered button label, recreated when its inputs change
                boolean labelChanged = composerImpl.g(offer) | composerImpl.g(title) | composerImpl.g(subtitle) | composerImpl.i(sponsorView);
                // The label follows the same rule: a changed offer, title, subtitle or view, or a
                // read equal to empty, stores a fresh DialogContentFactory of kind 0; otherwise
                // the earlier one is reused.
                Object label = composerImpl.S();
                if (labelChanged || label == empty) {
                    DialogContentFactory factory = new DialogContentFactory(offer, title, subtitle, sponsorView, 0);
                    composerImpl.q0(factory);
                    label = factory;
                }
                Function0 labelContent = (Function0) label;
                // changed & 0xe keeps only bits 1 to 3 of the flags, so, for example, 0x1f becomes
                // 0xe.
                new Button(onAction, labelContent).buttonStyle(ButtonStyle.Companion.getPlain())
                        .Compose(context, composerImpl, changed & 0xe);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.r(false);
                return ok;
            }
            case 3: {
                // Here the ComposeContext comes from the captured fourth field, not from the first
                // argument, which is cast to a different type instead.
                Function2 function = (Function2) this.first;
                List list = (List) this.second;
                Renderable renderable = (Renderable) this.third;
                ComposeContext context = (ComposeContext) this.fourth;
                ListStyling styling = (ListStyling) this.fifth;
                androidx.compose.foundation.lazy.d scope = (androidx.compose.foundation.lazy.d) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                return List.K5(function, list, renderable, this.index, context, styling, scope, composer, changed);
            }
            default: {
                // Unlike kind 3, first holds a state object rather than a Function2, and the first
                // argument is cast to yet another type.
                androidx.compose.material3.v8 state = (androidx.compose.material3.v8) this.first;
                List list = (List) this.second;
                Renderable renderable = (Renderable) this.third;
                ComposeContext context = (ComposeContext) this.fourth;
                ListStyling styling = (ListStyling) this.fifth;
                r scope = (r) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                return List.G5(state, list, renderable, this.index, context, styling, scope, composer, changed);
            }
        }
    }

    /**
     * Offer layout, for kinds 1 and 2 only: title and subtitle go to first and second, offers to
     * third, the view to fourth and the slot to fifth.
     */
    public ListAndButtonComposer(Array offers, int index, View view, SponsorContract.SponsorSlot slot, String title, String subtitle, int kind) {
        this.kind = kind;
        this.third = offers;
        this.index = index;
        this.fourth = view;
        this.fifth = slot;
        this.first = title;
        this.second = subtitle;
    }

    /**
     * Comment card layout, always kind 0: the comment goes in first, the score in second, the
     * reply fields in third and fourth, and the colour in fifth.
     */
    public ListAndButtonComposer(String comment, Color color, String score, int index, String replyTo, String replyToName) {
        this.kind = 0;
        this.first = comment;
        this.fifth = color;
        this.second = score;
        this.index = index;
        this.third = replyTo;
        this.fourth = replyToName;
    }

    /**
     * List row layout for kind 3, where content must be a Function2, and for any kind outside 0 to
     * 3, where it must be the state object.
     */
    public ListAndButtonComposer(Object content, List list, Renderable renderable, int index, ComposeContext context, ListStyling styling, int kind) {
        this.kind = kind;
        this.first = content;
        this.second = list;
        this.third = renderable;
        this.index = index;
        this.fourth = context;
        this.fifth = styling;
    }
}
