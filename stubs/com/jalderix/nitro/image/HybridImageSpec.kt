// Stand-in for the image package's hybrid image, used here only as a type.
package com.jalderix.nitro.image

import com.jalderix.nitro.core.HybridObject

abstract class HybridImageSpec : HybridObject()
