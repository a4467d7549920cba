/*
 * Holds two getters for a scroll position and its maximum; toString reads both when called and
 * always reports reverse scrolling as false.
 */
package unnamed;

public final class ScrollAxisRange {
   public final ValueGetter value;
   public final ValueGetter maxValue;

   public ScrollAxisRange(ValueGetter value, ValueGetter maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      Object currentValue = value.get();
      Object currentMax = maxValue.get();
      return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMax + ", reverseScrolling=false)";
   }
}
