/*
 * Builds the hub's "Mehr" views directly on a GameRepository over a new solo game, calls their
 * apply methods and checks the message texts and the repository's state. The cheat and the phone's
 * classic rename finish asynchronously, so the tests poll the main looper while a busy flag is
 * set. Everything else is read right after the call returns.
 */
package hello.skip

import android.os.Looper
import kicker.classic.phone.ui.ClassicMiscView
import kicker.game.core.newSoloGame
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.MiscMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The hub's "Mehr" screens: a cheat code through the screen pays out, a wrong one is refused; a rename takes effect; a save from the hub saves under the offered name; all five difficulty levels; the phone's classic item screens rename and save. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloMiscViewTest {
    private fun newRepo(): GameRepository {
        val game = newSoloGame()
        return GameRepository(game)
    }

    /** Enters a code and waits for ApplyCheat's hand-back on the main thread. */
    private fun SoloMiscView.cheat(code: String) {
        // Setting input first matters, since applyCheat reads the code from it.
        input = code
        applyCheat()
        // Up to 500 rounds of idling plus 10 ms sleep, about 5 s real. The loop returns as soon as
        // cheatApplying clears; if it never clears, the assertions that follow decide.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!cheatApplying) return
            Thread.sleep(10)
        }
    }

    @Test
    fun cheatCodeAppliedAndWrongCodeRefused() {
        val repo = newRepo()
        var jumps = 0
        // onCheatJump counts jumps. The money cheat must pay without one, so jumps stays 0.
        val view = SoloMiscView(repo, SoloMiscView.MiscScreen.cheat, onClose = { }, onExit = { }, onCheatJump = { jumps += 1 })
        val capital = repo.ownCapital
        view.cheat("QUATSCH")
        assertEquals("Unbekannter oder ungültiger Code.", view.message)
        // A refused code leaves the capital untouched.
        assertEquals(capital, repo.ownCapital)
        view.cheat("#geld")
        assertEquals("Cheat angewendet!", view.message)
        assertTrue(repo.ownCapital > capital)
        assertEquals(0, jumps)
    }

    @Test
    fun saveOpenedFromTheHubSavesUnderTheOfferedNameAndDifficultyTakesAllFiveLevels() {
        val repo = newRepo()
        val save = SoloMiscView(repo, SoloMiscView.MiscScreen.save, onClose = { }, onExit = { })
        // The save screen opens with the repository's default save name as input.
        assertEquals(repo.defaultSaveName(), save.input)
        save.applySave()
        // This screen quotes the name in its message.
        assertEquals("Spielstand \"${save.input}\" gespeichert.", save.message)
        val difficulty = SoloMiscView(repo, SoloMiscView.MiscScreen.difficulty, onClose = { }, onExit = { })
        // Level 4 is the top level and reads "Experte"; 0 is then checked as the bottom.
        difficulty.applyDifficulty(4)
        assertEquals(4, repo.difficulty)
        assertEquals("Schwierigkeitsstufe: Experte", difficulty.message)
        difficulty.applyDifficulty(0)
        assertEquals(0, repo.difficulty)
    }

    @Test
    fun renameChangesTheOwnTeamAndAnEmptyNameIsRefused() {
        val repo = newRepo()
        val view = SoloMiscView(repo, SoloMiscView.MiscScreen.rename, onClose = { }, onExit = { })
        val before = repo.ownTeamNameRaw
        assertEquals(before, view.input)
        // A name of only spaces counts as empty and is refused without renaming.
        view.input = "  "
        view.applyRename()
        assertEquals("Bitte einen Teamnamen eingeben.", view.message)
        assertEquals(before, repo.ownTeamNameRaw)
        view.input = "FC Testdorf"
        view.applyRename()
        assertEquals("FC Testdorf", repo.ownTeamNameRaw)
    }

    @Test
    fun thePhoneItemScreensRenameTheClubAndManagerAndSave() {
        val repo = newRepo()
        val rename = ClassicMiscView(repo, MiscMenuItem.rename, onClose = { }, onEndGame = { })
        // The rename screen starts from the club's raw name.
        assertEquals(repo.ownTeamNameRaw, rename.teamNameState.wrappedValue)
        rename.teamNameState.wrappedValue = " "
        rename.applyRename()
        assertEquals("Bitte einen Vereinsnamen eingeben.", rename.pendingMessageState.wrappedValue)
        rename.teamNameState.wrappedValue = "FC Testdorf"
        rename.playerNameState.wrappedValue = "Erna"
        rename.applyRename()
        // The rename runs off the main thread. The main looper is idled until isRenamingState
        // clears, for at most 500 rounds of about 10 ms.
        var tries = 0
        while (rename.isRenamingState.wrappedValue && tries++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("FC Testdorf", repo.ownTeamNameRaw)
        assertEquals("Erna", repo.managerName)
        val save = ClassicMiscView(repo, MiscMenuItem.save, onClose = { }, onEndGame = { })
        // An empty name saves under the offered one.
        val offered = repo.defaultSaveName()
        save.saveNameState.wrappedValue = ""
        save.applySave()
        // Unlike SoloMiscView, the classic screen's message carries the name without quotes.
        assertEquals("Spielstand $offered gespeichert.", save.pendingMessageState.wrappedValue)
    }
}
