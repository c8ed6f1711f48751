package unnamed

/** An alarm row's switch: on when every key of the row is on; switching sets all of the row's keys. */
class SettingsSectionLambda(private val on: Boolean, private val entry: AlarmEntry, private val viewModel: AlarmSettingsViewModel,
    private val state: StateHolder) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val saving = (state.value as? SettingsUiState)?.isSavingAlarms ?: false
        (composer as Composer).emit(ToggleNode(on, { checked -> viewModel.setAlarms(entry.alarmKeys(), checked) }, !saving))
        return Unit
    }
}
