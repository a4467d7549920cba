/*
 * Processor step that reads an Identifier from slot 0 of the execution context and, only when the
 * frame carries a registry, looks that identifier up there.
 */
package unnamed;

public final class StepHandler extends ProcessorBase {
   public static final StepHandler INSTANCE = new StepHandler(0, 1, 1);

   public StepHandler(int first, int second, int third) {
      super(first, second, third);
   }

   public final void execute(ExecutionContext context, Reporter reporter, Collector collector, Frame frame, Options options) {
      Identifier identifier = (Identifier)context.getObject(0);
      Registry registry = (Registry)frame.registry;
      if (registry != null) {
         RegistryEntry entry = (RegistryEntry)registry.lookup(identifier);
      }

   }
}
