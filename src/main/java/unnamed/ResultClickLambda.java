package unnamed;

/** ActionRunner under the name ScreenLambdas uses (open an evening's statistics, discard a pending score). */
public final class ResultClickLambda extends ActionRunner {
    public ResultClickLambda(Object first, Object second, byte type) {
        super(first, second, type);
    }
}
