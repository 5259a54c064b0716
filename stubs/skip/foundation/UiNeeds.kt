// Stand-in for skip.foundation members that skip.ui needs before the foundation part lands (Bundle.module).
package skip.foundation

class Bundle {
    companion object {
        val module = Bundle()
    }
}
