package start

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.ServerSocket
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore

/** The start as README runs it, against the game-server stand-in: a tap on a button drawn disabled does nothing, as on a device. */
class DeviceStartTest {
    @Test
    fun ligaAnlegenDrawnDisabledWithoutANameDoesNothingAndWithOneCreatesTheLeague() {
        val port = ServerSocket(0).use { it.localPort }
        val server = ProcessBuilder("python3", File("stubs/server/kicker_server.py").absolutePath, "--port", "$port", "--quiet").redirectErrorStream(true).start()
        val out = ByteArrayOutputStream()
        val (stdin, stdout) = System.`in` to System.out
        try {
            server.inputStream.bufferedReader().readLine() // "kicker server on ..." once it listens
            System.setProperty("kicker.baseURL", "http://127.0.0.1:$port")
            System.setProperty("kicker.screenshot", "target/device-start-test.png")
            // "Liga anlegen" is disabled while the league's name is empty (OnlineView).
            System.setIn(ByteArrayInputStream(("wait 26000\ntap Start\ntap Online-Liga\ntap Ligen verwalten\ntype Anna\ntap Verbinden\nwait 5000\n" +
                "tap Liga anlegen\nwait 4000\ntap Name der Liga\ntype Testliga\ntap Liga anlegen\nwait 6000\nquit\n").toByteArray()))
            System.setOut(PrintStream(out, true))
            assertTrue(JUnitCore.runClasses(DeviceStart::class.java).wasSuccessful())
        } finally {
            System.setIn(stdin); System.setOut(stdout); server.destroy()
            listOf("kicker.baseURL", "kicker.screenshot").forEach(System::clearProperty)
        }
        // The start's screen, then one after each command: screens[9] follows the tap on the disabled button and its wait.
        val screens = out.toString().split("---- screen ----").drop(1)
        assertTrue(screens[9], screens[9].contains("Eingeloggt als Anna") && !screens[9].contains("Fehler"))
        assertTrue(screens.last(), screens.last().contains("Testliga") && screens.last().contains("BEITRITTS-CODE"))
    }
}
