package com.jalderix.nitro.camera

/**
 * A synchronized frame is a frame or depth data.
 */
typealias ISynchronizedFrameSpec = Variant_HybridFrameSpec_HybridDepthSpec
