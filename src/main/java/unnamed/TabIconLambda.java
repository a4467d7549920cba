package unnamed;

/** StringLambda under the name ScreenLambdas uses for a tab's icon (tag 2) and label (tag 3). */
public final class TabIconLambda extends StringLambda {
    public TabIconLambda(String text, byte tag) {
        super(text, tag);
    }
}
