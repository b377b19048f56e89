// Stand-in for Expo's synchronous module function: the host calls it by name with its arguments.
package functions

import types.ArgType
import types.ReturnType

class SyncFunction(
    val name: String,
    private val argTypes: Array<ArgType>,
    private val returnType: ReturnType,
    private val body: (Array<out Any?>) -> Any?
) {
    /**
     * Arguments are only checked with `isInstance` and passed on as given, so null never passes;
     * Expo instead converts each value through its argument type's converter.
     */
    fun call(vararg args: Any?): Any? {
        require(args.size == argTypes.size) { "$name takes ${argTypes.size} arguments, got ${args.size}" }
        args.forEachIndexed { i, arg ->
            require(argTypes[i].type.isInstance(arg)) { "argument $i of $name must be a ${argTypes[i].type.simpleName}" }
        }
        return returnType.convert(body(args))
    }
}
