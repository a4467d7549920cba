/*
 * Gives function references value identity. The constructor stores a receiver, an owner class, a
 * name, a signature, an arity and a flag word. equals compares all seven stored fields, and
 * hashCode folds them into one int.
 */
package unnamed;

import java.io.Serializable;

public abstract class FunctionReferenceBase implements b21, Serializable {
   public final Object receiver;
   public final Class owner;
   public final String name;
   public final String signature;
   public final boolean topLevel;
   public final byte arity;
   public final int flags;

   /**
    * Bit 0 of flags becomes topLevel and the rest is kept shifted down, so flags 3 gives topLevel
    * true and stored flags 1. Arity is narrowed to a byte, so 300 is stored as 44.
    */
   public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      this.arity = (byte)arity;
      this.flags = flags >> 1;
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      this.topLevel = (flags & 1) == 1;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof FunctionReferenceBase) {
         FunctionReferenceBase reference = (FunctionReferenceBase)other;
         if (this.topLevel == reference.topLevel && this.arity == reference.arity && this.flags == reference.flags && Objects2.areEqual(this.receiver, reference.receiver) && this.owner.equals(reference.owner) && this.name.equals(reference.name) && this.signature.equals(reference.signature)) {
            return true;
         }
      }

      return false;
   }

   public final int getArity() {
      return this.arity;
   }

   /**
    * A null receiver contributes 0. The values 1231 and 1237 are what Boolean.hashCode gives for
    * true and false.
    */
   public final int hashCode() {
      Object receiver = this.receiver;
      int hash;
      if (receiver != null) {
         hash = receiver.hashCode();
      } else {
         hash = 0;
      }

      hash = this.owner.hashCode() + hash * 31;
      hash = ds0.h(ds0.h(hash * 31, 31, this.name), 31, this.signature);
      int topLevelHash;
      if (this.topLevel) {
         topLevelHash = 1231;
      } else {
         topLevelHash = 1237;
      }

      return ((hash + topLevelHash) * 31 + this.arity) * 31 + this.flags;
   }

   public final String toString() {
      ni2.a.getClass();
      return ReflectionRenderer.render(this);
   }
}
