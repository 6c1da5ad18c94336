/*
 * Takes a zipped rules payload as a stream, saves it to a zip file under a temp directory derived
 * from source, extracts the archive there and reads rules.json into a string. loadRules returns a
 * LoadResult that pairs this string, or null, with a status naming the step that stopped it. This
 * lets callers tell a null stream, a directory problem, a write failure and an extraction failure
 * apart. On success the rules are also offered to the registry cache under configFileName and
 * source, and d_2.a is then called on the temp directory.
 */
package rules

import app.identity.ActionDispatcher
import app.misc.MiscUtils
import app.binding.combine.f1_2
import com.adobe.marketing.mobile.internal.util.d_2
import f01.k_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.zip.ZipInputStream
import services.Logger2
import services.ServiceRegistry
import streams.AccountViewModel
import tasks.EventHolder

class RulesLoader {

    @JvmField
    val storage: MiscUtils
    /**
     * configFileName is the second argument of every RulesLoader log line, and it is also passed
     * to the cache alongside source.
     */
    @JvmField
    val configFileName: String

    init {

        storage = MiscUtils()

        // require throws IllegalArgumentException with the message below when its condition is
        // false, so construction stops before configFileName is assigned.
        require(!f1_2.L("config.rules")) {

            "Name cannot be null or empty"
        }

        configFileName = "config.rules"
    }

