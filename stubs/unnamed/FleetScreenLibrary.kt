// Stand-in: the non-Compose library code that R8 merged into FleetScreenKt.java: lifecycle-viewmodel's
// provider types (ViewModelStoreOwner, ViewModelProvider, CreationExtras, ...) as thin wrappers over the
// real androidx.lifecycle classes; kotlin-stdlib's refs and outlined throws; okio's zip
// reading types (Path, ZipEntry, FileMetadata, a little-endian source); kotlinx.coroutines' internals
// used by startUndispatched; and material3's accessibility listener.
package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.IOException

// lifecycle-viewmodel

/** ViewModelStore. */
class ModelStore(val store: ViewModelStore)

/** ViewModelStoreOwner. */
interface ViewModelStoreOwnerLocal {
    fun getViewModelStore(): ModelStore
}

/** HasDefaultViewModelProviderFactory. */
interface ExtrasOwner {
    fun getDefaultViewModelProviderFactory(): ViewModelProviderFactory

    fun getDefaultViewModelCreationExtras(): CreationExtrasBase
}

/** CreationExtras. */
open class CreationExtrasBase(val extras: CreationExtras)

/** CreationExtras.Empty. */
object CreationExtrasHolder {
    @JvmField val EMPTY = CreationExtrasBase(CreationExtras.Empty)
}

/** ViewModelProvider.Factory. */
open class ViewModelProviderFactory(val factory: ViewModelProvider.Factory)

/** ViewModelProvider.NewInstanceFactory, the factory of an owner without defaults. */
object DefaultFactory {
    @JvmField val INSTANCE = ViewModelProviderFactory(ViewModelProvider.NewInstanceFactory())
}

/** KClass (only its Java class is used). */
class KotlinClass(val javaClass: Class<*>)

/** Reflection.getOrCreateKotlinClass. */
object ClassRefs {
    @JvmStatic
    fun kotlinClass(type: Class<*>) = KotlinClass(type)
}

/** ViewModelProvider(store, factory, extras).get(modelClass): one instance per store and class. */
class ViewModelProviderImpl(store: ModelStore, factory: ViewModelProviderFactory, extras: CreationExtrasBase) {
    private val provider = ViewModelProvider(store.store, factory.factory, extras.extras)

    @Suppress("UNCHECKED_CAST")
    fun get(modelClass: KotlinClass): Binding = provider.get(modelClass.javaClass as Class<ViewModel>) as Binding
}

/** A platform ViewModelStoreOwner seen through the stand-in types. */
open class StoreOwnerAdapter(val owner: ViewModelStoreOwner) : ViewModelStoreOwnerLocal {
    override fun getViewModelStore() = ModelStore(owner.viewModelStore)
}

