// Stand-in for the native bridge runtime's base of every hybrid object. No native code is loaded:
// initHybrid is only declared, as the bridge would bind it.
package com.jalderix.nitro.core

import com.facebook.jni.HybridData

abstract class HybridObject {
    protected open fun createCxxPart(): CxxPart = CxxPart(this)

    protected open class CxxPart(val javaPart: HybridObject) {
        open external fun initHybrid(): HybridData
    }
}
