package app.misc

import app.misc.MiscUtils.Companion.resolveImageUrl as resolveRelativeImageUrl
import be.dralera.core.platform.EnvironmentConfig

/*
 * Image paths from the backend are relative to the environment's image host. A null or empty
 * path gives null.
 */

fun resolveImageUrl(envConfig: EnvironmentConfig, relativePath: String?): String? =
    envConfig.resolveRelativeImageUrl(relativePath)

@JvmName("resolveImageUrlOf")
fun EnvironmentConfig.resolveImageUrl(relativePath: String?): String? = resolveRelativeImageUrl(relativePath)
