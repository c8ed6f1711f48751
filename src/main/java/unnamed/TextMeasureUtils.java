/*
 * Measures the size a string takes when laid out with a given style, density and font resolver.
 * Width and height are rounded up to whole units and packed into one long by SizeUtils.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class TextMeasureUtils {
   /**
    * Ten capital H characters, which measureDefaultTextSize lays out on a single line as a
    * reference size.
    */
   public static final String defaultLabel = StringsKt.repeat("H", 10);

   public static final long measureTextSize(TextStyleHolder style, DensityScope density, FontResolver fontResolver, String text, int maxLines) {
      var layout = ParagraphLayout.layoutText(text, style, GraphicsAndCoroutineHelpers.makeConstraints(0, 0, 15), density, fontResolver, maxLines, 64);
      return SizeUtils.packSize(HistoryMapAndLayoutHelpers.ceilToInt(layout.content.width()), HistoryMapAndLayoutHelpers.ceilToInt(layout.height()));
   }

   public static long measureDefaultTextSize(TextStyleHolder style, DensityScope density, FontResolver fontResolver) {
      return measureTextSize(style, density, fontResolver, defaultLabel, 1);
   }
}
