// Stand-in for skip.foundation.LocalizedStringResource: a text key for a view modifier (the app's strings are German literals).
package skip.foundation

class LocalizedStringResource(val key: String) {
    override fun toString(): String = key
}
