// Stand-in for what painterResource() uses in ComposeHelpers.kt's LoginScreen and getPhoneIcon: Compose ui's
// ImageVector.Builder (groups, paths, path data), brushes, the vector cache, the vector XML attribute reader
// (with androidx.core's TypedArrayUtils and ColorStateListInflaterCompat), and the bitmap and vector painters.
// A vector is kept as a plain description (groups, paths, path commands); nothing draws its paths here.
package unnamed

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Shader
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.content.res.TypedArrayUtils
import java.lang.ref.WeakReference
import org.xmlpull.v1.XmlPullParser

// Brushes.

/** Stand-in: Brush. */
abstract class BrushBase

/** Stand-in: SolidColor (a packed color). */
data class SolidBrush(val color: Long) : BrushBase()

/** Stand-in: ShaderBrush. */
data class ShaderFill(val shader: Shader) : BrushBase()

// Vector description (path commands are PathCommand; the path builder is VectorPathBuilder).

/** Stand-in: VectorGroup. */
class VectorGroup(
    val name: String,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translateX: Float,
    val translateY: Float,
    val clipPath: List<*>,
    val children: List<*>
)

/** Stand-in: VectorPath; [nodes] are PathCommands. */
class VectorPath(
    val name: String,
    val nodes: List<*>,
    val fillType: Int,
    val fill: BrushBase?,
    val fillAlpha: Float,
    val stroke: BrushBase?,
    val strokeAlpha: Float,
    val strokeWidth: Float,
    val strokeCap: Int,
    val strokeJoin: Int,
    val strokeMiter: Float,
    val trimStart: Float,
    val trimEnd: Float,
    val trimOffset: Float
)

/** Stand-in: ImageVector.Builder.GroupParams, the open group on the builder's stack. */
class GroupParams(
    val name: String = "",
    val rotation: Float = 0.0f,
    val pivotX: Float = 0.0f,
    val pivotY: Float = 0.0f,
    val scaleX: Float = 1.0f,
    val scaleY: Float = 1.0f,
    val translateX: Float = 0.0f,
    val translateY: Float = 0.0f,
    val clipPath: List<*> = emptyList<Any?>(),
    @Suppress("UNUSED_PARAMETER") mask: Int = 0
) {
    val children = ArrayList<Any?>()

    fun toGroup() = VectorGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPath, children)
}

/** What an ImageVector holds: its sizes (dp and viewport), tint and root group. */
class VectorDescription(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
    val root: VectorGroup
)

/** An ImageVector built from groups and paths; its path commands are kept, nothing draws them. */
class BuiltVectorImage(val description: VectorDescription) :
    VectorImage(description.name, description.defaultWidth, description.defaultHeight, null, pathCommandsOf(description.root))

private fun pathCommandsOf(group: VectorGroup): List<Any?> = group.children.flatMap { child ->
    when (child) {
        is VectorGroup -> pathCommandsOf(child)
        is VectorPath -> child.nodes
        else -> emptyList()
    }
}

