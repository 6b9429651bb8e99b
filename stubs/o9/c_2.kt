// Stand-in for Kotlin's KClass under its renamed name.
package o9

typealias c_2<T> = kotlin.reflect.KClass<T>
