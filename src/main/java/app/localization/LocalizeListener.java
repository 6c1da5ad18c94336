package app.localization;

/**
 * Single-method callback for the end of a localize run.
 */
public interface LocalizeListener{
	/**
	 * Notifies the user the localize method has finished running.
	 * @param success This boolean will indicate if the localization
	 *				  finished successfully.
	 */
	public void onLocalizeFinished(final boolean success);
}
