package app.receipts.di

/**
 * The digital receipt screen's graph as the screen holds it and hands it to its children.
 */
interface ViewModelComponent
