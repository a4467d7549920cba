/*
 * Draws the node's content, then paints a colour layer over it. The colour comes from animatable,
 * unless an active override in state supplies a target colour. Each draw reads the stored time
 * from state as the animation's starting value. When state tracks the override, the draw writes
 * the chosen colour back, so the next draw starts from it.
 */
package unnamed;

public final class AnimatedDrawer extends LayoutNode2 implements DrawingNode {
    public Style style;
    public ColorState state;
    public Theme theme;
    public ColorAnimator animatable;

    @Override
    public final void draw(ContentCanvas drawScope) {
        // Content is drawn first, so the colour layer ends up on top of it.
        drawScope.drawContent();
        final ColorAnimator animatable = this.animatable;
        final AnimationCallback animationCallback = new AnimationCallback(this, (byte) 0);
        final ColorState animationState = this.state;
        LongValue initial;
        // When state is not set, animate receives null instead of a starting value.
        if (animationState.isSet()) {
            long time = animationState.time;
            initial = new LongValue(time);
        } else {
            initial = null;
        }
        ReadValue animate = animatable.animate(animationCallback, initial, null, new AnimationCallback(this, (byte) 1));
        ColorState animationState2 = this.state;
        long animated = ((LongValue) animate.getValue()).value;
        OverrideAnimation animation = animationState2.animation;
        // An active override takes precedence over the animated value.
        long color = animationState2.tracksOverride() && ((Boolean) ((MutableValue) animation.active).getValue()).booleanValue()
                ? ((LongValue) ((MutableValue) animation.target).getValue()).value
                : animated;
        if (animationState2.tracksOverride()) {
            // Stored here, the colour becomes the starting value on the next draw whenever isSet
            // reports true.
            animationState2.time = color;
        }
        // A colour whose alpha reads as zero ends the draw with no layer painted.
        if (LongValue.alpha(color) == 0.0f) {
            return;
        }
        final ThemeColors colors = this.theme.colors;
        final ThemeColors colors2 = this.style.colors;
        DrawHelper.drawLayer(drawScope, color, 0L, 0L, 0.0f, null, 126);
    }
}
