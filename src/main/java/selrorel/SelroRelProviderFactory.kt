package selrorel

import be.dralera.data.comm.pref.data.network.SelroRelApi
import be.dralera.data.comm.pref.data.repository.SelroRelRepository
import common.CommonUtils
import app.userprefs.UpdateSelroRelUseCase
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit

// Serves two bindings; id 0 builds the API, any other id the use case.
class SelroRelProviderFactory(private val module: CommonUtils, private val provider: Provider<*>, private val id: Int) : Factory<Any?> {
  /**
   * The provider must yield a Retrofit for id 0 and a SelroRelRepository otherwise, or the cast
   * throws. Each call builds a new instance.
   */
  override fun get(): Any? = when (id) {
    0 -> (provider.get() as Retrofit).create(SelroRelApi::class.java)
    else -> UpdateSelroRelUseCase(provider.get() as SelroRelRepository)
  }
}
