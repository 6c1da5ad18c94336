package app.di.components

/**
 * Slice of the application's provision component that the create-list dialog casts to. Feature
 * components are built from the application component itself, so the slice declares no members;
 * the provision component implements it so that the cast holds.
 */
interface RequestFactoryProvider
