/*
 * Exposes thirty-five color values as public static longs, filled once when the class initializes
 * and fixed afterwards. Thirty-three are copied straight from the matching PaletteTokens entries.
 * color14 and color25 reuse earlier entries of this class, so callers reach every color through
 * one set of names.
 */
package unnamed;

public abstract class ColorTokens {
   public static final long color01;
   public static final long color02;
   public static final long color03;
   public static final long color04;
   public static final long color05;
   public static final long color06;
   public static final long color07;
   public static final long color08;
   public static final long color09;
   public static final long color10;
   public static final long color11;
   public static final long color12;
   public static final long color13;
   public static final long color14;
   public static final long color15;
   public static final long color16;
   public static final long color17;
   public static final long color18;
   public static final long color19;
   public static final long color20;
   public static final long color21;
   public static final long color22;
   public static final long color23;
   public static final long color24;
   public static final long color25;
   public static final long color26;
   public static final long color27;
   public static final long color28;
   public static final long color29;
   public static final long color30;
   public static final long color31;
   public static final long color32;
   public static final long color33;
   public static final long color34;
   public static final long color35;

   static {
      // Each assignment runs exactly once, during class initialization. Reading a PaletteTokens
      // field here initializes that class first if it has not been initialized yet.
      color01 = PaletteTokens.paletteColor01;
      color02 = PaletteTokens.paletteColor02;
      color03 = PaletteTokens.paletteColor03;
      color04 = PaletteTokens.paletteColor04;
      color05 = PaletteTokens.paletteColor05;
      color06 = PaletteTokens.paletteColor06;
      color07 = PaletteTokens.paletteColor07;
      color08 = PaletteTokens.paletteColor08;
      color09 = PaletteTokens.paletteColor09;
      color10 = PaletteTokens.paletteColor10;
      color11 = PaletteTokens.paletteColor11;
      color12 = PaletteTokens.paletteColor12;
      color13 = PaletteTokens.paletteColor13;
      // color14 takes color07's value, not a fourteenth palette entry, so the two always match.
      // This line must stay below color07's assignment, because Java rejects reading a blank final
      // before it is assigned.
      color14 = color07;
      color15 = PaletteTokens.paletteColor15;
      color16 = PaletteTokens.paletteColor16;
      color17 = PaletteTokens.paletteColor17;
      color18 = PaletteTokens.paletteColor18;
      color19 = PaletteTokens.paletteColor19;
      color20 = PaletteTokens.paletteColor20;
      color21 = PaletteTokens.paletteColor21;
      color22 = PaletteTokens.paletteColor22;
      color23 = PaletteTokens.paletteColor23;
      color24 = PaletteTokens.paletteColor24;
      // color25 repeats color01 the same way and must likewise follow color01's assignment.
      color25 = color01;
      color26 = PaletteTokens.paletteColor26;
      color27 = PaletteTokens.paletteColor27;
      color28 = PaletteTokens.paletteColor28;
      color29 = PaletteTokens.paletteColor29;
      color30 = PaletteTokens.paletteColor30;
      color31 = PaletteTokens.paletteColor31;
      color32 = PaletteTokens.paletteColor32;
      color33 = PaletteTokens.paletteColor33;
      color34 = PaletteTokens.paletteColor34;
      color35 = PaletteTokens.paletteColor35;
   }
}
