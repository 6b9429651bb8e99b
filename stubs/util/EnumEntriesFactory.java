// Stands in for the Kotlin stdlib's EnumEntries factory (renamed); builds the app.enums list.
package util;

import app.enums.EnumEntriesList;

import java.util.List;

public final class EnumEntriesFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List entriesOf(Enum[] entries) {
        return new EnumEntriesList(entries);
    }
}
