/*
 * Unchecked exception with the usual message and cause constructors. The int constructor stores no
 * code and builds an exception with neither message nor cause.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
   public AppRuntimeException() {
   }

   public AppRuntimeException(int code) {
      this();
   }

   public AppRuntimeException(String message) {
      super(message);
   }

   public AppRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }

   public AppRuntimeException(Throwable cause) {
      super(cause);
   }
}
