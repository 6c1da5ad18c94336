/*
 * Holds one recipe decoded from JSON with Gson, each property bound to the key named in its
 * @SerializedName annotation, so a Kotlin property can be renamed without changing the key it
 * reads. Lists and nested types such as LocalizedUrls, RecipeIngredient and RecipeCookingStep
 * carry the grouped parts of the payload, and the class itself has no logic beyond what a data
 * class generates.
 */
package be.dralera.feature.synomex.synomex_data.model.recipe

import com.google.gson.annotations.SerializedName

/**
 * Budget, difficulty and preparation time each come as three fields: a String value, a String name
 * and a Double bar width. Rating is a String, while customersRated and ratedUsersCount are
 * separate Int counts. Only the properties typed with ? are declared nullable:
 * nutriScoreLetterImage, sharingOptions, shoppable, nutritionInfo, recipeCookingSteps and
 * calories. Of these, only sharingOptions also has a default of null, so it alone may be left out
 * when the class is built directly in Kotlin.
 */
data class RecipeResponse(
    @SerializedName("approvalStatus")
    val approvalStatus: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("budget")
    val budget: String,
    @SerializedName("budgetBarWidth")
    val budgetBarWidth: Double,
    @SerializedName("budgetName")
    val budgetName: String,
    @SerializedName("courseName")
    val courseName: String,
    @SerializedName("cuisine")
    val cuisine: String,
    @SerializedName("customersRated")
    val customersRated: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("difficulty")
    val difficulty: String,
    @SerializedName("difficultyBarWidth")
    val difficultyBarWidth: Double,
    @SerializedName("difficultyName")
    val difficultyName: String,
    @SerializedName("equipment")
    val equipment: List<String>,
    @SerializedName("execution")
    val execution: String,
    @SerializedName("favouriteRecipe")
    val favouriteRecipe: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("localizedUrls")
    val localizedUrls: LocalizedUrls,
    @SerializedName("meals")
    val meals: String,
    @SerializedName("nutriScoreLetter")
    val nutriScoreLetter: String,
    @SerializedName("nutriScoreLetterImage")
    val nutriScoreLetterImage: NutriScoreLetterImage?,
    @SerializedName("openGraphDescription")
    val openGraphDescription: String,
    @SerializedName("openGraphImageUrl")
    val openGraphImageUrl: String,
    @SerializedName("openGraphTitle")
    val openGraphTitle: String,
    @SerializedName("preparationTime")
    val preparationTime: String,
    @SerializedName("preparationTimeBarWidth")
    val preparationTimeBarWidth: Double,
    @SerializedName("preparationTimeName")
    val preparationTimeName: String,
    @SerializedName("ratedUsersCount")
    val ratedUsersCount: Int,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("recipeCarouselImages")
    val recipeCarouselImages: RecipeCarouselImages,
    @SerializedName("recipeDetailsURL")
    val recipeDetailsURL: String,
    @SerializedName("recipeIngredients")
    val recipeIngredients: List<RecipeIngredient>,
    @SerializedName("seasonality")
    val seasonality: String,
    @SerializedName("servings")
    val servings: Int,
    @SerializedName("sharingOptions")
    val sharingOptions: SharingOptions? = null,
    @SerializedName("shoppable")
    val shoppable: Boolean?,
    @SerializedName("specialDiet")
    val specialDiet: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("nutritionInfo")
    val nutritionInfo: String?,
    @SerializedName("recipeCookingSteps")
    val recipeCookingSteps: List<RecipeCookingStep>?,
    @SerializedName("calories")
    val calories: Int?,
)
