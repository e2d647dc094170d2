/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper), which no
 * registry serves. The app names only CropImageView.Guidelines (passed to
 * CropImage.ActivityBuilder.setGuidelines); the view itself is what this stand-in's
 * CropImageActivity shows: the picked image fitted to the view with a movable, resizable crop
 * window over it, and getCroppedImage() cutting that window out of the image.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    /** When the rule-of-thirds lines are drawn inside the crop window. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int TOP_LEFT = 2;
    private static final int TOP_RIGHT = 3;
    private static final int BOTTOM_LEFT = 4;
    private static final int BOTTOM_RIGHT = 5;
    private static final int PINCH = 6;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchRadius;
    private final float mMinCropSize;
    private final float mCornerLength;

    // Where the image is drawn, in view pixels, and the crop window inside it.
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private Bitmap mBitmap;
    private Guidelines mGuidelines = Guidelines.ON_TOUCH;
    private boolean mMultiTouchEnabled;
    private int mDragMode = NONE;
    private float mLastX, mLastY;
    private float mPinchStartDistance;
    private final RectF mPinchStartRect = new RectF();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mMinCropSize = 40 * density;
        mCornerLength = 16 * density;
        mShadePaint.setColor(0xB0000000);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(0xAAFFFFFF);
        mBorderPaint.setStrokeWidth(2 * density);
        mGuidelinePaint.setStyle(Paint.Style.STROKE);
        mGuidelinePaint.setColor(0x77FFFFFF);
        mGuidelinePaint.setStrokeWidth(density);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setColor(0xFFFFFFFF);
        mCornerPaint.setStrokeWidth(3 * density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        layoutImage();
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    public void setMultiTouchEnabled(boolean multiTouchEnabled) {
        mMultiTouchEnabled = multiTouchEnabled;
    }

    /** The part of the image under the crop window, at the image's own resolution. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null || mImageRect.width() <= 0 || mImageRect.height() <= 0) {
            return null;
        }
        float scale = mBitmap.getWidth() / mImageRect.width();
        int left = clamp(Math.round((mCropRect.left - mImageRect.left) * scale), 0, mBitmap.getWidth() - 1);
        int top = clamp(Math.round((mCropRect.top - mImageRect.top) * scale), 0, mBitmap.getHeight() - 1);
        int right = clamp(Math.round((mCropRect.right - mImageRect.left) * scale), left + 1, mBitmap.getWidth());
        int bottom = clamp(Math.round((mCropRect.bottom - mImageRect.top) * scale), top + 1, mBitmap.getHeight());
        return Bitmap.createBitmap(mBitmap, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    // Fits the image inside the padding, centred, and starts the crop window at 80% of it.
    private void layoutImage() {
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mBitmap == null || availableWidth <= 0 || availableHeight <= 0) {
            mImageRect.setEmpty();
            mCropRect.setEmpty();
            return;
        }
        float scale = Math.min(availableWidth / mBitmap.getWidth(), availableHeight / mBitmap.getHeight());
        float width = mBitmap.getWidth() * scale;
        float height = mBitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availableWidth - width) / 2f;
        float top = getPaddingTop() + (availableHeight - height) / 2f;
        mImageRect.set(left, top, left + width, top + height);
        mCropRect.set(mImageRect);
        mCropRect.inset(width * 0.1f, height * 0.1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mImageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);
        // Shade the image outside the crop window.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mCropRect.top, mShadePaint);
        canvas.drawRect(mImageRect.left, mCropRect.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        canvas.drawRect(mImageRect.left, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, mImageRect.right, mCropRect.bottom, mShadePaint);

        if (mGuidelines == Guidelines.ON || (mGuidelines == Guidelines.ON_TOUCH && mDragMode != NONE)) {
            float thirdWidth = mCropRect.width() / 3f;
            float thirdHeight = mCropRect.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(mCropRect.left + i * thirdWidth, mCropRect.top, mCropRect.left + i * thirdWidth, mCropRect.bottom, mGuidelinePaint);
                canvas.drawLine(mCropRect.left, mCropRect.top + i * thirdHeight, mCropRect.right, mCropRect.top + i * thirdHeight, mGuidelinePaint);
            }
        }
        canvas.drawRect(mCropRect, mBorderPaint);

        // Corner marks show where the window can be resized.
        float l = mCropRect.left, t = mCropRect.top, r = mCropRect.right, b = mCropRect.bottom;
        canvas.drawLine(l, t, l + mCornerLength, t, mCornerPaint);
        canvas.drawLine(l, t, l, t + mCornerLength, mCornerPaint);
        canvas.drawLine(r, t, r - mCornerLength, t, mCornerPaint);
        canvas.drawLine(r, t, r, t + mCornerLength, mCornerPaint);
        canvas.drawLine(l, b, l + mCornerLength, b, mCornerPaint);
        canvas.drawLine(l, b, l, b - mCornerLength, mCornerPaint);
        canvas.drawLine(r, b, r - mCornerLength, b, mCornerPaint);
        canvas.drawLine(r, b, r, b - mCornerLength, mCornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mImageRect.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragMode = hitTest(event.getX(), event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                if (mDragMode != NONE) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mMultiTouchEnabled && event.getPointerCount() == 2) {
                    mDragMode = PINCH;
                    mPinchStartDistance = pointerDistance(event);
                    mPinchStartRect.set(mCropRect);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == PINCH) {
                    if (event.getPointerCount() >= 2 && mPinchStartDistance > 0) {
                        pinchTo(pointerDistance(event) / mPinchStartDistance);
                    }
                } else if (mDragMode != NONE) {
                    float dx = event.getX() - mLastX;
                    float dy = event.getY() - mLastY;
                    mLastX = event.getX();
                    mLastY = event.getY();
                    drag(dx, dy);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mDragMode == PINCH) {
                    // The finger left on screen carries on moving the window.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    mLastX = event.getX(remaining);
                    mLastY = event.getY(remaining);
                    mDragMode = MOVE;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = NONE;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private int hitTest(float x, float y) {
        if (near(x, y, mCropRect.left, mCropRect.top)) return TOP_LEFT;
        if (near(x, y, mCropRect.right, mCropRect.top)) return TOP_RIGHT;
        if (near(x, y, mCropRect.left, mCropRect.bottom)) return BOTTOM_LEFT;
        if (near(x, y, mCropRect.right, mCropRect.bottom)) return BOTTOM_RIGHT;
        if (mCropRect.contains(x, y)) return MOVE;
        return NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= mTouchRadius && Math.abs(y - py) <= mTouchRadius;
    }

    private static float pointerDistance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    // Moves the window or one of its corners, keeping it inside the image and above its minimum size.
    private void drag(float dx, float dy) {
        RectF r = mCropRect;
        switch (mDragMode) {
            case MOVE:
                dx = Math.max(mImageRect.left - r.left, Math.min(mImageRect.right - r.right, dx));
                dy = Math.max(mImageRect.top - r.top, Math.min(mImageRect.bottom - r.bottom, dy));
                r.offset(dx, dy);
                break;
            case TOP_LEFT:
                r.left = Math.max(mImageRect.left, Math.min(r.right - mMinCropSize, r.left + dx));
                r.top = Math.max(mImageRect.top, Math.min(r.bottom - mMinCropSize, r.top + dy));
                break;
            case TOP_RIGHT:
                r.right = Math.min(mImageRect.right, Math.max(r.left + mMinCropSize, r.right + dx));
                r.top = Math.max(mImageRect.top, Math.min(r.bottom - mMinCropSize, r.top + dy));
                break;
            case BOTTOM_LEFT:
                r.left = Math.max(mImageRect.left, Math.min(r.right - mMinCropSize, r.left + dx));
                r.bottom = Math.min(mImageRect.bottom, Math.max(r.top + mMinCropSize, r.bottom + dy));
                break;
            case BOTTOM_RIGHT:
                r.right = Math.min(mImageRect.right, Math.max(r.left + mMinCropSize, r.right + dx));
                r.bottom = Math.min(mImageRect.bottom, Math.max(r.top + mMinCropSize, r.bottom + dy));
                break;
            default:
                break;
        }
    }

    // Scales the window about its centre by the pinch ratio, within the image.
    private void pinchTo(float ratio) {
        float cx = mPinchStartRect.centerX();
        float cy = mPinchStartRect.centerY();
        float halfWidth = Math.max(mMinCropSize, Math.min(mImageRect.width(), mPinchStartRect.width() * ratio)) / 2f;
        float halfHeight = Math.max(mMinCropSize, Math.min(mImageRect.height(), mPinchStartRect.height() * ratio)) / 2f;
        cx = Math.max(mImageRect.left + halfWidth, Math.min(mImageRect.right - halfWidth, cx));
        cy = Math.max(mImageRect.top + halfHeight, Math.min(mImageRect.bottom - halfHeight, cy));
        mCropRect.set(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
    }
}
