/*
 * Message class with a shared default instance that is registered with LiteMessageBase when the
 * class loads. invokeOperation answers numbered requests: 1 returns the byte 1, 3 message info
 * over the default, 4 a new instance, 5 a builder on the default, and 6 the default itself. Any
 * other number returns null.
 */
package unnamed;

public final class VersionedMetadata extends LiteMessageBase {

    private static final VersionedMetadata DEFAULT_INSTANCE = new VersionedMetadata();

    private int minor_;

    private int major_;

    private NestedMetadata metadata_;
    private String name_ = "";

    static {

        LiteMessageBase.registerDefault(VersionedMetadata.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invokeOperation(int operation, LiteMessageBase message) {
        // The switch is on operation minus one, so case 0 handles operation 1.
        switch(operation - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] fieldInfo = new Object[]{"", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);

            case 3:
                return new VersionedMetadata();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
