package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda(key, tracked = true, block), with the block adapted for the screens. */
public class ComposableLambdas {
    public static p70 remember(int key, Object block, ScreenComposer composer) {
        p70 lambda = new p70(ComposableLambdaKt.rememberComposableLambda(key, true, AppBlock.of(block), composer.real, 54));
        composer.sync();
        return lambda;
    }
}
