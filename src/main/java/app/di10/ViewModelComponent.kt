package app.di10

/**
 * The receipts graph that ViewModelFactories builds; the receipt screens hold it under their own
 * component types.
 */
interface ViewModelComponent : ReceiptsComponent, app.receipts.di.ViewModelComponent
