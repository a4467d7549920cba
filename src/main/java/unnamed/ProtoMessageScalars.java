/*
 * Message type with four scalar fields. Its dispatch method i serves the shared default instance,
 * new instances, a wrapper and message info. The static block passes the default instance to lb4.d
 * once, at class load.
 */
package unnamed;

public final class ProtoMessageScalars extends lb4 {
   private static final ProtoMessageScalars zbb = new ProtoMessageScalars();
   private int zbd;
   private int zbg;
   /**
    * zbe starts at -1 and zbf at 1.0 rather than the Java zero defaults.
    */
   private int zbe = -1;
   private float zbf = 1.0F;

   static {
      lb4.d(ProtoMessageScalars.class, zbb);
   }

   public final Object i(int method, lb4 argument) {
      // The switch keys on method minus one: method 1 gives byte 1, 3 message info, 4 a new
      // instance, 5 a wrapper and 6 the default; 2 and anything else give null.
      switch (method - 1) {
         default:
            return null;
         case 5:
            return zbb;
         case 4:
            return new ProtoMessageWrapper(zbb);
         case 3:
            return new ProtoMessageScalars();
         case 2:
            Object[] fieldInfo = new Object[]{"", "", "", ""};
            return new ProtoMessageInfo(zbb, "", fieldInfo);
         case 0:
            return Byte.valueOf((byte) 1);
      }
   }
}
