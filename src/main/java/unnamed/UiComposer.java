package unnamed;

/** The composer facade with the readable names; inserting and compoundKeyHash are read as fields. */
public class UiComposer extends ScreenComposer {
    public boolean inserting;
    public long compoundKeyHash;

    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public void sync() {
        super.sync();
        inserting = S;
        compoundKeyHash = T;
    }
}
