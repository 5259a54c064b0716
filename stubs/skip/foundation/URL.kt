// Stand-in for skip.foundation.URL: an absolute or file URL on java.net.URI.
package skip.foundation

import java.io.File
import java.net.URI
import java.net.URISyntaxException
import skip.lib.NullReturnException

class URL {
    internal val platformValue: URI

    /** Parses `string`; a string that is no valid URI throws NullReturnException (Swift's nil). */
    constructor(string: String) {
        platformValue = try { URI(string) } catch (_: URISyntaxException) { throw NullReturnException() }
    }

    constructor(fileURLWithPath: String, isDirectory: Boolean? = null) {
        platformValue = URI("file", "", File(fileURLWithPath).absolutePath, null)
    }

    internal constructor(uri: URI) {
        platformValue = uri
    }

    val absoluteString: String
        get() = platformValue.toString()

    internal val isFileURL: Boolean
        get() = platformValue.scheme == "file"

    /** The decoded path, without a trailing slash (except for the root). */
    val path: String
        get() {
            val p = platformValue.path ?: ""
            return if (p.length > 1 && p.endsWith("/")) p.dropLast(1) else p
        }

    val lastPathComponent: String
        get() = path.substringAfterLast('/')

    val pathExtension: String
        get() = lastPathComponent.substringAfterLast('.', "").takeIf { lastPathComponent.lastIndexOf('.') > 0 } ?: ""

    fun appendingPathComponent(pathComponent: String): URL {
        val base = absoluteString.substringBefore('?').substringBefore('#')
        val joined = if (base.endsWith("/")) base + encodePath(pathComponent.trimStart('/')) else base + "/" + encodePath(pathComponent.trimStart('/'))
        return URL(URI(joined))
    }

    /** The local file behind a file URL. */
    internal fun toFile(): File = File(platformValue)

    override fun equals(other: Any?): Boolean = other is URL && other.platformValue == platformValue

    override fun hashCode(): Int = platformValue.hashCode()

    override fun toString(): String = absoluteString

    companion object {
        /** Percent-encodes what a path may not hold (the leading "/" keeps a ":" from reading as a scheme). */
        private fun encodePath(component: String): String =
            URI(null, null, "/" + component, null).rawPath.substring(1)
    }
}
