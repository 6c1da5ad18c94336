package be.dralera.core.model.filter

/**
 * Marks a string that holds the code of a search facet (filter group) as the backend sends it.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class FacetCode
