/*
 * Static helpers around a keyed context map: one reads a value with a per-key fallback, one tests
 * a byte range, and one builds a fresh map from entries merged with parent values.
 */
package unnamed;

public abstract class ContextUtils {
   /**
    * A missing key falls back to key.defaultValue(), and the element is then resolved against the
    * same map. A null key fails at key.getClass() before any lookup.
    */
   public static final Object getFromContext(ContextMap map, ContextKey key) {
      key.getClass();
      Object value = map.get(key);
      Object element = value;
      if (value == null) {
         element = key.defaultValue();
      }

      return ((ContextElement)element).resolve(map);
   }

   /**
    * True for bytes -64 to 127 and false for -128 to -65, so -65 itself gives false.
    */
   public static boolean isAsciiByte(byte value) {
      boolean result;
      if (value > -65) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The builder starts from ContextMap.EMPTY, so the result holds only entries written here. An
    * entry is skipped when it cannot override and the current map already has its key.
    */
   public static final ContextMap mergeContext(ContextEntry[] entries, ContextMap current, ContextMap parent) {
      ContextMap empty = ContextMap.EMPTY;
      ContextMapBuilder builder = new ContextMapBuilder(empty);
      int count = entries.length;

      for(int index = 0; index < count; ++index) {
         ContextEntry entry = entries[index];
         ContextKey key = entry.key;
         if (entry.canOverride || !current.containsKey(key)) {
            builder.put(key, key.merge(entry, (ContextElement)parent.get(key)));
         }
      }

      return builder.build();
   }
}
