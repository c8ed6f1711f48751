package unnamed;

/** A place picked in the places panel, with a counter that grows with every pick (the camera's key). */
public final class di1 {
    public final MapMarker a;
    public final int b;

    public di1(MapMarker place, int count) {
        this.a = place;
        this.b = count;
    }
}
