package injection

/**
 * The digital receipts feature's graph as the application component hands it out
 * (DigitalReceiptComponentProvider). The receipt screens build their own view model graphs, so no
 * member is read from it.
 */
interface DigitalReceiptComponent
