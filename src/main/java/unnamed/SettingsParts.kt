package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import com.ts.fleet.R

/*
 * The settings screen's own small classes that the minified files name but do not hold: the alarm
 * entries, the callbacks and function references, the trailing texts of the rows, the interval sheet's
 * body, the permission rows and their launchers, and the restart lambdas.
 */

// Alarm entries (AlarmGroupsConfig).

/** One row of an alarm group: a title and the alarm keys it switches together. */
abstract class AlarmEntry(@JvmField val titleRes: Int) {
    abstract fun alarmKeys(): List<String>
}

/** A row that switches one key. */
class AlarmSingle(@JvmField val key: String, titleRes: Int) : AlarmEntry(titleRes) {
    override fun alarmKeys() = listOf(key)
}

/** A row that switches two keys together (on and off, in and out). */
class AlarmPair(titleRes: Int, @JvmField val keys: List<String>) : AlarmEntry(titleRes) {
    override fun alarmKeys() = keys
}

/** A titled group of alarm rows. */
class AlarmGroup(@JvmField val titleRes: Int, @JvmField val entries: List<AlarmEntry>)

object AlarmGroups {
    /** Each group as ValuePair(titleRes, entries). */
    @JvmStatic
    fun asPairs(groups: List<*>): List<ValuePair> = groups.map { (it as AlarmGroup).let { group -> ValuePair(group.titleRes, group.entries) } }
}

// Callbacks and function references.

/** A no-argument callback. */
interface Action0 : Function0<Any?>

/** Kotlin's CallableReference: a bound reference to a named method. */
abstract class CallableRef(
    @JvmField val arity: Int, @JvmField val receiver: Any?, @JvmField val owner: Class<*>?,
    @JvmField val name: String, @JvmField val signature: String
)

/** Kotlin's FunctionReferenceImpl. */
abstract class FunctionRef(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String) :
    CallableRef(arity, receiver, owner, name, signature)

/** viewModel::loadAlarmSettings. */
class AlarmSettingsLoader(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") extra: Int, @JvmField val kind: Int
) : FunctionRef(arity, receiver, owner, name, signature), Action0 {
    override fun invoke(): Any? {
        (receiver as AlarmSettingsViewModel).loadAlarmSettings()
        return Unit
    }
}

/** viewModel::onRefreshIntervalChange. */
class MethodReferenceLambda(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") extra: Int, @JvmField val kind: Int
) : FunctionRef(arity, receiver, owner, name, signature), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        (receiver as AlarmSettingsViewModel).onRefreshIntervalChange((value as Number).toInt())
        return Unit
    }
}

/** Shows (kind 19) or hides (kind 20) the refresh-interval sheet. */
class IntervalProvider(@JvmField val state: StateHolder, @JvmField val kind: Int) : Action0 {
    override fun invoke(): Any? {
        (state as MutableStateHolder).value = kind == 19
        return Unit
    }
}

/** The result of the notification-permission request (kind 0) or of the app's settings page (kind 1). */
class LauncherResultCallback(@JvmField val viewModel: AlarmSettingsViewModel, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        // The permission is read while composing, so composing again shows its new state.
        Composition.invalidateAll()
        return Unit
    }
}

/** ActivityResultContracts merged by R8: 0 RequestPermission, 1 StartActivityForResult. */
class IndexKey(@JvmField val kind: Int)

/** rememberLauncherForActivityResult's launcher: registered with the activity while it is remembered. */
class FocusRequest(private val context: Context?, private val contract: IndexKey) : RememberObserver {
    @JvmField var callback: Function1<Any?, Any?>? = null
    private var launcher: ActivityResultLauncher<Any?>? = null

    override fun onRemembered() {
        val activity = context as? ComponentActivity ?: return
        @Suppress("UNCHECKED_CAST")
        val resultContract = (if (contract.kind == 0) ActivityResultContracts.RequestPermission() else ActivityResultContracts.StartActivityForResult())
            as androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
        launcher = activity.activityResultRegistry.register("settings-launcher-${System.identityHashCode(this)}", resultContract) { callback?.invoke(it) }
    }

    override fun onForgotten() {
        launcher?.unregister()
        launcher = null
    }

    fun launch(input: Any?) {
        launcher?.launch(input)
    }
}

/** rememberLauncherForActivityResult(contract, onResult). */
object SettingsLaunchers {
    @JvmStatic
    fun remember(contract: IndexKey, onResult: Function1<*, *>, composer: Composer): FocusRequest {
        composer.startReplaceGroup(-1408504823)
        var held = composer.rememberedValue()
        if (held === ComposerSentinel.EMPTY || held !is FocusRequest) {
            held = FocusRequest(composer.consume(PlatformLocals.context), contract)
            composer.updateRememberedValue(held)
        }
        @Suppress("UNCHECKED_CAST")
        held.callback = onResult as Function1<Any?, Any?>
        composer.end(false)
        return held
    }
}

// The rows' trailing texts.

private fun trailingText(text: String, composer: Composer) =
    TextViews.text(text, null, SettingsTheme.colors.textPrimary, UiUnits.sp(14), null, 0L, null, 0L, 2, false, 1, 0, SettingsTheme.body, composer, 0, 0, 0)

