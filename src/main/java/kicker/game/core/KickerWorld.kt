/*
 * Lists the selectable team worlds, each keyed by its raw teams-resource name, and gives each a
 * display title and the resource names for its team and player data. playersResource supplies the
 * default player resource, which resourceFiles reuses for the worlds it does not handle specially.
 * allCases returns the six cases in declaration order.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.RawRepresentable
import skip.lib.arrayOf

enum class KickerWorld(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CaseIterable, RawRepresentable<String> {
	bundesliga91("TEAMS_91"),
	nord("TEAMS_N"),
	sued("TEAMS_S"),
	weltliga("TEAMS_WL"),
	europa("TEAMS_EU"),
	saison2026("TEAMS_2026");

	companion object: CaseIterableCompanion<KickerWorld> {
		override val allCases: Array<KickerWorld>
			get() = arrayOf(bundesliga91, nord, sued, weltliga, europa, saison2026)

		/**
		 * Any string other than the six raw values, for example "TEAMS_XX", gives null.
		 */
		fun init(rawValue: String): KickerWorld? {
			return when (rawValue) {
				"TEAMS_91" -> KickerWorld.bundesliga91
				"TEAMS_N" -> KickerWorld.nord
				"TEAMS_S" -> KickerWorld.sued
				"TEAMS_WL" -> KickerWorld.weltliga
				"TEAMS_EU" -> KickerWorld.europa
				"TEAMS_2026" -> KickerWorld.saison2026
				else -> null
			}
		}
	}

	val displayName: String
		get() {
			return when (this) {
				KickerWorld.bundesliga91 -> "Deutsche Meisterschaft 1991"
				KickerWorld.nord -> "Norddeutsche Liga"
				KickerWorld.sued -> "S\u00fcddeutsche Liga"
				KickerWorld.weltliga -> "Weltliga"
				KickerWorld.europa -> "Europa-Pokal"
				KickerWorld.saison2026 -> "Moderne Saison 2026"
			}
		}

	val playersResource: String
		get() {
			return when (this) {
				// Only saison2026 has its own player resource; every other world shares "SPIELER".
				KickerWorld.saison2026 -> "SPIELER_2026"
				else -> "SPIELER"
			}
		}

	// Team and player resource names, optionally the fantasy-name variants
	fun resourceFiles(fantasyNames: Boolean): ResourceFiles {
		when (this) {
			KickerWorld.bundesliga91 -> {
				if (fantasyNames) {
					return ResourceFiles(teamsFile = "TEAMS_91_FANTASIE", playersFile = "SPIELER_FANTASIE")
				}
				return ResourceFiles(teamsFile = "TEAMS_91", playersFile = "SPIELER")
			}
			KickerWorld.saison2026 -> {
				if (fantasyNames) {
					// For saison2026 the plain names are the fantasy set and the real names carry
					// "_REAL". The other worlds do the reverse, adding "_FANTASIE" for fantasy
					// names.
					return ResourceFiles(teamsFile = "TEAMS_2026", playersFile = "SPIELER_2026")
				}
				return ResourceFiles(teamsFile = "TEAMS_2026_REAL", playersFile = "SPIELER_2026_REAL")
			}
			else -> {
				if (fantasyNames) {
					// Example: nord with fantasyNames gives teams "TEAMS_N_FANTASIE" and players
					// "SPIELER_FANTASIE".
					return ResourceFiles(teamsFile = rawValue + "_FANTASIE", playersFile = playersResource + "_FANTASIE")
				}
				return ResourceFiles(teamsFile = rawValue, playersFile = playersResource)
			}
		}
	}
}
