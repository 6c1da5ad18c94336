package common

/**
 * Module instance the digital receipts component is built with. The component keeps it only as
 * a constructor argument; its bindings come from the application component.
 */
class CommonModule
