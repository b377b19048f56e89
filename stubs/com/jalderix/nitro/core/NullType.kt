// Stand-in for the native bridge runtime's JavaScript null.
package com.jalderix.nitro.core

object NullType
