package im.crisp.client.internal.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stands in for the Crisp SDK's DrawableImageView: an image view showing a rounded drawable.
 */
public class DrawableImageView extends AppCompatImageView {

    public DrawableImageView(Context context) {
        super(context);
    }

    public DrawableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawable(RoundedBitmapDrawable drawable) {
        setImageDrawable(drawable);
    }
}
