/*
 * Message type holding three ints, a float, an rb4 field and a string. Its i dispatch maps method
 * 1 to byte 1, 3 to message info, 4 to a fresh instance, 5 to a wrapper on the default and 6 to
 * the default.
 */
package unnamed;

public final class ProtoMessageStrings extends lb4 {
   private static final ProtoMessageStrings zbb = new ProtoMessageStrings();
   private int zbd;
   private int zbf;
   private int zbg;
   private float zbi;
   private rb4 zbe;
   private String zbh;

   static {
      lb4.d(ProtoMessageStrings.class, zbb);
   }

   public ProtoMessageStrings() {
      // The object fields start at ProtoEmptyValues.EMPTY and an empty string, so neither is null
      // on a new instance.
      this.zbe = ProtoEmptyValues.EMPTY;
      this.zbh = "";
   }

   public final Object i(int method, lb4 argument) {
      switch (method - 1) {
         default:
            return null;
         case 5:
            return zbb;
         case 4:
            return new ProtoMessageWrapper(zbb);
         case 3:
            return new ProtoMessageStrings();
         case 2:
            Object[] fieldInfo = new Object[]{"", "", "", "", "", ""};
            return new ProtoMessageInfo(zbb, "", fieldInfo);
         case 0:
            return Byte.valueOf((byte) 1);
      }
   }
}
