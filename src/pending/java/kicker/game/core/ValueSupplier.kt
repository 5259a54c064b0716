/*
 * Produces a value on demand without input, with the kind number fixed at construction choosing
 * which default, empty collection, bundle, save directory or season schedule is returned. Most
 * branches forward to a factory function on an engine or builder, while kinds 9 and 24 build their
 * result inline. Each call runs the branch again, so kind 24 builds a new schedule array every
 * time and kind 9 repeats its directory lookup.
 */
package kicker.game.core

import skip.foundation.Bundle
import skip.foundation.FileManager
import skip.foundation.URL
import skip.lib.arrayOf
import skip.lib.sref

/** Wert-Lieferant ohne Argument; kind wählt den gelieferten Wert. */
class ValueSupplier(@JvmField val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> EventEngine.fallbackEventCount()
            1 -> FinanceEngine.emptyPendingAnnouncements()
            2 -> FinanceEngine.emptyAnnouncements()
            3 -> FinanceEngine.zeroForfeitCompensation()
            4 -> FinanceEngine.zeroCupFinalPrize()
            5 -> FinanceEngine.zeroDFBPrize()
            6 -> FinanceEngine.zeroCupGate()
            7 -> GameSetup.emptyPlayerArray()
            // A new Bundle is constructed on every call from the module locator class.
            8 -> Bundle(_ModuleBundleLocator::class)
            // Resolves the user's document directory and appends KickerSaves; if the lookup throws
            // or yields null, a fallback URL is used instead. The directory creation swallows all
            // errors, so an existing folder or a failed create still returns the URL, and callers
            // cannot tell whether the folder exists.
            9 -> (try { FileManager.default.url(
                FileManager.SearchPathDirectory.documentDirectory,
                FileManager.SearchPathDomainMask.userDomainMask, null, true) } catch (e: Throwable) { null } ?: URL("")).sref().appendingPathComponent("KickerSaves").also { url ->
                    try { FileManager.default.createDirectory(url, true) } catch (e: Throwable) { }
                }
            10 -> SeasonEngine.emptyAnnouncementList()
            11 -> SeasonEngine.emptyAnnouncements()
            12 -> SeasonEngine.emptyAnnouncementArray()
            13 -> SeasonEngine.emptyPendingList()
            14 -> SeasonEngine.zeroTip()
            15 -> SeasonEngine.emptyTipList()
            16 -> SeasonRecapBuilder.recapDefault()
            17 -> SeasonRecapBuilder.recapFallback()
            18 -> SeasonRecapBuilder.recapInitial()
            19 -> SeasonRecapBuilder.recapPlaceholder()
            20 -> SeasonRecapBuilder.recapSeed()
            21 -> SeasonRecapBuilder.recapBaseline()
            22 -> SeasonRecapBuilder.recapStart()
            23 -> SeasonRecapBuilder.recapEmpty()
            // Builds the season schedule in order, 75 entries in all. League matchdays 1–34 each
            // appear once, DFB home 1–6 and away 1–5, and UEFA home and away 1–6, followed by 15
            // playoff and 3 relegation entries.
            24 -> { val a = arrayOf<ScheduleEntry>()
            // Liga-Spieltage 1–8.
            for (matchday in 1 until 9) { a.append(ScheduleEntry.league(matchday)) }
            // Runden 1–5: DFB Heim/Auswärts, zwei Liga-Spieltage, UEFA Heim/Auswärts, zwei Liga-Spieltage (Liga 9…28).
            for (day in 1 until 6) {
                // Each round uses four league matchdays: day 1 gives 9–12, day 3 gives 17–20 and
                // day 5 gives 25–28, which leaves 29 onward for the later steps.
                val i = 9 + 4 * (day - 1)
                a.append(ScheduleEntry.dfbHome(day)); a.append(ScheduleEntry.dfbAway(day))
                a.append(ScheduleEntry.league(i)); a.append(ScheduleEntry.league(i + 1))
                a.append(ScheduleEntry.uefaHome(day)); a.append(ScheduleEntry.uefaAway(day))
                a.append(ScheduleEntry.league(i + 2)); a.append(ScheduleEntry.league(i + 3))
            }
            // Runde 6: DFB nur Heimspiel, Liga 29 und 30, UEFA Heim/Auswärts.
            a.append(ScheduleEntry.dfbHome(6)); a.append(ScheduleEntry.league(29)); a.append(ScheduleEntry.league(30))
            a.append(ScheduleEntry.uefaHome(6)); a.append(ScheduleEntry.uefaAway(6))
            // Liga-Rest (31…34).
            for (i in 31 until 35) { a.append(ScheduleEntry.league(i)) }
            // Playoffs: drei Runden mit je fünf Einträgen …
            for (round in 1 until 4) {
                for (leg in 1 until 6) {
                    a.append(ScheduleEntry.playoff(round, leg))
                }
            }
            // … danach drei Relegations-Einträge.
            for (day in 1 until 4) { a.append(ScheduleEntry.relegation(day)) }
            a }
            25 -> TransferEngine.transferDefault()
            26 -> TransferEngine.transferFallback()
            27 -> TransferEngine.transferInitial()
            28 -> TransferEngine.transferPlaceholder()
            else -> TransferEngine.transferBaseline()
        }
    }
}