    /**
     * measurableData is not read in this method; it is only placed in the ActionDispatcher handed
     * to the cache. The outcomes are NO_DATA, CANNOT_CREATE_TEMP_DIR, CANNOT_STORE_IN_TEMP_DIR,
     * ZIP_EXTRACTION_FAILED or SUCCESS, and only SUCCESS carries a rules string.
     */
    fun loadRules(
        source: String,
        rulesInputStream: InputStream?,
        measurableData: HashMap<String, Any>
    ): LoadResult {

        // rules is declared here, outside the branches, because it is assigned inside the use
        // lambda while reading rules.json and is then checked after that block.
        var rules: String? = null

        when {

            // The stream is checked before source, so a null stream yields NO_DATA whatever source
            // holds.
            rulesInputStream == null -> {

                Logger2.w("RulesLoader", configFileName, "Zip content stream is null")

                return LoadResult(null, LoadResult.Status.NO_DATA)
            }

            !f1_2.L(source) -> {

                val tempDir = MiscUtils.getTempDirectory(source)

                // mkdirs also creates any missing parent directories. Loading stops only when the
                // directory neither exists nor can be created.
                if (!tempDir.exists() && !tempDir.mkdirs()) {

                    Logger2.w("MobileCore", "RulesZipProcessingHelper", "Cannot access application cache directory to create temp dir.")
                    Logger2.w("RulesLoader", configFileName, "Cannot access application cache directory to create temp dir.")

                    return LoadResult(null, LoadResult.Status.CANNOT_CREATE_TEMP_DIR)
                }

                if (f1_2.L(source)) {

                    Logger2.w("RulesLoader", configFileName, "Cannot read response content into temp dir.")

                    return LoadResult(null, LoadResult.Status.CANNOT_STORE_IN_TEMP_DIR)
                }

                else {

                    // The zip file path is derived from the same source as the temp directory, so
                    // extraction later finds the archive in the expected place.
                    val tempZipRulesFile = MiscUtils.getRulesZipFile(
                        source
                    )

                    // d_2.d receives the zip file and the incoming stream. When it returns false,
                    // the method ends with CANNOT_STORE_IN_TEMP_DIR and no extraction is
                    // attempted.
                    if (!d_2.d(
                            tempZipRulesFile,
                            rulesInputStream
                        )
                    ) {

                        Logger2.w("MobileCore", "RulesZipProcessingHelper", "Cannot read response content into temp dir.")

                        Logger2.w("RulesLoader", configFileName, "Cannot read response content into temp dir.")

                        return LoadResult(null, LoadResult.Status.CANNOT_STORE_IN_TEMP_DIR)
                    }

                    else {

                        if (!f1_2.L(source)) {

                            // The paths are looked up again from source, so extraction reads the
                            // same zip file and writes into the same temp directory used above.
                            val tempDirectory = MiscUtils.getTempDirectory(source)
                            val rulesZipFile = MiscUtils.getRulesZipFile(source)
                            val outputDirectoryPath = tempDirectory.path
                            val outputDirectory = File(outputDirectoryPath)
                            // success stays false unless the use block returns true, so an
                            // exception during extraction counts as a failure.
                            var success = false

                            // mkdir, unlike mkdirs, needs the parent to exist already. A failure
                            // here is only logged, and success stays false.
                            if (!outputDirectory.exists() && !outputDirectory.mkdir()) {

                                Logger2.w("MobileCore", "FileUtils", "Could not create the output directory $outputDirectoryPath")
                            }

                            else {

                                try {

                                    // use closes the ZipInputStream, and through it the
                                    // FileInputStream, whether the block finishes normally, leaves
                                    // early through return@use or throws. The lambda's last value
                                    // becomes success.
                                    success = ZipInputStream(FileInputStream(rulesZipFile)).use { zipInputStream ->

                                        var nextEntry = zipInputStream.nextEntry
                                        // The canonical path resolves ".." segments and symbolic
                                        // links. The raw entry name is appended to the output path
                                        // without checks, so each entry's path is also
                                        // canonicalised before the two are compared.
                                        val outputCanonicalPath = outputDirectory.canonicalPath

                                        // An archive with no first entry is treated as invalid,
                                        // not as an empty success.
                                        if (nextEntry == null) {

                                            Logger2.w("MobileCore", "FileUtils", "Zip file was invalid")

                                            return@use false
                                        }

                                        // entryExtracted stops the loop at the first entry that
                                        // fails, while allExtracted carries the overall result.
                                        // For example, with entries A (written), B (fails) and C,
                                        // the loop ends after B, C is never read, and the block
                                        // returns false.
                                        var entryExtracted = true
                                        var allExtracted = true

                                        while (nextEntry != null && entryExtracted) {

                                            val entryFile = File(outputDirectoryPath + File.separator + nextEntry.name)

                                            // Entries resolving outside the output directory are rejected
                                            if (!k_2.u(entryFile.canonicalPath, outputCanonicalPath, false)) {

                                                Logger2.w(
                                                    "MobileCore",
                                                    "FileUtils",
                                                    "The zip file contained an invalid path. Verify that your zip file is formatted correctly and has not been tampered with."
                                                )

                                                return@use false
                                            }

                                            if (nextEntry.isDirectory) {

                                                // A directory entry counts as extracted if it
                                                // already exists or if mkdirs creates it, including
                                                // any missing parents.
                                                entryExtracted = entryFile.exists() || entryFile.mkdirs()
                                            }

                                            else {

                                                val parentFile = entryFile.parentFile

                                                // A file entry whose parent is null or cannot be
                                                // created aborts the whole extraction, not just this
                                                // entry.
                                                if (parentFile == null || !parentFile.exists() && !parentFile.mkdirs()) {

                                                    Logger2.w("MobileCore", "FileUtils", "Could not extract the file ${entryFile.absolutePath}")

                                                    return@use false
                                                }

                                                // d_2.d receives the entry file and the zip stream
                                                // positioned at this entry, and its Boolean result
                                                // decides whether the loop goes on.
                                                entryExtracted = d_2.d(entryFile, zipInputStream)
                                            }

                                            allExtracted = allExtracted && entryExtracted

                                            // closeEntry skips any unread bytes of the current
                                            // entry, so nextEntry starts at the following one.
                                            zipInputStream.closeEntry()

                                            nextEntry = zipInputStream.nextEntry
                                        }

                                        zipInputStream.closeEntry()

                                        allExtracted
                                    }
                                }

                                catch (exception: Exception) {

                                    // Any exception, such as an IOException from opening the zip
                                    // or reading an entry, is caught here, logged, and leaves
                                    // success false.
                                    Logger2.w("MobileCore", "FileUtils", "Extraction failed - $exception")
                                }
                            }

                            if (!success) {

                                Logger2.w("MobileCore", "RulesZipProcessingHelper", "Failed to extract rules response zip into temp dir.")
                            }

                            else {

                                // Only rules.json at the top level of the extracted directory is
                                // read; other extracted files are left untouched here.
                                val rulesFile = File("${tempDirectory.path}${File.separator}rules.json")

                                if (rulesFile.exists()) {

                                    try {

                                        FileInputStream(rulesFile).use { inputStream ->

                                            rules = AccountViewModel.readAsString(
                                                inputStream
                                            )

                                            // A null read is only logged at this point; the null
                                            // rules value is turned into ZIP_EXTRACTION_FAILED
                                            // further down.
                                            if (rules == null) {

                                                Logger2.w(
                                                    "MobileCore",
                                                    "RulesZipProcessingHelper",
                                                    "Null content from rules.json file."
                                                )
                                            }
                                        }
                                    }

                                    catch (exception: IOException) {

                                        Logger2.w(
                                            "MobileCore",
                                            "RulesZipProcessingHelper",
                                            "Exception while processing rules from source %s",
                                            source
                                        )

                                        // Closing the stream can throw after readAsString has
                                        // already set rules, so the value is cleared to report the
                                        // read as failed.
                                        rules = null
                                    }
                                }

                                else {

                                    Logger2.w(
                                        "MobileCore",
                                        "RulesZipProcessingHelper",
                                        "Extract rules directory does not contain a rules.json file."
                                    )
                                }
                            }
                        }

                        // A null here covers a failed extraction, a missing rules.json and a
                        // failed or null read alike, and all of them return ZIP_EXTRACTION_FAILED.
                        if (rules == null) {

                            Logger2.w("RulesLoader", configFileName, "Failed to extract rules response zip into temp dir.")

                            return LoadResult(
                                null,
                                LoadResult.Status.ZIP_EXTRACTION_FAILED
                            )
                        }

                        else {

                            // The rules text is encoded again as UTF-8 bytes and wrapped, together
                            // with an EventHolder and measurableData, for the cache under
                            // configFileName and source. rules!! is needed because a var that a
                            // lambda modifies cannot be smart-cast after the null check.
                            if (!ServiceRegistry.Holder.INSTANCE.cache.store(
                                    ActionDispatcher(
                                        ByteArrayInputStream(
                                            rules!!.toByteArray(StandardCharsets.UTF_8)
                                        ),
                                        EventHolder(null, 4),
                                        measurableData
                                    ),
                                    configFileName,
                                    source
                                )
                            ) {

                                // A cache failure is only logged, and the method still returns
                                // SUCCESS with the rules.
                                Logger2.w(
                                    "RulesLoader",
                                    configFileName,
                                    "Could not cache rules from source %s",
                                    source
                                )
                            }

                            if (!f1_2.L(source)) {

                                // This runs after the rules string is already in memory, so
                                // whatever happens to the temp directory here does not change the
                                // returned value.
                                d_2.a(MiscUtils.getTempDirectory(source), true)
                            }

                            return LoadResult(rules, LoadResult.Status.SUCCESS)
                        }
                    }
                }
            }

            else -> {

                // Reached when f1_2.L(source) is true. It reports the same CANNOT_CREATE_TEMP_DIR
                // status as a failed mkdirs, so a caller sees the two cases alike.
                Logger2.w("RulesLoader", configFileName, "Cannot access application cache directory to create temp dir.")

                return LoadResult(null, LoadResult.Status.CANNOT_CREATE_TEMP_DIR)
            }
        }
    }
}
