/*
 * The three handle kinds: a cursor, and the start and end of a selection.
 */
package unnamed;

public enum TextHandleType {
   Cursor,
   SelectionStart,
   SelectionEnd
}
