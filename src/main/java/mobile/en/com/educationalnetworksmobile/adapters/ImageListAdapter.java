/*
 * Shows a list of images in a RecyclerView, loads each URL with Glide, and opens
 * PhotoDetailActivity with that single URL when an image is tapped. onBindViewHolder stores the
 * row's path in its ImageViewHolder. The click listener, set once in the holder's constructor,
 * reads that field at click time, so a recycled row always opens the image it currently shows.
 * Rows with an empty path hide their ImageView instead of loading anything.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;

/**
 * Grid of the extra images of a news item, event or bulletin details screen. The screens hand
 * over the list they later fill with ready URLs, so rows read it as they are drawn. Tapping an
 * image opens it full screen in PhotoDetailActivity.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    private final Context mContext;
    /**
     * A null list counts as empty. Rows read it by position on every bind, so its size must match
     * what the adapter last reported.
     */
    private final List<ImagesInfo> mImages;

    public ImageListAdapter(Context context, List<ImagesInfo> images) {
        mContext = context;
        mImages = images;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ImagesInfo imagesInfo = mImages.get(position);
        // Stored before the empty check. Then the click listener of a recycled holder sees the
        // empty value and does nothing, instead of opening the previous row's image.
        holder.path = imagesInfo.getPath();
        if (TextUtils.isEmpty(holder.path)) {
            // Hidden rather than left showing a stale bitmap from the row this holder showed
            // before.
            ViewUtils.hideTheViews(holder.image);
            return;
        }
        // Must be shown again, because a recycled holder may have been hidden by an earlier empty
        // row.
        ViewUtils.showTheViews(holder.image);
        // Decodes as a bitmap and caches the transformed resource on disk. The signature from
        // DataBindingUtils becomes part of the cache key, so a new signature for the same URL
        // forces a fresh load instead of reusing the cached copy. The placeholder colour is
        // resolved from the view's theme attribute.
        Glide.with(mContext)
                .asBitmap()
                .load(holder.path)
                .apply(new RequestOptions()
                        .placeholder(ViewUtils.getThemeColorResId(holder.image.getContext().getTheme(), R.attr.place_holder))
                        .signature(new ObjectKey(DataBindingUtils.getImageSignature(imagesInfo)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return mImages != null ? mImages.size() : 0;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private String path;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_list_image);
            // Attached once per holder. It needs no rebinding on recycle because it reads the
            // holder's current path only when clicked.
            image.setOnClickListener(v -> {
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                // Opened the way the details screens open a single image: one URL, shown alone.
                Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(path);
                intent.putExtra("from", "bannerimage");
                // Index 0 selects the only URL in the list.
                intent.putExtra("CURRENT_SELECTION", 0);
                intent.putStringArrayListExtra("IMAGE_URLS", imageUrls);
                // Some screens pass the application context, which can only start an activity
                // in a new task.
                if (!(mContext instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                mContext.startActivity(intent);
            });
        }
    }
}
