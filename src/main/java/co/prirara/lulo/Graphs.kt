/*
 * Sealed set of navigation graphs, each object holding its route string.
 */
package co.prirara.lulo

sealed class Graphs(val route: String) {
    object Onboarding : Graphs("onboarding")
    object Root : Graphs("root")
}
