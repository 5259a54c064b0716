/*
 * A mutable value holding an id and three ints that follows the MutableStruct protocol. Every
 * setter brackets its write with willmutate and didmutate, and scopy builds a fresh instance from
 * the current values. mutatingCount and onUpdate are the storage behind the protocol's
 * getSmutatingcount and getSupdate accessors.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;
import skip.lib.MutableStruct;

public final class CounterStruct implements MutableStruct {
    public final UUID id;
    public int points;
    public int goalDifference;
    public int goalsFor;
    public int mutatingCount = 0;
    public Function1 onUpdate = null;

    public CounterStruct(UUID id, int points, int goalDifference, int goalsFor) {
        // id is final, so it is assigned directly between one mutation pair. The three ints then
        // go through their setters, and each setter fires its own willmutate and didmutate.
        this.willmutate();
        this.id = id;
        
        this.didmutate();
        this.setPoints(points);
        this.setGoalDifference(goalDifference);
        this.setGoalsFor(goalsFor);
    }

    public void setGoalDifference(int goalDifference) {
        this.willmutate();
        this.goalDifference = goalDifference;
        this.didmutate();
    }

    public void setGoalsFor(int goalsFor) {
        this.willmutate();
        this.goalsFor = goalsFor;
        this.didmutate();
    }

    public void setPoints(int points) {
        this.willmutate();
        this.points = points;
        this.didmutate();
    }

    @Override
    public int getSmutatingcount() {
        return mutatingCount;
    }

    @Override
    public void setSmutatingcount(int newValue) {
        mutatingCount = newValue;
    }

    @Override
    public Function1 getSupdate() {
        return onUpdate;
    }

    @Override
    public void setSupdate(Function1 newValue) {
        onUpdate = newValue;
    }

    @Override
    public MutableStruct scopy() {
        // The copy starts with mutatingCount 0 and a null onUpdate, so the original's update
        // callback does not carry over to it.
        return new CounterStruct(id, points, goalDifference, goalsFor);
    }
}
