/*
 * Keeps one language's translation groups and entries in an SQLite database and reads them back.
 * Writes follow a fixed order: beginWriteTransaction opens a transaction and compiles two INSERT
 * OR REPLACE statements, createOrUpdateGroup and createOrUpdateEntry rebind and execute them, and
 * commitWriteTransaction closes both statements and commits. Reads run parameterized queries
 * through cursors that are closed in finally blocks. A null database field means not open, and
 * most methods then log and return a default. Corruption found while reading becomes
 * DatabaseException, while other failures are only logged.
 */
package app.localization;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import java.util.Objects;

import app.placeholder.PlaceholderConverter;

public final class SqliteTranslationDatabase implements TranslationDatabase {
    /**
     * Used only to name the language in the placeholder conversion error log.
     */
    public String language;
    /**
     * Null until assigned, and null again after a successful close; isOpen checks only this field.
     */
    public SQLiteDatabase database;
    /**
     * Both statements exist only between beginWriteTransaction and commitWriteTransaction. The
     * create methods use them without a null check, so those methods must run inside that window.
     */
    public SQLiteStatement insertGroupStatement;
    public SQLiteStatement insertEntryStatement;
    @Override
    public void beginWriteTransaction() {
        if (database == null) {
            LocalizationLog.error("Error 137 - Database not open (beginWriteTransaction).");
            return;
        }
        // Each step has its own catch, so a failed BEGIN is logged and the statements are still
        // compiled.
        try {
            database.beginTransaction();
        } catch (SQLiteException e) {

            LocalizationLog.error("Error 138 - Could not BEGIN transaction. Error: %s", e.getLocalizedMessage(), e);

        }
        try {
            // SQLite numbers the named @NAME as parameter 1 and the following ? as 2, matching the
            // bind calls in createOrUpdateGroup. Only version2 is written, and getGroupVersion
            // prefers that column.
            insertGroupStatement = database.compileStatement(
                "INSERT OR REPLACE INTO GROUPS (name, version2) VALUES (@NAME, ?)");
        } catch (SQLiteException e) {

            LocalizationLog.error("Error 139 - Could not prepare insertGroupStatement. Error: %s", e.getLocalizedMessage(), e);

        }
        try {
            // The five named parameters take positions 1 to 5 in the order written, which is how
            // createOrUpdateEntry binds them by index.
            insertEntryStatement = database.compileStatement(
                "INSERT OR REPLACE INTO ENTRIES (key, value, draft,converted,draftconverted) VALUES (@KEY, @VALUE, @DRAFT,@CONVERTED,@DRAFTCONVERTED)");
        } catch (SQLiteException e) {

            LocalizationLog.error("Error 140 - Could not prepare insertEntryStatement. Error: %s", e.getLocalizedMessage(), e);

        }
    }
    @Override
    public boolean isOpen() {
        // This does not ask SQLite whether the handle is still open, and a failed close leaves it
        // true.
        return database != null;
    }
    @Override
    public void commitWriteTransaction() {
        if (database == null) {
            LocalizationLog.error("Error 143 - Database not open (commitWriteTransaction).");
            return;
        }
        // The statements are closed and cleared before committing, so any later insert needs a new
        // beginWriteTransaction.
        try {
            if (insertEntryStatement != null) insertEntryStatement.close();
            insertEntryStatement = null;
            if (insertGroupStatement != null) insertGroupStatement.close();
            insertGroupStatement = null;
        } catch (Exception e) {
            LocalizationLog.error("Error 144 - Error closing transactions. Error: %s", e.getLocalizedMessage(), e);
        }
        try {
            // Marking success before endTransaction is what makes it commit; ending without the
            // mark rolls back. IllegalStateException is caught as well, for instance when no
            // transaction is active.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (SQLiteException | IllegalStateException e) {
            LocalizationLog.error("Error 145 - Could not COMMIT transaction. Error: %s", e.getLocalizedMessage(), e);
        }
    }
    @Override
    public void close() {
        if (database == null) {
            LocalizationLog.error("Error 141 - Database not open (close).");
            return;
        }
        try {
            database.close();
            // The field is cleared only after close succeeds, so on failure the object still
            // reports open.
            database = null;
        } catch (SQLiteException e) {

            LocalizationLog.error("Error 142 - Failed to close database. Error: %s", e.getLocalizedMessage(), e);
        }
    }
    @Override
    public void createOrUpdateGroup(int version, String name) {
        new StringBuilder().append("ALDBSqlite.createOrUpdateGroup( '").append(name).append("', ").append(version).append(" )");
        if (database == null) {
            LocalizationLog.error("Error 147 - Database not open (createOrUpdateGroup).");
            return;
        }
        // Only null is rejected here; an empty name is stored as is.
        if (name == null) {

            LocalizationLog.error("Error 148 - Empty name (createOrUpdateGroup).");
            return;
        }
        // Both parameters are rebound on every call because SQLiteStatement keeps its bindings
        // between executions.
        insertGroupStatement.bindString(1, name);
        insertGroupStatement.bindLong(2, (long)version);
        try {
            // A failed insert is only logged, and the caller gets no signal.
            insertGroupStatement.execute();
        } catch (SQLiteException e) {

            LocalizationLog.error("Error 149 - Failed to add group. Error: %s", e.getLocalizedMessage());
        }
    }
    @Override
    public void createOrUpdateEntry(String key, String value, String draft, String converted,String draftConverted) {

        new StringBuilder().append("ALDBSqlite.createOrUpdateEntry( '").append(key).append("', '").append(value).append("', '").append(draft).append("', '").append(converted).append("' )") ;
        // CDATA markers are stripped from the four text fields, but not the key, before any other
        // check.
        if (value != null && value.contains("<![CDATA[")) value = removeCdata(value);
        if (draft != null && draft.contains("<![CDATA[")) draft = removeCdata(draft);
        if (converted != null && converted.contains("<![CDATA[")) converted = removeCdata(converted);
        if (draftConverted != null && draftConverted.contains("<![CDATA[")) draftConverted = removeCdata(draftConverted);
        if (database == null) {

            LocalizationLog.error("Error 136 - Database not open (createOrUpdateEntry).");
            return;
        }
        // A null key is rejected only after the CDATA stripping; an empty key is accepted.
        if (key == null) {

            LocalizationLog.error("Error 137 - Empty key (createOrUpdateEntry).");
            return;
        }
        // All five slots are rebound on each call, so no value from a previous row stays bound.
        insertEntryStatement.bindString(1, key);

        // Null and empty strings are both stored as NULL, and the reads turn NULL back into an
        // empty string, so callers cannot tell "" from null.
        if (value != null && value.length() > 0){
            insertEntryStatement.bindString(2, value);
        }else{
            insertEntryStatement.bindNull(2);
        }

        if (draft != null && draft.length() > 0){
            insertEntryStatement.bindString(3, draft);
        }
        else{
            insertEntryStatement.bindNull(3);
        }
        if (converted != null && converted.length() > 0){
            insertEntryStatement.bindString(4, converted);
        }
        else{
            insertEntryStatement.bindNull(4);
        }
        if (draftConverted != null && draftConverted.length() > 0){
            insertEntryStatement.bindString(5, draftConverted);
        }
        else{
            insertEntryStatement.bindNull(5);
        }
        try {
            insertEntryStatement.execute();
        } catch (SQLiteException e) {

            LocalizationLog.error("Error 146 - Failed to add entry. Error: %s", e.getLocalizedMessage(), e);

        }
    }
    @Override
    public int getGroupVersion(String name) throws DatabaseException {
        new StringBuilder().append("ALDBSqlite.getGroupVersion( '").append(name).append("' )");
        if (database == null) {
            LocalizationLog.error("Error 153 - Database not open (getGroupVersion).");
            return -1;
        }
        // Both versions start at -1, which is returned when no row matches or both columns are
        // NULL.
        Cursor cursor = null;
        int version = -1;
        int version2 = -1;
        try {
            // The array's single element fills the @NAME parameter.
            cursor = database.rawQuery(
                    "SELECT version, version2 FROM groups WHERE name=@NAME" , new String[]{ name }
            );
            // Only the first matching row is read.
            if (cursor.moveToFirst()) {
                int versionIndex = cursor.getColumnIndex("version");
                int version2Index = cursor.getColumnIndex("version2");
                // getColumnIndex gives -1 for a missing column, so a table lacking one of the two
                // columns still yields the other.
                if (versionIndex != -1 && !cursor.isNull(versionIndex))
                    version = cursor.getInt(versionIndex);
                if (version2Index != -1 && !cursor.isNull(version2Index)) {
                    version2 = cursor.getInt(version2Index);
                }
            }
        } catch (SQLiteDatabaseCorruptException e) {
            LocalizationLog.error("Error 154c - Failed to get group version. Error: %s", e.getLocalizedMessage());
            // Only corruption reaches the caller as DatabaseException; any other error falls
            // through and returns whatever was read, usually -1.
            throw new DatabaseException();
        } catch (Exception e) {
            LocalizationLog.error("Error 154 - Failed to get group version. Error: %s", e.getLocalizedMessage());

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        new StringBuilder().append("ALDBSqlite.getGroupVersion( '").append(name).append("' ) = [ '").append(version).append("' ]");

        // version2 wins when present: version 3 with version2 NULL returns 3, while version2 5
        // returns 5.
        int finalVersion = version2 != -1 ? version2 : version;

        return finalVersion;
    }
    @Override
    public String getEntryValue(String key) throws DatabaseException {
        new StringBuilder().append("ALDBSqlite.entryValueForKey( '").append(key).append("' )");
        if (database == null) {
            LocalizationLog.error("Error 151 - Database not open (entryValueForKey).");
            return null;
        }

        String value = null;

        Cursor cursor = null;
        // Tracks whether a row matched, so the finally block can tell a missing key from an empty
        // value.
        boolean has = false;

        try {
            cursor = database.rawQuery(
                "SELECT value, converted FROM entries WHERE key=@KEY", new String[]{ key }
            );

            has = cursor.moveToFirst();

            if (has) {

                // When the core's useConverted is set, a non-empty converted column is returned;
                // otherwise the plain value column is.
                if (LocalizationCore.getInstance().useConverted) {
                    String converted = cursor.getString(cursor.getColumnIndex("converted"));
                    if (converted != null && !converted.isEmpty()) {
                        value = converted;
                    } else {
                        value = cursor.getString(cursor.getColumnIndex("value"));
                    }
                } else {
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            }
        } catch (SQLiteDatabaseCorruptException e) {
            LocalizationLog.error("Error 152c - Failed to get value for key: %s. Error: %s", key, e.getLocalizedMessage(), e);
            throw new DatabaseException();
        } catch (IllegalStateException e) {
            // IllegalStateException also reaches the caller, unlike other exceptions, which leave
            // value as read so far.
            LocalizationLog.error("Error 152d - Failed to get value for key: %s. Error: %s", key, e.getLocalizedMessage(), e);
            throw new DatabaseException();
        } catch (Exception e) {
            LocalizationLog.error("Error 152 - Failed to get value for key: %s. Error: %s", key, e.getLocalizedMessage(), e);
        } finally {
            // A key that was found but has no value yields an empty string instead of null.
            if (cursor != null) { cursor.close(); } // always close in finally block
            // This also applies after a non-corruption exception once a row was found, which gives
            // "" rather than null.
            if (has && value == null) {
                value = "";
            }
        }

        new StringBuilder().append("ALDBSqlite.entryValueForKey( '").append(key).append("' ) = [ '").append(value).append("' ]");

        return value;
    }
    @Override
    public StoredEntry getEntry(String key) throws DatabaseException {
        if (database == null) {
            LocalizationLog.error("Error 150 - Database not open (entryForKey).");
            return null;
        }
        // The entry stays null when no row matches or a non-corruption error occurs, so callers
        // must handle null.
        StoredEntry entry = null;
        Cursor cursor = null;

        try {
            cursor = database.rawQuery("SELECT value,draft,converted,draftconverted FROM entries WHERE key=@KEY",new String[]{key});
            boolean has = cursor.moveToFirst();
            if (has) {
                 int rowId = cursor.getColumnIndex("value");
                 int rowId2 = cursor.getColumnIndex("draft");
                 int converted_id= cursor.getColumnIndex("converted");
                 int draft_converted_id= cursor.getColumnIndex("draftconverted");
                // NULL columns become empty strings, passed in the order value, draft, converted,
                // draftconverted.
                entry = new StoredEntry(
                    (!cursor.isNull(rowId)) ? cursor.getString(rowId) : "",
                    (!cursor.isNull(rowId2)) ? cursor.getString(rowId2) : "",
                        (!cursor.isNull(converted_id)) ? cursor.getString(converted_id) : "",
                        (!cursor.isNull(draft_converted_id)) ? cursor.getString(draft_converted_id) : ""
                );
            }
        } catch (SQLiteDatabaseCorruptException e) {
            LocalizationLog.error("Error 151c - Failed to get entry. Error: %s", e.getLocalizedMessage(), e);
            throw new DatabaseException();
        } catch (Exception e) {
            LocalizationLog.error("Error 151 - Failed to get entry. Error: %s", e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null) { cursor.close(); }
        }

        Objects.toString(entry != null ? entry.value + "', '" + entry.draft : entry);
        return entry;
    }
    public Boolean hasColumn(String table, String column){

        Cursor cursor = database.rawQuery(
                "PRAGMA table_info(" +
                        table + ")", null);
        cursor.moveToFirst();
        boolean added=false;
        do {

            if (cursor.getString(1).equals(column)) {
                added=true;
            }
        }while (cursor.moveToNext());
        cursor.close();
        return added;
    }
    /**
     * A type of true gives INTEGER and false gives TEXT, so addColumn("entries", "converted",
     * false) runs ALTER TABLE entries ADD COLUMN converted TEXT. Failures, such as a column that
     * already exists, are only logged.
     */
    public void addColumn(String table, String column, Boolean type){
        String query = "ALTER TABLE %s ADD COLUMN %s %s";

        query = String.format(query,table,column,type?"INTEGER":"TEXT");
        try {
            this.database.execSQL(query);
        }
        catch (Exception e){
            LocalizationLog.error("Error 159 - Failed to create converted column. Error: %s", e.getLocalizedMessage(), e);
        }

    }
    @Override
    public boolean convertAllPlaceholders(){
        PlaceholderConverter converter = new PlaceholderConverter(2);

        // A closed database returns false without any query.
        if (database == null) {
            LocalizationLog.error("Database not open (convertAllPlaceholders).");
            return false;
        }

        // The pattern '%\%%', with backslash as the escape, matches any value or draft containing
        // a literal percent sign, so only rows that may hold placeholders are read. This query
        // runs outside the try, so an error here propagates instead of returning false.
        Cursor cursor = database.rawQuery("SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\' OR draft LIKE '%\\%%' ESCAPE '\\'", null);
        try {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        // SELECT * is read by position, so this relies on key, value and draft
                        // being the table's first three columns.
                        String key = cursor.getString(0);
                        String value = cursor.getString(1);
                        String draft = cursor.getString(2);

                        String convertedValue = converter.convert(value);

                        // Drafts are only converted when the config and the core allow it
                        LocalizationCore instance = LocalizationCore.getInstance();

                        LocalizationConfig config = instance.config;

                        String convertedDraft = null;

                        // Otherwise convertedDraft stays null and is written as NULL, which clears
                        // any earlier draft conversion.
                        if (config != null && config.enabled && instance.convertDrafts) {
                            convertedDraft = converter.convert(draft);
                        }

                        // Only rows whose value converts to a non-empty result are updated
                        if (convertedValue != null && convertedValue.length() > 0){


                            // value and draft are written back unchanged. A row whose value does
                            // not convert is left as it was, even if its draft converts.
                            ContentValues values = new ContentValues();
                            values.put("value", value);
                            values.put("draft", draft);
                            values.put("converted", convertedValue);
                            values.put("draftconverted", convertedDraft);

                            String where = "key = ?";
                            String[] whereArgs = {key};

                            // The key is bound as a ? argument, so its text needs no escaping.
                            database.update("entries", values, where, whereArgs);

                        }

                        // Advancing at the end of each pass is what ends the while loop at
                        // isAfterLast.
                        cursor.moveToNext();
                    }
                            cursor.close();


                }
        } catch (java.lang.Exception e) {
            // Any failure inside the loop returns false, and rows already updated are not rolled
            // back here.
            LocalizationLog.error("Error 158a - runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s", language, e.getMessage());
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // This is true also when no row matched the pattern.
        return true;
    }
    public void debugLog(String message) {
    }
    /**
     * Removes the CDATA markers from a string, keeping their inner content.
     *
     * @param value value that contains a cdata block
     * @return string without the cdata markers
     */
    public String removeCdata(String value) {
        // Only the first opening marker and the first closing marker anywhere in the text are
        // used; the 9 and 3 below are their lengths.
        int cdata_start_pos = value.indexOf("<![CDATA[");
        int cdata_end_pos = value.indexOf("]]>");
        try {
            String value1, value2;
            // Example: "a<![CDATA[b]]>c" gives start 1, end 11 and the pieces "a", "b" and "c", so
            // the result is "abc". A missing or earlier "]]>" makes substring throw, and the input
            // comes back unchanged.
            value1 = value.substring(0,cdata_start_pos);
            value2 = value.substring(cdata_start_pos+9,cdata_end_pos);
            value1 = value1+value2;
            value2 = value.substring(cdata_end_pos+3,value.length());
            value1 = value1+value2;
            value = value1;
        }
        catch (Exception e){
            return value;
        }
        // Recursion strips further blocks one at a time; if a later block fails, the text stripped
        // so far is returned.
        if (value.contains("<![CDATA[")){
            value = removeCdata(value);
        }
        return value;
    }
}
