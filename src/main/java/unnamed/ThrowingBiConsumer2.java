/*
 * A shared singleton whose accept always throws the exception that Kotlin.exception builds from
 * the first argument. Loading the class first runs Kotlin.check over three nested Kotlin.type
 * levels of Tag, tagged 2 and 3.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements PairHandler {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        Class<Tag> tagClass = Tag.class;
        Class<Tag> tagClass2 = Tag.class;
        Kotlin.check(Kotlin.type(Tag.class, Annotated.of(Kotlin.type(tagClass2, Annotated.of(Kotlin.type(tagClass, new TouchInputNested(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Kotlin.exception(obj);
    }
}
