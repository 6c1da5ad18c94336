package app.misc

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.products.models.response.image.GroupedImage

/*
 * Image paths from the backend are relative to the environment's image host. A null or empty
 * path gives null.
 */

fun resolveImageUrl(envConfig: EnvironmentConfig, relativePath: String?): String? =
    relativePath?.takeIf { it.isNotEmpty() }?.let { envConfig.imageHostingUrl.plus(it) }

@JvmName("resolveImageUrlOf")
fun EnvironmentConfig.resolveImageUrl(relativePath: String?): String? = resolveImageUrl(this, relativePath)

/**
 * A product's list image: the first "respListGrid" image among its grouped images, on the
 * environment's image host, as the campaign offer list resolves it. No such image gives null.
 */
fun List<GroupedImage?>?.toImageUrl(envConfig: EnvironmentConfig): String? =
    resolveImageUrl(envConfig, this?.firstNotNullOfOrNull { it?.respListGrid }?.url)
