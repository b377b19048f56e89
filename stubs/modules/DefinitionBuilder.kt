// Stand-in for Expo's module definition builder, with the DSL (Name, Events, Function, OnDestroy)
// that modules call inside ModuleDefinition { }.
package modules

import functions.SyncFunction
import types.ArgType
import types.ConverterLookup
import types.ReturnType

@Suppress("FunctionName")
class DefinitionBuilder(private val module: ModuleBase) {
    private var name: String? = null
    private val functions = LinkedHashMap<String, SyncFunction>()
    private val events = ArrayList<String>()
    private var onDestroy: (() -> Unit)? = null

    @PublishedApi
    internal val anyReturnType = ReturnType(ConverterLookup.create(Any::class.java, null))

    fun setName(name: String) {
        this.name = name
    }

    fun syncFunctions(): MutableMap<String, SyncFunction> = functions

    fun build() = DefinitionData(name ?: module.javaClass.simpleName, functions.toMap(), events.toList(), onDestroy)

    fun Name(name: String) = setName(name)

    fun Events(vararg names: String) {
        events += names
    }

    /**
     * Only functions with no arguments or with two arguments can be declared here, while Expo's
     * builder accepts other argument counts. Every function's result goes through the same `Any`
     * return type rather than one derived from its body.
     */
    fun Function(name: String, body: () -> Any?) {
        functions[name] = SyncFunction(name, arrayOf(), anyReturnType) { body() }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified P0 : Any, reified P1 : Any> Function(name: String, crossinline body: (P0, P1) -> Any?) {
        // `javaObjectType` gives boxed classes (`Integer` rather than `int`), which the
        // `isInstance` check in `SyncFunction.call` needs, because a primitive class never matches
        // a boxed argument.
        val argTypes = arrayOf(ArgType(P0::class.javaObjectType), ArgType(P1::class.javaObjectType))
        syncFunctions()[name] = SyncFunction(name, argTypes, anyReturnType) { args -> body(args[0] as P0, args[1] as P1) }
    }

    fun OnDestroy(body: () -> Unit) {
        onDestroy = body
    }
}
