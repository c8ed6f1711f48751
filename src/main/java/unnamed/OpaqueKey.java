/*
 * Immutable wrapper around one string that is compared, hashed and printed by that string alone.
 * Two instances holding equal strings therefore act as the same key in hash maps and sets.
 */
package unnamed;

public final class OpaqueKey {
   public final String key;

   public OpaqueKey(String key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is always equal. Otherwise only another OpaqueKey with an equal string
      // matches, and a null key throws NullPointerException here and in hashCode.
      if (this != other) {
         if (other instanceof OpaqueKey) {
            OpaqueKey otherKey = (OpaqueKey) other;
            if (this.key.equals(otherKey.key)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OpaqueKey(key=");
      builder.append(this.key);
      builder.append(')');
      return builder.toString();
   }
}
