/*
 * Holds static name pools: a typed Array of surnames and an untyped Array of single-letter
 * initials, plus PlayerNameGenerator's companion as a static field.
 */
package kicker.game.core;

import skip.lib.Array;
import skip.lib.ArrayKt;

public abstract class PlayerNameData {
	public static final PlayerNameGenerator.Companion Companion = PlayerNameGenerator.Companion;
	/**
	 * 80 entries, several with umlauts or other non-ASCII letters, so text built from this pool is
	 * not plain ASCII.
	 */
	public static final Array<String> surnames = ArrayKt.arrayOf("Müller", "Schmidt", "Weber", "Fischer", "Meyer", "Wagner", "Becker", "Schulz", "Hoffmann", "Koch", "Richter", "Klein", "Wolf", "Schröder", "Neumann", "Braun", "Zimmermann", "Krüger", "Hartmann", "Lange", "Werner", "Krause", "Lehmann", "Köhler", "Maier", "Hermann", "König", "Huber", "Kaiser", "Fuchs", "Peters", "Lang", "Scholz", "Möller", "Weiss", "Jung", "Hahn", "Vogel", "Friedrich", "Keller", "Rummenigge", "Littbarski", "Matthäus", "Klinsmann", "Völler", "Brehme", "Thon", "Buchwald", "Köpke", "Sammer", "Effenberg", "Basler", "Bierhoff", "Kuntz", "Hässler", "Reuter", "Ziege", "Frontzeck", "Allgöwer", "Mill", "Schreier", "Witeczek", "Zorc", "Kohler", "Rufer", "Basualdo", "Sippel", "McInally", "Fach", "Falkenmayer", "Breitner", "Criens", "Götz", "Thom", "Groth", "Fellhauer", "Reichert", "Spies", "Wück", "Nando");
	/**
	 * 20 capital letters, without I, Q, V, X, Y and Z. Declared as a raw Array, so readers get
	 * untyped elements back.
	 */
	public static final Array initials = ArrayKt.arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T", "U", "W");
}
