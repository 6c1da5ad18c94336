/*
 * Rejects only allergens with an empty values list. Null values pass, because null != true.
 */
package allergens

import be.dralera.products.models.response.productdetails.Allegery

class HasValuesPredicate : (Allegery)->Boolean
{
    override fun invoke(allerge: Allegery) = allerge.values?.isEmpty() != true

    companion object
    {
        val HAS_VALUES = HasValuesPredicate()
    }
}
