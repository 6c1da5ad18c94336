package app.misc

import be.dralera.core.platform.EnvironmentConfig

/*
 * Image paths from the backend are relative to the environment's image host. A null or empty
 * path gives null.
 */

fun resolveImageUrl(envConfig: EnvironmentConfig, relativePath: String?): String? =
    relativePath?.takeIf { it.isNotEmpty() }?.let { envConfig.imageHostingUrl.plus(it) }

@JvmName("resolveImageUrlOf")
fun EnvironmentConfig.resolveImageUrl(relativePath: String?): String? = resolveImageUrl(this, relativePath)
