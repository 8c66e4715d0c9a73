/*
 * Image view that draws its bitmap as a circle, as a rounded rectangle with a custom or fixed
 * corner, or as is, and falls back to a solid colour shape when no bitmap is set. setImageBitmap
 * stores the bitmap in sourceBitmap. In circle and fillet modes, onDraw builds a masked copy with
 * one of the to*Bitmap helpers, draws it into a centred square and recycles it. One Paint is
 * shared by the helpers, the bitmap draw and the border, so the bitmap and border draws reset it
 * before use.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import zone.collagemakerpicgrid.collage.lib.view.image.IgnoreRecycleImageView;

/*
 * 圆形和圆角ImageView
 */
public class RoundImageView extends IgnoreRecycleImageView {

    int borderColor = 0;
    /**
     * Border stroke width in pixels, used only outside circle mode when showBorder is set.
     */
    float borderWidth = 5;
    RectF borderRect = new RectF();
    int imageColor = 0;
    boolean circleState = false;
    boolean filletState = false;
    boolean showBorder = false;

    Paint paint = new Paint();
    /**
     * Set from setImageBitmap, null when it is cleared; the masked copies are rebuilt from it on
     * every draw.
     */
    Bitmap sourceBitmap = null;
    /**
     * Corner radius for circle mode: 0 selects the full circle mask, and any other value selects a
     * rounded rectangle with this radius.
     */
    int radius = 0;

    public boolean getCircleState() {
        return circleState;
    }
    public boolean getFilletState() {
        return filletState;
    }
    public int getImageColor(){return imageColor;}

    public int getRadius(){return radius;}

    public RoundImageView(Context context)
    {
        super(context);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        // Circle mode decides the shape first; fillet is only consulted when circle mode is off.
        if (!circleState) {
            if (filletState) {
                if (!(this.sourceBitmap == null || this.sourceBitmap.isRecycled())) {
                    Bitmap b = toFilletBitmap(this.sourceBitmap);
                    Rect src = new Rect(0, 0, b.getWidth(), b.getHeight());
                    Rect dst;
                    // The masked bitmap is scaled into a square whose side is the shorter view
                    // side, centred on the longer axis; a 200x100 view gives the square
                    // (50,0)-(150,100).
                    if (getWidth() > getHeight()) {
                        dst = new Rect((getWidth() - getHeight()) / 2, 0, getHeight() + ((getWidth() - getHeight()) / 2), getHeight());
                    } else {
                        dst = new Rect(0, (getHeight() - getWidth()) / 2, getWidth(), getWidth() + ((getHeight() - getWidth()) / 2));
                    }

                    // Reset drops the SRC_IN transfer mode that toFilletBitmap left on the shared
                    // paint, which would otherwise also apply to this draw.
                    paint.reset();
                    canvas.drawBitmap(b, src, dst, paint);

                    // The masked copy is a new bitmap made for this frame only, so it is recycled
                    // right after drawing, while the source bitmap is kept.
                    if (b != this.sourceBitmap && b != null && !b.isRecycled()) {
                        b.recycle();
                    }
                } else if (imageColor != 0) {
                    // Clears the stroke style left by the border draw of the last frame.
                    paint.reset();
                    paint.setAntiAlias(true);
                    canvas.drawARGB(0, 0, 0, 0);
                    paint.setColor(imageColor);
                    RectF rect = new RectF(new Rect(0, 0, getWidth(), getHeight()));
                    // Without a bitmap, a solid rounded rectangle with the same 10 px corners as
                    // toFilletBitmap fills the whole view in imageColor.
                    canvas.drawRoundRect(rect, 10, 10, paint);
                }
            } else {
                if (!(this.sourceBitmap == null || this.sourceBitmap.isRecycled())) {
                    // Plain mode leaves drawing to the parent view and draws nothing when the
                    // bitmap is missing or recycled.
                    super.onDraw(canvas);
                }
            }

            // The border is a stroke over the view's full bounds, drawn after and above the image;
            // half of the stroke width falls outside the canvas.
            if (showBorder) {
                this.borderRect.left = 0.0f;
                this.borderRect.top = 0.0f;
                this.borderRect.right = getWidth();
                this.borderRect.bottom = getHeight();
                this.paint.reset();
                this.paint.setAntiAlias(true);
                this.paint.setColor(borderColor);
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setStrokeWidth(borderWidth);
                canvas.drawRect(this.borderRect, this.paint);
            }
        }else {
            // 圆形
            if (!(this.sourceBitmap == null || this.sourceBitmap.isRecycled())) {
                Bitmap b = null;
                if (radius == 0) {
                    b = toCircleBitmap(this.sourceBitmap);
                }else {
                    b = toRadiusBitmap(sourceBitmap);
                }
                Rect src = new Rect(0, 0, b.getWidth(), b.getHeight());
                Rect dst;
                if (getWidth() > getHeight()) {
                    dst = new Rect((getWidth() - getHeight()) / 2, 0, getHeight() + ((getWidth() - getHeight()) / 2), getHeight());
                } else {
                    dst = new Rect(0, (getHeight() - getWidth()) / 2, getWidth(), getWidth() + ((getHeight() - getWidth()) / 2));
                }
                paint.reset();
                canvas.drawBitmap(b, src, dst, paint);

                if (b != this.sourceBitmap && b != null && !b.isRecycled()) {
                    b.recycle();
                }
            } else if (imageColor != 0) {
                paint.setAntiAlias(true);
                canvas.drawARGB(0, 0, 0, 0);
                paint.setColor(imageColor);

                // The colour circle uses the shorter side as its diameter and the view centre as
                // its centre.
                int d = getWidth() > getHeight() ? getHeight() : getWidth();
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, d / 2, paint);
            }
        }
    }

    /**
     * Paints an opaque circle into a transparent bitmap of the same size, then draws the source
     * with SRC_IN so only pixels inside the circle keep their colour. The diameter is the bitmap
     * width, so a 100x60 bitmap gets a circle centred at (50,50) with radius 50, cut off at the
     * bottom.
     */
    private Bitmap toCircleBitmap(Bitmap bitmap) {
        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(b);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        int d = bitmap.getWidth();
        canvas.drawCircle(d / 2, d / 2, d / 2, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return b;
    }
    /**
     * Same SRC_IN masking as toCircleBitmap, but with a rounded rectangle over the whole bitmap
     * whose corners use the radius field.
     */
    private Bitmap toRadiusBitmap(Bitmap bitmap) {
        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(b);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return b;
    }

    /**
     * Same masking with a fixed 10 px corner; the shared paint is reset first so no earlier colour
     * or mode carries over.
     */
    private Bitmap toFilletBitmap(Bitmap bitmap) {
        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(b);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.reset();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, 10, 10, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return b;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    public void setBorderWidth(int width) {
        this.borderWidth = width;
    }

    public void setCircleState(boolean state) {
        this.circleState = state;
    }

    public void setFilletState(boolean state) {
        this.filletState = state;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A null or recycled bitmap clears the drawable and sourceBitmap; invalidate runs in both
        // cases.
        if (bitmap == null || bitmap.isRecycled()) {
            this.sourceBitmap = null;
            super.setImageBitmap(null);
        } else {
            this.sourceBitmap = bitmap;
            super.setImageBitmap(bitmap);
        }
        invalidate();
    }

    public void setImageColor(int color) {
        this.imageColor = color;
    }

    public void setShowBorder(boolean show) {
        this.showBorder = show;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
