/*
 * Stand-in for the sprite animator builder of Android-SpinKit (com.github.ybq.android.spinkit.animation,
 * not served), under the name the app uses: builds an endlessly repeating keyframe animator over a
 * sprite's scale, rotation and translation.
 */
package com.github.ybq.android.spinkit.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.github.ybq.android.spinkit.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class AnimatorBuilder {

    private static final Property<Sprite, Float> SCALE = new Property<Sprite, Float>(Float.class, "scale") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.getScale();
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.setScale(value);
        }
    };
    private static final Property<Sprite, Float> SCALE_Y = new Property<Sprite, Float>(Float.class, "scaleY") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.getScaleY();
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.setScaleY(value);
        }
    };
    private static final Property<Sprite, Float> ROTATE = new Property<Sprite, Float>(Float.class, "rotate") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.getRotate();
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.setRotate(value);
        }
    };
    private static final Property<Sprite, Float> TRANSLATE_X_FRACTION = new Property<Sprite, Float>(Float.class, "translateXFraction") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.getTranslateXFraction();
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.setTranslateXFraction(value);
        }
    };
    private static final Property<Sprite, Float> TRANSLATE_Y_FRACTION = new Property<Sprite, Float>(Float.class, "translateYFraction") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.getTranslateYFraction();
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.setTranslateYFraction(value);
        }
    };

    private static final class Track {
        final Property<Sprite, Float> property;
        final float[] fractions;
        final float[] values;

        Track(Property<Sprite, Float> property, float[] fractions, float[] values) {
            if (fractions.length != values.length) {
                throw new IllegalStateException("The fractions.length must equal values.length");
            }
            this.property = property;
            this.fractions = fractions;
            this.values = values;
        }
    }

    private final Sprite sprite;
    private final List<Track> tracks = new ArrayList<>();
    private long duration = 2000;
    private float[] easeFractions;
    private int startFrame;

    public AnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public AnimatorBuilder scale(float[] fractions, float... scale) {
        tracks.add(new Track(SCALE, fractions, scale));
        return this;
    }

    public AnimatorBuilder scaleY(float[] fractions, float... scaleY) {
        tracks.add(new Track(SCALE_Y, fractions, scaleY));
        return this;
    }

    public AnimatorBuilder rotate(float[] fractions, int... rotate) {
        float[] values = new float[rotate.length];
        for (int i = 0; i < rotate.length; i++) {
            values[i] = rotate[i];
        }
        tracks.add(new Track(ROTATE, fractions, values));
        return this;
    }

    public AnimatorBuilder translateXFraction(float[] fractions, float... translateXFraction) {
        tracks.add(new Track(TRANSLATE_X_FRACTION, fractions, translateXFraction));
        return this;
    }

    public AnimatorBuilder translateYFraction(float[] fractions, float... translateYFraction) {
        tracks.add(new Track(TRANSLATE_Y_FRACTION, fractions, translateYFraction));
        return this;
    }

    public AnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Each step that starts at one of these fractions eases in and out; the others run linearly.
     */
    public AnimatorBuilder easeInOut(float... fractions) {
        this.easeFractions = fractions;
        return this;
    }

    /**
     * Starts the cycle at this keyframe instead of the first one.
     */
    public AnimatorBuilder startFrame(int startFrame) {
        this.startFrame = startFrame;
        return this;
    }

    public ValueAnimator build() {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[tracks.size()];
        for (int t = 0; t < tracks.size(); t++) {
            Track track = tracks.get(t);
            Keyframe[] keyframes = new Keyframe[track.fractions.length];
            for (int i = 0; i < keyframes.length; i++) {
                keyframes[i] = Keyframe.ofFloat(track.fractions[i], track.values[i]);
                if (i > 0 && eases(track.fractions[i - 1])) {
                    keyframes[i].setInterpolator(new AccelerateDecelerateInterpolator());
                }
            }
            holders[t] = PropertyValuesHolder.ofKeyframe(track.property, keyframes);
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite, holders);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        if (startFrame > 0 && !tracks.isEmpty()) {
            float[] fractions = tracks.get(0).fractions;
            animator.setCurrentFraction(fractions[Math.min(startFrame, fractions.length - 1)]);
        }
        return animator;
    }

    private boolean eases(float fraction) {
        if (easeFractions == null) {
            return false;
        }
        for (float f : easeFractions) {
            if (f == fraction) {
                return true;
            }
        }
        return false;
    }
}
