/*
 * Bundles many one-argument callbacks, each bound to a receiver such as a view model or a key
 * handler; kind picks which one invoke runs. Most cases replace the receiver's MutableStateFlow
 * value. Some use a compareAndSet retry loop around a copy of the old state, others a plain
 * setValue. Some cases also launch a coroutine task in the view model's scope. Kind 6 handles a
 * hardware key event, either committing typed text or running a mapped key command, and returns
 * whether the key was handled. The other cases return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.ts.fleet.data.model.SortField;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class FleetFilterReference extends ReceiverLambdaBase implements Callback {
    public final int kind;

    /**
     * Passes the reflective metadata (arity, bound receiver, owner class, name, signature) to
     * ReceiverLambdaBase unchanged, and keeps kind for dispatch in invoke.
     */
    public FleetFilterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, receiver, owner, name, signature, flags, mask);
        this.kind = kind;
    }

    /**
     * Kind 11 is labelled onSortChange and falls to invoke's default branch, which takes a
     * SortField. Every other kind is labelled onGroupChange with a Long parameter, matching case
     * 10.
     */
    public FleetFilterReference(MapViewModel viewModel, int kind) {
        this(1, viewModel, MapViewModel.class, kind == 11 ? "onSortChange" : "onGroupChange",
                kind == 11 ? "onSortChange(Lcom/ts/fleet/data/model/SortField;)V" : "onGroupChange(Ljava/lang/Long;)V", 0, 0, kind);
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MarkerType poi = MarkerType.POI;
        MarkerType station = MarkerType.STATION;
        // Only case 6 changes this; it stays false unless a key is actually consumed.
        boolean handled = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                MapType region = (MapType) obj;
                TripViewModel viewModel = (TripViewModel) this.receiver;
                MutableStateFlow state = viewModel.state;
                Object value;
                // Retries until no other writer changed the flow between the read and the
                // compareAndSet. This keeps a concurrent update from being overwritten by a copy
                // of a stale state.
                while (!state.compareAndSet(value = state.getValue(),
                        HistoryUiState.copy((HistoryUiState) value, null, null, null, region, false, false, null, null, null, false, null, false,
                        null, null, null, 131063))) {}
                return unit;
            }
            case 1: {
                MapMarker place = (MapMarker) obj;
                TripViewModel viewModel = (TripViewModel) this.receiver;
                MarkerType type = place.getType();
                MutableStateFlow state = viewModel.state;
                Object current;
                HistoryUiState overview;
                boolean poisVisible;
                PlaceFocus selection;
                do {
                    Object value;
                    current = value = state.getValue();
                    overview = (HistoryUiState) value;
                    // POI markers switch POI visibility on, and it never switches off here.
                    // Station markers likewise force stationsVisible through the copy below.
                    poisVisible = overview.poisVisible || type == poi;
                } while (!state.compareAndSet(current,
                        HistoryUiState.copy(overview, null, null, null, null, overview.stationsVisible || type == station, poisVisible, null, null,
                        type == poi ? null : place.getId(), type == station, type == poi ? null : place.getPosition(), false,
                        new PlaceFocus(place, ((selection = overview.selection) != null ? selection.count : 0) + 1),
                        null, null, 125131)));
                return unit;
            }
            case 2: {
                String text = (String) obj;
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                MutableStateFlow state = viewModel.state;
                // Plain setValue with no retry loop, so a concurrent write between getValue and
                // setValue can be lost. Only the text argument changes; case 3 does the same for
                // the next field.
                state.setValue(UserState.copy((UserState) state.getValue(), text, null, false, false, null, 14));
                return unit;
            }
            case 3: {
                String text = (String) obj;
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                MutableStateFlow state = viewModel.state;
                state.setValue(UserState.copy((UserState) state.getValue(), null, text, false, false, null, 13));
                return unit;
            }
            case 4: {
                boolean enabled = (Boolean) obj;
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                MutableStateFlow state = viewModel.state;
                // The state is read before the flag changes, so UserToggleTask receives both the
                // new enabled value and the old state.
                UserState value = (UserState) state.getValue();
                state.setValue(UserState.copy(value, null, null, enabled, false, null, 27));
                GraphicsAndCoroutineHelpers.launch(FocusUtils.scope(viewModel), null, 0, new UserToggleTask(viewModel, enabled, value, null, 0), 3);
                return unit;
            }
            case 5: {
                int page = ((Number) obj).intValue();
                AlarmSettingsViewModel viewModel = (AlarmSettingsViewModel) this.receiver;
                // No state is written here; the selected page is handed to PageSelectTask in the
                // view model's coroutine scope.
                GraphicsAndCoroutineHelpers.launch(FocusUtils.scope(viewModel), null, 0, new PageSelectTask(viewModel, page, null, 1), 3);
                return unit;
            }
            case 6: {
                KeyEvent event = ((KeyEventBox) obj).nativeEvent;
                KeyInputHandler handler = (KeyInputHandler) this.receiver;
                PreparedSelectionState selectionState = handler.preparedSelection;
                boolean editable = handler.editable;
                CommitTextCommand command;
                // Only key-down events (action 0) whose unicode character is not an ISO control
                // character can produce text; all others go to the key-command path.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // A set high bit is the KeyCharacterMap combining-accent flag; masking it off
                    // gives the accent character itself.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: remember it and combine it with the next character
                        combiner.deadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadChar = combiner.deadChar;
                        if (deadChar != null) {
                            combiner.deadChar = null;
                            // getDeadChar returns 0 when the accent and the character cannot
                            // combine. The plain character is then committed and the stored accent
                            // is dropped. Either way the accent is cleared, so it affects only the
                            // next key.
                            int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            codePoint = combined;
                            if (combined == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int value = codePoint;
                        // appendCodePoint writes a surrogate pair for code points above the BMP,
                        // so the text can be one or two chars long.
                        String text = new StringBuilder().appendCodePoint(value).toString();
                        command = new CommitTextCommand(text, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                // If text was produced but the field is not editable, nothing is applied, handled
                // stays false, and the key-command path is skipped.
                if (command != null) {
                    if (editable) {
                        handler.apply(CollectionsKt.listOf(command));
                        // Cleared after each committed character, so a later command starts with
                        // no stored cachedX.
                        selectionState.cachedX = null;
                        handled = true;
                    }
                } else if (KeyEvents.type(event) == 2) {
                    int keyCommand = handler.keyMapping.map(event);
                    if (keyCommand != 0) {
                        // 1 when the command changes the text, 0 when it only moves or selects
                        int editsText;
                        switch (keyCommand) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                editsText = 1;
                                break;
                            default:
                                // An unlisted command throws a NullPointerException here, because
                                // it is outside both groups.
                                throw null;
                        }
                        // Commands in the text-editing group need an editable field. Movement and
                        // selection commands run even when it is read-only.
                        if (editsText == 0 || editable) {
                            BooleanHolder consumed = new BooleanHolder();
                            // Starts as consumed; the command action can clear it, and the final
                            // value becomes the return value.
                            consumed.value = true;
                            KeyCommandAction action = new KeyCommandAction(keyCommand, handler, consumed);
                            TextValue value;
                            // The working selection starts from the current value, offset mapping,
                            // layout result and the shared prepared-selection state, and the
                            // action mutates it in place.
                            PreparedSelection selection = new PreparedSelection(value = handler.value, handler.offsetMapping, handler.fieldState.layoutResult(), selectionState);
                            action.invoke(selection);
                            boolean sameSelection = TextRanges.equal(selection.selection, value.selection);
                            StyledText text = selection.text;
                            // onValueChange fires only when the selection or the text differs from
                            // the value the command started with, so a no-op command causes no
                            // callback.
                            if (!sameSelection || !Intrinsics.areEqual(text, value.text)) {
                                handler.onValueChange.invoke(TextValue.copy(value, text, selection.selection, 4));
                            }
                            UndoHistory undoManager = handler.undoManager;
                            if (undoManager != null) {
                                // Set after every command that ran, whether or not it changed
                                // anything.
                                undoManager.forceNextSnapshot = true;
                            }
                            handled = consumed.value;
                        }
                    }
                }
                return handled;
            }
            case 7: {
                MapType region = (MapType) obj;
                VehicleMapViewModel viewModel = (VehicleMapViewModel) this.receiver;
                MutableStateFlow state = viewModel.state;
                Object value;
                // Same retry loop as case 0, but it writes the region into a TrackingUiState for
                // the vehicle map.
                while (!state.compareAndSet(value = state.getValue(),
                        TrackingUiState.copy((TrackingUiState) value, null, null, region, false, false, null, 0, null, null, false, false, false,
                        null, null, null, null, false, null, false, null, null, null, false, false, null, false,
                        2147483627))) {}
                return unit;
            }
            case 8: {
                MapMarker place = (MapMarker) obj;
                VehicleMapViewModel viewModel = (VehicleMapViewModel) this.receiver;
                MarkerType type = place.getType();
                MutableStateFlow state = viewModel.state;
                Object current;
                TrackingUiState routeState;
                PlaceFocus selection;
                do {
                    Object value;
                    current = value = state.getValue();
                    routeState = (TrackingUiState) value;
                } while (!state.compareAndSet(current,
                        TrackingUiState.copy(routeState, null, null, null, false, false, null, 0, null, null, routeState.poisVisible || type == poi,
                        routeState.stationsVisible || type == station, routeState.zonesVisible || type == MarkerType.FORBIDDEN_ZONE, null, null, null,
                        type == poi ? null : place.getId(), type == station, type == poi ? null : place.getPosition(), false,
                        new PlaceFocus(place, ((selection = routeState.selection) != null ? selection.count : 0) + 1),
                        null, null, false, false, null, false, 2144454647)));
                return unit;
            }
            case 9: {
                String query = (String) obj;
                ((MapViewModel) this.receiver).setQuery(query);
                return unit;
            }
            case 10: {
                Long groupId = (Long) obj;
                MapViewModel viewModel = (MapViewModel) this.receiver;
                MutableStateFlow state = viewModel.state;
                Object current;
                ListUiState screenState;
                do {
                    Object value;
                    current = value = state.getValue();
                    screenState = (ListUiState) value;
                } while (!state.compareAndSet(current,
                        ListUiState.copy(screenState, null, null, TrackingRequest.copy(screenState.tracker, null, groupId, null, null, null, null, 189), false, false, null,
                        0, 0, null, 0, 0, null, false, false, 16379)));
                // Runs only after the group id has been stored successfully.
                viewModel.runAnimation(true);
                return unit;
            }
            default: {
                SortField sortField = (SortField) obj;
                MapViewModel viewModel = (MapViewModel) this.receiver;
                // Reached by kind 11 and any kind without its own case; the sort field is sent as
                // a StateUpdate with tag 9.
                viewModel.dispatch(new StateUpdate(9, sortField));
                return unit;
            }
        }
    }
}