/** Stand-in: ImageVector.Builder; [groupStack] starts with the root group. */
class ImageVectorBuilder(
    name: String?,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Long,
    private val tintBlendMode: Int,
    private val autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") mask: Int
) {
    private val name = name ?: "VectorRootGroup"
    private var built = false
    val groupStack = ArrayList<Any?>().apply { add(GroupParams()) }

    /** The builder can be built once; after that it must not be changed. */
    fun checkOpen() = check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }

    fun build(): VectorImage {
        checkOpen()
        while (groupStack.size > 1) {
            val popped = groupStack.removeAt(groupStack.size - 1) as GroupParams
            (groupStack.last() as GroupParams).children.add(popped.toGroup())
        }
        built = true
        val root = (groupStack[0] as GroupParams).toGroup()
        return BuiltVectorImage(
            VectorDescription(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, root)
        )
    }

    companion object {
        /** addPath with its defaults: a filled path in the open group. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: BrushBase?): ImageVectorBuilder {
            builder.checkOpen()
            (builder.groupStack.last() as GroupParams).children.add(
                VectorPath("", nodes, ImageVectorCache.DEFAULT_FILL_TYPE, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 0.0f, 1.0f, 0.0f)
            )
            return builder
        }
    }
}

/** Stand-in: VectorKt's statics: the default fill type and path-data parsing (addPathNodes). */
object ImageVectorCache {
    /** PathFillType.NonZero. */
    const val DEFAULT_FILL_TYPE = 0

    /** Splits SVG path data into its commands and numbers; null or empty data gives no commands. */
    @JvmStatic
    fun parsePathData(pathData: String?): List<PathCommand> {
        val result = ArrayList<PathCommand>()
        if (pathData == null) return result
        val number = Regex("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?")
        var command: Char? = null
        var start = 0
        fun flush(end: Int) {
            val letter = command ?: return
            val args = number.findAll(pathData.substring(start, end)).map { it.value.toFloat() }.toList()
            result.add(PathCommand(letter, args))
        }
        for ((index, char) in pathData.withIndex()) {
            if (char.isLetter() && char != 'e' && char != 'E') {
                flush(index)
                command = char
                start = index + 1
            }
        }
        flush(pathData.length)
        return result
    }
}

// Reading the vector XML.

/** Stand-in: AndroidVectorParser: reads named attributes and collects the changing configurations. */
class AttrReader(private val parser: XmlPullParser) {
    var config = 0
        private set

    fun addConfigurations(configurations: Int) {
        config = config or configurations
    }

    fun namedFloat(array: TypedArray, name: String, index: Int, default: Float): Float {
        val value = TypedArrayUtils.getNamedFloat(array, parser, name, index, default)
        addConfigurations(array.changingConfigurations)
        return value
    }

    fun namedComplexColor(array: TypedArray, theme: Resources.Theme?, name: String, index: Int): androidx.core.content.res.ComplexColorCompat {
        val value = TypedArrayUtils.getNamedComplexColor(array, parser, theme, name, index, 0)
        addConfigurations(array.changingConfigurations)
        return value
    }
}

// The vector cache (per theme, weakly held).

/** Stand-in: ImageVectorCache.Key (the theme only, as this file builds it). */
data class ThemeKey(val theme: Resources.Theme?)

/** Stand-in: ImageVectorCache.ImageVectorEntry. */
class VectorEntry(val image: VectorImage, val configFlags: Int)

/** Stand-in: ui's ImageVectorCache. */
class VectorCache {
    val entries = HashMap<ThemeKey, WeakReference<VectorEntry>>()
}

/** LocalImageVectorCache: one cache for the app, as the host does not provide one. */
private val sharedVectorCache = VectorCache()
private val vectorCacheLocal = CompositionLocal { sharedVectorCache }

/** LocalImageVectorCache under its minified field name. */
val AndroidCompositionLocals_androidKt.c_2: CompositionLocal<VectorCache>
    get() = vectorCacheLocal

// Painters.

/** Stand-in: Painter; [picture] is what an image shows (a Bitmap, a vector, ...). */
abstract class PainterBase {
    abstract val picture: Any?
}

/** Stand-in: AndroidImageBitmap. */
class BitmapImage(val bitmap: Bitmap)

/** Stand-in: BitmapPainter (the whole bitmap is shown; offset and size are kept). */
class BitmapPainterSpec(val image: BitmapImage, val srcOffset: Long, val srcSize: Long) : PainterBase() {
    override val picture: Any? get() = image.bitmap
}

/** Stand-in: VectorPainter. */
class VectorPainterSpec(val image: VectorImage) : PainterBase() {
    override val picture: Any? get() = image
}

/** Stand-in: ResourceResolutionException. */
class ResourceLoadException(message: String, cause: Throwable) : RuntimeException(message, cause)
