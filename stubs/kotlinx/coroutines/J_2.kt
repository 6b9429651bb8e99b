// Stand-in for kotlinx.coroutines' Job under its renamed name.
package kotlinx.coroutines

typealias J_2 = Job
