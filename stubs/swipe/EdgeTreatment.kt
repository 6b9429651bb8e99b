// Stands in for the liquid-swipe library's page-count interface (renamed).
package swipe

interface EdgeTreatment {
    fun getCount(): Int
}
