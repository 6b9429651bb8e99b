package app.database;

import androidx.sqlite.db.framework.c_2;

/**
 * Base class for a migration between two database versions.
 */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    /**
     * Creates a new migration between {@code startVersion} and {@code endVersion}.
     *
     * @param startVersion The start version of the database.
     * @param endVersion   The end version of the database after this migration is applied.
     */
    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Runs the migration on the given database.
     *
     * @param database The database instance
     */
    public abstract void migrate(c_2 database);
}
