package unnamed

/** Stand-in: the DataStore cache states under their minified names (the real DataStore keeps its own). */
sealed class or2<T>

/** A read failed with [b]. */
class c72<T>(@JvmField val b: Throwable) : or2<T>()

/** Data [b] was read. */
class z40<T>(@JvmField val b: T) : or2<T>()

/** Not read yet. */
class zk0<T> : or2<T>()

/** The store is closed. */
class b63<T> : or2<T>()
