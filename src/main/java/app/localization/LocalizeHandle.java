/*
 * Empty marker interface, implemented by LocalizeHandleImpl and held by ResultDeliveryTask.
 */
package app.localization;

public interface LocalizeHandle {
}
