/*
 * Lets an object receive a ShapeAppearanceModel through its one setter.
 */
package unnamed;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
