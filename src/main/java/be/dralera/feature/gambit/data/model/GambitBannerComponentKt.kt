/*
 * Extension checks on GambitBannerComponent: a top banner when the ad slot contains "app_top", and
 * visible whenever an ad is present.
 */
@file:JvmName("GambitBannerComponentKt")

package be.dralera.feature.gambit.data.model

import app.misc.MiscUtils
import utils.StringUtils

fun GambitBannerComponent.isTopBanner(): Boolean =
    MiscUtils.isTrue(this.ad?.slot?.let { StringUtils.contains(it, "app_top") })

fun GambitBannerComponent.isVisible(): Boolean = this.ad != null
