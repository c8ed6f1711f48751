/*
 * Lists the five vehicle states and their JSON strings, for example NO_GPS to "no_gps". ALL keeps
 * a list of every state in declaration order, and the companion reads it through access$getALL$cp.
 * serializer() builds a new serializer on each call, and a lazy one is kept separately.
 */
package com.ts.fleet.data.model;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;
import unnamed.SerializerInitializer;
import kotlinx.serialization.KSerializer;
import unnamed.VehicleStatusCompanion;

@Serializable
public enum VehicleStatus {
    RUN,
    IDLE,
    PARK,
    NO_GPS,
    OFFLINE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final VehicleStatusCompanion Companion = new VehicleStatusCompanion();
    /**
     * This must be declared after $ENTRIES, because static fields are initialised in textual order
     * and getEntries() would otherwise still return null here.
     */
    private static final List<VehicleStatus> ALL = CollectionsKt.toList(getEntries());
    public static final Lazy $cachedSerializer$delegate;

    static {
        SerializerInitializer initializer = new SerializerInitializer(19);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    private static final KSerializer createSerializer() {
        // Strings pair with constants by index, so this array must keep the order RUN, IDLE, PARK,
        // NO_GPS, OFFLINE.
        return EnumsKt.createAnnotatedEnumSerializer("com.ts.fleet.data.model.VehicleStatus", values(), new String[] { "run", "idle", "park", "no_gps", "offline" }, new Annotation[][] { null, null, null, null, null }, null);
    }

    public static KSerializer serializer() {
        return createSerializer();
    }

    public static final List access$getALL$cp() {
        return ALL;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
