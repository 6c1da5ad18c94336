package app.navigation16

/**
 * The recipes landing link's target, which LaunchViewModel hands on to home: the link resolver
 * (DeepLinkResolver, `/recipes`) and the app-link parser (DeepLinkNavigationHandler, the landing
 * paths /en/recipes, /nl/recepten, /fr/recettes) make it under its other name, Health2 (screen
 * "recipe_landing").
 */
typealias RecipeOverviewScreen = Health2
