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
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val candidate = File(dir, "stubs/server/seed.json")
                if (candidate.isFile) return Seed(parse(candidate))
                dir = dir.parentFile
            }
            val resource = Seed::class.java.getResourceAsStream("/seed.json")
                ?: throw IllegalStateException("No seed.json found")
            return resource.use { Seed(JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject) }
        }

        private fun parse(file: File): JsonObject =
            file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }
}
