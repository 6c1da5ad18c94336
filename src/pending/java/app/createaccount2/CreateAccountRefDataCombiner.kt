package app.createaccount2

import app.common.StringPair
import be.dralera.core.model.reference.CreateAccountRefData
import be.dralera.core.model.reference.RefDataItems
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

/**
 * One object serves as two zip functions: the four-source reference data combiner and the
 * two-string pairer.
 */
class CreateAccountRefDataCombiner :
    Function4<RefDataItems, List<Subscription>, List<PwRuleMetaModel>, Map<String, String>, CreateAccountRefData>,
    BiFunction<String, String, StringPair> {

    override fun apply(first: String, second: String): StringPair =
        StringPair(first, second)

    /**
     * Only titles and prefixes are taken from the RefDataItems; the other three inputs are passed
     * on unchanged, in this order.
     */
    override fun apply(
        first: RefDataItems,
        second: List<Subscription>,
        third: List<PwRuleMetaModel>,
        fourth: Map<String, String>
    ): CreateAccountRefData =
        CreateAccountRefData(
            first.titles,
            first.prefixes,
            second,
            third,
            fourth
        )
}
