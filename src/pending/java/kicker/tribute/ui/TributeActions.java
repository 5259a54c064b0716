/*
 * Gathers the actions and state factories of TributeFinanceView behind one Function0 switched on
 * kind. State kinds wrap one of the view's fields in a new structural-equality MutableState;
 * content kinds wrap a TributeContentBlock; action kinds read the current cash, maximum, loan,
 * rate, term or minimum, step and clamp it, and write it back through setWrappedValue. Amount
 * steps are multiplied by the model's money scale and their bounds come from scaleMoney, so step
 * and limit change together with the scale.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.GlobalsKt;
import skip.ui.ComposeBuilder;

public final class TributeActions implements Function0 {
    public final int kind; public final TributeFinanceView model;

    public TributeActions(int kind, TributeFinanceView model) { this.kind = kind; this.model = model; }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return switch (kind) {
            // State kinds 0, 4, 8 to 13, 20 and 28 each return a new MutableState; content kinds
            // 1, 2, 3, 5, 6 and 22 use block codes 1, 2, 3, 4, 6 and 7.
            case 0 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.selectedIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1 -> new ComposeBuilder(new TributeContentBlock(1, model));
            case 2 -> new ComposeBuilder(new TributeContentBlock(2, model));
            case 3 -> new ComposeBuilder(new TributeContentBlock(3, model));
            case 4 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.maxAmount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5 -> new ComposeBuilder(new TributeContentBlock(4, model));
            case 6 -> new ComposeBuilder(new TributeContentBlock(6, model));
            case 7 -> { model.onDismiss.invoke(); yield unit; }
            case 8 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.raiseSheetShown, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.minAmount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.depositSheetShown, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.tab, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.loanSheetShown, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.alertShown, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14 -> {
                // Steps the cash amount down by moneyScale times 10000 but never below
                // scaleMoney(model, 10000); with scale 2 and cash 50000 the candidate is 30000,
                // which is kept unless the floor is higher.
                int v = ((Number) GlobalsKt.max(hello.skip.CodecHelpers.scaleMoney(model.model, 10000),
                        model.getCashAmount() - model.model.getMoneyScale() * 10000)).intValue();
                model.cashAmount.setWrappedValue(v);
                yield unit;
            }
            case 15 -> {
                Integer limit = hello.skip.CodecHelpers.scaleMoney(model.model, 2000000);
                int current = model.getCashAmount();
                // Steps cash up by moneyScale times 10000, capped at scaleMoney(model, 2000000);
                // with scale 1 and cash 1995000 the sum 2005000 is cut to that cap whenever the
                // cap is lower.
                int v2 = ((Number) GlobalsKt.min(limit, model.model.getMoneyScale() * 10000 + current)).intValue();
                model.cashAmount.setWrappedValue(v2);
                yield unit;
            }
            case 16 -> {
                // The interest rate moves in steps of 5 and stops at 5 at the bottom: a rate of 7
                // becomes max(5, 2) = 5.
                int v3 = ((Number) GlobalsKt.max(5, model.getInterestRate() - 5)).intValue();
                model.interestRate.setWrappedValue(v3);
                yield unit;
            }
            case 17 -> {
                // The upward rate step stops at 60, so 58 becomes min(60, 63) = 60.
                int v4 = ((Number) GlobalsKt.min(60, model.getInterestRate() + 5)).intValue();
                model.interestRate.setWrappedValue(v4);
                yield unit;
            }
            case 18 -> {
                // Checks run in order: a running deposit with a positive amount, then own capital
                // below the cash amount, then makeDeposit itself; only a true result from
                // makeDeposit shows an alert with the success flag true, and every other branch
                // passes false.
                if (model.model.getOwnDeposit().amount > 0) {
                    model.showAlert("Es l\u00e4uft bereits eine Anlage.", false);
                } else if (model.model.getOwnCapital() < model.getCashAmount()) {
                    model.showAlert("Nicht genug Kapital.", false);
                } else if (model.model.makeDeposit(model.getCashAmount(), model.getInterestRate())) {
                    // The success message includes the cash amount as formatted by model.money.
                    model.showAlert("Termingeld \u00fcber " + model.model.money(model.getCashAmount()) + " angelegt.", true);
                } else {
                    model.showAlert("Anlage nicht m\u00f6glich.", false);
                }
                yield unit;
            }
            case 19 -> {
                // Minimum amount steps go through TotoStakeHolder's down and up with the money
                // scale, so the step size comes from that helper, not from this class.
                int v13 = kicker.game.core.TotoStakeHolder.Companion.down(model.getMinAmount(), model.model.getMoneyScale());
                model.minAmount.setWrappedValue(v13);
                yield unit;
            }
            case 20 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.alertMessage, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 21 -> {
                int v14 = kicker.game.core.TotoStakeHolder.Companion.up(model.getMinAmount(), model.model.getMoneyScale());
                model.minAmount.setWrappedValue(v14);
                yield unit;
            }
            case 22 -> new ComposeBuilder(new TributeContentBlock(7, model));
            case 23 -> {
                int v5 = ((Number) GlobalsKt.max(hello.skip.CodecHelpers.scaleMoney(model.model, 10000),
                        model.getMaxAmount() - model.model.getMoneyScale() * 10000)).intValue();
                model.maxAmount.setWrappedValue(v5);
                yield unit;
            }
            case 24 -> {
                Integer limit = hello.skip.CodecHelpers.scaleMoney(model.model, 2000000);
                int current = model.getMaxAmount();
                // Up step for maxAmount, capped at scaleMoney(model, 2000000).
                int v6 = ((Number) GlobalsKt.min(limit, model.model.getMoneyScale() * 10000 + current)).intValue();
                model.maxAmount.setWrappedValue(v6);
                yield unit;
            }
            case 25 -> {
                int v7 = ((Number) GlobalsKt.max(hello.skip.CodecHelpers.scaleMoney(model.model, 50000),
                        model.getLoanAmount() - model.model.getMoneyScale() * 50000)).intValue();
                model.loanAmount.setWrappedValue(v7);
                yield unit;
            }
            case 26 -> {
                Integer limit = hello.skip.CodecHelpers.scaleMoney(model.model, 5000000);
                int current = model.getLoanAmount();
                // The loan up step is capped at scaleMoney(model, 5000000).
                int v8 = ((Number) GlobalsKt.min(limit, model.model.getMoneyScale() * 50000 + current)).intValue();
                model.loanAmount.setWrappedValue(v8);
                yield unit;
            }
            case 27 -> {
                // The loan term moves in steps of 5 with a lower bound of 10: 12 becomes max(10,
                // 7) = 10.
                int v9 = ((Number) GlobalsKt.max(10, model.getLoanTerm() - 5)).intValue();
                model.loanTerm.setWrappedValue(v9);
                yield unit;
            }
            case 28 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.alertSuccess, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default -> {
                // The default raises the loan term by 5 up to 100, for example 98 becomes 100; any
                // kind not listed above also lands here.
                int v10 = ((Number) GlobalsKt.min(100, model.getLoanTerm() + 5)).intValue();
                model.loanTerm.setWrappedValue(v10);
                yield unit;
            }
        };
    }
}
