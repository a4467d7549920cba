package unnamed;

/** ScreenLambdas (the card contents) under the name AppScreensKt builds its cards with. */
public final class CardLambda extends ScreenLambdas {
    public CardLambda(Object second, Object first, byte id) {
        super(second, first, id);
    }
}
