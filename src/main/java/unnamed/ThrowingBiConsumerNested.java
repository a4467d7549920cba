/*
 * A shared singleton whose accept always throws the exception that Kotlin.exception builds from
 * the first argument. Loading the class first runs Kotlin.check over four nested Kotlin.type
 * levels of Tag, tagged 2, 3 and 4.
 */
package unnamed;

public final class ThrowingBiConsumerNested implements PairHandler {
    public static final ThrowingBiConsumerNested INSTANCE = new ThrowingBiConsumerNested();

    static {
        Class<Tag> tagClass = Tag.class;
        Class<Tag> tagClass2 = Tag.class;
        Class<Tag> tagClass3 = Tag.class;
        Kotlin.check(Kotlin.type(Tag.class, Annotated.of(Kotlin.type(tagClass3, Annotated.of(Kotlin.type(tagClass2, Annotated.of(Kotlin.type(tagClass, new TouchInputNested(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Kotlin.exception(obj);
    }
}
