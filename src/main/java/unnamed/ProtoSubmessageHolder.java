/*
 * Message type holding an int, a ProtoSubmessage and an rb4 field. i returns byte 1 for method 1,
 * message info that lists ProtoFieldType for 3, a new holder for 4, a ProtoBuilder on the default
 * for 5, and the default itself for 6.
 */
package unnamed;

public final class ProtoSubmessageHolder extends lb4 {
   private static final ProtoSubmessageHolder zbb = new ProtoSubmessageHolder();
   private int zbd;
   private ProtoSubmessage zbf;
   private rb4 zbe = ProtoEmptyValues.EMPTY;

   static {
      lb4.d(ProtoSubmessageHolder.class, zbb);
   }

   public final Object i(int method, lb4 argument) {
      switch (method - 1) {
         default:
            return null;
         case 5:
            return zbb;
         case 4:
            return new ProtoBuilder(zbb);
         case 3:
            return new ProtoSubmessageHolder();
         case 2:
            Object[] fieldInfo = new Object[]{"", "", ProtoFieldType.class, ""};
            return new ProtoMessageInfo(zbb, "", fieldInfo);
         case 0:
            return Byte.valueOf((byte) 1);
      }
   }
}