/** An owner that also has a default factory and extras (a ComponentActivity). */
class DefaultsOwnerAdapter(owner: ViewModelStoreOwner) : StoreOwnerAdapter(owner), ExtrasOwner {
    override fun getDefaultViewModelProviderFactory() =
        ViewModelProviderFactory((owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)

    override fun getDefaultViewModelCreationExtras() =
        CreationExtrasBase((owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras)
}

/** LocalViewModelStoreOwner: the activity (the host's context or lifecycle owner), or null outside one. */
object ViewModelOwnerLocal {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwnerLocal? {
        var context: android.content.Context? = composer.consume(PlatformLocals.context)
        while (context != null && context !is ViewModelStoreOwner && context is android.content.ContextWrapper) {
            context = context.baseContext
        }
        val owner = context as? ViewModelStoreOwner ?: composer.consume(PlatformLocals.lifecycleOwner) as? ViewModelStoreOwner
            ?: return null
        return if (owner is HasDefaultViewModelProviderFactory) DefaultsOwnerAdapter(owner) else StoreOwnerAdapter(owner)
    }
}

// kotlin-stdlib

/** Ref.LongRef. */
class LongHolder {
    @JvmField var value = 0L
}

/** Ref.ObjectRef. */
class ObjectHolder {
    @JvmField var value: Any? = null
}

/** The outlined throws (check / IOException). */
object Errors {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIoException(message: String): Nothing = throw IOException(message)
}

// okio zip reading

/** okio.Path under the zip file system: "/"-separated and absolute. */
class PathName(val path: String) {
    fun parent(): PathName? {
        if (path == "/") return null
        val cut = path.trimEnd('/').lastIndexOf('/')
        return PathName(if (cut <= 0) "/" else path.substring(0, cut))
    }

    fun resolve(child: String): PathName = PathName(if (path.endsWith("/")) path + child.trimEnd('/') else path + "/" + child.trimEnd('/'))

    override fun equals(other: Any?) = other is PathName && other.path == path

    override fun hashCode() = path.hashCode()

    override fun toString() = path
}

/** okio.internal.ZipEntry (the crc is not kept). */
class ZipEntryInfo @JvmOverloads constructor(
    @JvmField val canonicalPath: PathName,
    @JvmField val isDirectory: Boolean = true,
    @JvmField val comment: String = "",
    @JvmField val compressedSize: Long = -1L,
    @JvmField val size: Long = -1L,
    @JvmField val compressionMethod: Int = -1,
    @JvmField val lastModifiedAtMillis: Long? = null,
    @JvmField val offset: Long = -1L
) {
    @JvmField val children = ArrayList<PathName>()
}

/** compareBy { it.canonicalPath } (kind 17 of the merged lambda). */
class EntryComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = (a as ZipEntryInfo).canonicalPath.path.compareTo((b as ZipEntryInfo).canonicalPath.path)
}

/** okio.FileMetadata (size and extras left out). */
class FileMetadata(
    @JvmField val regularFile: Boolean,
    @JvmField val directory: Boolean,
    @JvmField val symlinkTarget: PathName?,
    @JvmField val createdAtMillis: Long?,
    @JvmField val lastModifiedMillis: Long?,
    @JvmField val lastAccessedAtMillis: Long?
)

/** okio.Buffer as the extra-field reader sees it: [size] is what the source still holds. */
class DataBuffer internal constructor(private val source: ZipSource) {
    @JvmField var size = 0L

    fun skip(count: Long) = source.skip(count)
}

/** okio's BufferedSource over a byte array, little-endian reads. */
class ZipSource(private val bytes: ByteArray) {
    private var position = 0

    @JvmField val buffer = DataBuffer(this).also { it.size = bytes.size.toLong() }

    private fun take(count: Int): Int {
        if (position + count > bytes.size) throw java.io.EOFException()
        val start = position
        position += count
        buffer.size = (bytes.size - position).toLong()
        return start
    }

    fun readIntLe(): Int {
        val at = take(4)
        return (bytes[at].toInt() and 0xff) or ((bytes[at + 1].toInt() and 0xff) shl 8) or
            ((bytes[at + 2].toInt() and 0xff) shl 16) or ((bytes[at + 3].toInt() and 0xff) shl 24)
    }

    fun readShortLe(): Short {
        val at = take(2)
        return ((bytes[at].toInt() and 0xff) or ((bytes[at + 1].toInt() and 0xff) shl 8)).toShort()
    }

    fun readByte(): Byte = bytes[take(1)]

    fun readLongLe(): Long = (readIntLe().toLong() and 0xffffffffL) or (readIntLe().toLong() shl 32)

    fun skip(count: Long) {
        take(count.toInt())
    }

    fun readUtf8(count: Long): String {
        val at = take(count.toInt())
        return String(bytes, at, count.toInt(), Charsets.UTF_8)
    }

