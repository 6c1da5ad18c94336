/*
 * Holds one recipe ingredient as Gson reads it from JSON, with each field bound to the key of the
 * same name.
 */
package be.dralera.feature.synomex.synomex_data.model.recipe

import com.google.gson.annotations.SerializedName

/**
 * The quantity is numeric, and fractionalDescription is a separate string; the ingredient and the
 * measure unit each come in singular and plural forms.
 */
data class RecipeIngredient(
  @SerializedName("fractionalDescription")
  val fractionalDescription: String,
  @SerializedName("id")
  val id: String,
  @SerializedName("ingredientPlural")
  val ingredientPlural: String,
  @SerializedName("ingredientSingular")
  val ingredientSingular: String,
  @SerializedName("measureUnitPlural")
  val measureUnitPlural: String,
  @SerializedName("measureUnitSingular")
  val measureUnitSingular: String,
  @SerializedName("quantity")
  val quantity: Double
)
