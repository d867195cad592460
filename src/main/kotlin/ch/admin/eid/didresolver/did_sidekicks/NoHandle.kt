package ch.admin.eid.didresolver.did_sidekicks

/**
 * Marks the constructors that build an object with no native handle (handle 0).
 */
object NoHandle

/**
 * Marks the constructors that build an object with no native pointer.
 */
object NoPointer

class InternalException(message: String) : Exception(message)

/**
 * The library name JNA loads for a component, unless the system property
 * uniffi.component.<name>.libraryOverride names another.
 */
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: componentName