/** The account rows' values: variant 0 the username, 1 the server, 2 the map; [notAvailable] when empty. */
class CommandSenderLambda private constructor(
    @JvmField val state: StateHolder, @JvmField val notAvailable: String, @JvmField val variant: Int
) : Function2<Any?, Any?, Any?> {
    constructor(state: StateHolder, notAvailable: String) : this(state, notAvailable, 0)
    constructor(notAvailable: String, state: StateHolder, variant: Int) : this(state, notAvailable, variant)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val settings = state.value as SettingsUiState
        val value = when (variant) {
            0 -> settings.username
            1 -> settings.serverName
            else -> settings.mapApi
        }
        trailingText(if (value.isNullOrBlank()) notAvailable else value, composer as Composer)
        return Unit
    }
}

/** The about row's value: the app version, or [notAvailable] when it could not be read. */
class VersionTextLambda(@JvmField val versionText: String?, @JvmField val notAvailable: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        trailingText(if (versionText.isNullOrBlank()) notAvailable else versionText, composer as Composer)
        return Unit
    }
}

/** The refresh-interval sheet's choices, in seconds. */
object RefreshIntervals {
    @JvmField val SECONDS = intArrayOf(10, 15, 30, 60, 120, 300)

    @JvmStatic
    fun label(seconds: Int): String = if (seconds % 60 == 0) "${seconds / 60} min" else "$seconds s"
}

/** The refresh-interval row's value: the current interval. */
class RefreshIntervalText(@JvmField val state: StateHolder) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        trailingText(RefreshIntervals.label((state.value as SettingsUiState).refreshInterval.value), composer as Composer)
        return Unit
    }
}

/** The interval sheet's body: a title, then one row per interval; a click chooses it and closes the sheet. */
class CardContentLambda(@JvmField val value: Int, @JvmField val dismiss: Function0<*>, @JvmField val onSelect: Function1<*, *>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as Composer
        val title = ComposeHelpers.stringResource(R.string.label_refresh_interval, composer)
        TextViews.text(title, Modifier.then(PaddingElement(0f, 0f, 0f, 8f)), 0L, UiUnits.sp(18), FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 1, 0, SettingsTheme.body, composer, 0, 0, 0)
        for (seconds in RefreshIntervals.SECONDS) {
            @Suppress("UNCHECKED_CAST")
            val choose = {
                (onSelect as Function1<Any?, Any?>).invoke(seconds)
                dismiss.invoke()
                Unit
            }
            val row = Modifier.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth).then(ClickableElement(true, choose)).then(PaddingElement(4f, 12f, 4f, 12f))
            composeNode(composer, row, LinearPolicy(false, Arrangements.start, Alignments.centerVertically)) {
                val mark = if (seconds == value) "\u25C9  " else "\u25CB  "
                TextViews.text(mark + RefreshIntervals.label(seconds), null, 0L, UiUnits.sp(16), if (seconds == value) FontWeight.SEMI_BOLD else null, 0L, null, 0L, 0, false, 1, 0, SettingsTheme.body, composer, 0, 0, 0)
            }
        }
        return Unit
    }
}

/** The permissions section: the notification permission, asked for or opened in the system settings. */
class SettingsPermissions(
    @JvmField val viewModel: AlarmSettingsViewModel, @JvmField val context: Context, @JvmField val settingsLauncher: FocusRequest,
    @JvmField val state: StateHolder, @JvmField val permissionLauncher: FocusRequest, @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as Composer
        val needsRequest = Build.VERSION.SDK_INT >= 33
        val granted = !needsRequest ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        val onClick: Function0<Any?> = {
            if (!granted && needsRequest) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                settingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
            }
            Unit
        }
        val status = if (granted) "\u2713" else "\u2715"
        val trailing: Function2<Any?, Any?, Any?> = { c: Any?, _: Any? -> trailingText(status, c as Composer); Unit }
        SettingsScreen.SettingsItem(notificationIcon, SettingsScreen.colorWarning, "Notifications", null, onClick, trailing, composer, 0, 8)
        return Unit
    }

    companion object {
        private val notificationIcon = VectorImage("Notifications", 24f, 24f, android.R.drawable.ic_popup_reminder)
    }
}

/** The loading content of the notification-types section. */
object LoadingSectionContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).emit(ProgressNode().also { it.modifier = PaddingElement(16f, 16f, 16f, 16f) })
        return Unit
    }
}

/** The tooltip's position provider (rememberPlainTooltipPositionProvider): the anchor spacing in px. */
class DpSizeHolder(@JvmField val spacingPx: Int)

// Restart lambdas: what the runtime would call to compose one function again.

class SettingsCardRestartLambda(private val value: Int, private val onClick: Function1<*, *>, private val content: Function0<*>, private val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SettingsScreen.SettingsCard(value, onClick, content, composer as Composer, changed or 1)
        return Unit
    }
}

class SectionRestartLambda(
    private val title: String, private val subtitle: String?, private val content: Function3<*, *, *, *>, private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SettingsScreen.SettingsSection(title, subtitle, content, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

/** The restart of SettingsText (kind 4). */
class IndexedStringLambda(private val text: String, private val changed: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SettingsScreen.SettingsText(text, composer as Composer, changed or 1)
        return Unit
    }
}

/** The restart of SettingsDivider (kind 3). */
class IndexedIntLambda(private val changed: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SettingsScreen.SettingsDivider(changed or 1, composer as Composer)
        return Unit
    }
}

class SettingsItemRestartLambda(
    private val icon: ImageVector, private val tint: Long, private val title: String, private val subtitle: String?,
    private val onClick: Function0<*>?, private val trailing: Function2<*, *, *>?, private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SettingsScreen.SettingsItem(icon, tint, title, subtitle, onClick, trailing, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

/** The refresh interval as the settings screen reads it: [value] in seconds. */
class RefreshInterval(@JvmField val value: Int)
