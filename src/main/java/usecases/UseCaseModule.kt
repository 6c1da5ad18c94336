package usecases

/**
 * The module of the account use cases. It holds no state: the factories that take it build the
 * use cases themselves.
 */
class UseCaseModule
