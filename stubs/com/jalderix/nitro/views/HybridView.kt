// Stand-in for the native bridge runtime's base of hybrid views.
package com.jalderix.nitro.views

import com.jalderix.nitro.core.HybridObject

abstract class HybridView : HybridObject()
