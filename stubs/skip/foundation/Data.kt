// Stand-in for skip.foundation.Data: an immutable byte buffer on ByteArray, read from and written to URLs.
package skip.foundation

import java.io.File
import skip.lib.NullReturnException

class Data {
    val platformValue: ByteArray

    constructor() {
        platformValue = ByteArray(0)
    }

    constructor(platformValue: ByteArray) {
        this.platformValue = platformValue
    }

    /** The given bytes, e.g. a string's `utf8` view. */
    constructor(bytes: Iterable<UByte>) {
        platformValue = bytes.map { it.toByte() }.toByteArray()
    }

    /** Reads a file URL, an app asset (file:///android_asset/...) or any other URL's content; a failure throws. */
    constructor(contentsOf: URL) {
        platformValue = readBytes(contentsOf)
    }

    /** Decodes Base64; invalid input throws NullReturnException (Swift's nil). */
    constructor(base64Encoded: String) {
        platformValue = try {
            java.util.Base64.getMimeDecoder().decode(base64Encoded)
        } catch (_: IllegalArgumentException) {
            throw NullReturnException()
        }
    }

    val count: Int
        get() = platformValue.size

    /** Writes all bytes to a file URL, replacing what is there. */
    fun write(to: URL) {
        to.toFile().writeBytes(platformValue)
    }

    override fun equals(other: Any?): Boolean = other is Data && other.platformValue.contentEquals(platformValue)

    override fun hashCode(): Int = platformValue.contentHashCode()

    override fun toString(): String = "$count bytes"

    companion object {
        internal const val assetPrefix = "/android_asset/"

        internal fun readBytes(url: URL): ByteArray {
            if (url.isFileURL) {
                val path = url.path
                if (path.startsWith(assetPrefix)) {
                    return ProcessInfo.processInfo.androidContext.assets.open(path.removePrefix(assetPrefix)).use { it.readBytes() }
                }
                return File(path).readBytes()
            }
            return url.platformValue.toURL().openStream().use { it.readBytes() }
        }
    }
}
