package conditions

/**
 * A yes/no question about the user that the home interactor answers (HomeInteractor.checkCondition);
 * key names the question for the interactor's lookup.
 */
interface HomeCondition {
    val key: String
}
