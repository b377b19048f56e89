// Stand-in for Expo's module base class: the host sets appContext, reads definition() and receives
// what the module sends with sendEvent.
package modules

abstract class ModuleBase {
    /**
     * Starts with an empty context that drops events; Expo's module instead throws if `appContext`
     * is read before the host sets it.
     */
    var appContext = AppContext(null)

    abstract fun definition(): DefinitionData

    fun sendEvent(name: String, body: Map<String, Any?>? = null) = appContext.sendEvent(name, body)
}
