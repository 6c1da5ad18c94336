package app.home

/**
 * Input must be HomePageComponentsUseCase.Params; any other value fails the cast before execute runs.
 */
class ShopComponentLambda(val useCases: HomeUseCases) : Function1<Any?, Any?> {
    override fun invoke(params: Any?): Any? =
        useCases.observeShopStaticComponentUseCase.execute(params as HomePageComponentsUseCase.Params)
}
