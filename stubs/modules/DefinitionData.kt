// Stand-in for Expo's module definition: what the host reads of a module.
package modules

import functions.SyncFunction

class DefinitionData(
    val name: String,
    val syncFunctions: Map<String, SyncFunction>,
    val events: List<String>,
    val onDestroy: (() -> Unit)?
)
