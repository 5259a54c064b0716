/*
 * Enumerates the selectable solo-game worlds. Each world is keyed by a display label that also
 * serves as its id and raw value. For each case it derives two values: the KickerWorld it runs in,
 * and a ScenarioConfig built from ScenarioConfig presets. Several cases share a KickerWorld and
 * differ only through their config; for example, germany1990north and reform1989north both map to
 * KickerWorld.nord. allCases lists every case, and init(rawValue) turns a label back into its
 * case, returning null for any unknown string.
 */
package hello.skip

import kicker.game.core.KickerWorld
import kicker.game.core.ScenarioConfig
import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Identifiable
import skip.lib.RawRepresentable
import skip.lib.arrayOf
import skip.lib.sref

/**
 * Each case's raw value is both its id and the exact, case-sensitive string that init(rawValue)
 * matches, so changing a label means changing the matching branch in init too.
 */
enum class SoloFootballWorld(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CaseIterable, Identifiable<String>, RawRepresentable<String> {
    saison2026("Moderne Saison 2026"),
    germany1990north("Deutsche Meisterschaft 1990 Nord"),
    germany1990south("Deutsche Meisterschaft 1990 Süd"),
    germany1991("Deutsche Meisterschaft 1991"),
    reform1989north("Verworfene Ligareform 1989 Nord"),
    reform1989south("Verworfene Ligareform 1989 Süd"),
    germany1990("Deutsche Meisterschaft 1990"),
    tcWorldLeague("TC World League"),
    allStars("All Stars European League");

    override val id: String
        get() = rawValue

    internal val kdtWorld: KickerWorld
        get() {
            // The when is exhaustive over the enum, so a new case fails to compile until it is
            // mapped here. The mapping is not one to one: germany1990 and germany1991 both use
            // bundesliga91, and each 1990 region shares its KickerWorld with the 1989 reform case
            // of the same region.
            return when (this) {
                SoloFootballWorld.saison2026 -> KickerWorld.saison2026
                SoloFootballWorld.germany1991 -> KickerWorld.bundesliga91
                SoloFootballWorld.germany1990north, SoloFootballWorld.reform1989north -> KickerWorld.nord
                SoloFootballWorld.germany1990south, SoloFootballWorld.reform1989south -> KickerWorld.sued
                SoloFootballWorld.germany1990 -> KickerWorld.bundesliga91
                SoloFootballWorld.tcWorldLeague -> KickerWorld.weltliga
                SoloFootballWorld.allStars -> KickerWorld.europa
            }
        }

    internal val scenarioConfig: ScenarioConfig
        get() {
            // The getter rebuilds the config on every access. Every branch except saison2026
            // starts from defaultBundesliga through sref() and overrides only the fields it names.
            // All other settings, such as points per win where not set, keep the default's values.
            return when (this) {
                SoloFootballWorld.saison2026 -> ScenarioConfig.saison2026
                SoloFootballWorld.germany1991 -> {
                    val config = ScenarioConfig.defaultBundesliga.sref()
                    config.startYear = 1991
                    config
                }
                SoloFootballWorld.germany1990north -> {
                    val config = ScenarioConfig.defaultBundesliga.sref()
                    config.startYear = 1990
                    config.leagueNames = arrayOf("1. Bundesliga", "2. Bundesliga Nord", "Oberliga Nord", "Verbandsliga", "Landesliga")
                    config
                }
                // The reform scenarios differ from the 1990 regional ones in four ways: start year
                // 1989, playoffs enabled with 3 wins needed, a relegation value of 1 and a renamed
                // top league.
                SoloFootballWorld.reform1989north -> {
                    val config = ScenarioConfig.defaultBundesliga.sref()
                    config.startYear = 1989
                    config.playoffEnabled = true
                    config.playoffWinsNeeded = 3
                    config.relegation = 1
                    config.leagueNames = arrayOf("Nord-Bundesliga", "2. Bundesliga Nord", "Oberliga Nord", "Verbandsliga", "Landesliga")
                    config
                }
                SoloFootballWorld.germany1990south -> {
                    val config = ScenarioConfig.defaultBundesliga.sref()
                    config.startYear = 1990
                    config.leagueNames = arrayOf("1. Bundesliga", "2. Bundesliga Süd", "Oberliga Süd", "Verbandsliga", "Landesliga")
                    config
                }
                SoloFootballWorld.reform1989south -> {
                    val config = ScenarioConfig.defaultBundesliga.sref()
                    config.startYear = 1989
                    config.playoffEnabled = true
                    config.playoffWinsNeeded = 3
                    config.relegation = 1
                    config.leagueNames = arrayOf("Süd-Bundesliga", "2. Bundesliga Süd", "Oberliga Süd", "Verbandsliga", "Landesliga")
                    config
                }
                SoloFootballWorld.germany1990 -> {
                    val config = ScenarioConfig.defaultBundesliga.sref()
                    config.startYear = 1990
                    config
                }
                // This is the only scenario that sets goalBonusThreshold. It also enables playoffs
                // with 2 wins needed, awards 3 points per win, and renames the leagues and both
                // cups.
                SoloFootballWorld.tcWorldLeague -> {
                    val config = ScenarioConfig.defaultBundesliga.sref()
                    config.startYear = 1992
                    config.pointsPerWin = 3
                    config.goalBonusThreshold = 4
                    config.playoffEnabled = true
                    config.playoffWinsNeeded = 2
                    config.leagueNames = arrayOf("World Premier", "World Division 1", "World Division 2", "Continental League", "Regional")
                    config.nationalCupName = "World Cup"
                    config.internationalCupName = "Champions League"
                    config
                }
                // Turns off the national cup and names only the international cup; the start year
                // is the same as germany1991's.
                SoloFootballWorld.allStars -> {
                    val config = ScenarioConfig.defaultBundesliga.sref()
                    config.startYear = 1991
                    config.pointsPerWin = 3
                    config.leagueNames = arrayOf("European Premier", "", "", "", "")
                    config.nationalCupEnabled = false
                    config.nationalCupName = ""
                    config.internationalCupName = "Euro Cup"
                    config
                }
            }
        }

    companion object: CaseIterableCompanion<SoloFootballWorld> {
        /**
         * Built anew on each access, in declaration order, which differs from the branch order in
         * init.
         */
        override val allCases: Array<SoloFootballWorld>
            get() = arrayOf(
                SoloFootballWorld.saison2026,
                SoloFootballWorld.germany1990north,
                SoloFootballWorld.germany1990south,
                SoloFootballWorld.germany1991,
                SoloFootballWorld.reform1989north,
                SoloFootballWorld.reform1989south,
                SoloFootballWorld.germany1990,
                SoloFootballWorld.tcWorldLeague,
                SoloFootballWorld.allStars
            )

        /**
         * Inverse of rawValue: any string that is not an exact label yields null, including one
         * with different letter case or a different spelling of an umlaut.
         */
        fun init(rawValue: String): SoloFootballWorld? {
            return when (rawValue) {
                "Deutsche Meisterschaft 1990" -> SoloFootballWorld.germany1990
                "Deutsche Meisterschaft 1991" -> SoloFootballWorld.germany1991
                "TC World League" -> SoloFootballWorld.tcWorldLeague
                "Moderne Saison 2026" -> SoloFootballWorld.saison2026
                "Verworfene Ligareform 1989 Nord" -> SoloFootballWorld.reform1989north
                "Deutsche Meisterschaft 1990 Süd" -> SoloFootballWorld.germany1990south
                "Deutsche Meisterschaft 1990 Nord" -> SoloFootballWorld.germany1990north
                "All Stars European League" -> SoloFootballWorld.allStars
                "Verworfene Ligareform 1989 Süd" -> SoloFootballWorld.reform1989south
                else -> null
            }
        }
    }
}
