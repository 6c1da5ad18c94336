/*
 * Reads the maximum number of addresses from configuration as an integer, or 5 when the setting is
 * absent.
 */
package app.manageaddress

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

private const val MAX_ADDRESS_LIMIT_DEFAULT = 5
private const val MAX_ADDRESS_LIMIT = "addresses.max.number.limit"

class MaxAddressLimitUseCase @Inject constructor(private val configurationRepository: ConfigurationRepository) :
        UseCase<Single<Int>, Nothing?> {

  /**
   * A non-numeric setting such as "abc" fails with NumberFormatException; it does not fall back to
   * 5.
   */
  override fun execute(ignored: Nothing?): Single<Int> =
      configurationRepository.getSetting(MAX_ADDRESS_LIMIT)
          .map(ParseIntMapper.mapper)
          .toSingle(MAX_ADDRESS_LIMIT_DEFAULT)


}
