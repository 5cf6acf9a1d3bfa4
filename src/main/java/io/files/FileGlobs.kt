/*
 * Lists the entries of a directory Path that match a glob, collected into a List.
 */
package io.files

import java.io.IOException
import java.nio.file.Path

/** Glob listing helpers (NIO `Path`). */
abstract class FileGlobs {

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun Path.listGlob(glob: String = "*"): List<Path> {
            // toList runs inside use, so every entry is read before the stream closes, and the
            // default "*" matches all entries.
            return java.nio.file.Files.newDirectoryStream(this, glob).use { it.toList() }
        }
    }

}
