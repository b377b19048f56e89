/*
 * NONE is the sole filter, and every shown Region.create call passes it.
 */
package filters

enum class RegionFilter {
    NONE
}
