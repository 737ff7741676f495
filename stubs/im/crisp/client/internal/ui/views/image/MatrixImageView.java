package im.crisp.client.internal.ui.views.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import im.crisp.client.internal.utils.DrawableImageView;

/**
 * Stands in for the Crisp SDK's MatrixImageView: shows a bitmap scaled to the view's width.
 */
public class MatrixImageView extends DrawableImageView {

    public MatrixImageView(Context context) {
        super(context);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        setScaleType(ScaleType.MATRIX);
        Matrix matrix = new Matrix();
        if (getMeasuredWidth() > 0 && bitmap.getWidth() > 0) {
            float scale = (float) getMeasuredWidth() / bitmap.getWidth();
            matrix.setScale(scale, scale);
        }
        setImageMatrix(matrix);
        setImageBitmap(bitmap);
    }
}
