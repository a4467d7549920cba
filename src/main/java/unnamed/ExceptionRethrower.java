/*
 * An error handler whose handle method always throws the exception that Outlines.unsupported
 * builds from the value. Before that, class loading runs a static block that finishes a
 * three-level nesting of WrapperType outlines around a ValueType.
 */
package unnamed;

public final class ExceptionRethrower implements ErrorHandler {

    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    static {
        Class<WrapperType> innerType = WrapperType.class;
        Class<WrapperType> middleType = WrapperType.class;
        Outlines.finish(Outlines.typed(WrapperType.class, Outlines.nested(Outlines.typed(middleType, Outlines.nested(Outlines.typed(innerType, new ValueType(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object extra) {
        throw Outlines.unsupported(value);
    }
}
