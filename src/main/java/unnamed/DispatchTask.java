/*
 * A no-argument task whose kind chooses one of fourteen actions on a receiver and an argument
 * fixed at construction. The actions cover building serializer metadata (an enum descriptor, a map
 * of alternative JSON names), navigation, starting phone, dial and map intents, flipping or
 * setting UI state, unregistering a network callback and passing values to Function1 callbacks.
 * invoke casts receiver and argument to the types its case expects, so a wrong pairing fails with
 * a ClassCastException. Any throwable from a case leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.ts.fleet.data.model.VehicleGroup;
import com.ts.fleet.data.model.VehicleTracking;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DispatchTask implements NullaryFunction {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Note the parameter order: receiver comes first and kind second, unlike the field order.
     */
    public DispatchTask(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // These locals are shared by all cases: match and found are set only by kind 10 when
            // its pattern matches, and index is kind 10's loop counter, so found is null in every
            // other case.
            RegexMatch match = null;
            Object found = null;
            int index = 0;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            Object receiver = this.receiver;
            // Kinds 0 to 12 have their own case; any other kind falls to default, which treats
            // receiver as a Function1 and argument as an ItemModel.
            switch (kind) {
                case 0:
                    {
                        EnumTypeSerializer serializer = (EnumTypeSerializer) receiver;
                        String serialName = (String) argument;
                        // An existing serializer.descriptor is returned as is; otherwise a new
                        // EnumTypeDescriptor named serialName is made with one element per enum
                        // constant, each added under its name() with false as the second argument.
                        GeneratedDescriptor descriptor = serializer.descriptor;
                        if (descriptor == null) {
                            Enum[] values;
                            descriptor = new EnumTypeDescriptor(serialName, (values = serializer.values).length);
                            for (Enum value : values) {
                                descriptor.addElement(value.name(), false);
                            }
                        }
                        return descriptor;
                    }
                case 1:
                    {
                        // Navigates to the route carried by the argument, with options built from
                        // a NavOptionsAction on the same controller.
                        NavigationController controller = (NavigationController) receiver;
                        String route = ((ImageVectorHolder) argument).route;
                        NavOptionsAction action = new NavOptionsAction(controller, 0);
                        NavigationController.navigate(controller, route, NavOptionsBuilders.build(action), 4);
                        return unit;
                    }
                case 2:
                    {
                        SerialDescriptor descriptor = (SerialDescriptor) receiver;
                        JsonFormat json = (JsonFormat) argument;
                        // Maps each alternative name to the index of the element declaring it; the
                        // LinkedHashMap keeps insertion order.
                        Map map = new LinkedHashMap<>();
                        JsonSettings configuration = json.configuration;
                        JsonNamesMap.validateNames(json, descriptor);
                        int count = descriptor.getElementsCount();
                        for (int element = 0; element < count; element++) {
                            // Elements with no AlternativeNames annotation, or with more than one,
                            // contribute nothing, because only a single match is used.
                            Iterable annotations = descriptor.getElementAnnotations(element);
                            ArrayList list = new ArrayList<>();
                            for (Object annotation : annotations) {
                                if (annotation instanceof AlternativeNames) {
                                    list.add(annotation);
                                }
                            }
                            AlternativeNames alternativeNames = (AlternativeNames) (list.size() == 1 ? list.get(0) : null);
                            if (alternativeNames != null) {
                                String[] names = alternativeNames.names();
                                if (names != null) {
                                    for (String name : names) {
                                        String target;
                                        if (Intrinsics.areEqual(descriptor.getKind(), SerialKinds.ENUM)) {
                                            target = "enum value";
                                        } else {
                                            target = "property";
                                        }
                                        // A name seen before throws, whether it came from another
                                        // element or from earlier in the same names array; e.g.
                                        // element 0 with names a and b, then element 1 with a,
                                        // throws naming both elements.
                                        if (map.containsKey(name)) {
                                            throw new JsonFormatException("The suggested name '" + name + "' for " + target + " "
                                                    + descriptor.getElementName(element)
                                                    + " is already one of the names for " + target + " "
                                                    + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue())
                                                    + " in " + descriptor);
                                        }
                                        map.put(name, element);
                                    }
                                }
                            }
                        }
                        // A descriptor with no alternative names yields MapsKt.emptyMap() rather
                        // than the LinkedHashMap.
                        return map.isEmpty() ? MapsKt.emptyMap() : map;
                    }
                case 3:
                    {
                        ContextHolder holder = (ContextHolder) receiver;
                        // The argument is appended to tel: without any cleanup, then shown through
                        // a VIEW intent.
                        String uri = "tel:" + (String) argument;
                        holder.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                        return unit;
                    }
                case 4:
                    {
                        ClosableState state = (ClosableState) receiver;
                        FollowUpAction followUp = (FollowUpAction) argument;
                        // The state is closed before the follow-up runs, so perform starts only
                        // after the close has completed.
                        ClosableState.close(state);
                        followUp.perform();
                        return unit;
                    }
                case 5:
                    {
                        ((Function1) receiver).invoke((MapType) argument);
                        return unit;
                    }
                case 6:
                    {
                        ToggleOwner owner = (ToggleOwner) receiver;
                        MutableStateHolder state = (MutableStateHolder) argument;
                        // The flag is flipped first and then read back, so the callback fires only
                        // on a false-to-true change.
                        state.setValue(!(Boolean) state.getValue());
                        if ((Boolean) state.getValue()) {
                            owner.callback.invoke();
                        }
                        return unit;
                    }
                case 7:
                    {
                        SelectableItem item = (SelectableItem) receiver;
                        MutableStateHolder state = (MutableStateHolder) argument;
                        // selecting the current item again clears the selection
                        state.setValue(state.getValue() != item ? item : found);
                        return unit;
                    }
                // Removes the network callback given as argument from the receiver
                // ConnectivityManager.
                case 8:
                    ((ConnectivityManager) receiver).unregisterNetworkCallback((NetworkStateCallback) argument);
                    return unit;
                case 9:
                    {
                        Context context = (Context) receiver;
                        VehicleTracking tracking = (VehicleTracking) argument;
                        // Latitude and longitude are read once and reused by both the app intent
                        // and the web intent.
                        double lat = tracking.getLat();
                        double lng = tracking.getLng();
                        // Asks the maps app package, through a navigation query of lat,lng, to
                        // start navigation; a failure to start it is kept as a ResultFailure
                        // instead of being thrown.
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse("google.navigation:q=" + lat + "," + lng))
                                .setPackage("com.google.android.apps.maps");
                        Object outcome;
                        try {
                            context.startActivity(intent);
                            outcome = unit;
                        } catch (Throwable failure) {
                            outcome = new ResultFailure(failure);
                        }
                        // fall back to the web route when the maps app cannot be opened
                        if (ResultUtils.exceptionOrNull(outcome) != null) {
                            Intent webIntent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng));
                            // Errors from starting the web fallback are caught and dropped; the
                            // case returns Unit either way.
                            try {
                                context.startActivity(webIntent);
                            } catch (Throwable ignored) {}
                        }
                        return unit;
                    }
                case 10:
                    {
                        Context context = (Context) receiver;
                        String text = (String) argument;
                        // The pattern matches an optional plus, a digit, then five or more digits,
                        // hyphens or whitespace, so the shortest match is six characters after any
                        // plus.
                        Pattern pattern = Pattern.compile("\\+?\\d[\\d\\-\\s]{5,}");
                        Matcher matcher = pattern.matcher(text);
                        if (matcher.find(0)) {
                            match = new RegexMatch(matcher, text);
                            found = match;
                        }
                        // Without a match, the whole text is filtered instead of the matched part.
                        if (found != null) {
                            text = match.matcher.group();
                        }
                        // Keeps only digits and plus signs; e.g. text "Call +1 555-123 4567 now"
                        // matches "+1 555-123 4567 " and becomes +15551234567.
                        StringBuilder builder = new StringBuilder();
                        int length = text.length();
                        for (; index < length; index++) {
                            char charAt = text.charAt(index);
                            if (Character.isDigit(charAt) || charAt == '+') {
                                builder.append(charAt);
                            }
                        }
                        String number = builder.toString();
                        // A blank result, such as text with no digits, skips the dial intent; a
                        // failure to start the intent is caught and dropped.
                        if (!StringsKt.isBlank(number)) {
                            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(number)));
                            try {
                                context.startActivity(intent);
                            } catch (Throwable ignored) {}
                        }
                        return unit;
                    }
                case 11:
                    {
                        MarkerPositionHolder holder = (MarkerPositionHolder) receiver;
                        VehicleTracking tracking = (VehicleTracking) argument;
                        // Moves the marker holder's position state to the tracking's latitude and
                        // longitude.
                        LatLng latLng = new LatLng(tracking.getLat(), tracking.getLng());
                        holder.position.setValue(latLng);
                        return unit;
                    }
                case 12:
                    {
                        ((Function1) receiver).invoke(((VehicleGroup) argument).getId());
                        return unit;
                    }
                default:
                    {
                        ((Function1) receiver).invoke((ItemModel) argument);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so nothing is returned here; the throw only ends the
            // branch for the language's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
