package hello.skip

/**
 * Ziel aus dem Welcome-Hub.
 */
enum class WelcomeRoute {
    /**
     * Each case is one destination the welcome hub can lead to.
     */
    soloNew,
    soloLoad,
    soloResume,
    onlinePlay,
    onlineManage,
    onlinePlayLast,
}
