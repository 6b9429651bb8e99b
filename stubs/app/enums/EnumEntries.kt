// Stands in for kotlin.enums.EnumEntries (sealed in the stdlib, so the renamed copy gets its own interface).
package app.enums

interface EnumEntries<E : Enum<E>> : List<E>
