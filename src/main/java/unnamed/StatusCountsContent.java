package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import com.ts.fleet.data.model.VehicleStatus;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The status header's content: two rows of count tiles (all, run, idle; park, no GPS, offline), the
 * second shown only while the header is expanded (SpacedColumnPolicy). A tile
 * is selected while its status is in the list's status filter (all: while no status is); tapping a
 * status tile adds or removes that status, tapping "all" clears the filter.
 */
public final class StatusCountsContent implements Function2<Object, Object, Object> {
    private final int total;
    private final MapViewModel viewModel;
    private final int run;
    private final int idle;
    private final int park;
    private final StateHolder uiState;
    private final int noGps;
    private final int offline;

    public StatusCountsContent(int total, MapViewModel viewModel, int run, int idle, int park, StateHolder uiState,
            int noGps, int offline) {
        this.total = total;
        this.viewModel = viewModel;
        this.run = run;
        this.idle = idle;
        this.park = park;
        this.uiState = uiState;
        this.noGps = noGps;
        this.offline = offline;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Set statuses = ((ViewStateHolder) uiState.getValue()).filter.getStatuses();
        startRow(composer);
        badge(composer, total, "All", ColorUtils.color(4279592384L), statuses.isEmpty(), null);
        badge(composer, run, "Run", ColorUtils.color(4281236786L), statuses.contains(VehicleStatus.RUN), VehicleStatus.RUN);
        badge(composer, idle, "Idle", ColorUtils.color(4294278935L), statuses.contains(VehicleStatus.IDLE), VehicleStatus.IDLE);
        composer.endNode();
        startRow(composer);
        badge(composer, park, "Park", ColorUtils.color(4291176488L), statuses.contains(VehicleStatus.PARK), VehicleStatus.PARK);
        badge(composer, noGps, "No GPS", ColorUtils.color(4278351805L), statuses.contains(VehicleStatus.NO_GPS),
                VehicleStatus.NO_GPS);
        badge(composer, offline, "Offline", ColorUtils.color(4285887861L), statuses.contains(VehicleStatus.OFFLINE),
                VehicleStatus.OFFLINE);
        composer.endNode();
        return Unit.INSTANCE;
    }

    /** Starts a full-width row of tiles, 4 dp apart. */
    private static void startRow(Composer composer) {
        composer.startReusableNode();
        composer.createNode(NodeConstructor.NODE);
        composer.apply(new LinearPolicy(false, Arrangements.spacedBy(4.0F), Alignments.centerVertically),
                ComposeSetter.LARGE);
        composer.apply(ModifierBuilder.INSTANCE.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), ComposeSetter.SMALL);
    }

    private void badge(Composer composer, int count, String label, long color, boolean selected, VehicleStatus status) {
        NullaryFunction onClick = () -> {
            if (status == null) {
                viewModel.clearStatuses();
            } else {
                viewModel.toggleStatus(status);
            }
            return Unit.INSTANCE;
        };
        Modifier modifier = new LayoutWeightElement(1.0F, true);
        FleetScreenKt.CountBadge(modifier, count, label, color, FleetIcons.status, selected, onClick, composer, 0);
    }
}
