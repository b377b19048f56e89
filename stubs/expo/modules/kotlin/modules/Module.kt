// Stand-in for Expo's module API under Expo's names, over the classes in stubs/modules.
package expo.modules.kotlin.modules

import modules.DefinitionBuilder
import modules.DefinitionData
import modules.ModuleBase

typealias Module = ModuleBase

@Suppress("FunctionName")
fun ModuleBase.ModuleDefinition(block: DefinitionBuilder.() -> Unit): DefinitionData =
    DefinitionBuilder(this).apply(block).build()
