// Stand-in for Kotlin's JvmClassMapping helpers under their renamed name.
package k6

object b_2 {
    /** KClass.java */
    @JvmStatic
    fun <T : Any> p(type: kotlin.reflect.KClass<T>): Class<T> = type.java
}
