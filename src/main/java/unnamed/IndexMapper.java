/*
 * Contract with two int-to-int index conversions, encodeIndex and decodeIndex, for implementers to
 * define.
 */
package unnamed;

public interface IndexMapper {
    int encodeIndex(int index);
    int decodeIndex(int index);
}
