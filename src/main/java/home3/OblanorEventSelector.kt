/*
 * Picks a message from the view model's string repository by code and sets it on messageEvent:
 * "nl" and "fr" get their own resources, any other string, e.g. "de", gets the en one.
 */
package home3

import be.dralera.my.R

class OblanorEventSelector(
    private val viewModel: HomeViewModel,
) : Function1<String, Unit> {
    override fun invoke(`p0`: String) {
      viewModel.messageEvent.value = when {
                p0 == "nl" -> viewModel.stringRepository.getString(R.string.oblanor_nl_event)
                p0 == "fr" -> viewModel.stringRepository.getString(R.string.oblanor_fr_event)
                else -> viewModel.stringRepository.getString(R.string.oblanor_en_event)
            }
    }
}
