/*
 * Read-only view of localization settings: the API secret, the collect-missing and draft toggles,
 * branch identity, readiness, localized values looked up by key and language, and typed setting
 * lookups.
 */
package app.localization;

public interface AppSettings
{
  String getApiSecret();

  boolean isCollectMissingEnabled();

  boolean isDraftModeEnabled();

  String getSettingsId();

  boolean isReady();

  StoredEntry getLocalizedValue(String key, String languageCode);

  int getIntSetting(String theKey, String theDefault);

  boolean getBooleanSetting(String theKey);

  String getStringSetting(String theKey, String theDefault);

  String getBranchId();

  String getBranchName();
}
