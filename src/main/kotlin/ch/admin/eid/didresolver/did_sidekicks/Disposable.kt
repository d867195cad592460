package ch.admin.eid.didresolver.did_sidekicks

/**
 * An object that owns native state and releases it on destroy().
 */
interface Disposable {
    fun destroy()
}
