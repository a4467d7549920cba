/*
 * Abstract base that keeps per-type insets and rectangle lists from a kr3 root, indexing ten slots
 * by j25.b of a single-bit type from 1 to 512. The constructor copies each type's rectangles from
 * the root through c. d records one insets value for every bit set in a type mask. a() then
 * forwards the recorded values to the subclass hooks, and does nothing until d has created the
 * array.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class yq3 {
   public cd1[] b;
   public final Rect[][] c = new Rect[10][];
   public final Rect[][] d = new Rect[10][];
   public final kr3 a;

   public yq3(kr3 root) {
      this.a = root;
      c(root);
   }

   public yq3() {
      this(new kr3((kr3) null));
   }

   public abstract kr3 b();

   public abstract void f(cd1 insets);

   public abstract void h(cd1 insets);

   // Slots 0 and 1 are combined and passed to h; the slots for types 16, 32 and 64 are forwarded one by one.
   public final void a() {
      cd1[] byType = this.b;
      if (byType != null) {
         cd1 firstInsets = byType[0];
         cd1 secondInsets = byType[1];
         kr3 root = this.a;
         // Empty slots fall back to the root's values, i(1) for slot 0 and i(2) for slot 1, before
         // cd1.a combines them for h.
         cd1 secondOrDefault = secondInsets == null ? root.a.i(2) : secondInsets;
         h(cd1.a(firstInsets == null ? root.a.i(1) : firstInsets, secondOrDefault));
         cd1 insetsFor16 = this.b[j25.b(16)];
         if (insetsFor16 != null) {
            g(insetsFor16);
         }

         cd1 insetsFor32 = this.b[j25.b(32)];
         if (insetsFor32 != null) {
            e(insetsFor32);
         }

         cd1 insetsFor64 = this.b[j25.b(64)];
         if (insetsFor64 != null) {
            i(insetsFor64);
         }
      }
   }

   public void c(kr3 source) {
      for (int type = 1; type <= 512; type <<= 1) {
         List rects = source.a.f(type);
         int index = j25.b(type);
         Rect[] rectArray = (Rect[]) rects.toArray(new Rect[rects.size()]);
         c[index] = rectArray;
         // Type 8 gets no alternate rectangle list, so its entry in d stays null.
         if (type != 8) {
            List altRects = source.a.g(type);
            Rect[] altRectArray = (Rect[]) altRects.toArray(new Rect[altRects.size()]);
            d[index] = altRectArray;
         }
      }
   }

   public void d(int types, cd1 insets) {
      if (b == null) {
         b = new cd1[10];
      }

      for (int type = 1; type <= 512; type <<= 1) {
         if ((types & type) != 0) {
            b[j25.b(type)] = insets;
         }
      }
   }

   public void e(cd1 insets) {
   }

   public void g(cd1 insets) {
   }

   public void i(cd1 insets) {
   }
}
