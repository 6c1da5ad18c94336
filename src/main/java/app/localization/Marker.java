package app.localization;

// Marker interface without members
public interface Marker {
}
