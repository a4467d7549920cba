/*
 * Singleton error handler: accept ignores the context and always throws the exception built by
 * Kotlin.exception from the error. The static block registers a nested binding of Target when the
 * class loads.
 */
package unnamed;

public final class ThrowingHandler implements ErrorHandler {
   public static final ThrowingHandler INSTANCE = new ThrowingHandler();

   // Evaluated only for its side effects; the result is discarded.
   static {
      Class<Target> innerType = Target.class;
      Class<Target> middleType = Target.class;
      Kotlin.register(Kotlin.bind(Target.class, Chain.wrap(Kotlin.bind(middleType, Chain.wrap(Kotlin.bind(innerType, new Nth(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object error, Object context) {
      throw Kotlin.exception(error);
   }
}
