/*
 * Declares a welcome-screen view type whose constructor carries first-run, resume, online, notice
 * and busy state as read-only properties.
 */
package hello.skip

import kicker.game.core.SaveSlot
import kicker.tribute.ui.OnlineManagerNoticeDTO
import skip.foundation.Date
import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

/**
 * Every parameter has a default (false, null, an empty string or an empty array), so a bare
 * constructor call yields a view with no save slot and no notices.
 */
class KickerWelcomeView(
    val isFirstRun: Boolean = false,
    val isReturning: Boolean = false,
    val saveSlot: SaveSlot? = null,
    val hasResume: Boolean = false,
    val title: String? = null,
    val isOnline: Boolean = false,
    val homeURL: String = "https://home.example",
    val subtitle: String = "",
    val badgeText: String? = null,
    val footer: String? = null,
    val lastPlayed: Date? = null,
    val statusText: String? = null,
    val detail: String? = null,
    val notices: Array<OnlineManagerNoticeDTO> = arrayOf<OnlineManagerNoticeDTO>(),
    val isBusy: Boolean = false,
    val isLoading: Boolean = false,
    val accessory: Nothing? = null
): View {

    /**
     * Four fixed icon choices, nested inside the view type.
     */
    enum class ChoiceIcon {
        play,
        resume,
        online,
        manage;
    }
}
