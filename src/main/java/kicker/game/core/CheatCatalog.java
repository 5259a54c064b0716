/*
 * Static catalog of cheat codes, each a CheatInfo that pairs an upper-case code with a German
 * description, plus a global switch and the cheat engine companion. The first seven entries
 * describe money and squad boosts, with ALLES combining them. The rest describe jumps to DFB and
 * UEFA cup rounds, a final with a penalty shootout, relegation playoffs, title and promotion
 * races, the season end or a chosen table position.
 */
package kicker.game.core;

import skip.lib.Array;
import skip.lib.ArrayKt;

public enum CheatCatalog {
    ;

    /**
     * Filled once in the static initializer, in the order the entries are declared there.
     */
    public static final Array<CheatInfo> cheats;
    /**
     * Starts false as the Java default for a static boolean, and nothing in this class sets it.
     */
    public static boolean cheatsEnabled;

    public static final CheatEngine.Companion Companion = CheatEngine.Companion;

    static {
        // Umlauts and ß are written as Unicode escapes, so the source itself stays ASCII.
        cheats = ArrayKt.arrayOf(
                new CheatInfo("GELD", "10 Mio. aufs Konto"),
                new CheatInfo("ENERGIE", "Alle Spieler: volle Energie"),
                new CheatInfo("FORM", "Alle Spieler: Top-Form"),
                new CheatInfo("SKILL", "Alle F\u00e4higkeiten maximal"),
                new CheatInfo("VERTRAG", "Alle Vertr\u00e4ge auf 75 Wochen"),
                new CheatInfo("FIT", "Alle gesund, Sperren weg"),
                new CheatInfo("ALLES", "Alle Boosts zusammen"),
                new CheatInfo("DFB1", "Sprung: DFB-Pokal 1. Runde"),
                new CheatInfo("DFB2", "Sprung: DFB-Pokal 2. Runde"),
                new CheatInfo("DFB3", "Sprung: DFB-Pokal Achtelfinale"),
                new CheatInfo("DFB4", "Sprung: DFB-Pokal Viertelfinale"),
                new CheatInfo("DFB5", "Sprung: DFB-Pokal Halbfinale"),
                new CheatInfo("DFB6", "Sprung: DFB-Pokal Finale"),
                new CheatInfo("UEFA1", "Sprung: UEFA-Pokal 1. Runde"),
                new CheatInfo("UEFA2", "Sprung: UEFA-Pokal 2. Runde"),
                new CheatInfo("UEFA3", "Sprung: UEFA-Pokal 3. Runde"),
                new CheatInfo("UEFA4", "Sprung: UEFA-Pokal 4. Runde"),
                new CheatInfo("UEFA5", "Sprung: UEFA-Pokal 5. Runde"),
                new CheatInfo("UEFAFINALE", "Sprung: UEFA-Finale"),
                new CheatInfo("ELFER", "Sprung: DFB-Finale mit Elfmeterschie\u00dfen"),
                new CheatInfo("RELEGATIONAB", "Sprung: Saison als 16. beendet, Relegation um den Klassenerhalt"),
                new CheatInfo("RELEGATIONAUF", "Sprung: Saison als 3. beendet, Relegation um den Aufstieg"),
                new CheatInfo("MEISTER", "Sprung: vor dem letzten Spieltag uneinholbar Erster der Bundesliga"),
                new CheatInfo("AUFSTIEG", "Sprung: vor dem letzten Spieltag uneinholbar Erster oder Zweiter (Werte w\u00e4hlbar)"),
                new CheatInfo("SAISONENDE", "Sprung: kurz vor Saisonabschluss (Werte w\u00e4hlbar)"),
                new CheatInfo("PLATZ", "Tabellenplatz nach Spieltag, auch in anderer Liga (Werte w\u00e4hlbar)")
        );
    }
}
