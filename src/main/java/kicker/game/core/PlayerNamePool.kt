/*
 * Selects one of four surname lists for generated players and makes that choice storable as a
 * string. A caller derives the pool with forWorld from the chosen world and a fantasy-names flag,
 * then reads lastNames to get the array to draw names from. Three of the lists live in the
 * companion object, while classic1991 returns PlayerNameData.surnames. Encoding writes the raw
 * string, and decoding reads it back through init(rawValue), which is the only mapping from text
 * to case, so both directions must use the same strings.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable

/// Wählbare Spielernamens-Quelle im Setup. `classic1991` nutzt `PlayerNameData.surnames`,
/// die übrigen Pools eigene Namenslisten. Jede Welt hat eine klassische und eine
/// Fantasie-Variante (siehe `forWorld`).
// SKIP @bridge
enum class PlayerNamePool(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, RawRepresentable<String> {
    /**
     * The raw value of each case matches its case name exactly, so the stored text and the Kotlin
     * identifier read the same. Renaming a raw string would make previously encoded values fail to
     * decode, because init(rawValue) returns null for unknown text.
     */
    classic1991("classic1991"),
    fantasy1991("fantasy1991"),
    /**
     * forWorld returns real2026 and fantasy2026 only for the 2026 world; the two 1991 pools cover
     * every other world.
     */
    real2026("real2026"),
    fantasy2026("fantasy2026");

    /**
     * Writes the pool as a single bare string rather than a keyed object, so fantasy1991 becomes
     * "fantasy1991"; init(from) expects exactly this shape and nothing else.
     */
    override fun encode(to: Encoder) {
        val container = to.singleValueContainer()
        container.encode(rawValue)
    }

    /// Nachnamen der gewählten Quelle.
    val lastNames: Array<String>
        get() = when (this) {
            // classic1991 is the only case whose names are not held in this companion; it returns
            // whatever PlayerNameData.surnames holds.
            PlayerNamePool.classic1991 -> PlayerNameData.surnames
            // The when is used as an expression over the enum with no else branch, so adding a
            // case without also adding a branch here fails to compile.
            PlayerNamePool.fantasy1991 -> PlayerNamePool.fantasy1991Names
            PlayerNamePool.real2026 -> PlayerNamePool.real2026Names
            PlayerNamePool.fantasy2026 -> PlayerNamePool.fantasy2026Names
        }

    /**
     * The companion holds the name arrays and the factory functions, and as DecodableCompanion it
     * also supplies init(from), which is used when a PlayerNamePool is decoded.
     */
    companion object: DecodableCompanion<PlayerNamePool> {
        /// Die 2026-Welt nutzt die 2026-Pools, alle anderen Welten die 1991-Pools.
        fun forWorld(world: KickerWorld, fantasyNames: Boolean): PlayerNamePool = when (world) {
            // Only saison2026 is matched explicitly, and every other world falls through to else.
            // For example, saison2026 gives fantasy2026 with fantasyNames true and real2026 with
            // false, while any other world gives fantasy1991 with true and classic1991 with false.
            KickerWorld.saison2026 -> if (fantasyNames) PlayerNamePool.fantasy2026 else PlayerNamePool.real2026
            else -> if (fantasyNames) PlayerNamePool.fantasy1991 else PlayerNamePool.classic1991
        }

        /**
         * Backs fantasy1991. It is internal, so code in the same module can read it directly as
         * well as through lastNames. Entries contain umlauts and ß-free German spellings such as
         * "Fröhlich" or "Burgmüller", so consumers must handle non-ASCII text.
         */
        internal val fantasy1991Names: Array<String> = arrayOf(
            "Achterberg", "Adelmann", "Albert", "Altmeyer", "Amsel", "Angerer", "Ansorge", "Appelt", "Arnhold", "Aschenbach",
            "Auerbach", "Bachmeier", "Balzer", "Bansemer", "Bartelt", "Battenberg", "Baumgart", "Bechtold", "Beckenbach", "Behrend",
            "Beilschmidt", "Bellinghaus", "Bentele", "Berghoff", "Bernhagen", "Bettinger", "Biedermann", "Bierhals", "Birkner", "Bischoff",
            "Blankenagel", "Blattner", "Bleibtreu", "Bockelmann", "Bodenstein", "Bohland", "Boldt", "Borchardt", "Bornemann", "Bosbach",
            "Bracht", "Brandenburg", "Brauner", "Bredemeier", "Breitner", "Brenneke", "Brinkhaus", "Brockhaus", "Brodersen", "Brosinski",
            "Bruckmann", "Brunnhuber", "Budde", "Burgmüller", "Burmeister", "Buschmann", "Carstens", "Clausen", "Cordes", "Dahlmann",
            "Dallwitz", "Degenhardt", "Deininger", "Dellbrück", "Dembowski", "Denkert", "Detering", "Diefenbach", "Dietzsch", "Dinkelmann",
            "Dittrich", "Dobberstein", "Dombrowski", "Donnermann", "Drechsler", "Droste", "Duffner", "Dünkel", "Ebeling", "Eckhoff",
            "Edelmann", "Eggeling", "Ehrlichmann", "Eichhorn", "Eickmeyer", "Eisenberg", "Ellermann", "Elsässer", "Emmerich", "Engelke",
            "Erdmann", "Ermisch", "Eschenbach", "Ewald", "Fabricius", "Fahrenkrog", "Falkner", "Fechner", "Feddersen", "Fehling",
            "Feldkamp", "Fennekohl", "Fichtner", "Finsterwalder", "Flemming", "Fliegner", "Florschütz", "Forstmann", "Frahm", "Freitag",
            "Friedberger", "Fritsche", "Fröhlich", "Fuhrmann", "Gabler", "Gansauge", "Gebauer", "Geisendorf", "Gennrich", "Gerlach",
            "Gierschner", "Gimpel", "Gläser", "Godau", "Goldbach", "Gollwitz", "Gottschalk", "Grabowski", "Gramlich", "Greifenberg",
            "Griesbach", "Grimmer", "Groneberg", "Grundmann", "Gutzeit", "Haberkorn", "Hackbarth", "Hagedorn", "Hallmann", "Hammerschmidt",
            "Hanselka", "Harmsen", "Hartkopf", "Hasenclever", "Hauswald", "Heckmann", "Heilemann", "Heinicke", "Hellwig", "Hempel",
            "Hennecke", "Herbrandt", "Hermsdorf", "Heuberger", "Hilgendorf", "Hinrichs", "Hochstetter", "Hoffmeister", "Hohlfeld", "Holstein",
            "Holtkamp", "Honnef", "Hörnlein", "Hübenthal", "Hufnagel", "Hüttner", "Ihlenfeld", "Imhoff", "Ingenhoven", "Jacobsen",
            "Jahnke", "Janzen", "Jasper", "Jeschke", "Jockel", "Kaltenbach", "Kampmann", "Karrenberg", "Kaufhold", "Kegler",
            "Kemper", "Kersting", "Kettler", "Kienzle", "Kittel", "Klabunde", "Kleinschmidt", "Klingbeil", "Knappe", "Knobloch",
            "Kochanek", "Kohlmeyer", "Kolbe", "Königsmann", "Koppelmann", "Kornblum", "Kortmann", "Kraftschik", "Krampe", "Kreuzberg",
            "Kroneberg", "Krüsemann", "Kublik", "Kupfernagel", "Kurzweg", "Lachner", "Lampert", "Langhoff", "Laubner", "Lechleiter",
            "Lehmkuhl", "Leichsenring", "Lettner", "Lichtenberg", "Liebherr", "Lindenau", "Lippert", "Lohmeyer", "Lorbeer", "Ludewig",
            "Lüttge", "Maasberg", "Mahlke", "Manthey", "Matschke", "Mehlhorn", "Meinhardt", "Melzer", "Menzel", "Merkelbach",
            "Metzner", "Michaelis", "Mielke", "Mittelstädt", "Mohnhaupt", "Möllenbeck", "Morgenroth", "Mühlbach", "Münzer", "Nagler",
            "Nehring", "Nettelbeck", "Neubauer", "Niebergall", "Niehoff", "Nordmann", "Nussbaum", "Obermeier", "Ockenfels", "Oehlert",
            "Oppermann", "Ortlieb", "Osterloh", "Ottweiler", "Paffrath", "Pahlke", "Papenfuss", "Paulsen", "Peperkorn", "Petzold",
            "Pfeilschifter", "Pichler", "Plessner", "Pohlmann", "Pollmann", "Prigge", "Puschmann", "Quandt", "Quirin", "Raabe",
            "Radbruch", "Rahmlow", "Rautenberg", "Rebmann", "Redlich", "Reichelt", "Reinecke", "Rennhack", "Rettberg", "Reuland",
            "Riedmüller", "Ringhof", "Rittmeyer", "Rodenbach", "Roggenkamp", "Rohlfing", "Rosenow", "Rothenburg", "Rüddel", "Rudolph",
            "Ruhland", "Saborowski", "Sackmann", "Sallwey", "Sandvoss", "Sauerbier", "Schadeberg", "Schaffrath", "Schellenberg", "Schierloh",
            "Schildknecht", "Schlagintweit", "Schleusner", "Schmalfeld", "Schnabel", "Schneidewind", "Schöllhorn", "Schönfelder", "Schreckenberg", "Schuhmann",
            "Schwabe", "Schwarzkopf", "Seemann", "Seibold", "Sellmann", "Sonnenschein", "Sorgatz", "Spangenberg", "Speckmann", "Sperlich",
            "Spindler", "Springorum", "Stallmann", "Starke", "Staudinger", "Steffensen", "Steinbrück", "Sternberg", "Stickelmann", "Stoltenberg",
            "Strackbein", "Strehlow", "Stritzel", "Stührenberg", "Sudhoff", "Süsskind", "Tannhäuser", "Teichmann", "Tewes", "Thalheim",
            "Thiedemann", "Tillmanns", "Torgau", "Trappmann", "Trittel", "Uhlenbrock", "Ullmann", "Unruh", "Vahrenkamp", "Vielhaber",
            "Vogelsang", "Volkmann", "Vosskamp", "Wackernagel", "Wahlberg", "Walbaum", "Waldschmidt", "Wallburg", "Wangenheim", "Warnecke",
            "Wedekind", "Wegener", "Wehrmann", "Weidenbach", "Weinberger", "Weissflog", "Wellendorf", "Wendland", "Werkmeister", "Westerhoff",
            "Westphal", "Wetzlar", "Wichmann", "Wiedenhoff", "Wilkening", "Willenbrock", "Windmüller", "Winterberg", "Wittkopf", "Wolfram",
            "Wortmann", "Wulfert", "Zahlmann", "Zeidler", "Zerbe", "Zettelmann", "Ziereis", "Zimmerling", "Zöllner", "Zumwinkel"
        )

        /**
         * Backs real2026. This list writes umlauts out as oe and ue ("Schroeder", "Krueger",
         * "Koehler"), unlike the two fantasy lists. A name can appear in more than one pool:
         * "Nowak" is in both this list and fantasy2026.
         */
        internal val real2026Names: Array<String> = arrayOf(
            "Schmidt", "Wagner", "Weber", "Becker", "Schulz", "Hoffmann", "Bauer", "Richter", "Klein", "Wolff",
            "Schroeder", "Neumann", "Schwarz", "Braun", "Krueger", "Hartmann", "Lange", "Werner", "Krause", "Schmitt",
            "Meier", "Walter", "Koehler", "Herrmann", "Peters", "Frank", "Roth", "Sommer", "Berger", "Lorenz",
            "Franke", "Albrecht", "Ludwig", "Winter", "Kraus", "Vogel", "Fuchs", "Keller", "Guenther", "Boehm",
            "Seidel", "Voigt", "Sauer", "Arnold", "Ziegler", "Kuhn", "Kaiser", "Engel", "Horn", "Busch",
            "Bergmann", "Thiel", "Kramer", "Ritter", "Nowak", "Berndt", "Wenzel", "Marquardt", "Schuster", "Brandt",
            "Foerster", "Simon", "Hansen", "Otto"
        )

        /**
         * Backs fantasy2026. Entries can contain spaces, hyphens and trailing periods, as in "Da
         * Silva", "Boateng-Osei" and "Breitenbach-W.", so code that splits, trims or measures
         * names must not assume a single plain word.
         */
        internal val fantasy2026Names: Array<String> = arrayOf(
            "Yilmaz", "Öztürk", "Demirel", "Sahin", "Aydin", "Kaya", "Celik", "Aksoy", "Erdem", "Polat",
            "Tekin", "Duman", "Karaca", "Bulut", "Toprak", "Sönmez", "Güler", "Acar", "Baran", "Kaplan",
            "Turan", "Öksüz", "Yildirim", "Dogan", "Arslan", "Erol", "Kurt", "Ates",
            "El-Amin", "Haddad", "Nasser", "Farouk", "Rahimi", "Karimi", "Amiri", "Rezai", "Osmani", "Beqiri",
            "Hoxha", "Berisha", "Krasniqi", "Gashi", "Shala", "Rexhepi", "Dema", "Zeka",
            "Kovac", "Novak", "Petrovic", "Jovanovic", "Radic", "Stankovic", "Milic", "Vukovic", "Babic", "Zoric",
            "Maric", "Ilic", "Simic", "Tomic", "Lukic", "Peric", "Krstic", "Nedic", "Pavlovic",
            "Kowalski", "Nowak", "Wisniewski", "Zielinski", "Szymanski", "Kaminski", "Lewicki", "Maslowski", "Sobczak", "Wozniak", "Kusnezow", "Smirnow", "Below",
            "Orlow", "Sokolow", "Wolkow", "Melnik", "Bondar", "Kravets", "Tkachuk",
            "Da Silva", "Dos Santos", "Ferreira", "Oliveira", "Moreira", "Carvalho", "Pereira", "Almeida", "Barbosa",
            "Gonzalez", "Fernandez", "Alvarez", "Morales", "Herrera", "Delgado", "Vargas", "Rios", "Molina", "Navarro",
            "Rossini", "Moretti", "Colombo", "Ferrara", "Greco", "Rizzo", "Marino", "Longo", "Gallo", "Conti",
            "Diallo", "Traore", "Kone", "Cisse", "Toure", "Keita", "Camara", "Sow", "Ndiaye", "Sarr", "Mensah", "Boateng-Osei", "Owusu", "Asante", "Appiah", "Tetteh",
            "Okafor", "Eze", "Okonkwo", "Adeyemi-Sule",
            "Bamba", "Doumbia", "Fofana", "Sissoko",
            "Nguyen", "Tran", "Pham", "Hoang", "Vu", "Dang", "Bui",
            "Kimura", "Tanabe", "Sato-Krüger", "Park", "Kang", "Yoon",
            "Papadakis", "Nikolaou", "Stavros", "Galanis", "Kostas",
            "Abendroth", "Ackermann-Süd", "Ahrensfeld", "Albershausen", "Altenburg", "Ammersee",
            "Angermünde", "Arentz", "Auerswald", "Bachmann-Ost", "Badenhop", "Bahrenfeld",
            "Ballhaus", "Bargfrede", "Barkowski", "Bastian", "Bauerfeind", "Baumgartner-Nord",
            "Bechstein", "Beckerath", "Behnisch", "Bellingrodt", "Benneke", "Bergedorf",
            "Berghaus", "Bernstein", "Bertels", "Besenbruch", "Bettenhausen", "Beyerlein",
            "Biegler", "Bielfeldt", "Birkenfeld", "Bispinghoff", "Blankenese", "Blechinger",
            "Bleckmann", "Blücherfeld", "Bockelberg", "Bodemann", "Bogenhausen", "Böhlendorf",
            "Boltenhagen", "Borgwardt", "Bornholdt", "Böttinger", "Brahmfeld", "Brandhorst",
            "Braunsberg", "Bredow", "Breitenbach-W.", "Bremerhaven", "Brinkmann-Süd", "Brockelmann",
            "Brüggenkamp", "Buchenwald-Nord", "Buddenbrock", "Burgdorf", "Burmeister-Ost",
            "Butenschön", "Callenberg", "Carlshöhe", "Christiansen-N.", "Claussen-West", "Dabelstein",
            "Dahlenburg", "Dallmer", "Dannenberg", "Deichgraf", "Dellwig", "Demmler",
            "Dettmering", "Diekmeyer", "Dietzenbach", "Dobbertin", "Dohrmann", "Dornbusch",
            "Drachenfels", "Drewitz", "Droysen", "Duvenstedt", "Ebersbach", "Eckernförde",
            "Edeler", "Eggersdorf", "Ehrenfeld", "Eichelkamp", "Eickhoff-Nord", "Eilenburg",
            "Eisenlohr", "Elmshorn", "Engelskirchen", "Eppendorf", "Erbach", "Erkenschwick",
            "Eschweiler", "Ettlinger", "Eutin", "Falkenhagen", "Farmsen", "Fehmarn",
            "Feldberg", "Fennpfuhl", "Finkenwerder", "Fischbeck", "Flensberg", "Flottbek",
            "Fördekamp", "Forstenried", "Frankenthal-Süd", "Freudenberg-N.", "Friedenau", "Friesenhausen",
            "Fuhlsbüttel", "Gallwitz", "Gänsemarkt", "Geesthacht", "Gerresheim", "Giebelstadt",
            "Glinde", "Gohliser", "Görlitzer", "Gostenhof", "Gräfenberg", "Greifenhagen",
            "Griesheim", "Grindelberg", "Gropiusstadt", "Grunewald-Ost", "Gundelfingen", "Haferkamp",
            "Hagenbeck", "Halensee", "Hammerbrook", "Harvestehude", "Haselhorst", "Havighorst",
            "Heckenrose", "Heiligensee", "Hellersdorf", "Hemmingstedt", "Hengstenberg", "Herrenhausen",
            "Heubach", "Hiltrup", "Hochlarmark", "Hohenfelde", "Holzminden", "Hornburg",
            "Hüllhorst", "Ickstadt", "Immenhof", "Isenburg", "Jenfeld", "Johannisthal",
            "Jungfernstieg", "Kalkberg", "Kampnagel", "Karolinenfeld", "Kellinghusen", "Kettwig",
            "Kietzmann", "Kirchsteinbek", "Kladow", "Kleinmachnow", "Klettenberg", "Klosterfelde",
            "Königstein-Ts.", "Kreuzkamp", "Krummhorn", "Külsheim", "Ladenbeck", "Langenfelder",
            "Lankwitz", "Lauenburg", "Lehmkuhlen", "Lichtenrade", "Lindwerder", "Lohbrügge",
            "Lokstedt", "Lübars", "Ludwigsfelde", "Lurup", "Mahlsdorf", "Marienfelde",
            "Marzahn", "Meiendorf", "Merzhausen", "Moabiter", "Möhringen-Süd", "Moosach",
            "Mühlenkamp", "Mümmelmann", "Neckarau", "Nettelnburg", "Neuallermöhe", "Neugraben",
            "Niendorf-West", "Nikolassee", "Nymphenburg", "Oberkassel", "Oberschöneweide", "Ochsenzoll",
            "Oevelgönne", "Ohlsdorf", "Oppenheimer", "Osdorf", "Ottensen", "Pankow-Süd",
            "Pasing", "Perleberg", "Pinneberg", "Plänterwald", "Poppenbüttel", "Quickborn",
            "Rahlstedt", "Ramersdorf", "Rehbrücke", "Reinbek", "Riederwald", "Rissen",
            "Rothenbaum", "Rummelsburg", "Sasel", "Schmargendorf", "Schnelsen", "Schöneberg-Nord",
            "Schwabing", "Sendling", "Siemensstadt", "Sinstorf", "Solln", "Steglitz",
            "Steilshoop", "Sternschanze", "Stellingen", "Süderelbe", "Tegelort", "Tempelhof-Süd",
            "Thalkirchen", "Tonndorf", "Treptow", "Uhlenhorst", "Untermenzing", "Veddel",
            "Volksdorf", "Wandsbeker", "Wannsee-West", "Wedding-Nord", "Weissensee", "Wellingsbüttel",
            "Westend-Süd", "Wilhelmsburg", "Winterhude", "Wittenau", "Wuhletal", "Zehlendorf-Mitte",
            "Ziegelwiese"
        )

        /**
         * Matches the raw string exactly and case-sensitively. "Classic1991", or text with
         * surrounding spaces, yields null rather than a pool, and callers that need a non-null
         * value must choose their own fallback.
         */
        fun init(rawValue: String): PlayerNamePool? {
            // These branches are written out by hand rather than derived from the cases. A new
            // case needs its own branch here, or the else maps its string to null and decoding it
            // throws.
            return when (rawValue) {
                "classic1991" -> PlayerNamePool.classic1991
                "fantasy1991" -> PlayerNamePool.fantasy1991
                "real2026" -> PlayerNamePool.real2026
                "fantasy2026" -> PlayerNamePool.fantasy2026
                else -> null
            }
        }

        /**
         * Decoding fails with an error either when the container does not hold a decodable string
         * or when the string is not one of the four raw values.
         */
        @Throws(ErrorException::class)
        override fun init(from: Decoder): PlayerNamePool {
            // Reads a bare string, mirroring encode.
            val rawValue = from.singleValueContainer().decode(String::class)
            // An unknown raw value, for example "real1991", makes init return null. That null is
            // turned into an ErrorException wrapping a NullPointerException, so callers get a
            // thrown error instead of a null pool.
            return PlayerNamePool.init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }
    }
}
