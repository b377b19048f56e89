// Stand-in for the native bridge runtime's Promise, used here only as a result type.
package com.jalderix.nitro.core

class Promise<T>
