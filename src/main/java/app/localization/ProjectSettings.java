/*
 * Plain mutable holder for a language code, two flags and a base URL.
 */
package app.localization;

/**
 * Project configuration values.
 */
public final class ProjectSettings {

	public String languageCode;

	public boolean enabled;

	public boolean verbose;

	public String baseUrl;
}
