/*
 * Stores translations in SQLite, with an entries table of key, value and converted text and a
 * groups table of name, version and version2. Writes must run between beginWriteTransaction and
 * commitWriteTransaction: the first opens a transaction and compiles two insert statements, the
 * create methods bind and execute those, and the commit closes them and ends the transaction.
 * Reads query the database directly. A null database field means closed, and every overridden
 * method checks it; most failures are logged, while corruption, and in getEntryValue an
 * IllegalStateException, is rethrown as DatabaseException.
 */
package app.localization;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import conversion.PlaceholderConverter;

public final class SqliteEntryStore implements TranslationDatabase {
    /**
     * Null means closed; nothing in this class opens it.
     */
    public SQLiteDatabase database;
    /**
     * Both statements exist only between beginWriteTransaction and commitWriteTransaction. The
     * create methods must run in that window because they bind to these without a null check.
     */
    public SQLiteStatement insertGroupStatement;
    public SQLiteStatement insertEntryStatement;
    public String lang;

    // Removes CDATA markers, keeping their content; input is returned as is when the markers don't pair up
    public String stripCdata(String input) {
        // Only the first start marker and the first end marker are used. If either is missing,
        // substring receives -1 and throws, and the catch returns the input unchanged.
        int startIndex = input.indexOf("<![CDATA[");
        int endIndex = input.indexOf("]]>");
        try {
            String part1 = input.substring(0, startIndex);
            // 9 and 3 are the lengths of the start and end markers: "a<![CDATA[b]]>c" becomes "a"
            // + "b" + "c" = "abc".
            String part2 = input.substring(startIndex + 9, endIndex);
            String part3 = input.substring(endIndex + 3, input.length());
            input = part1 + part2;
            input = input + part3;
            // Recursion removes further sections; if a later pair fails, that call's catch returns
            // its own input, so sections already removed stay removed.
            if (input.contains("<![CDATA[")) {
                input = stripCdata(input);
            }
            return input;
        } catch (Exception ex) {
            return input;
        }
    }

    public void addConvertedColumn(String tableName, String columnName, Boolean isNumber) {
        // isNumber is unboxed, so it must be non-null; true adds an INTEGER column and false a
        // TEXT column.
        String type = isNumber ? "INTEGER" : "TEXT";
        String addColumnQuery = String.format("ALTER TABLE %s ADD COLUMN %s %s", tableName,
                columnName, type);
        try {
            // Failures, such as the column already existing, are only logged; hasColumn can check
            // for the column beforehand.
            this.database.execSQL(addColumnQuery);
        } catch (Exception e) {
            LocalizationLog.error("Error 159 - Failed to create converted column. Error: %s", e.getLocalizedMessage(), e);
        }
    }

    @Override
    public void close() {
        if (this.database == null) {
            LocalizationLog.error("Error 141 - Database not open (close).");
        } else {
            try {
                this.database.close();
                // The field is cleared only after close succeeds, so a failed close leaves isOpen
                // returning true.
                this.database = null;
            } catch (SQLiteException ex) {
                LocalizationLog.error("Error 142 - Failed to close database. Error: %s", ex.getLocalizedMessage(), ex);
            }
        }
    }

