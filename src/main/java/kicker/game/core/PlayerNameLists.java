/*
 * Fills two static arrays once when the class loads and builds a companion instance alongside.
 * surnames holds 80 entries and initials holds 20 single capital letters. A name built from one of
 * each can take 80 × 20 = 1,600 combinations.
 */
package kicker.game.core;

import skip.lib.Array;
import skip.lib.ArrayKt;

// Surnames and initials used to generate player names.
public abstract class PlayerNameLists {
    public static final Array<String> surnames;
    public static final Array<String> initials;

    static {
        // Several surnames contain umlauts, so code that sizes, sorts or stores names must handle
        // non-ASCII characters.
        surnames = ArrayKt.arrayOf(new String[]{"Müller", "Schmidt", "Weber", "Fischer", "Meyer", "Wagner", "Becker", "Schulz", "Hoffmann", "Koch", "Richter", "Klein", "Wolf", "Schröder", "Neumann", "Braun", "Zimmermann", "Krüger", "Hartmann", "Lange", "Werner", "Krause", "Lehmann", "Köhler", "Maier", "Hermann", "König", "Huber", "Kaiser", "Fuchs", "Peters", "Lang", "Scholz", "Möller", "Weiss", "Jung", "Hahn", "Vogel", "Friedrich", "Keller", "Rummenigge", "Littbarski", "Matthäus", "Klinsmann", "Völler", "Brehme", "Thon", "Buchwald", "Köpke", "Sammer", "Effenberg", "Basler", "Bierhoff", "Kuntz", "Hässler", "Reuter", "Ziege", "Frontzeck", "Allgöwer", "Mill", "Schreier", "Witeczek", "Zorc", "Kohler", "Rufer", "Basualdo", "Sippel", "McInally", "Fach", "Falkenmayer", "Breitner", "Criens", "Götz", "Thom", "Groth", "Fellhauer", "Reichert", "Spies", "Wück", "Nando"});
        // I, Q, V, X, Y and Z are absent, so no initial uses those letters.
        initials = ArrayKt.arrayOf(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T", "U", "W"});
    }

    // Set after the lists: reading it loads the generator, whose name lists read these.
    public static final PlayerNameGenerator.Companion companion = PlayerNameGenerator.Companion;

}
