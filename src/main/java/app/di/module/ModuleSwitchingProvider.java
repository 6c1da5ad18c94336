/*
 * Dagger factory that builds one of three helpers by type, a new instance on each call; any type
 * other than 0 or 1 builds PermissionStateUseCase.
 */
package app.di.module;

import app.nutriscore.profile.PermissionStateUseCase;

import app.nutriscore.NutriScoreColorMapper;
import app.nutriscore.NutriScoreCategoryImageMapper;

import app.perf.log.SharedUtils;
import dagger.internal.Factory;


public final class ModuleSwitchingProvider implements Factory {
  public final int type;

  public final SharedUtils module;

  public ModuleSwitchingProvider(SharedUtils module, int type) {
    this.type = type;
    this.module = module;
  }

  @Override
  public final Object get() {
    switch (this.type) {
      case 0:
        // Reading the module's class throws NullPointerException when module is null, before
        // anything is created.
        this.module.getClass();
        return new NutriScoreColorMapper();
      case 1:
        this.module.getClass();
        return new NutriScoreCategoryImageMapper();
      default:
        this.module.getClass();
        return new PermissionStateUseCase();
    }
  }
}
