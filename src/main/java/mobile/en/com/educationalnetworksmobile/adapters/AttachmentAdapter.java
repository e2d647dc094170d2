/*
 * Shows a horizontal strip of attachments, each given as a path string relative to a base Path.
 * Binding URL-decodes the entry to get a display name and a full relative name. It then builds a
 * remote URL, using the server host from preferences when Path starts with "/". Audio files get a
 * tinted play icon, and other files get a type icon plus a Glide thumbnail, with a play overlay
 * for videos. Tapping opens a copy already saved in the attachments cache directory for
 * SubmissionDate, or downloads it under the decoded name.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.FileUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.networkmanager.NetworkManager;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.MyViewHolder> {

    private List<String> files;
    public Context mContext;
    /**
     * A base that starts with "/" is taken as relative to the host stored in EdunetPreferences,
     * and any other base is used as a complete URL prefix.
     */
    String Path;
    /**
     * Chooses the cache subdirectory for downloads and is copied into Constants.AUDIO_FILE_NAME
     * before each download. The three-argument constructor leaves it null.
     */
    String SubmissionDate;

    public AttachmentAdapter(List<String> files, Context mContext, String Path) {
        this.files = files;
        this.mContext = mContext;
        this.Path = Path;
    }

    public AttachmentAdapter(List<String> files, Context mContext, String SubmissionDate,String Path) {
        this.files = files;
        this.mContext = mContext;
        this.Path = Path;
        this.SubmissionDate = SubmissionDate;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attachment_horizontal_scroll, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        String[] file1 = files.get(position).split("/");
        // Takes the part after the last "/", so an entry such as "docs/My%20File.pdf" yields
        // "My%20File.pdf", which decodes to "My File.pdf".
        String filename = file1[file1.length - 1];
        String filename2 = files.get(position);

        //fix for encoded filename
        try {
            filename = (URLDecoder.decode(filename, "UTF-8"));
            // filename2 is the whole decoded entry, subfolders included (the raw entry if decoding
            // fails), and serves both as the remote name and as the local cache name.
            filename2 = (URLDecoder.decode((files.get(position)), "UTF-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        String url = "";
        if (Path.startsWith("/")) {
            url = "http://" + EdunetPreferences.getInstance(mContext).getURL() + Path + "/" + filename2;
        } else {
            url = Path + "/" + filename2;
        }

        // The extension is everything after the last "."; a name with no dot compares as a whole,
        // because lastIndexOf returns -1.
        if (filename.substring((filename.lastIndexOf(".") + 1)).equalsIgnoreCase("m4a")) {
            Drawable myIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_play_icon);
            myIcon.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
            int padding = DataBindingUtils.dpToPx(11, mContext);
            holder.icon.setImageDrawable(myIcon);
            holder.icon.setPadding(padding, padding, padding, padding);
            holder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.rounded_border));
            holder.iconforground.setVisibility(View.GONE);
        } else {
            // The type icon comes from the extension, and Glide replaces it with the loaded image
            // when the load succeeds.
            holder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, Utils.getFileIcon(filename.substring((filename.lastIndexOf(".") + 1)), mContext)));
            if (filename.substring((filename.lastIndexOf(".") + 1)).equalsIgnoreCase("mp4")) {
                Drawable myIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_play_icon);
                myIcon.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
                int padding = DataBindingUtils.dpToPx(10, mContext);
                holder.iconforground.setImageDrawable(myIcon);
                holder.iconforground.setPadding(padding, padding, padding, padding);
                holder.iconforground.setVisibility(View.VISIBLE);
            }

            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)

                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .centerCrop())
                    .placeholder(ContextCompat.getDrawable(mContext, Utils.getFileIcon(filename.substring((filename.lastIndexOf(".") + 1)), mContext))))
                    .into(holder.icon);
        }


        if (filename.endsWith("m4a") || filename.endsWith("mp4")) {
            String file_checked = Utils.nameWithoutExtension(filename);
            // For audio and video names the word "documents" is removed from the name before it is
            // shown in lower case.
            holder.txt_title.setText(file_checked.replace("documents", "").toLowerCase());
        } else {
            String file_checked = Utils.nameWithoutExtension(filename);
            holder.txt_title.setText(file_checked.toLowerCase());
        }

        final String finalFileName = filename2;
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The save location is the decoded full name under the attachments cache directory
                // for this SubmissionDate, so subfolders in the entry become subfolders in the
                // cache.
                File appDir = FilePath.getAttachmentsCacheDir(mContext, SubmissionDate);
                File fileToSave = new File(appDir, finalFileName);
                // A name whose canonical path falls outside the cache directory is ignored:
                // nothing opens, nothing downloads and no analytics hit is sent.
                if (!isInsideDir(appDir, fileToSave)) {
                    return;
                }
                if (fileToSave.exists()) {
                    FileUtils.openFile(mContext, fileToSave.getPath());
                } else {
                    String url = "";
                    if (Path.toString().startsWith("/")) {
                        // The download URL uses the raw entry with only spaces changed to %20,
                        // while the file is saved under the decoded name.
                        url = "http://" + EdunetPreferences.getInstance(mContext).getURL() + Path + "/" + files.get(position).replaceAll(" ", "%20");
                    } else {
                        url = Path + "/" + files.get(position).replaceAll(" ", "%20");
                    }

                    // Stored in a static field just before downloadFile is called, so it holds the
                    // SubmissionDate of the most recent tap.
                    Constants.AUDIO_FILE_NAME = SubmissionDate;
                    NetworkManager.getInstance(mContext).downloadFile(mContext, url, finalFileName);
                }
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Attachment", files.get(position).replaceAll(" ", "%20"));
            }
        });



    }

    /**
     * Both paths are made canonical, which resolves ".." and symbolic links. The file counts as
     * inside only if its path begins with the directory path plus a separator. For example,
     * "cache/../x" resolves outside and returns false, and "cacheX/y" cannot pass as inside
     * "cache".
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // If the canonical paths cannot be worked out, the file is treated as outside.
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (files != null)
            return files.size();
        else
            return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        ImageView iconforground;
        TextView txt_title;

        public MyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.image_icon);
            iconforground = view.findViewById(R.id.image_forground);
            txt_title = view.findViewById(R.id.text_title);
        }
    }
}
