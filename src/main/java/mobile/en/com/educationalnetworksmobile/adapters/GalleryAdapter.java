/*
 * Binds a list of album photos to image cells of a RecyclerView and turns touches on those cells
 * into position-based callbacks. onCreateViewHolder inflates a cell and keeps its ImageView in a
 * ThumbnailViewHolder, and onBindViewHolder picks the image path for each position and hands it to
 * DataBindingUtils to load. RecyclerTouchListener is attached to the RecyclerView on its own; it
 * runs every intercepted event through one GestureDetector and reports taps and long presses to a
 * ClickListener. The adapter reads the list it was given at each bind, so changes to that list
 * show up at the next bind.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.photoalbum.Photo;

/**
 * Thumbnail grid of one photo album. Each cell shows the photo's thumbnail, or the photo itself
 * when it has no thumbnail. Taps reach the screen through RecyclerTouchListener, which reports
 * the tapped cell's adapter position.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ThumbnailViewHolder> {

    private final Context mContext;
    /**
     * Held by reference, not copied. It may be null, in which case getItemCount reports 0 and
     * onBindViewHolder is never reached.
     */
    private final List<Photo> mPhotos;

    public GalleryAdapter(Context context, List<Photo> photos) {
        mContext = context;
        mPhotos = photos;
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context so theme attributes (the placeholder) resolve against
        // the screen's theme.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_thumbnail_item, parent, false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
        Photo photo = mPhotos.get(position);
        // The thumbnail wins when it is non-empty, and a null or empty thumbnail falls back to the
        // full photo. For example, thumbnail "" and photo "a/b.jpg" loads "a/b.jpg".
        String path = !TextUtils.isEmpty(photo.getThumbnailLocation()) ? photo.getThumbnailLocation() : photo.getPhotoLocation();
        // Relative paths are completed with the school's domain; an empty one shows the placeholder.
        DataBindingUtils.setAlbumImage(holder.thumbnail, DataBindingUtils.getURL(path), 0);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid draws nothing instead of throwing.
        return mPhotos != null ? mPhotos.size() : 0;
    }

    /**
     * Static, so it holds no reference to the adapter; it only keeps the cell's ImageView so a
     * bind needs no view lookup.
     */
    static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumbnail;

        ThumbnailViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_gallery_thumbnail);
        }
    }

    /**
     * Both callbacks receive the cell's root view and a real adapter position; NO_POSITION is
     * filtered out before either is called.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns single taps and long presses on the grid's cells into ClickListener calls with the
     * cell's adapter position. Touches are only observed, never consumed, so scrolling is
     * unaffected.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private final GestureDetector gestureDetector;
        private final ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            // onSingleTapUp returning true is what makes onTouchEvent report a finished tap on the
            // ACTION_UP event. A long press fires from the detector's own timer rather than as a
            // return value, so it is reported from inside the callback.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The cell is looked up at the point where the press started when the long
                    // press fires. A press on the gaps between cells finds no child and is
                    // ignored.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        int position = recyclerView.getChildAdapterPosition(child);
                        // NO_POSITION occurs while a cell is being removed or the adapter is
                        // changing, so the event is dropped rather than passed on with -1.
                        if (position != RecyclerView.NO_POSITION) {
                            clickListener.onLongClick(child, position);
                        }
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // The detector sees every event, so it can tell a tap from a scroll or a long press.
            boolean tapped = gestureDetector.onTouchEvent(e);
            // The cell comes from this same event's coordinates, so for a tap it is the cell under
            // the finger when it lifted.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (tapped && child != null && clickListener != null) {
                int position = rv.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onClick(child, position);
                }
            }
            // Because this always returns false, the RecyclerView never routes events to
            // onTouchEvent below, which is why that method is empty.
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
