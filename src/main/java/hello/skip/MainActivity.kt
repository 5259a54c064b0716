/*
 * Android entry activity that saves a push deep-link's league id and name from the launch intent
 * and from later intents into the "defaults" SharedPreferences. It also installs a back handler
 * that asks BackGate first, starts the Skip UI with PresentationRootView, and forwards lifecycle
 * callbacks to HelloSkipAppDelegate.shared. KickerBack.activity points at the running instance and
 * is cleared only when that same instance is destroyed.
 */
package hello.skip

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import skip.ui.ComposeContext
import skip.ui.UIApplication

open class MainActivity: AppCompatActivity() {

    // Push-Deep-Link: leagueID und leagueName aus dem Intent in den SharedPreferences puffern.
    private fun handlePushDeepLinkIntent(intent: Intent?) {
        val leagueID = (intent?.extras?.getString("leagueID"))
        // Intents without a non-empty leagueID return early, so ordinary launches leave any stored
        // pending push values as they are.
        if (leagueID == null || leagueID.isEmpty()) {
            return
        }
        // The !! cannot fail here, because a non-null leagueID was read from this intent's extras;
        // a missing leagueName is stored as an empty string.
        val displayName = (intent!!.extras?.getString("leagueName") ?: "")
        try {
            // Both keys go into one edit, and commit() writes them synchronously rather than in
            // the background as apply() would.
            applicationContext.getSharedPreferences("defaults", Context.MODE_PRIVATE).edit().putString("pendingPushLeagueID", leagueID).putString("pendingPushLeagueName", displayName).commit()
            logger.info("Push-Deep-Link: leagueID=${leagueID} gepuffert")
        } catch (error: Throwable) {
            logger.error("Push-Deep-Link konnte nicht gespeichert werden: ${error}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.info("starting activity")
        handlePushDeepLinkIntent(intent)
        KickerBack.activity = this

        // The exit hook handed to BackGate does nothing except call KickerBack.finishApp().
        BackGate.shared.onExitApp = fun(): Unit { KickerBack.finishApp() }
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Zuerst das BackGate fragen; nur wenn es nichts verarbeitet, folgt das
                // normale Zurueck-Verhalten.
                val handled = try { BackGate.shared.handleSystemBack() } catch (error: Throwable) {
                    // An exception from BackGate is logged and counted as not handled, so the
                    // normal back action still runs.
                    logger.error("BackGate fehlgeschlagen: ${error}")
                    false
                }
                if (handled) return
                // Disabling this callback before re-dispatching keeps onBackPressed() from calling
                // it again in a loop, so the next callback or the default action runs; it is
                // re-enabled right after for later presses.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })

        // Order here: launch the Skip application with this activity, enable edge-to-edge drawing,
        // compose PresentationRootView as the content, then notify the app delegate.
        UIApplication.launch(this)
        enableEdgeToEdge()
        setContent {
            PresentationRootView(ComposeContext())
        }
        HelloSkipAppDelegate.shared.onLaunch()

        // All missing permissions go out in one request; code 1 if it includes the microphone,
        // else 2 for notifications only. onRequestPermissionsResult only logs the code.
        val pendingPermissions = mutableListOf<String>()
        if (AndroidVoiceChatFeature.enabled && ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissions.add(Manifest.permission.RECORD_AUDIO)
        }
        // Android 13+ benötigt die Laufzeit-Erlaubnis für App-Benachrichtigungen.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        if (pendingPermissions.isNotEmpty()) {
            // Example: missing RECORD_AUDIO and POST_NOTIFICATIONS together give code 1, while
            // POST_NOTIFICATIONS alone gives code 2.
            val requestCode = if (pendingPermissions.contains(Manifest.permission.RECORD_AUDIO)) 1 else 2
            ActivityCompat.requestPermissions(this, pendingPermissions.toTypedArray(), requestCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older instance's destroy from clearing a newer activity that
        // is already registered in KickerBack.
        if (KickerBack.activity === this) KickerBack.activity = null
        HelloSkipAppDelegate.shared.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        HelloSkipAppDelegate.shared.onLowMemory()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent() calls return this intent instead of the one that
        // started the activity.
        setIntent(intent)
        handlePushDeepLinkIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        HelloSkipAppDelegate.shared.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logger.info("onRequestPermissionsResult: ${requestCode}")
    }

    override fun onRestart() {
        logger.info("onRestart")
        super.onRestart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        logger.info("onRestoreInstanceState")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        HelloSkipAppDelegate.shared.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        logger.info("onStart")
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        HelloSkipAppDelegate.shared.onStop()
    }

    companion object
}
