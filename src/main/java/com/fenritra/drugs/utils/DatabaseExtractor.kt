/*
 * Both overloads end in the stream version; the File overload only opens the compressed file and
 * closes it around that call.
 */
package com.fenritra.drugs.utils

import java.io.File
import java.io.InputStream
import java.util.zip.GZIPInputStream

/**
 * Expands a gzip-compressed database (such as drugs.db.gz) into its file. The database is written
 * next to the target under a temporary name and renamed when complete, so a broken extraction
 * never leaves a half-written database under the target's name. The temporary name starts with a
 * dot: DatabaseStorageUtil.deleteOldDbs deletes every other drugs, icd10 and main file that is not
 * a current database, and a download's clean-up may run while another database is being extracted.
 */
object DatabaseExtractor {

    @JvmStatic
    fun extract(compressed: InputStream, target: File): File {
        // For example, target drugs.db gives .drugs.db.part in the same directory, which keeps the
        // rename within one file system.
        val partial = File(target.parentFile, "." + target.name + ".part")
        // If decompression or copying throws, the exception leaves here with the target untouched,
        // and the partial file is left behind.
        GZIPInputStream(compressed).use { input ->
            partial.outputStream().use { output -> input.copyTo(output) }
        }
        // The old target is deleted first because File.renameTo does not replace an existing file
        // on every platform; until the rename, no file has the target's name.
        target.delete()
        // A failed rename throws with both paths, leaving the complete .part file and no target.
        if (!partial.renameTo(target)) {
            throw java.io.IOException("Could not rename $partial to $target")
        }
        return target
    }

    @JvmStatic
    fun extract(compressed: File, target: File): File = compressed.inputStream().use { extract(it, target) }
}
