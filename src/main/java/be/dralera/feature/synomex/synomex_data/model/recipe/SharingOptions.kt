/*
 * Holds sharing settings that Gson reads from JSON, with an on/off flag for email, Facebook like,
 * Facebook share, Pinterest and Twitter, plus text for Facebook and Twitter.
 */
package be.dralera.feature.synomex.synomex_data.model.recipe

import com.google.gson.annotations.SerializedName

/**
 * Pinterest has only a flag, while Facebook also carries a title, description and image URL, and
 * Twitter carries text and hashtags.
 */
data class SharingOptions(
  @SerializedName("emailEnabled")
  val emailEnabled: Boolean,
  @SerializedName("facebookDescription")
  val facebookDescription: String,
  @SerializedName("facebookImageUrl")
  val facebookImageUrl: String,
  @SerializedName("facebookLikeEnabled")
  val facebookLikeEnabled: Boolean,
  @SerializedName("facebookShareEnabled")
  val facebookShareEnabled: Boolean,
  @SerializedName("facebookTitle")
  val facebookTitle: String,
  @SerializedName("pinterestShareEnabled")
  val pinterestShareEnabled: Boolean,
  @SerializedName("twitterHashTags")
  val twitterHashTags: String,
  @SerializedName("twitterShareEnabled")
  val twitterShareEnabled: Boolean,
  @SerializedName("twitterText")
  val twitterText: String
)
