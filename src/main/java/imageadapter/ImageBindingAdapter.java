package imageadapter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters for ImageView: drawables, resource ids, URL loading and the animated voice
 * icons. The generated bindings call these statics directly, some under more than one name.
 */
public class ImageBindingAdapter {

    @BindingAdapter(value = {"imageDrawable"}, requireAll = false)
    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public static void setDrawable(ImageView imageView, Drawable drawable) {
        setImageDrawable(imageView, drawable);
    }

    public static void setImage(ImageView imageView, Drawable drawable) {
        setImageDrawable(imageView, drawable);
    }

    public static void setImageSource(ImageView imageView, Drawable drawable) {
        setImageDrawable(imageView, drawable);
    }

    public static void bindImageDrawable(ImageView imageView, Drawable drawable) {
        setImageDrawable(imageView, drawable);
    }

    /**
     * Starts or stops the shown drawable's animation (the "playing" voice icons). A drawable that
     * is not Animatable is left as it is.
     */
    @BindingAdapter(value = {"isAnimating"}, requireAll = false)
    public static void setAnimating(ImageView imageView, boolean animating) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            if (animating) {
                ((Animatable) drawable).start();
            } else {
                ((Animatable) drawable).stop();
            }
        }
    }

    public static void setAnimationRunning(ImageView imageView, boolean animating) {
        setAnimating(imageView, animating);
    }

    public static void setVoiceAnima(ImageView imageView, boolean animating) {
        setAnimating(imageView, animating);
    }

    public static void setPlaying(ImageView imageView, boolean animating) {
        setAnimating(imageView, animating);
    }

    public static void setActive(ImageView imageView, boolean animating) {
        setAnimating(imageView, animating);
    }

    @BindingAdapter(value = {"isSelected"}, requireAll = false)
    public static void bindSelected(ImageView imageView, boolean selected) {
        imageView.setSelected(selected);
    }

    /**
     * Loads url with Glide, or the drawable when url is empty. isCircle crops to a circle;
     * placeholderRes and errorRes are drawable ids, 0 for none.
     */
    @BindingAdapter(value = {"url", "drawable", "isCircle", "placeholderRes", "errorRes"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, Drawable drawable, boolean isCircle, int placeholderRes, int errorRes) {
        RequestOptions options = new RequestOptions();
        if (isCircle) {
            options = options.circleCrop();
        }
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        Object model = !TextUtils.isEmpty(url) ? url : drawable;
        Glide.with(imageView).load(model).apply(options).into(imageView);
    }

    public static void setImageUrl(ImageView imageView, String url, Drawable drawable, boolean isCircle, int placeholderRes, int errorRes) {
        loadImage(imageView, url, drawable, isCircle, placeholderRes, errorRes);
    }

    /**
     * resId 0 clears the image.
     */
    @BindingAdapter(value = {"imageRes"}, requireAll = false)
    public static void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setVisible(ImageView imageView, boolean visible) {
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
