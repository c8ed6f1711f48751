package unnamed

/** Stand-in: the DataStore cache states (the real DataStore keeps its own, internal ones). */
sealed class DataStoreState<T>

/** A read failed with [readException]. */
class ReadException<T>(@JvmField val readException: Throwable) : DataStoreState<T>()

/** Data [value] was read. */
class Data<T>(@JvmField val value: T) : DataStoreState<T>()

/** Not read yet. */
class UnInitialized<T> : DataStoreState<T>()

/** The store is closed. */
class Final<T> : DataStoreState<T>()
