/*
 * A single Dagger factory class that builds eleven kinds of dependency, chosen by the type set at
 * construction. Each get() reads the delegate once and passes its value into the chosen
 * constructor, or for type 4 asks Retrofit to create a ProductApi. This class caches nothing, so
 * every call yields a new object.
 */
package app.di.factory2;

import be.dralera.products.repository.ProductApi;

import dagger.internal.Factory;
import javax.inject.Provider;


import app.platform.ColorResolver;
import app.platform.StringProvider;

import app.recipes.ingredients.RecipeIngredientsInteractor;

import retrofit2.Retrofit;
import synomex.interactor.GetRecipeDetailUseCase;
import synomex.interactor.GetRecipeIngredientsUseCase;

import app.cart.mapper.WarrantyDescriptionMapper;

import app.di.providers2.ProviderFactory;


import app.di.instances.PotentialPromotionMapper;
import app.di.instances.PromotionInfoToEntityMapper;
import app.di.instances.PromotionParamsToInfoListMapper;

import app.callables.SessionRepository;
import loyalty.widget.ApplicationSessionCleaner;
import product.repository.ProductSearchRepository;
import product2.ProductFetcher;
import datetime.DateParser;
import app.di.factory7.PromotionRepositoryHolder;
import marketing.cloud.UserHashTagHandler;
import recipe.RecipeDetailDependencies;

public final class SwitchingFactory implements Factory {
  public final Provider delegate;

  public final int type;

  /**
   * Type 8 turns a provider of PotentialPromotionMapper into a PromotionParamsToInfoListMapper
   * factory.
   */
  public static SwitchingFactory ofType8(ProviderFactory delegate) {
    return new SwitchingFactory(delegate, 8);
  }

  /**
   * Type 6 builds a WarrantyDescriptionMapper, so the delegate must supply a StringProvider.
   */
  public static SwitchingFactory ofType6(Provider delegate) {
    return new SwitchingFactory(delegate, 6);
  }

  public SwitchingFactory(Provider delegate, int type) {
    this.type = type;
    this.delegate = delegate;
  }

  // Builds the dependency selected by type from the delegate's value.
  @Override
  public final Object get() {
    // The delegate's value is cast to the type the chosen case expects, so a provider of the wrong
    // kind fails with ClassCastException here and not at construction.
    switch (this.type) {
      case 0:
        return new ValidationErrorMapper(((StringProvider) this.delegate.get()));
      case 1:
        return new ApplicationSessionCleaner(((SessionRepository) this.delegate.get()));
      case 2:
        return new RecipeIngredientsInteractor(((GetRecipeIngredientsUseCase) this.delegate.get()));
      case 3:
        return new RecipeDetailDependencies(((GetRecipeDetailUseCase) this.delegate.get()));
      case 4:
        return ((Retrofit) this.delegate.get()).create(ProductApi.class);
      case 5:
        return new ProductFetcher(((ProductSearchRepository) this.delegate.get()));
      case 6:
        return new WarrantyDescriptionMapper(((StringProvider) this.delegate.get()));
      case 7:
        return new PromotionInfoToEntityMapper(((DateParser) this.delegate.get()));
      case 8:
        return new PromotionParamsToInfoListMapper(((PotentialPromotionMapper) this.delegate.get()));
      case 9:
        return new PromotionRepositoryHolder(((ColorResolver) this.delegate.get()));
      default:
        // Any type outside 0 to 9 lands here and needs a provider of String.
        return new UserHashTagHandler(((String) this.delegate.get()));
    }
  }
}
