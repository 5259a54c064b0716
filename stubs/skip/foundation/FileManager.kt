// Stand-in for skip.foundation.FileManager: files and directories on java.io.File; Documents is the app's files dir.
package skip.foundation

import java.io.File
import java.io.IOException
import skip.lib.Array

class FileManager {
    enum class SearchPathDirectory {
        documentDirectory;
    }

    enum class SearchPathDomainMask {
        userDomainMask;
    }

    /** The directory for `for_` (Documents: the app's files dir), made first when `create` is true. */
    fun url(for_: SearchPathDirectory, in_: SearchPathDomainMask, appropriateFor: URL?, create: Boolean): URL {
        val context = ProcessInfo.processInfo.androidContext
        val dir = when (for_) {
            SearchPathDirectory.documentDirectory -> context.filesDir
        }
        if (create && !dir.isDirectory && !dir.mkdirs()) {
            throw IOException("Cannot create directory ${dir.path}")
        }
        return URL(fileURLWithPath = dir.path, isDirectory = true)
    }

    fun fileExists(atPath: String): Boolean = File(atPath).exists()

    fun createDirectory(at: URL, withIntermediateDirectories: Boolean) {
        val dir = at.toFile()
        if (dir.isDirectory) {
            if (withIntermediateDirectories) return
            throw IOException("Directory exists: ${dir.path}")
        }
        val made = if (withIntermediateDirectories) dir.mkdirs() else dir.mkdir()
        if (!made) throw IOException("Cannot create directory ${dir.path}")
    }

    /** Names of the entries in a directory (not recursive); an unreadable directory throws. */
    fun contentsOfDirectory(atPath: String): Array<String> {
        val names = File(atPath).list() ?: throw IOException("Cannot read directory $atPath")
        return Array(names.asList(), nocopy = true)
    }

    /** Removes a file, or a directory with its contents; a missing item throws. */
    fun removeItem(at: URL) {
        val file = at.toFile()
        if (!file.exists()) throw IOException("No such file: ${file.path}")
        if (!file.deleteRecursively()) throw IOException("Cannot remove ${file.path}")
    }

    /** Moves a file; an existing destination throws. */
    fun moveItem(at: URL, to: URL) {
        val source = at.toFile()
        val destination = to.toFile()
        if (destination.exists()) throw IOException("File exists: ${destination.path}")
        if (!source.exists()) throw IOException("No such file: ${source.path}")
        if (!source.renameTo(destination)) {
            source.copyRecursively(destination)
            source.deleteRecursively()
        }
    }

    companion object {
        val default: FileManager = FileManager()
    }
}
