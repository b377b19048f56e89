// Stand-in for Expo's app context (the host that loads the modules is not here): the Android
// context the host runs in, and the host's listener that receives the modules' events.
package modules

import android.content.Context

class AppContext(
    val reactContext: Context?,
    private val eventListener: (name: String, body: Map<String, Any?>?) -> Unit = { _, _ -> }
) {
    // Events go to the listener passed in, which by default drops them, unlike Expo, which
    // delivers events to JavaScript.
    fun sendEvent(name: String, body: Map<String, Any?>?) = eventListener(name, body)
}
