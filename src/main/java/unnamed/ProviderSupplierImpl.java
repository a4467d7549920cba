/*
 * Stateless singleton whose y() always returns CoroutineDispatchExtensions.INSTANCE.
 */
package unnamed;

public final class ProviderSupplierImpl implements rd0 {
   public static final ProviderSupplierImpl INSTANCE = new ProviderSupplierImpl();

   public final Provider2 y() {
      return CoroutineDispatchExtensions.INSTANCE;
   }
}
