package hello.skip

/** Хранит текущую [MainActivity], чтобы можно было закрыть приложение. */
object KickerBack {
    /** Текущая активность; задаётся снаружи. */
    var activity: MainActivity? = null

    /** Закрыть приложение: завершить активность, если она задана. */
    fun finishApp() {
        // Does nothing when no activity has been set.
        activity?.finish()
    }
}
