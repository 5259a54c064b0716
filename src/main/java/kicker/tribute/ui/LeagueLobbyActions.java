/*
 * Bundles the lobby screen's callbacks for dismiss, select, rename, start, invite, leave, kick,
 * settings and reset as a mutable value type under Skip's MutableStruct contract. The mutation
 * counter and updater fields back the interface's getter and setter pairs. scopy builds a new
 * instance that carries the same callback objects. Function0 entries take no argument and
 * Function1 entries take one, following the Kotlin function interfaces.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;

public final class LeagueLobbyActions implements MutableStruct {
    public Function0 onDismiss;
    public Function1 onSelect;
    public Function1 onRename;
    public Function0 onStart;
    public Function0 onInvite;
    public Function0 onLeave;
    public Function0 onKick;
    public Function0 onSettings;
    public Function0 onReset;
    /**
     * Backs getSmutatingcount and setSmutatingcount, and starts at zero for every new instance.
     */
    public int mutatingCount = 0;
    /**
     * Backs getSupdate and setSupdate, and stays null until something sets it.
     */
    public Function1 updater;

    public LeagueLobbyActions() {
    }

    @Override
    public final int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override
    public final void setSmutatingcount(int i) {
        this.mutatingCount = i;
    }

    @Override
    public final Function1 getSupdate() {
        return this.updater;
    }

    @Override
    public final void setSupdate(Function1 function1) {
        this.updater = function1;
    }

    /**
     * The copy is shallow: the new struct refers to the same function objects, so a callback
     * invoked on either copy runs the same code.
     */
    @Override
    public final MutableStruct scopy() {
        LeagueLobbyActions leagueLobbyActions = new LeagueLobbyActions();
        Function0 function0 = this.onDismiss;
        // getClass() makes a null onDismiss throw NullPointerException; onSelect, onRename,
        // onInvite, onLeave, onKick and onSettings get the same check before they are copied.
        function0.getClass();
        // Each assignment sits between willmutate and didmutate, so the copy's fields are set
        // through the MutableStruct mutation hooks.
        leagueLobbyActions.willmutate();
        leagueLobbyActions.onDismiss = function0;
        leagueLobbyActions.didmutate();
        Function1 function1 = this.onSelect;
        function1.getClass();
        leagueLobbyActions.willmutate();
        leagueLobbyActions.onSelect = function1;
        leagueLobbyActions.didmutate();
        Function1 function12 = this.onRename;
        function12.getClass();
        leagueLobbyActions.willmutate();
        leagueLobbyActions.onRename = function12;
        leagueLobbyActions.didmutate();
        // onStart is copied without a null check, so a null value carries over to the copy;
        // onReset below is handled the same way.
        leagueLobbyActions.willmutate();
        Function0 function02 = this.onStart;
        leagueLobbyActions.onStart = function02;
        leagueLobbyActions.didmutate();
        Function0 function03 = this.onInvite;
        function03.getClass();
        leagueLobbyActions.willmutate();
        leagueLobbyActions.onInvite = function03;
        leagueLobbyActions.didmutate();
        Function0 function04 = this.onLeave;
        function04.getClass();
        leagueLobbyActions.willmutate();
        leagueLobbyActions.onLeave = function04;
        leagueLobbyActions.didmutate();
        Function0 function05 = this.onKick;
        function05.getClass();
        leagueLobbyActions.willmutate();
        leagueLobbyActions.onKick = function05;
        leagueLobbyActions.didmutate();
        Function0 function06 = this.onSettings;
        function06.getClass();
        leagueLobbyActions.willmutate();
        leagueLobbyActions.onSettings = function06;
        leagueLobbyActions.didmutate();
        leagueLobbyActions.willmutate();
        leagueLobbyActions.didmutate();
        leagueLobbyActions.willmutate();
        leagueLobbyActions.didmutate();
        leagueLobbyActions.willmutate();
        leagueLobbyActions.didmutate();
        leagueLobbyActions.willmutate();
        Function0 function07 = this.onReset;
        leagueLobbyActions.onReset = function07;
        leagueLobbyActions.didmutate();
        return leagueLobbyActions;
    }

}
