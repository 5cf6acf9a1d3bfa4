/*
 * Creates the directory with missing parents, throwing IOException only when mkdirs fails and no
 * directory exists.
 */
package files

import java.io.File
import java.io.IOException

/**
 * create a directory
 */
fun ensureDirectory(location: File) {
    if (!location.exists() && !location.mkdirs() && !location.isDirectory) {
        throw IOException("Could not create directory at $location")
    }
}
