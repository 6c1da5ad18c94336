package telvivia

/**
 * The action behind the membership details dialog's button, for example unchecking the switch
 * after the feature turned out to be disabled.
 */
typealias CurrentLocationClickListener = () -> Unit
