/*
 * Contract for a translation store: groups and entries are written between beginWriteTransaction
 * and commitWriteTransaction, reads return group versions, entries and entry values and may throw
 * DatabaseException, and placeholders can be converted in bulk.
 */
package app.localization;

public interface TranslationDatabase {

	public void beginWriteTransaction();
	public void commitWriteTransaction();

	public void createOrUpdateGroup(int version, String name);
	public void createOrUpdateEntry(String _key, String _value, String _draft, String _converted,String _draft_converted);

	public int getGroupVersion(String name) throws DatabaseException;
	public String getEntryValue(String key) throws DatabaseException;
    public StoredEntry getEntry(String key) throws DatabaseException;
    boolean convertAllPlaceholders();
    public boolean isOpen();
    public void close();
}
