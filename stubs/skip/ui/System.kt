// Stand-in for skip.ui's device services (UIDevice idiom, UIPasteboard, UNUserNotificationCenter): Android configuration, clipboard and notification permission.
package skip.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import skip.foundation.ProcessInfo

enum class UIUserInterfaceIdiom { unspecified, phone, pad }

class UIDevice private constructor() {
    /** A smallest width of 600dp or more is a tablet (pad), as Android's layouts decide. */
    val userInterfaceIdiom: UIUserInterfaceIdiom
        get() = if (ProcessInfo.processInfo.androidContext.resources.configuration.smallestScreenWidthDp >= 600) UIUserInterfaceIdiom.pad else UIUserInterfaceIdiom.phone

    companion object {
        val current = UIDevice()
    }
}

class UIPasteboard private constructor() {
    private val clipboard: ClipboardManager
        get() = ProcessInfo.processInfo.androidContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    var string: String?
        get() = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        set(value) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", value ?: ""))
        }

    companion object {
        val general = UIPasteboard()
    }
}

class UNAuthorizationOptions(val rawValue: Int) {
    companion object {
        val badge = UNAuthorizationOptions(1)
        val sound = UNAuthorizationOptions(2)
        val alert = UNAuthorizationOptions(4)

        fun of(vararg options: UNAuthorizationOptions) = UNAuthorizationOptions(options.fold(0) { all, option -> all or option.rawValue })
    }
}

class UNNotificationPresentationOptions(val rawValue: Int) {
    companion object {
        val badge = UNNotificationPresentationOptions(1)
        val sound = UNNotificationPresentationOptions(2)
        val list = UNNotificationPresentationOptions(8)
        val banner = UNNotificationPresentationOptions(16)

        fun of(vararg options: UNNotificationPresentationOptions) = UNNotificationPresentationOptions(options.fold(0) { all, option -> all or option.rawValue })
    }
}

class UNNotification

interface UNUserNotificationCenterDelegate {
    suspend fun userNotificationCenter(center: UNUserNotificationCenter, willPresent: UNNotification): UNNotificationPresentationOptions =
        UNNotificationPresentationOptions(0)
}

class UNUserNotificationCenter private constructor() {
    /**
     * Only stored here: nothing in this stub calls the delegate's willPresent method, which iOS
     * calls for a notification that arrives while the app is in front.
     */
    var delegate: UNUserNotificationCenterDelegate? = null

    /** Whether the app may post notifications (Android 13+ asks at run time; the activity requests it). */
    suspend fun requestAuthorization(options: UNAuthorizationOptions): Boolean {
        if (Build.VERSION.SDK_INT < 33) return true
        // Only checks whether POST_NOTIFICATIONS is already granted, and ignores `options`;
        // UNUserNotificationCenter on iOS instead asks the user at this call.
        return ProcessInfo.processInfo.androidContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        private val shared = UNUserNotificationCenter()

        fun current(): UNUserNotificationCenter = shared
    }
}
