/*
 * A JNA callback type that native code calls with a data value and a poll-result byte.
 */
package ch.admin.eid.didresolver.did_sidekicks

import com.sun.jna.Callback

internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}
