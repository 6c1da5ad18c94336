package cart

/**
 * The cart module of a screen graph. It holds no state: the cart bindings it stands for are taken
 * from the application component, so a graph only needs an instance to be built.
 */
class CartFactory