    @Override
    public boolean convertAllPlaceholders() {
        Boolean locValue = true;
        PlaceholderConverter lc = new PlaceholderConverter(2);

        if (this.database == null) {
            LocalizationLog.error("Database not open (convertAllPlaceholders).");
            // A closed database returns false, the same as a failed conversion.
            return false;
        }

        // With ESCAPE, the pattern selects only values containing a literal percent sign. Columns
        // are read by position, so key must be the table's first column and value its second.
        Cursor cursor = this.database.rawQuery("SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\'", null);
        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String key = cursor.getString(0);
                    String value = cursor.getString(1);

                    // A null or empty conversion leaves the row untouched. Otherwise converted is
                    // set and value is written back unchanged, with the row matched by key.
                    String placeholder = lc.convert(value);
                    if (placeholder != null && placeholder.length() > 0) {
                        ContentValues values = new ContentValues();
                        values.put("value", value);
                        values.put("converted", placeholder);
                        this.database.update("entries", values, "key = ?", new String[]{key});
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            // A failure partway through returns false, but rows already updated stay updated
            // because no transaction is opened here.
            locValue = false;
            LocalizationLog.error("Error 158a - runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s", this.lang, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return locValue;
    }

    @Override
    public void beginWriteTransaction() {
        if (this.database == null) {
            LocalizationLog.error("Error 137 - Database not open (beginWriteTransaction).");
        } else {
            try {
                // The three steps are tried independently: a failed BEGIN still compiles the
                // statements, and a failed compile leaves only that statement null.
                this.database.beginTransaction();
            } catch (SQLiteException ex) {
                LocalizationLog.error("Error 138 - Could not BEGIN transaction. Error: %s", ex.getLocalizedMessage(), ex);
            }
            try {
                // @NAME binds at index 1 and ? at index 2, matching createOrUpdateGroup. Only name
                // and version2 are written, and getGroupVersion prefers version2.
                this.insertGroupStatement = this.database.compileStatement("INSERT OR REPLACE INTO GROUPS (name, version2) VALUES (@NAME, ?)");
            } catch (SQLiteException ex) {
                LocalizationLog.error("Error 139 - Could not prepare insertGroupStatement. Error: %s", ex.getLocalizedMessage(), ex);
            }
            try {
                // When a key hits a unique constraint, OR REPLACE replaces that row, so a repeated
                // key updates instead of failing.
                this.insertEntryStatement = this.database.compileStatement("INSERT OR REPLACE INTO ENTRIES (key, value, converted) VALUES (@KEY, @VALUE, @CONVERTED)");
            } catch (SQLiteException ex) {
                LocalizationLog.error("Error 140 - Could not prepare insertEntryStatement. Error: %s", ex.getLocalizedMessage(), ex);
            }
        }
    }

    @Override
    public void commitWriteTransaction() {
        if (this.database == null) {
            LocalizationLog.error("Error 143 - Database not open (commitWriteTransaction).");
            return;
        }

        try {
            // Statements are closed and nulled before committing, so the create methods must not
            // run again until the next beginWriteTransaction.
            if (this.insertEntryStatement != null) this.insertEntryStatement.close();
            this.insertEntryStatement = null;
            if (this.insertGroupStatement != null) this.insertGroupStatement.close();
            this.insertGroupStatement = null;
        } catch (Exception ex) {
            LocalizationLog.error("Error 144 - Error closing transactions. Error: %s", ex.getLocalizedMessage(), ex);
        }

        try {
            // Without setTransactionSuccessful, endTransaction would roll back. If no transaction
            // was begun, the call throws IllegalStateException, which is caught and logged.
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (SQLiteException | IllegalStateException ex) {
            LocalizationLog.error("Error 145 - Could not COMMIT transaction. Error: %s", ex.getLocalizedMessage(), ex);
        }
    }

    @Override
    public boolean isOpen() {
        return this.database != null;
    }

    @Override
    public void createOrUpdateEntry(String key, String value, String tag, String converted, String filePath) {
        String log = "ALDBSqlite.createOrUpdateEntry( '" + key + "', '" + value + "', '" + converted + "' )";
        // CDATA markers are stripped from both texts first, even when the database is closed and
        // nothing is written.
        if (value != null && value.contains("<![CDATA[")) {
            value = stripCdata(value);
        }
        if (converted != null && converted.contains("<![CDATA[")) {
            converted = stripCdata(converted);
        }
        if (this.database == null) {
            LocalizationLog.error("Error 136 - Database not open (createOrUpdateEntry).");
        } else if (key == null) {
            LocalizationLog.error("Error 137 - Empty key (createOrUpdateEntry).");
        } else {
            this.insertEntryStatement.bindString(1, key);
            // Null and empty text both bind SQL NULL, so an empty string is never stored; getEntry
            // and getEntryValue read NULL back as "".
            if (value == null || value.length() <= 0) {
                this.insertEntryStatement.bindNull(2);
            } else {
                this.insertEntryStatement.bindString(2, value);
            }
            if (converted == null || converted.length() <= 0) {
                this.insertEntryStatement.bindNull(3);
            } else {
                this.insertEntryStatement.bindString(3, converted);
            }
            try {
                // Each call binds all three parameters before executing, so no value carries over
                // from the previous entry.
                this.insertEntryStatement.execute();
            } catch (SQLiteException ex) {
                LocalizationLog.error("Error 146 - Failed to add entry. Error: %s", ex.getLocalizedMessage(), ex);
            }
        }
    }

    @Override
    public void createOrUpdateGroup(int version, String groupKey) {
        String log = "ALDBSqlite.createOrUpdateGroup( '" + groupKey + "', " + version + " )";
        if (this.database == null) {
            LocalizationLog.error("Error 147 - Database not open (createOrUpdateGroup).");
        } else if (groupKey == null) {
            LocalizationLog.error("Error 148 - Empty name (createOrUpdateGroup).");
        } else {
            this.insertGroupStatement.bindString(1, groupKey);
            // The int version is widened to long for bindLong and is stored in version2.
            this.insertGroupStatement.bindLong(2, (long) version);
            try {
                this.insertGroupStatement.execute();
            } catch (SQLiteException ex) {
                LocalizationLog.error("Error 149 - Failed to add group. Error: %s", ex.getLocalizedMessage());
            }
        }
    }

    public void setLanguage(String language) {
    }

    @Override
    public StoredEntry getEntry(String key) throws DatabaseException {
        // Stays null both when the key is absent and when a non-corruption error occurs; callers
        // cannot tell these cases apart.
        StoredEntry result = null;
        if (this.database == null) {
            LocalizationLog.error("Error 150 - Database not open (entryForKey).");
            return null;
        }
        Cursor cursor = null;
        try {
            // The one-element args array binds the @KEY placeholder by position.
            cursor = this.database.rawQuery("SELECT value,converted FROM entries WHERE key=@KEY", new String[]{key});
            if (cursor.moveToFirst()) {
                int iVal = cursor.getColumnIndex("value");
                int iPlaceholder = cursor.getColumnIndex("converted");
                String value = "";
                // NULL columns become "", so the StoredEntry built here never holds null for
                // either text.
                if (!cursor.isNull(iVal)) {
                    value = cursor.getString(iVal);
                }
                String converted = "";
                if (!cursor.isNull(iPlaceholder)) {
                    converted = cursor.getString(iPlaceholder);
                }
                result = new StoredEntry(value, converted);
            }
        } catch (SQLiteDatabaseCorruptException e) {
            LocalizationLog.error("Error 151c - Failed to get entry. Error: %s", e.getLocalizedMessage(), e);
            // Only corruption is rethrown; other exceptions are logged and null is returned.
            throw new DatabaseException();
        } catch (Exception e) {
            LocalizationLog.error("Error 151 - Failed to get entry. Error: %s", e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public Boolean hasColumn(String tableName, String columnName) {
        Cursor cursor = this.database.rawQuery("PRAGMA table_info(" + tableName + ")", null);

        boolean result = false;
        try {
            cursor.moveToFirst();
            do {
                String str = cursor.getString(1);
                if (str.equals(columnName)) {
                    result = true;
                }
            } while (cursor.moveToNext());
        } finally {
            cursor.close();
        }
        return result;
    }

    @Override
    public String getEntryValue(String key) throws DatabaseException {
        String log = "ALDBSqlite.entryValueForKey( '" + key + "' )";
        String result = null;
        if (this.database == null) {
            LocalizationLog.error("Error 151 - Database not open (entryValueForKey).");
            return null;
        }
        Cursor cursor = null;
        // Recording whether a row existed separately from result lets a row with no text return ""
        // while an absent key returns null.
        boolean found = false;
        try {
            cursor = this.database.rawQuery("SELECT value, converted FROM entries WHERE key=@KEY", new String[]{key});
            found = cursor.moveToFirst();
            if (found) {
                // The converted value is preferred when enabled and present
                if (LocalizationCore.getInstance().preferConvertedValues) {
                    // With the flag set, value "A" and converted "B" return "B". With converted
                    // NULL or empty, or with the flag off, "A" is returned.
                    String converted = cursor.getString(cursor.getColumnIndex("converted"));
                    if (converted != null && !converted.isEmpty()) {
                        result = converted;
                    }
                }
                if (result == null) {
                    result = cursor.getString(cursor.getColumnIndex("value"));
                }
            }
        } catch (SQLiteDatabaseCorruptException e) {
            LocalizationLog.error("Error 152c - Failed to get value for key: %s. Error: %s", key, e.getLocalizedMessage(), e);
            throw new DatabaseException();
        } catch (IllegalStateException e) {
            LocalizationLog.error("Error 152d - Failed to get value for key: %s. Error: %s", key, e.getLocalizedMessage(), e);
            throw new DatabaseException();
        } catch (Exception e2) {
            LocalizationLog.error("Error 152 - Failed to get value for key: %s. Error: %s", key, e2.getLocalizedMessage(), e2);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached with found true when both columns were NULL or a read after moveToFirst failed;
        // either way the caller gets "".
        if (found && result == null) {
            result = "";
        }
        String resultLog = "ALDBSqlite.entryValueForKey( '" + key + "' ) = [ '" + result + "' ]";
        return result;
    }

    @Override
    public int getGroupVersion(String groupKey) throws DatabaseException {
        String log = "ALDBSqlite.getGroupVersion( '" + groupKey + "' )";
        if (this.database == null) {
            LocalizationLog.error("Error 153 - Database not open (getGroupVersion).");
            // -1 marks an unknown version; it is also returned for a missing group or NULL
            // columns.
            return -1;
        }
        Cursor cursor = null;
        int version = -1;
        int version2 = -1;
        try {
            cursor = this.database.rawQuery("SELECT version, version2 FROM groups WHERE name=@NAME", new String[]{groupKey});
            if (cursor.moveToFirst()) {
                int iVersion = cursor.getColumnIndex("version");
                int iVersion2 = cursor.getColumnIndex("version2");
                // getColumnIndex returns -1 for a column absent from the result, so both indices
                // are checked before reading.
                if (iVersion == -1 || cursor.isNull(iVersion)) {
                    version = -1;
                } else {
                    version = cursor.getInt(iVersion);
                }
                if (iVersion2 != -1 && !cursor.isNull(iVersion2)) {
                    version2 = cursor.getInt(iVersion2);
                }
            }
        } catch (SQLiteDatabaseCorruptException e) {
            LocalizationLog.error("Error 154c - Failed to get group version. Error: %s", e.getLocalizedMessage());
            // Corruption is rethrown; other failures return -1 or whatever was read before the
            // failure.
            throw new DatabaseException();
        } catch (Exception e2) {
            LocalizationLog.error("Error 154 - Failed to get group version. Error: %s", e2.getLocalizedMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A row with version 3 and version2 NULL returns 3; version2 5 returns 5 whatever version
        // holds.
        String log2 = "ALDBSqlite.getGroupVersion( '" + groupKey + "' ) = [ '" + version + "' ]";
        // version2 takes precedence over the legacy version column
        return version2 == -1 ? version : version2;
    }
}
