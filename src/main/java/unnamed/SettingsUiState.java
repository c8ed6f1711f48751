/*
 * Immutable state for the settings screen: app settings, account and server names, the map API,
 * alarm values, loading and saving flags and an optional error id. The constructor also fills
 * three aliases of the same values and a RefreshInterval made from the settings' refresh seconds.
 * copy builds a new state from a bit mask, and equals, hashCode and toString cover only the eight
 * constructor values.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiState {
    public final AppSettings appSettings;
    public final String username;
    public final String serverName;
    public final String mapApi;
    public final Map alarmValues;
    public final boolean isLoadingAlarms;
    public final boolean isSavingAlarms;
    public final Integer errorMessage;
    /** The settings screen's names for the same state: the error shown with a retry, the loading flag, the alarm switches. */
    public final Integer notificationStatusRes;
    public final boolean notificationTypesLoading;
    public final Map toggles;
    /** The refresh interval in seconds, from appSettings. */
    public final RefreshInterval refreshInterval;

    /**
     * appSettings must be non-null, since its refresh seconds are read here.
     */
    public SettingsUiState(AppSettings appSettings, String username, String serverName, String mapApi, Map alarmValues, boolean isLoadingAlarms, boolean isSavingAlarms, Integer errorMessage) {
        this.appSettings = appSettings;
        this.username = username;
        this.serverName = serverName;
        this.mapApi = mapApi;
        this.alarmValues = alarmValues;
        this.isLoadingAlarms = isLoadingAlarms;
        this.isSavingAlarms = isSavingAlarms;
        this.errorMessage = errorMessage;
        // The aliases hold the same values as the fields above, so they never diverge from them.
        this.notificationStatusRes = errorMessage;
        this.notificationTypesLoading = isLoadingAlarms;
        this.toggles = alarmValues;
        // Recomputed at every construction, so a copy with new appSettings also yields a new
        // interval.
        this.refreshInterval = new RefreshInterval(appSettings.getRefreshSeconds());
    }

    // bits of mask select which values are taken over from state
    public static SettingsUiState copy(SettingsUiState state, AppSettings appSettings, String username, String serverName, String mapApi, Map alarmValues, boolean isLoadingAlarms, boolean isSavingAlarms, Integer errorMessage, int mask) {
        // e.g. mask 0x7F takes the first seven values from state and only errorMessage from the
        // arguments; mask 0 uses every argument.
        AppSettings newAppSettings = (mask & 1) != 0 ? state.appSettings : appSettings;
        String newUsername = (mask & 2) != 0 ? state.username : username;
        String newServerName = (mask & 4) != 0 ? state.serverName : serverName;
        String newMapApi = (mask & 8) != 0 ? state.mapApi : mapApi;
        Map newAlarmValues = (mask & 0x10) != 0 ? state.alarmValues : alarmValues;
        boolean newLoading = (mask & 0x20) != 0 ? state.isLoadingAlarms : isLoadingAlarms;
        boolean newSaving = (mask & 0x40) != 0 ? state.isSavingAlarms : isSavingAlarms;
        Integer newErrorMessage = (mask & 0x80) != 0 ? state.errorMessage : errorMessage;
        // Going through the constructor rebuilds the aliases and refreshInterval from the chosen
        // values.
        return new SettingsUiState(newAppSettings, newUsername, newServerName, newMapApi, newAlarmValues, newLoading, newSaving, newErrorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) obj;
        // appSettings and username are compared with equals directly and must be non-null, while
        // the other references go through the null-tolerant Intrinsics.areEqual; the aliases and
        // refreshInterval are left out because they follow from these values.
        return this.appSettings.equals(settingsUiState.appSettings) && this.username.equals(settingsUiState.username) && Intrinsics.areEqual(this.serverName, settingsUiState.serverName) && Intrinsics.areEqual(this.mapApi, settingsUiState.mapApi) && Intrinsics.areEqual(this.alarmValues, settingsUiState.alarmValues) && this.isLoadingAlarms == settingsUiState.isLoadingAlarms && this.isSavingAlarms == settingsUiState.isSavingAlarms && Intrinsics.areEqual(this.errorMessage, settingsUiState.errorMessage);
    }

    @Override
    public final int hashCode() {
        int hashCode = DataClassHelpers.mixString(this.appSettings.hashCode() * 31, 31, this.username);
        String serverName = this.serverName;
        // A null serverName, mapApi or errorMessage contributes 0 to the hash, matching equals,
        // which treats two nulls as equal.
        int hashCode2 = (hashCode + (serverName == null ? 0 : serverName.hashCode())) * 31;
        String mapApi = this.mapApi;
        int hashCode3 = (hashCode2 + (mapApi == null ? 0 : mapApi.hashCode())) * 31;
        int flagsHash = DataClassHelpers.mixBoolean(DataClassHelpers.mixBoolean((this.alarmValues.hashCode() + hashCode3) * 31, this.isLoadingAlarms, 31), this.isSavingAlarms, 31);
        Integer errorMessage = this.errorMessage;
        return flagsHash + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SettingsUiState(appSettings=");
        builder.append(this.appSettings);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", serverName=");
        // appendPair is given serverName, the mapApi label, mapApi and the alarmValues label, and
        // the chain then appends the remaining values.
        DataClassHelpers.appendPair(builder, this.serverName, ", mapApi=", this.mapApi, ", alarmValues=");
        return builder.append(this.alarmValues).append(", isLoadingAlarms=").append(this.isLoadingAlarms).append(", isSavingAlarms=").append(this.isSavingAlarms)
                .append(", errorMessage=").append(this.errorMessage).append(")").toString();
    }
}
