/*
 * Composes the login form by hand into a column node: each call reads the current UserState, then
 * emits the username field, the password field, an optional error line and the login button,
 * sending edits and the login to the model. The edit callbacks, the login action and the password
 * toggle icon are kept in the composer's slots and rebuilt only on first composition or when the
 * model, focusManager or toggleState they capture is a different object. PasswordToggle draws the
 * password field's trailing icon and flips the shared toggleState, which the form reads to choose
 * between plain and masked text.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ts.fleet.R

/**
 * The login card's content: the username and password fields, why the last login failed, and the
 * login button (disabled while a login runs). [toggleState] is "show password": while it is on, the
 * password field shows its text; the field's trailing icon turns it on and off.
 */
class LoginFormContent(
    private val model: LoginModel,
    private val focusManager: FocusControl,
    private val uiState: State<UserState>,
    private val toggleState: MutableState<Any?>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0 and 1 equal to 2 mean no argument changed; if the composer can also skip, the
        // content is left as it was last composed.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val state = uiState.value
        val empty = ComposerSentinel.EMPTY
        val fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
        val formModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillWidth, 20.0f, 24.0f)
        composer.startGroup(-483455358)
        // Children are stacked with 14 between them and aligned to the start.
        val formRule = ColumnRules.measureRule(SpacedArrangement(14.0f), Alignments.start, composer)
        composer.startGroup(-1323940314)
        val formKeyHash = composer.compoundKeyHash
        val formLocals = composer.currentLocalMap()
        val formContent = UiUnits.materializerOf(formModifier)
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and only its setters run.
        if (composer.inserting) {
            composer.createNode(NodeOps.nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeOps.setMeasurePolicy, formRule)
        NodeUpdater.set(composer, NodeOps.setLocalMap, formLocals)
        // The key hash is written to the node on insert, or when it differs from the value stored
        // in the slot.
        if (composer.inserting || composer.rememberedValue() != formKeyHash) {
            UiSupport.updateKeyHash(formKeyHash, composer, formKeyHash, NodeOps.setKeyHash)
        }
        UiSupport.beginKeyedContent(composer, formContent, composer, 0, 2058660585)

        // Username: "next" moves on to the password field.
        composer.startGroup(-1746271574)
        val usernameChanged = composer.changedInstance(model)
        var usernameHolder = composer.rememberedValue()
        // The lambda is built when the slot is still empty or the model is a different instance,
        // so recomposition reuses the same lambda object.
        if (usernameChanged || usernameHolder === empty) {
            usernameHolder = { text: Any? -> model.onUsernameChange(text as String) }
            composer.updateRememberedValue(usernameHolder)
        }
        val onUsernameChange = usernameHolder as (Any?) -> Any?
        composer.endGroup(false)
        // Unlike the cached callbacks, this is built anew on every call; its next action moves
        // focus down to the password field.
        val usernameActions = KeyboardActionSpec(onNext = { focusManager.moveFocus(View.FOCUS_DOWN) })
        LabeledTextField(stringResource(R.string.label_username, composer), state.username, onUsernameChange,
            stringResource(R.string.hint_username, composer), AppIcons.person, KeyboardSpec(1, 6), usernameActions,
            FieldDefaults.NO_TRANSFORMATION, null, composer, 0, 0x180)

        // Password: masked unless "show password" is on; "done" logs in.
        composer.startGroup(-1746262646)
        val passwordChanged = composer.changedInstance(model)
        var passwordHolder = composer.rememberedValue()
        if (passwordChanged || passwordHolder === empty) {
            passwordHolder = { text: Any? -> model.onPasswordChange(text as String) }
            composer.updateRememberedValue(passwordHolder)
        }
        val onPasswordChange = passwordHolder as (Any?) -> Any?
        val toggleChanged = composer.changed(toggleState)
        var toggleHolder = composer.rememberedValue()
        if (toggleChanged || toggleHolder === empty) {
            toggleHolder = PasswordToggle(toggleState)
            composer.updateRememberedValue(toggleHolder)
        }
        val toggleIcon = toggleHolder as (Composer, Int) -> Any?
        val loginChanged = composer.changedInstance(model) or composer.changedInstance(focusManager)
        var loginHolder = composer.rememberedValue()
        if (loginChanged || loginHolder === empty) {
            loginHolder = {
                focusManager.clearFocus(false)
                model.login()
            }
            composer.updateRememberedValue(loginHolder)
        }
        val onLogin = loginHolder as () -> Any?
        composer.endGroup(false)
        // Only true shows the text; false, null or any other value keeps the mask.
        val showPassword = toggleState.value == true
        // Each password character is drawn as a bullet.
        val passwordTransform = if (showPassword) FieldDefaults.NO_TRANSFORMATION else TransformSpec('\u2022')
        LabeledTextField(stringResource(R.string.label_password, composer), state.password, onPasswordChange,
            stringResource(R.string.hint_password, composer), AppIcons.lock, KeyboardSpec(7, 7), KeyboardActionSpec(onDone = onLogin),
            passwordTransform, toggleIcon, composer, 0, 0)

        // Why the last login failed.
        val error = state.error
        // The branches open groups with different keys, so the composer treats showing and hiding
        // the error as different groups instead of reusing one group's slots.
        if (error == null) {
            composer.startGroup(-1746245016)
        } else {
            composer.startGroup(-1746245015)
            TextViews.text(stringResource(error, composer), null, BrandColors.error, UiUnits.sp(14), null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 0, 0, 131066)
        }
        composer.endGroup(false)

        // The login button, disabled while a login runs.
        val buttonModifier = androidx.compose.foundation.layout.SizeKt.height(fillWidth, 52.0f)
        composer.startReusableNode()
        // The button is enabled only while state.loading is false, so it cannot start a second
        // login while one runs.
        composer.createNode { ButtonNode({ onLogin() }, !state.loading) }
        NodeUpdater.set(composer, NodeOps.setModifier, buttonModifier)
        TextViews.text(stringResource(R.string.btn_login, composer), null, 0L, UiUnits.sp(16), FontWeights.semiBold, 0L, null, 0L,
            0, false, 0, 0, null, composer, 0, 0, 131050)
        composer.endNode()
        // The spinner follows the button only while loading; as with the error line, each branch
        // uses its own group key.
        if (state.loading) {
            composer.startGroup(-1746231337)
            composer.emit(ProgressNode())
        } else {
            composer.startGroup(-1746231338)
        }
        composer.endGroup(false)
        UiSupport.endGroups(composer, false, true, false, false)
    }

    /** The password field's trailing icon: shows or hides the password. */
    private class PasswordToggle(private val shown: MutableState<Any?>) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                return
            }
            // on picks both the icon and a description naming what the next tap will do.
            val on = shown.value == true
            composer.startGroup(-1233860431)
            val shownChanged = composer.changed(shown)
            var flipHolder = composer.rememberedValue()
            if (shownChanged || flipHolder === ComposerSentinel.EMPTY) {
                // true becomes false and any other value, null included, becomes true.
                flipHolder = { shown.value = shown.value != true }
                composer.updateRememberedValue(flipHolder)
            }
            val flip = flipHolder as () -> Any?
            composer.endGroup(false)
            val description = stringResource(if (on) R.string.cd_hide_password else R.string.cd_show_password, composer)
            // The icon, 24 in size, is itself the clickable target that calls flip.
            val iconModifier = androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.layout.SizeKt.size(ModifierRoot.EMPTY, 24.0f), flip)
            IconViews.icon(if (on) AppIcons.hidePassword else AppIcons.showPassword, description, iconModifier,
                ColorPalette.UNSPECIFIED, composer, 0, 0)
        }
    }
}
