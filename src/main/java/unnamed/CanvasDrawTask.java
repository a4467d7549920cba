/*
 * Holds one set of draw arguments and replays them on demand. The constructor stores a paint, a
 * color, three packed longs, a factor, a shape and flags. invoke hands all of them unchanged to
 * DrawCommandHelper.draw along with the current composer.
 */
package unnamed;

import kotlin.Unit;

public final class CanvasDrawTask implements r11 {
   public final PaintStyle paintStyle;
   public final ColorState colorState;
   public final long firstPacked;
   public final long secondPacked;
   public final long thirdPacked;
   public final float factor;
   public final ShapeSpec shapeSpec;
   public final int flags;

   public CanvasDrawTask(PaintStyle paintStyle, ColorState colorState, long firstPacked, long secondPacked, long thirdPacked, float factor, ShapeSpec shapeSpec, int flags) {
      this.paintStyle = paintStyle;
      this.colorState = colorState;
      this.firstPacked = firstPacked;
      this.secondPacked = secondPacked;
      this.thirdPacked = thirdPacked;
      this.factor = factor;
      this.shapeSpec = shapeSpec;
      this.flags = flags;
   }

   /**
    * The second argument is unboxed only so its Integer cast is checked. The flags passed to draw
    * come from ChangedFlags.update on the stored flags with bit 0 forced on, so stored flags of 4
    * become update(5).
    */
   public final Object invoke(Object composer, Object changed) {
      ScreenComposer composerArg = (ScreenComposer)composer;
      ((Integer)changed).intValue();
      int updatedFlags = ChangedFlags.update(this.flags | 1);
      DrawCommandHelper.draw(this.paintStyle, this.colorState, this.firstPacked, this.secondPacked, this.thirdPacked, this.factor, this.shapeSpec, composerArg, updatedFlags);
      return Unit.INSTANCE;
   }
}
