// Stand-in for the native bridge runtime's ArrayBuffer, used here only as a property type.
package com.jalderix.nitro.core

class ArrayBuffer