    fun require(count: Long) {
        if (position + count > bytes.size) throw java.io.EOFException()
    }
}

/** readEntry's extra-field reader: the zip64 extra (id 1) gives the 64-bit sizes and offset. */
class Zip64ExtraReader(
    val hasZip64Extra: BooleanHolder,
    val required: Long,
    val size: LongHolder,
    val source: ZipSource,
    val compressedSize: LongHolder,
    val offset: LongHolder
) : BinaryFunction {
    override fun invoke(headerId: Any?, dataSize: Any?): Any? {
        if ((headerId as Int) == 1) {
            if (hasZip64Extra.value) throw IOException("bad zip: zip64 extra repeated")
            hasZip64Extra.value = true
            if ((dataSize as Long) < required) throw IOException("bad zip: zip64 extra too short")
            if (size.value == 0xffffffffL) size.value = source.readLongLe()
            if (compressedSize.value == 0xffffffffL) compressedSize.value = source.readLongLe()
            if (offset.value == 0xffffffffL) offset.value = source.readLongLe()
        }
        return Unit
    }
}

/** readOrSkipLocalHeader's extra-field reader: the extended timestamp (0x5455) in seconds. */
class LocalExtraReader(
    val source: ZipSource,
    val lastModified: ObjectHolder,
    val accessedAt: ObjectHolder,
    val createdAt: ObjectHolder,
    val kind: Int
) : BinaryFunction {
    override fun invoke(headerId: Any?, dataSize: Any?): Any? {
        if ((headerId as Int) == 0x5455) {
            var left = dataSize as Long
            if (left < 1) throw IOException("bad zip: extended timestamp extra too short")
            val flags = source.readByte().toInt() and 0xff
            left -= 1
            fun next(): Long? = if (left >= 4) { left -= 4; source.readIntLe().toLong() * 1000L } else null
            if (flags and 1 != 0) lastModified.value = next()
            if (flags and 2 != 0) accessedAt.value = next()
            if (flags and 4 != 0) createdAt.value = next()
        }
        return Unit
    }
}

// kotlinx.coroutines internals used by startUndispatched

/** CompletedExceptionally: a failed result. */
class FailedResult(@JvmField val cause: Throwable, handled: Boolean)

/** JobSupportKt's markers. */
object CoroutineInternals {
    @JvmField val COMPLETING_WAITING_CHILDREN: Any = Any()

    @JvmStatic
    fun unboxState(state: Any?): Any? = state
}

/** ScopeCoroutine: completes once with a result; no children are tracked here. */
open class ScopeCoroutine {
    open fun makeCompletingOnce(proposed: Any?): Any? = proposed
}

// material3's touch-exploration state

/** Whether accessibility and touch exploration are on, updated by the listener. */
class AccessibilityState {
    @JvmField var enabled = false
    @JvmField var touchExplorationEnabled = false

    fun update(manager: AccessibilityManager) {
        enabled = manager.isEnabled
        touchExplorationEnabled = manager.isTouchExplorationEnabled
    }
}

/** ObserveState's onEvent: on resume, reads the manager's state. */
class AccessibilityListenerLambda(val state: AccessibilityState, val kind: Int, val manager: AccessibilityManager) : Callback {
    override fun invoke(event: Any?): Any? {
        if (event == Lifecycle.Event.ON_RESUME) state.update(manager)
        return Unit
    }
}

/** ObserveState's onDispose: nothing is registered with the manager here, so nothing to remove. */
class AccessibilityCleanupLambda(val state: AccessibilityState, val kind: Int, val manager: AccessibilityManager) : NullaryFunction {
    override fun invoke(): Any? = Unit
}

/** ObserveState's DisposableEffect body: observes [lifecycle] until disposed, then runs [onCleanup]. */
class LifecycleEffectLambda(val lifecycle: Lifecycle, val onEvent: Callback, val onCleanup: NullaryFunction, val kind: Int) : Callback {
    override fun invoke(scope: Any?): Any? {
        val observer = LifecycleEventObserver { _, event -> onEvent.invoke(event) }
        lifecycle.addObserver(observer)
        return DisposableScope.onDispose {
            lifecycle.removeObserver(observer)
            onCleanup.invoke()
        }
    }
}
