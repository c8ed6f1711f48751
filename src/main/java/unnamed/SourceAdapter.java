/*
 * Adapter holding its AdapterSource; the constructor reads PlatformAdapters.DEFAULT, which makes
 * that class initialize.
 */
package unnamed;

public final class SourceAdapter implements PlatformAdapter {

   public final AdapterSource source;

   public SourceAdapter(AdapterSource source) {
      this.source = source;
      PlatformAdapters.DEFAULT.getClass();
   }
}
