/*
 * Two-argument function object bound to MathFunctions.max. invoke narrows each Number with
 * intValue and returns the boxed larger one, so 3.9 and 2 give 3.
 */
package unnamed;

public final class MaxFunction extends FunctionSpec implements r11 {
   public static final MaxFunction INSTANCE = new MaxFunction(2, MathFunctions.class, "max", "max(II)I", 1);

   public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   public final Object invoke(Object first, Object second) {
      first = ((Number)first).intValue();
      second = ((Number)second).intValue();
      return Integer.valueOf(Math.max((int)first, (int)second));
   }
}
