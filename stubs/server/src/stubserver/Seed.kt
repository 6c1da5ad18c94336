package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.InputStreamReader

/**
 * The seed data the server starts from. It is read from, in this order: the path given, the
 * system property "stub.seed", stubs/server/seed.json found from the working directory upwards,
 * and finally a seed.json resource on the class path.
 */
class Seed(val json: JsonObject) {

    companion object {
        fun load(path: String? = null): Seed {
            val explicit = path ?: System.getProperty("stub.seed")
            if (explicit != null) return Seed(parse(File(explicit)))
            serverFile("seed.json")?.let { file ->
                val json = parse(file)
                // Each feature part may keep its own seed-<part>.json beside seed.json; it is merged in.
                file.parentFile.listFiles { f -> f.name.startsWith("seed-") && f.name.endsWith(".json") }
                    ?.sortedBy { it.name }?.forEach { merge(json, parse(it)) }
                return Seed(json)
            }
            val resource = Seed::class.java.getResourceAsStream("/seed.json")
                ?: throw IllegalStateException("No seed.json found")
            return resource.use { Seed(JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject) }
        }

        /** stubs/server/<name>, found from the working directory upwards, or null. */
        fun serverFile(name: String): File? {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val candidate = File(dir, "stubs/server/$name")
                if (candidate.isFile) return candidate
                dir = dir.parentFile
            }
            return null
        }

        /** Adds a part's keys: arrays are appended to, objects get the members they lack. */
        private fun merge(into: JsonObject, part: JsonObject) {
            for ((key, value) in part.entrySet()) {
                val existing = into[key]
                when {
                    existing == null -> into.add(key, value)
                    existing.isJsonArray && value.isJsonArray -> existing.asJsonArray.addAll(value.asJsonArray)
                    existing.isJsonObject && value.isJsonObject -> merge(existing.asJsonObject, value.asJsonObject)
                    else -> into.add(key, value)
                }
            }
        }

        private fun parse(file: File): JsonObject =
            file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }
}
