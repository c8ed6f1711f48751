/*
 * Defines the notification categories and how each maps to a lowercase JSON string, for example
 * ENGINE_ON_OFF to "engine_on_off" and INPUT2 to "input2". serializer() builds a new enum
 * serializer on each call through createSerializer, while $cachedSerializer$delegate holds a
 * separately created, lazily built one.
 */
package com.ts.fleet.data.model;

import java.lang.annotation.Annotation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;
import unnamed.NotificationTypeSerializerHolder;
import kotlinx.serialization.Serializable;
import unnamed.SerializerInitializer;
import kotlinx.serialization.KSerializer;

@Serializable
public enum NotificationType {
    ENGINE_ON_OFF,
    OVER_SPEED_DEVICE,
    OVER_SPEED_CLOUD,
    POWER_ON_OFF,
    ABNORMAL_GPS,
    ABNORMAL_FUEL,
    DRIVE_OVER_4HR,
    STATION_IN_OUT,
    HASH_BREAK,
    HASH_ACCELERATE,
    INPUT2,
    GPS_ANTENNA_DISCONNECT,
    GENERAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final NotificationTypeSerializerHolder Companion = new NotificationTypeSerializerHolder();
    public static final Lazy $cachedSerializer$delegate;

    static {
        SerializerInitializer initializer = new SerializerInitializer(14);
        // PUBLICATION mode lets several threads run the initializer at once, but every reader then
        // sees the first value that was stored.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    private static final KSerializer createSerializer() {
        // Names are matched to constants by position, so the 13 strings and the 13 null annotation
        // slots must follow the declaration order exactly; adding or reordering a constant
        // requires the same change here.
        return EnumsKt.createAnnotatedEnumSerializer("com.ts.fleet.data.model.NotificationType", values(), new String[] { "engine_on_off", "over_speed_device", "over_speed_cloud", "power_on_off", "abnormal_gps", "abnormal_fuel", "drive_over_4hr", "station_in_out", "hash_break", "hash_accelerate", "input2", "gps_antenna_disconnect", "general" }, new Annotation[][] { null, null, null, null, null, null, null, null, null, null, null, null, null }, null);
    }

    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
