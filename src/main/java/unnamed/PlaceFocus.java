package unnamed;

/** A place picked in the places panel, with a counter that grows with every pick (the camera's key). */
public final class PlaceFocus {
    public final MapMarker place;
    public final int count;

    public PlaceFocus(MapMarker place, int count) {
        this.place = place;
        this.count = count;
    }
}
