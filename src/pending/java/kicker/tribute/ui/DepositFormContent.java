/*
 * A composable content lambda for the fixed-deposit form of the exchange view, called with a
 * ComposeContext, the Compose Composer and an int of change flags. Variant 0 draws the summary: a
 * bar row for the info's day, a remembered HStack, the interest rate and yield rows, and a
 * full-width "Festgeld anlegen" button. Any other variant draws the amount stepper: a label, then
 * "-" and "+" buttons around the current quantity. Each button action is cached in the composition
 * slot and rebuilt only when its keys change. Both branches end the replace group and return
 * ComposeResult ok.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.ContentLambda2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.HStack;
import skip.ui.Spacer;
import skip.ui.Text;
import skip.ui.View;

public final class DepositFormContent implements Function3 {
    public final int variant;
    public final TributeExchangeView view;
    public final ExchangeInfo info;
    public final int rate;
    public final int amount;

    public DepositFormContent(TributeExchangeView view, ExchangeInfo info, int rate, int amount, int variant) {
        this.variant = variant;
        this.view = view;
        this.info = info;
        this.rate = rate;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (variant) {
            case 0:
                {
                    // Deposit summary: interest rate, yield and the confirm button
                    ComposeContext context = (ComposeContext) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    // Opens a replace group with a fixed key. The matching endReplaceGroup before
                    // the return keeps the composer's group nesting balanced.
                    composer.startReplaceGroup(-627981375);
                    View barRow = view.barRow(info, info.day);
                    // Keeps only bits 1 to 3 of the incoming flags (mask 0xe) and forwards that
                    // value to every child Compose call in this branch.
                    int flags = intValue & 0xe;
                    barRow.Compose(context, composer, flags);
                    Double spacing = 8.0;
                    boolean changed = composer.changed(view);
                    Object remembered = composer.rememberedValue();
                    // A new TributeActionSupplier(view, 10) is made only when composer.changed(view) is
                    // true or S() returned the l.a marker. Otherwise the object from S() is used
                    // unchanged, so the HStack keeps the same content across calls.
                    if (changed || remembered == empty) {
                        remembered = new TributeActionSupplier(view, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 content = (Function0) remembered;
                    // The HStack gets spacing 8 and the remembered content. Its flags are
                    // HStack.$stable shifted left by 3, ORed with the forwarded bits.
                    new HStack(null, spacing, content, 1, null).Compose(context, composer, HStack.$stable << 3 | flags);
                    // The rate is shown as a whole percent per year; for example, a rate of 3
                    // gives "3 % p.a.".
                    String rateText = rate + " % p.a.";
                    view.row("Zinssatz", rateText, Colors.accentColor).Compose(context, composer, flags);
                    // The yield row shows the money-formatted amount prefixed with "+", in the
                    // positive color.
                    view.row(androidx.work.z.m(view.getTextSize(), "Ertrag nach ", " Spieltagen"),
                            androidx.compose.material.icons.filled.a.j("+", view.model.money(amount)), Colors.positiveColor)
                            .Compose(context, composer, flags);
                    // Uses the same remember-or-rebuild rule as the HStack content, keyed on view.
                    // The button action therefore keeps the same object across recompositions as
                    // long as view is unchanged.
                    boolean changed1 = composer.changed(view);
                    Object remembered1 = composer.rememberedValue();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new TributeActionSupplier(view, 11);
                        composer.updateRememberedValue(remembered1);
                    }
                    TributeExchangeView.fullWidthRow("Festgeld anlegen", (Function0) remembered1).Compose(context, composer, flags);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    composer.endReplaceGroup();
                    return ok;
                }
            default:
                {
                    // Amount stepper with "-" and "+" buttons
                    ComposeContext context = (ComposeContext) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    Text label = androidx.media3.common.util.e.m(composer, 1453017394, "Betrag");
                    RetroFont$Companion fonts = RetroFonts.companion;
                    // The label's font size follows view.rowHeight(), while the quantity below
                    // switches between 16 and 19 depending on view.compact.
                    Text boldLabel = label.font(fonts.bold$KickerTributeUI(view.rowHeight()));
                    Text coloredLabel = boldLabel.foregroundColor(Colors.accentColor);
                    int flags = intValue & 0xe;
                    coloredLabel.Compose(context, composer, Text.$stable << 3 | flags);
                    new Spacer(Double.valueOf(4.0)).Compose(context, composer, Spacer.$stable << 3 | flags);
                    boolean viewChanged = composer.changed(view);
                    boolean infoChanged = viewChanged | composer.changed(info);
                    // The "-" action is rebuilt when view, info or rate changed. The
                    // non-short-circuit | makes every changed() call run, so each key's slot is
                    // checked on every pass.
                    boolean minusChanged = infoChanged | composer.changed(rate);
                    Object remembered = composer.rememberedValue();
                    if (minusChanged || remembered == empty) {
                        remembered = new ContentLambda2(view, info, rate, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    view.actionButton("-", false, (Function0) remembered).Compose(context, composer, flags);
                    // Shows the current quantity as money, read from view.getQuantity() each time
                    // this content composes.
                    androidx.media3.common.util.e.o(1,
                            new Text(view.model.money(view.getQuantity())).font(fonts.bold$KickerTributeUI(view.compact ? 16.0 : 19.0))
                            .foregroundColor(Colors.positiveColor), 0.5).Compose(context, composer, flags);
                    boolean targetsChanged = composer.changed(view) | composer.changed(info);
                    // The "+" action is also keyed on amount, because it is built as
                    // StakeAdjustAction variant 1 with amount in its limit slot and rate in its
                    // step slot, and it uses both to compute the new quantity.
                    boolean plusChanged = composer.changed(amount) | targetsChanged | composer.changed(rate);
                    Object remembered1 = composer.rememberedValue();
                    if (plusChanged || remembered1 == empty) {
                        // The same new object is stored with updateRememberedValue and then used
                        // for the button, so the cache and the button hold one instance.
                        StakeAdjustAction action = new StakeAdjustAction(view, info, amount, rate, 1);
                        composer.updateRememberedValue(action);
                        remembered1 = action;
                    }
                    view.actionButton("+", false, (Function0) remembered1).Compose(context, composer, flags);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    composer.endReplaceGroup();
                    return ok;
                }
        }
    }
}
