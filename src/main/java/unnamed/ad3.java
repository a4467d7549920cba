package unnamed;

/** ShowMessage (material3 Text) under its short name. */
public final class ad3 extends ShowMessage {
}
