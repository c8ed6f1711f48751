package unnamed;

/** material3's TooltipBox and rememberTooltipState, DropdownMenuItem, and RectangleShape as VehicleScreenLambda reads it. */
public final class PopupComposables {
    /** rememberTooltipState() (SettingsScreenLambda). */
    public static Object rememberPopupState(Composer composer) {
        return null;
    }

    /** TooltipBox(positionProvider, tooltip, state, modifier, focusable, enableUserInput, content) (SettingsScreenLambda): the anchor content; no tooltip is shown. */
    public static void anchoredPopup(Object positionProvider, Object tooltip, Object state, androidx.compose.ui.Modifier modifier, boolean focusable, boolean enableUserInput,
            Object content, Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 6);
    }

    private PopupComposables() {}

    /** RectangleShape (VehicleScreenLambda). */
    public static final Object rectangleShape = null;

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) (MapTypeContent). */
    public static void dropdownItem(Object text, kotlin.jvm.functions.Function0 onClick, Object modifier, Object leadingIcon, boolean enabled,
            Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed, int defaults) {
        NavMenus.item(text, onClick, composer);
    }
}
