package rebates

/**
 * A provision slice of the application component: the personal info screens look the
 * application's provision component up by this type. It declares no members of its own.
 */
interface RebateProvider
