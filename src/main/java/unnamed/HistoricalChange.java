/*
 * Records a time and a packed position for one change; toString prints uptimeMillis and the
 * formatted position but leaves out eventTime.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final long eventTime;

    public HistoricalChange(long uptimeMillis, long position, long eventTime) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.eventTime = eventTime;
    }

    public String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + OffsetHolder.toText(this.position) + ")";
    }

}
