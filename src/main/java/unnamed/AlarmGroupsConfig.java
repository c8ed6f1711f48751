/*
 * Holds the static alarm settings catalogue: three AlarmGroup entries, each pairing a title string
 * resource with a list of entries. An AlarmPair joins one label resource with two alert keys, the
 * on, in or connect key first and the off, out or disconnect key second, while an AlarmSingle
 * carries one alert key and its label. The list is built once at class initialization, and groups
 * is derived from it through AlarmGroups.asPairs.
 */
package unnamed;

import com.ts.fleet.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The first group mixes AlarmPair and AlarmSingle items, so its array is typed AlarmEntry[]; the
 * other two groups hold only one kind each. Static fields initialize in textual order, so groups
 * must stay declared after alarmGroups or asPairs would receive null.
 */
abstract public class AlarmGroupsConfig {
    // @formatter:off
    public static final List alarmGroups = CollectionsKt.listOf(new AlarmGroup[]{
        new AlarmGroup(R.string.alarm_group_vehicle_device, CollectionsKt.listOf(new AlarmEntry[]{
            new AlarmPair(R.string.alarm_engine_on_off, CollectionsKt.listOf(new String[]{"engine_on_alert","engine_off_alert"})),
            new AlarmPair(R.string.alarm_power_on_off, CollectionsKt.listOf(new String[]{"power_on_alert","power_off_alert"})),
            new AlarmPair(R.string.alarm_input1_on_off, CollectionsKt.listOf(new String[]{"input1_on_alert","input1_off_alert"})),
            new AlarmPair(R.string.alarm_input2_on_off, CollectionsKt.listOf(new String[]{"input2_on_alert","input2_off_alert"})),
            new AlarmPair(R.string.alarm_gps_antenna, CollectionsKt.listOf(new String[]{"gps_antenna_connect_alert","gps_antenna_disconnect_alert"})),
            new AlarmSingle("abnormal_gps_alert", R.string.alarm_abnormal_gps),
            new AlarmSingle("abnormal_fuel_alert", R.string.alarm_abnormal_fuel)
        })),
        new AlarmGroup(R.string.alarm_group_driving, CollectionsKt.listOf(new AlarmSingle[]{
            new AlarmSingle("speed_over_device_alert", R.string.alarm_speed_over_device),
            new AlarmSingle("speed_over_cloud_alert", R.string.alarm_speed_over_cloud),
            new AlarmSingle("hash_break_alert", R.string.alarm_hash_break),
            new AlarmSingle("hash_accelerate_alert", R.string.alarm_hash_accelerate),
            new AlarmSingle("drive4h_alert", R.string.alarm_drive_4h)
        })),
        new AlarmGroup(R.string.alarm_group_station, CollectionsKt.listOf(new AlarmPair[]{
            new AlarmPair(R.string.alarm_station_in_out, CollectionsKt.listOf(new String[]{"station_in_alert","station_out_alert"})),
            new AlarmPair(R.string.alarm_restrictzone_in_out, CollectionsKt.listOf(new String[]{"restrictzone_in_alert","restrictzone_out_alert"}))
        })),
    });
    // @formatter:on

    /** The same groups as the settings screen reads them: a pair of the title resource and the entries. */
    public static final List groups = AlarmGroups.asPairs(alarmGroups);
}
