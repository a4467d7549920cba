/*
 * Lists the two layout axes, width and height, with no state of their own.
 */
package unnamed;

public enum Axis {
   Width,
   Height;

   Axis() {
   }
}
