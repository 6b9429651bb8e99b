package app.enums

import java.io.Serializable
import util.EnumEntriesFactory

/**
 * Serialized form of [EnumEntriesList]; only the enum class is stored and the
 * entries are rebuilt from its constants on deserialization.
 */
class EnumEntriesHolder(entries: Array<out Enum<*>>) : Serializable {
    private val enumClass: Class<Enum<*>> =
        @Suppress("UNCHECKED_CAST") (entries.javaClass.componentType as Class<Enum<*>>)

    companion object {
        private const val serialVersionUID = 0L
    }

    /**
     * Rebuilds the entries from the class's current constants, so the restored list follows the
     * enum as loaded now.
     */
    private fun readResolve(): Any {
        val enumConstants = enumClass.enumConstants
        return EnumEntriesFactory.entriesOf(enumConstants)
    }
}
