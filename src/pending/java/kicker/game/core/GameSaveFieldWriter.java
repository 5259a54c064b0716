/*
 * One-argument function bound to a single game save, where the mode fixed at construction decides
 * which apply method on SaveEngine$GameSave receives the argument. Each instance therefore always
 * writes the same kind of field. The argument is cast to the type that method expects (cup,
 * relegation or playoff state, set, dictionary, date, array or scenario config), and whatever the
 * apply method returns is passed back unchanged.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.lib.Dictionary;
import skip.lib.Set;

public final class GameSaveFieldWriter implements Function1<Object, Object> {
    public final int mode;
    public final SaveEngine$GameSave save;

    public GameSaveFieldWriter(SaveEngine$GameSave gameSave, int mode) {
        this.mode = mode;
        this.save = gameSave;
    }

    @Override
    public final Object invoke(Object bug) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 3 both take a CupCompetition but call different apply methods, so
                // the mode number, not the argument type, picks the target field.
                return SaveEngine$GameSave.applyFirstCup(this.save, (CupCompetition) bug);
            case 1:
                return SaveEngine$GameSave.applyRelegationState(this.save, (RelegationState) bug);
            case 2:
                return SaveEngine$GameSave.applySet(this.save, (Set) bug);
            case 3:
                return SaveEngine$GameSave.applySecondCup(this.save, (CupCompetition) bug);
            case 4:
                return SaveEngine$GameSave.applyFirstDictionary(this.save, (Dictionary) bug);
            case 5:
                return SaveEngine$GameSave.applyDate(this.save, (Date) bug);
            case 6:
                return SaveEngine$GameSave.applyFirstArray(this.save, (Array) bug);
            case 7:
                return SaveEngine$GameSave.applyScenarioConfig(this.save, (ScenarioConfig) bug);
            case 8:
                return SaveEngine$GameSave.applySecondDictionary(this.save, (Dictionary) bug);
            case 9:
                return SaveEngine$GameSave.applyThirdDictionary(this.save, (Dictionary) bug);
            case 10:
                return SaveEngine$GameSave.applySecondArray(this.save, (Array) bug);
            case 11:
                return SaveEngine$GameSave.applyFourthDictionary(this.save, (Dictionary) bug);
            case 12:
                return SaveEngine$GameSave.applyThirdArray(this.save, (Array) bug);
            case 13:
                return SaveEngine$GameSave.applyFifthDictionary(this.save, (Dictionary) bug);
            case 14:
                return SaveEngine$GameSave.applyFourthArray(this.save, (Array) bug);
            case 15:
                return SaveEngine$GameSave.applyFifthArray(this.save, (Array) bug);
            case 16:
                return SaveEngine$GameSave.applyPlayoffState(this.save, (PlayoffState) bug);
            default:
                // Every mode above 16, and any negative mode, lands here and is treated as the
                // sixth array; an argument of the wrong type throws ClassCastException at the
                // cast.
                return SaveEngine$GameSave.applySixthArray(this.save, (Array) bug);
        }
    }
}
