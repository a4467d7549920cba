package unnamed;

/** ClickLambda under the name ScreenLambdas uses for a navigation-bar tab (tag 28: show that screen). */
public final class RegexMatcher extends ClickLambda {
    public RegexMatcher(SessionViewModel viewModel, String title, byte tag) {
        super(viewModel, title, tag);
    }
}
