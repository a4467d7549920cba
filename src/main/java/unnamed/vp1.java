package unnamed;

/** MainThreadUtils.delayed (Modifier.background(color, shape)) under its short name. */
public abstract class vp1 extends MainThreadUtils {
    public static UiModifier a(Object modifier, long color, ElementStyle shape) {
        return delayed(UiModifier.of(modifier), color, shape);
    }
}
