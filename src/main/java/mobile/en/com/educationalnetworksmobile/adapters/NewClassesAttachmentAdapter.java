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
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.FileUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.networkmanager.NetworkManager;

public class NewClassesAttachmentAdapter extends RecyclerView.Adapter<NewClassesAttachmentAdapter.MyViewHolder> {
    private List<String> files;
    public Context mContext;
    String Path;
    /**
     * Set only by the first constructor; the second leaves it null, and that null is then used for
     * the cache folder and for AUDIO_FILE_NAME.
     */
    String SubmissionDate;

    /**
     * The first constructor leaves this at 0, so it shows no rows until resetadapter raises the
     * limit; for example, 3 files with limit 0 give 0 rows.
     */
    int limit = 0;

    public NewClassesAttachmentAdapter(List<String> files, Context mContext, String submissionDate, String path) {
        this.files = files;
        this.mContext = mContext;
        this.Path = path;
        this.SubmissionDate = submissionDate;
    }

    public NewClassesAttachmentAdapter(List<String> files, Context mContext, String path, int limit) {
        this.files = files;
        this.mContext = mContext;
        this.Path = path;
        this.limit = limit;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView  icon,iconforground;
        TextView txt_title;

        public MyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.image_icon);
            iconforground = view.findViewById(R.id.image_forground);
            txt_title = view.findViewById(R.id.text_title);

            // Titles turn white only when the adapter is hosted in one of these two activities.
            if (mContext instanceof NewSubmitHomeworkActivity || mContext instanceof NewHomeworkContactTeacherActivty ) {
                txt_title.setTextColor((mContext.getResources().getColor(R.color.md_white_1000)));
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attachment_horizontal_vertical, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The name is the text after the last "/"; for example "docs/My%20Notes.pdf" gives
        // "My%20Notes.pdf", which decodes to "My Notes.pdf". A malformed % sequence leaves the raw
        // text.
        String[] lastSegments = files.get(position).split("/");
        String filename = lastSegments[lastSegments.length - 1];
        try {
            filename = URLDecoder.decode(filename, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The whole decoded entry, subfolders included, is used both in the thumbnail URL and as
        // the cache file name.
        String url = files.get(position);

        try {
            url = URLDecoder.decode(files.get(position), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        String path_url;
        if (Path.startsWith("/")) {
            path_url = "http://" + EdunetPreferences.getInstance(mContext).getURL() + Path +"/"+ url;
        } else {
            path_url = Path +  "/" + url ;
        }

        // The extension is the text after the last dot; with no dot, lastIndexOf returns -1 and
        // the whole name is used. Audio gets a themed play icon and is never loaded through Glide.
        if (filename.substring(filename.lastIndexOf(".") + 1).equalsIgnoreCase("m4a")) {

            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_play_icon);
            drawable.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(),
                    R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
            int padding = DataBindingUtils.dpToPx(11, mContext);
            holder.icon.setImageDrawable(drawable);
            holder.icon.setPadding(padding,padding,padding,padding);
            holder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.rounded_border));
            holder.iconforground.setVisibility(View.GONE);


        } else {
            holder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, Utils.getFileIcon
                    (filename.substring(filename.lastIndexOf(".") + 1),mContext)));

            // Video keeps its Glide thumbnail and gets the play icon as an overlay on top.
            if (filename.substring(filename.lastIndexOf(".") + 1).equalsIgnoreCase("mp4")) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_play_icon);
                drawable.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId
                        (mContext.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
                int padding = DataBindingUtils.dpToPx(10, mContext);
                holder.iconforground.setImageDrawable(drawable);
                holder.iconforground.setPadding(padding, padding, padding, padding);
                holder.iconforground.setVisibility(View.VISIBLE);
            }

            // The icon for the file type is shown until the image loads.
            Glide.with(mContext)
                    .load(path_url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(mContext, Utils.getFileIcon(filename.substring(
                            filename.lastIndexOf(".") + 1),mContext)))
                    .into(holder.icon);
        }

        // Titles lose the extension and are lowercased; for audio and video "documents" is also
        // removed, so "documentsLecture.mp4" becomes "lecture". This endsWith check is
        // case-sensitive, unlike the extension checks above.
        if (filename.endsWith("m4a") || filename.endsWith("mp4")) {
            String finalFilename = filename.lastIndexOf(".") >= 0 ? filename.substring(0, filename.lastIndexOf(".")) : filename;
            holder.txt_title.setText(finalFilename.replace("documents","").toLowerCase());
        } else {
            String finalFilename = filename.lastIndexOf(".") >= 0 ? filename.substring(0, filename.lastIndexOf(".")) : filename;
            holder.txt_title.setText(finalFilename.toLowerCase());
        }

        String finalFileName = url;

        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File cacheFile = FilePath.getAttachmentsCacheDir(mContext, SubmissionDate);
                File file = new File(cacheFile, finalFileName);
                // Names that resolve outside the cache folder, such as ones containing "../", are
                // ignored and nothing opens or downloads.
                if (!isInsideDir(cacheFile, file)) {
                    return;
                }
                if (file.exists()) {
                    FileUtils.openFile(mContext, file.getPath());
                } else {
                    String url;
                    // The download URL is built from the raw, undecoded entry with spaces turned
                    // into %20, unlike the decoded entry used for the thumbnail URL.
                    if (Path.startsWith("/")) {
                        url = "http://" + EdunetPreferences.getInstance(mContext).getURL() + Path +"/"+
                                files.get(position).replaceAll(" ", "%20");
                    } else {
                        url = Path +  "/" + files.get(position).replaceAll(" ", "%20");
                    }
                    // The shared static value is overwritten with this adapter's SubmissionDate
                    // before every download.
                    Constants.AUDIO_FILE_NAME = SubmissionDate;
                    NetworkManager.getInstance(mContext).downloadFile(mContext, url, finalFileName);
                }

                // Logged on both the open and the download paths.
                Utils.googleAnalyticsHitsUpdate(mContext,"list_select","Attachment",
                        files.get(position).replaceAll(" ", "%20"));

            }
        });

    }

    /**
     * The row count becomes the smaller of the file count and the new limit; for example, 5 files
     * with resetadapter(3) show 3 rows.
     */
    public void resetadapter(int limit) {
        this.limit = limit;
        notifyDataSetChanged();
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The
     * trailing separator stops a sibling like "att2" from matching the folder "att". The folder
     * itself does not count as inside it. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        if (files.size() > limit) {
            return limit;
        } else {
            return files.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is never reused for another position.
        // Padding, background and overlay set for one file therefore never carry over to another,
        // and each click listener keeps its own bind-time position.
        return position;
    }


}
