package com.torrarel.torrarel.Objects

/**
 * Holds all known levels, sorted by trophy requirement.
 */
object Levels {

    /**
     * All levels, ordered by trophy requirement.
     */
    val LEVELS: MutableList<Level> = ArrayList()

    /**
     * All levels, by name.
     */
    val LEVEL_MAP: MutableMap<String, Level> = HashMap()

    fun addLevel(item: Level) {
        LEVELS.add(item)
        // A repeated name overwrites the map entry, while LEVELS keeps both.
        LEVEL_MAP[item.name] = item
        // Sorting on every add keeps LEVELS ordered; sort is stable, so equal requirements keep
        // insertion order.
        LEVELS.sort()
    }

    data class Level(val name: String) : Comparable<Level> {
        var trophyRequirement: Long = 0
        var emoji: String = ""
            set(value) {
                field = if (value == ":hotdog:") ":hot_dog:" else value
            }

        override fun toString() = name

        override fun compareTo(other: Level): Int {
            return compareValues(trophyRequirement, other.trophyRequirement)
        }
    }


    /**
     * Clear out lists
     */
    fun clearAll() {
        LEVELS.clear()
        LEVEL_MAP.clear()
    }

}
