/*
 * Drives a credit dialog from one CreditDialogModel: by kind, invoke either passes one of the
 * model's state fields to androidx.compose.runtime.g.w, wraps a CreditDialogRow variant in a
 * ComposeBuilder, or performs an action such as stepping an amount, rate, deposit, principal or
 * budget, or placing a fixed-term deposit. Each stepping action reads the current value, clamps
 * the new one with GlobalsKt.max or min and writes it back through setWrappedValue, so repeated
 * taps stop at the bounds.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.GlobalsKt;
import skip.ui.ComposeBuilder;

public final class TributeMenuFactory implements Function0 {
    public final int kind;
    public final CreditDialogModel model;

    public TributeMenuFactory(int kind, CreditDialogModel model) {
        this.kind = kind;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CreditDialogModel model = this.model;
        switch (kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.label, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return new ComposeBuilder(new CreditDialogRow(1, model));
            case 2:
                return new ComposeBuilder(new CreditDialogRow(2, model));
            case 3:
                return new ComposeBuilder(new CreditDialogRow(3, model));
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.deposit, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return new ComposeBuilder(new CreditDialogRow(4, model));
            case 6:
                return new ComposeBuilder(new CreditDialogRow(6, model));
            case 7:
                model.onConfirm.invoke();
                return unit;
            case 8:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.tier, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.step, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.term, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.selectedKind, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.showDetails, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.note, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                MoneyFormatter moneyFormatter = model.league;
                // Lowers amount by one step of moneyScale times 10000 but never below
                // scaledMoney(league, 10000); with a money scale of 1 and a current amount of
                // 25000 the result is 15000 unless the floor is higher. GlobalsKt.max returns a
                // Number, hence the intValue call.
                int intValue = ((Number) GlobalsKt.max(hello.skip.IdMatchers.scaledMoney(moneyFormatter, 10000), model.currentAmount() - (moneyFormatter.getMoneyScale() * 10000))).intValue();
                model.amount.setWrappedValue(intValue);
                return unit;
            case 15:
                MoneyFormatter moneyFormatter2 = model.league;
                // Mirror of the decrease: adds the same step and caps the result at
                // scaledMoney(league, 2000000).
                int intValue2 = ((Number) GlobalsKt.min(hello.skip.IdMatchers.scaledMoney(moneyFormatter2, 2000000), model.currentAmount() + (moneyFormatter2.getMoneyScale() * 10000))).intValue();
                model.amount.setWrappedValue(intValue2);
                return unit;
            case 16:
                // Rate moves in steps of 5 within 5 to 60; a current rate of 8 drops to max(5, 3)
                // = 5, and in the next case 58 rises to min(60, 63) = 60.
                int intValue3 = ((Number) GlobalsKt.max(5, model.currentRate() - 5)).intValue();
                model.rate.setWrappedValue(intValue3);
                return unit;
            case 17:
                int intValue4 = ((Number) GlobalsKt.min(60, model.currentRate() + 5)).intValue();
                model.rate.setWrappedValue(intValue4);
                return unit;
            case 18:
                MoneyFormatter moneyFormatter3 = model.league;
                // Checks run in a fixed order: an existing deposit with a positive amount blocks
                // first, then too little own capital, and only then is makeDeposit attempted; its
                // boolean result picks the success or the generic failure message. Only the
                // success branch passes true to showMessage.
                if (moneyFormatter3.getOwnDeposit().amount > 0) {
                    model.showMessage("Es läuft bereits eine Anlage.", false);
                } else if (moneyFormatter3.getOwnCapital() < model.currentAmount()) {
                    model.showMessage("Nicht genug Kapital.", false);
                } else if (moneyFormatter3.makeDeposit(model.currentAmount(), model.currentRate())) {
                    model.showMessage("Termingeld über " + moneyFormatter3.money(model.currentAmount()) + " angelegt.", true);
                } else {
                    model.showMessage("Anlage nicht möglich.", false);
                }
                return unit;
            case 19:
                // The step value is moved down here, and up in case 21, by StepCalculator from the
                // current value and the league's money scale.
                int down = kicker.game.core.StepCalculator.Companion.down(model.currentValue(), model.league.getMoneyScale());
                model.step.setWrappedValue(down);
                return unit;
            case 20:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.flag, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                int up = kicker.game.core.StepCalculator.Companion.up(model.currentValue(), model.league.getMoneyScale());
                model.step.setWrappedValue(up);
                return unit;
            case 22:
                return new ComposeBuilder(new CreditDialogRow(7, model));
            case 23:
                MoneyFormatter moneyFormatter4 = model.league;
                // Deposit uses the same step and bounds as amount in cases 14 and 15: steps of
                // moneyScale times 10000, floor scaledMoney 10000, ceiling scaledMoney 2000000.
                int intValue5 = ((Number) GlobalsKt.max(hello.skip.IdMatchers.scaledMoney(moneyFormatter4, 10000), model.currentDeposit() - (moneyFormatter4.getMoneyScale() * 10000))).intValue();
                model.deposit.setWrappedValue(intValue5);
                return unit;
            case 24:
                MoneyFormatter moneyFormatter5 = model.league;
                int intValue6 = ((Number) GlobalsKt.min(hello.skip.IdMatchers.scaledMoney(moneyFormatter5, 2000000), model.currentDeposit() + (moneyFormatter5.getMoneyScale() * 10000))).intValue();
                model.deposit.setWrappedValue(intValue6);
                return unit;
            case 25:
                MoneyFormatter moneyFormatter6 = model.league;
                // Principal steps are five times larger, moneyScale times 50000, bounded below by
                // scaledMoney 50000 and above by scaledMoney 5000000.
                int intValue7 = ((Number) GlobalsKt.max(hello.skip.IdMatchers.scaledMoney(moneyFormatter6, 50000), model.currentPrincipal() - (moneyFormatter6.getMoneyScale() * 50000))).intValue();
                model.principal.setWrappedValue(intValue7);
                return unit;
            case 26:
                MoneyFormatter moneyFormatter7 = model.league;
                int intValue8 = ((Number) GlobalsKt.min(hello.skip.IdMatchers.scaledMoney(moneyFormatter7, 5000000), model.currentPrincipal() + (moneyFormatter7.getMoneyScale() * 50000))).intValue();
                model.principal.setWrappedValue(intValue8);
                return unit;
            case 27:
                // Budget moves by 5 between 10 and 100; a budget of 12 drops to max(10, 7) = 10.
                int intValue9 = ((Number) GlobalsKt.max(10, model.currentBudget() - 5)).intValue();
                model.budget.setWrappedValue(intValue9);
                return unit;
            case 28:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.hint, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Any kind not listed, including anything above 28, raises the budget here.
            default:
                int intValue10 = ((Number) GlobalsKt.min(100, model.currentBudget() + 5)).intValue();
                model.budget.setWrappedValue(intValue10);
                return unit;
        }
    }
}
