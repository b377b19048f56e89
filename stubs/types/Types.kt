// Stand-in for Expo's argument and return types and their converters.
package types

class ArgType(val type: Class<*>)

class ReturnType(private val converter: (Any?) -> Any?) {
    fun convert(value: Any?): Any? = converter(value)
}

object ConverterLookup {
    private val converters = HashMap<Class<*>, (Any?) -> Any?>()

    fun find(type: Class<*>): ((Any?) -> Any?)? = converters[type]

    // The converter checks that a value is a `type`, then hands it on through `inner` when given.
    fun create(type: Class<*>, inner: ((Any?) -> Any?)?): (Any?) -> Any? =
        converters.getOrPut(type) { { value -> type.cast(value).let { if (inner == null) it else inner(it) } } }
}

object TypeCache {
    private val types = HashMap<Class<*>, Any>()

    fun types(): MutableMap<Class<*>, Any> = types
}
