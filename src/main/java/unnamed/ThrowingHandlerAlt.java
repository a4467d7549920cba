/*
 * Singleton error handler like its sibling: accept always throws Kotlin.exception(error) and
 * ignores the context. When the class loads, its static initializer registers a ten-level nested
 * binding of Target.
 */
package unnamed;

public final class ThrowingHandlerAlt implements ErrorHandler {
   public static final ThrowingHandlerAlt INSTANCE = new ThrowingHandlerAlt();

   // Evaluated only for its side effects; the result is discarded.
   static {
      Class<Target> level1 = Target.class;
      Class<Target> level2 = Target.class;
      Class<Target> level3 = Target.class;
      Class<Target> level4 = Target.class;
      Class<Target> level5 = Target.class;
      Class<Target> level6 = Target.class;
      Class<Target> level7 = Target.class;
      Class<Target> level8 = Target.class;
      Class<Target> level9 = Target.class;
      Class<Target> level10 = Target.class;
      // The nesting is built inside out. Nth(1) is bound at level1 and wrapped with 2, and each
      // outer level binds and wraps with the next integer, up to 11 around level10, with
      // Target.class as the outermost binding.
      Kotlin.register(Kotlin.bind(Target.class,
            Chain.wrap(Kotlin.bind(level10,
            Chain.wrap(Kotlin.bind(level9,
            Chain.wrap(Kotlin.bind(level8,
            Chain.wrap(Kotlin.bind(level7,
            Chain.wrap(Kotlin.bind(level6,
            Chain.wrap(Kotlin.bind(level5,
            Chain.wrap(Kotlin.bind(level4, Chain.wrap(Kotlin.bind(level3, Chain.wrap(Kotlin.bind(level2, Chain.wrap(Kotlin.bind(level1, new Nth(1)), 2)), 3)), 4)), 5)), 6)), 7)),
            8)), 9)), 10)), 11)));
   }

   @Override
   public final void accept(Object error, Object context) {
      throw Kotlin.exception(error);
   }
}
