package app.di10

/**
 * The receipt details screen's graph as the screen holds it and hands it to its children.
 */
interface ReceiptsComponent
