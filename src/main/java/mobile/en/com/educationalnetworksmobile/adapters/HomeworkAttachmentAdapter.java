/*
 * Adapter that lists locally attached files, each row showing a title, a size, a thumbnail or
 * file-type icon and remove controls. Tapping a row previews the file: images open in an in-app
 * viewer, m4a recordings play inline through a MediaPlayer with a once-a-second progress tick, mp4
 * files play in an inline VideoView, and any other type is handed to another app through an
 * ACTION_VIEW intent. The static clickposition marks the one active row, and each click sets or
 * clears it and then calls notifyDataSetChanged. The rebinding that follows stops playback or
 * tears down the video on every other bound row. Removing a row deletes the file of that title
 * from cache directories, drops the entry from the caller's list and tells the host activity when
 * the list becomes empty. Handler, runnable and player are kept on the view holders, so playback
 * state follows the recycled row views rather than the data items.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.VideoViewActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.ImageViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.FileUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.FileattachmentModel;

public class HomeworkAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Declared tag for log output; the log calls below pass their own literal tags instead.
     */
    private static final String LOG_TAG = "HomeworkAttachmentAdapter";
    /**
     * Label owned by the caller; the iv_remove handler rewrites it with the new file count after
     * each removal.
     */
    TextView mtvfilecount;
    /**
     * Index of the row currently playing or expanded, with -1 meaning none. Because it is static,
     * it is shared by every instance of this adapter and outlives any one adapter.
     */
    public static int clickposition = -1;
    private Context context;
    /**
     * The same list reference the caller passed in, so removals made here also change the caller's
     * list.
     */
    private ArrayList<FileattachmentModel> dataModel;

    /**
     * Schedules one tick of the progress runnable 1000 ms from now. Each run calls this again
     * while its player is non-null, which gives a once-a-second refresh until stopPlaying or
     * stopPlayingAudio removes the pending callback and nulls the player.
     */
    final void updateSeekBar(Handler mHandler, Runnable mRunnable) {
        mHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * Stores the context, which is also cast to the host activity on removal, the attachment list
     * and the label that shows the count.
     */
    public HomeworkAttachmentAdapter(Context context, ArrayList<FileattachmentModel> dataModel, TextView mtvfilecount) {
        this.context = context;
        this.dataModel = dataModel;
        this.mtvfilecount = mtvfilecount;
    }

    /**
     * View type 1, used for items whose path ends in mp4, inflates the video row. Every other
     * type, including 2 and the fallback 3, inflates the generic attachment row with a
     * MyViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_attachment_list, parent, false);
            holder = new VideoViewViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.attachment_list_item, parent, false);
            holder = new MyViewHolder(view);
        }

        return holder;

    }


    /**
     * Binding is routed by holder class, and click listeners capture the bound position. Each
     * notifyDataSetChanged rebinds all rows, so the listeners are rebuilt with fresh positions
     * after any removal.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            // Builds the size label in parentheses from the byte count, using the formatting in
            // Utils.filesize.
            String size = "(" + Utils.filesize(dataModel.get(position).getFileSize()) + ")";

            // The extension is the text after the last dot of the title, so "notes.m4a" yields
            // "m4a". A title with no dot gives lastIndexOf -1 and start index 0, so the whole
            // title is compared.
            if (dataModel.get(position).getTitle().
                    substring(dataModel.get(position).
                            getTitle().lastIndexOf(".") + 1).equalsIgnoreCase("m4a")) {

                // Recordings have no preview image, so a play-arrow icon tinted with the theme's
                // colorPrimary (SRC_ATOP keeps the icon's shape) stands in for one.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_play_arrow_64dp);
                drawable.setColorFilter(ContextCompat.getColor(context, ViewUtils.getThemeColorResId(context.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
                // The Glide target sets the tinted drawable in both callbacks, so the row ends up
                // with the same icon whether or not the load succeeds.
                Glide.with(context).asBitmap().load(drawable).placeholder(drawable).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ((MyViewHolder) holder).image_icon.setImageBitmap(resource);
                        ((MyViewHolder) holder).image_icon.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        ((MyViewHolder) holder).image_icon.setImageDrawable(drawable);
                    }
                });
                // 33 dp of padding on every side shrinks the icon inside the rounded border
                // background.
                int pad = DataBindingUtils.dpToPx(33, context);
                ((MyViewHolder) holder).image_icon.setPadding(pad, pad, pad, pad);
                ((MyViewHolder) holder).image_icon.setBackground(context.getResources().getDrawable(R.drawable.rounded_border));
                ((MyViewHolder) holder).rl_progressbar.setVisibility(View.VISIBLE);
            } else {
                // For non-recordings, Glide loads the file path itself and shows the type icon
                // picked from the title's extension as a placeholder. The padding and background
                // set by the recording branch are cleared here because recycled views may still
                // carry them.
                Glide.with(context)
                        .load(dataModel.get(position).getImagepath())
                        .placeholder(ContextCompat.getDrawable(context, Utils.getFileIcon(dataModel.get(position).getTitle().
                                substring(dataModel.get(position).
                                        getTitle().lastIndexOf(".") + 1), this.context)))
                        .into(((MyViewHolder) holder).image_icon);
                ((MyViewHolder) holder).rl_progressbar.setVisibility(View.GONE);
                ((MyViewHolder) holder).image_icon.setPadding(0, 0, 0, 0);
                ((MyViewHolder) holder).image_icon.setBackground(null);
            }

            ((MyViewHolder) holder).text_title.setText(Utils.nameWithoutExtension(dataModel.get(position).getTitle()));
            ((MyViewHolder) holder).text_size.setText(size);
            if (position == 0) {
                ((MyViewHolder) holder).view_separator.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).view_separator.setVisibility(View.GONE);
            }

            // On the active row, a recording hides its icon, leaving room for the player controls
            // that startplaying shows. Any other type reloads its preview and keeps it visible.
            // This check uses the path's extension, not the title's.
            if (clickposition == position) {
                if (dataModel.get(position).getImagepath().
                        substring(dataModel.get(position).
                                getImagepath().lastIndexOf(".") + 1).equalsIgnoreCase("m4a")) {

                    ((MyViewHolder) holder).image_icon.setVisibility(View.GONE);

                } else {
                    Glide.with(context)
                            .load(dataModel.get(position).getImagepath())
                            .placeholder(ContextCompat.getDrawable(context, Utils.getFileIcon(dataModel.get(position).getTitle().
                                    substring(dataModel.get(position).
                                            getTitle().lastIndexOf(".") + 1), this.context)))
                            .into(((MyViewHolder) holder).image_icon);
                    ((MyViewHolder) holder).image_icon.setVisibility(View.VISIBLE);
                }
            } else {
                ((MyViewHolder) holder).image_icon.setVisibility(View.VISIBLE);
                // Every non-active row is stopped. On a holder that never played, mHandler or
                // mMediaPlayer is still null, so the call throws and the empty catch absorbs it.
                try {
                    stopPlaying(((MyViewHolder) holder));
                } catch (Exception e) {

                }
            }

            ((MyViewHolder) holder).imageView.setOnClickListener(view -> {
                // Deletes the cached copy named by the title, drops the entry and rebinds. Both
                // calls must happen before the count is read below.
                FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(context), dataModel.get(position).getTitle());
                dataModel.remove(position);
                notifyDataSetChanged();

                // Singular wording is used for 0 and 1 files, e.g. 1 gives "1 file added" and 3
                // gives "3 files added".
                if (dataModel.size() == 0 || dataModel.size() == 1) {
                    mtvfilecount.setText(dataModel.size() + " file added");
                } else {
                    mtvfilecount.setText(dataModel.size() + " files added");
                }
            });



            ((MyViewHolder) holder).fab_play.setOnClickListener(new View.OnClickListener() {
                // The visible fab_play control stops the recording on this holder instead of
                // starting one.
                @Override
                public void onClick(View v) {
                    try {
                        stopPlaying(((MyViewHolder) holder));
                    } catch (Exception e) {

                    }
                }
            });

            ((MyViewHolder) holder).ll_remove.setOnClickListener(view -> {
                // Clears the active marker first if the removed row was the one playing, so no
                // other row inherits it after the indices shift.
                if (clickposition == position) {

                    clickposition = -1;
                }

                // The file is deleted by title from both the document cache directory and the
                // external cache directory before the entry is removed from the list.
                FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(context), dataModel.get(position).getTitle());
                FilePath.deleteParticularFIle(context.getExternalCacheDir(), dataModel.get(position).getTitle());
                dataModel.remove(position);
                Log.e("size", "data" + dataModel.size());
                // Once the last attachment is gone, the host activity is told to hide its list.
                // Only the two known activity types are handled, and any other context is ignored.
                if (dataModel.size() == 0) {
                    if (context instanceof SubmitHomeworkActivity) {
                        ((SubmitHomeworkActivity) context).listvisibilitygone();
                    } else if (context instanceof HomeworkContactTeacherActivty) {
                        ((HomeworkContactTeacherActivty) context).listvisibilitygone();
                    }
                }
                // Stops any playback left on this holder. The call throws when nothing has played,
                // and the empty catch absorbs it.
                try {
                    stopPlaying(((MyViewHolder) holder));

                } catch (Exception e) {

                }
                notifyDataSetChanged();

            });

            ((MyViewHolder) holder).image_icon.setOnClickListener(view -> {

                File file = new File(dataModel.get(position).getImagepath());
                Uri uri = Uri.fromFile(file);
                String mimeType = FileUtils.getMimeType(file);
                Log.e("testuri", "URI : " + uri);

                // Chooses the preview action by the path's extension, compared without regard to
                // case: png, jpg or jpeg open in the image viewer, m4a plays inline, and anything
                // else goes to another app.
                String extension = dataModel.get(position).getImagepath().substring(dataModel.get(position).getImagepath().lastIndexOf(".") + 1);
                if (extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg")) {
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    intent.putExtra("imagepath", uri.toString());
                    context.startActivity(intent);
                } else if (extension.equalsIgnoreCase("m4a")) {
                    // Reads the recording's duration in milliseconds and formats it as mm:ss. For
                    // example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, which shows as
                    // "02:05".
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(context, uri);
                    long millSecond = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millSecond);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millSecond)
                            - TimeUnit.MINUTES.toSeconds(minutes);

                    ((MyViewHolder) holder).mFileLengthTextView.setText(String.format("%02d:%02d", minutes, seconds));

                    ((MyViewHolder) holder).mHandler = new Handler();
                    ((MyViewHolder) holder).mRunnable = new Runnable() {
                        // Progress tick, run on the Handler created on the main thread. It copies
                        // the player's position in milliseconds into both bars, whose maximums are
                        // set to the duration in the same unit, updates the elapsed mm:ss label
                        // and reschedules itself. It stops once the player is nulled.
                        @Override
                        public void run() {
                            if (((MyViewHolder) holder).mMediaPlayer != null) {
                                int mCurrentPosition = ((MyViewHolder) holder).mMediaPlayer.getCurrentPosition();

                                ((MyViewHolder) holder).mprogress.setProgress(mCurrentPosition);

                                ((MyViewHolder) holder).progress_horizontal.setProgress(mCurrentPosition);
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(mCurrentPosition);
                                long seconds = TimeUnit.MILLISECONDS.toSeconds(mCurrentPosition)
                                        - TimeUnit.MINUTES.toSeconds(minutes);

                                ((MyViewHolder) holder).mCurrentProgressTextView.setText(String.format("%02d:%02d", minutes, seconds));

                                updateSeekBar(((MyViewHolder) holder).mHandler, ((MyViewHolder) holder).mRunnable);
                            }
                        }
                    };

                    // The handler and runnable must be assigned before this call, because
                    // startplaying posts the first tick with them.
                    startplaying(Uri.parse(dataModel.get(position).getImagepath()), ((MyViewHolder) holder));
                } else {

                    // Nothing happens for a path that does not exist on disk.
                    if (file.exists()) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        Intent target = new Intent(Intent.ACTION_VIEW);
                        target.setDataAndType(uri, mimeType);
                        target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // When no installed app handles the MIME type, the user gets a toast
                        // instead of a crash.
                        try {
                            context.startActivity(target);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "No Application available to view this file", Toast.LENGTH_LONG).show();

                        }
                    }
                }

                // Marks this row as active and rebinds everything, so the other rows stop their
                // playback in their own bind pass.
                clickposition = position;

                notifyDataSetChanged();

            });
        } else if (holder instanceof AudioViewViewHolder) {

            // Any holder that is neither a MyViewHolder nor an AudioViewViewHolder is bound as a
            // video row.
            audioViewHolder((AudioViewViewHolder) holder, position);
        } else {
            videoViewHolder((VideoViewViewHolder) holder, position);
        }
    }

    /**
     * Binds a row with separate play and pause buttons. The play button measures the duration,
     * starts the player and marks the row active. Pause and remove stop playback through
     * stopPlayingAudio, whose exceptions are swallowed when nothing is playing.
     */
    private void audioViewHolder(AudioViewViewHolder holder, int position) {
        File file = new File(dataModel.get(position).getImagepath());
        String size = "(" + Utils.filesize(dataModel.get(position).getFileSize()) + ")";
        holder.text_title.setText(dataModel.get(position).getTitle());
        holder.text_size.setText(size);
        Uri uri = Uri.fromFile(file);

        // Only the active row shows pause. Every other row shows play and has any leftover
        // playback stopped.
        if (clickposition == position) {
            holder.image_pause.setVisibility(View.VISIBLE);
            holder.image_play.setVisibility(View.GONE);
        } else {
            holder.image_pause.setVisibility(View.GONE);
            holder.image_play.setVisibility(View.VISIBLE);
            try {
                stopPlayingAudio(holder);
            } catch (Exception e) {
            }
        }

        holder.image_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    stopPlayingAudio(holder);
                } catch (Exception e) {

                }
            }
        });
        // Same removal steps as the generic row: delete from both caches, drop the entry, rebind
        // and notify the host when the list is empty. Here the active marker is cleared after the
        // removal.
        holder.ll_remove.setOnClickListener(view -> {
            FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(context), dataModel.get(position).getTitle());
            FilePath.deleteParticularFIle(context.getExternalCacheDir(), dataModel.get(position).getTitle());
            dataModel.remove(position);
            notifyDataSetChanged();
            Log.e("size", "data" + dataModel.size());
            if (dataModel.size() == 0) {
                if (context instanceof SubmitHomeworkActivity) {
                    ((SubmitHomeworkActivity) context).listvisibilitygone();
                } else if (context instanceof HomeworkContactTeacherActivty) {
                    ((HomeworkContactTeacherActivty) context).listvisibilitygone();
                }
            }

            if (clickposition == position) {
                clickposition = -1;
            }
            try {
                stopPlayingAudio(holder);
            } catch (Exception e) {

            }

        });

        // Same duration formatting as the generic row, e.g. 61000 ms gives "01:01". The tick
        // updates only the seek bar and the elapsed-time label.
        holder.image_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(context, uri);
                long millSecond = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millSecond);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millSecond)
                        - TimeUnit.MINUTES.toSeconds(minutes);

                holder.mFileLengthTextView.setText(String.format("%02d:%02d", minutes, seconds));
                holder.mHandler = new Handler();
                holder.mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (holder.mMediaPlayer != null) {
                            int mCurrentPosition = holder.mMediaPlayer.getCurrentPosition();
                            holder.mprogress.setProgress(mCurrentPosition);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(mCurrentPosition);
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(mCurrentPosition)
                                    - TimeUnit.MINUTES.toSeconds(minutes);
                            holder.mCurrentProgressTextView.setText(String.format("%02d:%02d", minutes, seconds));
                            updateSeekBar(holder.mHandler, holder.mRunnable);
                        }
                    }
                };
                // The handler and runnable are created just above, so the first tick posted inside
                // startplayingAudio has something to run.
                startplayingAudio(Uri.parse(dataModel.get(position).getImagepath()), holder);

                // Setting the marker and rebinding switches this row to pause and stops audio on
                // the other rows.
                clickposition = position;

                notifyDataSetChanged();

            }
        });

    }

    /**
     * Binds a video row. The thumbnail is replaced by an inline VideoView built on demand when
     * tapped, and it is torn down on a second tap, on completion or when the row is rebound as
     * inactive.
     */
    private void videoViewHolder(VideoViewViewHolder holder, int position) {

        String size = "(" + Utils.filesize(dataModel.get(position).getFileSize()) + ")";
        String title_internal = dataModel.get(position).getTitle();
        // Glide loads the mp4 path directly into the thumbnail. Other titles get no image load
        // here, only the title text.
        if (title_internal.substring(title_internal.lastIndexOf(".") + 1).equalsIgnoreCase("mp4")) {
            Glide.with(context).load(dataModel.get(position).getImagepath()).into(holder.image_icon);
            holder.text_title.setText(Utils.nameWithoutExtension(title_internal));
        } else {
            holder.text_title.setText(Utils.nameWithoutExtension(title_internal));
        }
        holder.text_size.setText(size);
        // Deletes the cached copies, drops the entry and rebinds, then notifies the host when the
        // list is empty. The active marker is cleared if this row held it.
        holder.ll_remove.setOnClickListener(view -> {
            FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(context), dataModel.get(position).getTitle());
            FilePath.deleteParticularFIle(context.getExternalCacheDir(), dataModel.get(position).getTitle());
            dataModel.remove(position);
            notifyDataSetChanged();
            Log.e("size", "data" + dataModel.size());
            if (dataModel.size() == 0) {
                if (context instanceof SubmitHomeworkActivity) {
                    ((SubmitHomeworkActivity) context).listvisibilitygone();
                } else if (context instanceof HomeworkContactTeacherActivty) {
                    ((HomeworkContactTeacherActivty) context).listvisibilitygone();
                }
            }

            if (clickposition == position) {

                clickposition = -1;
            }

        });

        // The rebinding pass uses the marker to keep the player container on the active row.
        // Inactive rows get their thumbnail back and have any inline VideoView removed.
        if (clickposition == position) {
            holder.image_icon.setVisibility(View.GONE);
            holder.iv_play.setVisibility(View.GONE);
            holder.rl_container.setVisibility(View.VISIBLE);
        } else {
            holder.image_icon.setVisibility(View.VISIBLE);
            holder.iv_play.setVisibility(View.VISIBLE);
            holder.rl_container.setVisibility(View.GONE);
            holder.video_view.removeAllViews();
        }

        holder.image_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an inactive row builds a new VideoView that fills and is centred in the
                // container, then starts it. A tap on the active row only restores the thumbnail
                // and removes the player.
                if (clickposition != position) {
                    holder.image_icon.setVisibility(View.GONE);
                    holder.iv_play.setVisibility(View.GONE);
                    holder.rl_container.setVisibility(View.VISIBLE);
                    VideoView videoView = new VideoView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    videoView.setLayoutParams(layoutParams);
                    videoView.setVideoURI(Uri.parse(dataModel.get(position).getImagepath()));
                    holder.video_view.addView(videoView);
                    videoView.start();

                    // When playback finishes, the row returns to its thumbnail state and the
                    // marker is cleared, without a rebind.
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            holder.video_view.removeAllViews();
                            holder.image_icon.setVisibility(View.VISIBLE);
                            holder.iv_play.setVisibility(View.VISIBLE);
                            holder.rl_container.setVisibility(View.GONE);
                            clickposition = -1;
                        }
                    });
                    // Tapping the inline video opens the full-screen player with the path and the
                    // original file name, then clears the marker. The rebind removes the inline
                    // player.
                    videoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, VideoViewActivity.class);
                            intent.putExtra("URI", dataModel.get(position).getImagepath());
                            intent.putExtra("TITLE", dataModel.get(position).getOrignal_filename());
                            context.startActivity(intent);
                            clickposition = -1;
                            notifyDataSetChanged();
                        }
                    });
                    // The marker is set after the listeners are attached. The notifyDataSetChanged
                    // below then runs the rebinding pass, which tears down players on the other
                    // video rows.
                    clickposition = position;
                } else {
                    holder.image_icon.setVisibility(View.VISIBLE);
                    holder.iv_play.setVisibility(View.VISIBLE);
                    holder.rl_container.setVisibility(View.GONE);
                    holder.video_view.removeAllViews();
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates and synchronously prepares a player for the given Uri, sets the seek bar maximum to
     * the duration in milliseconds and seeks to the given offset in the same unit. A prepare
     * failure is only logged, which leaves the new player unprepared on the holder.
     */
    private void prepareMediaPlayerFromPoint(int progress, MyViewHolder holder, Uri uri) {
        holder.mMediaPlayer = new MediaPlayer();
        try {
            holder.mMediaPlayer.setDataSource(uri.toString());
            holder.mMediaPlayer.prepare();
            holder.mprogress.setMax(holder.mMediaPlayer.getDuration());
            holder.mMediaPlayer.seekTo(progress);
            holder.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying(holder);
                }
            });
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
        }
    }

    /**
     * Replaces the holder's player with a newly prepared one for the Uri and switches the row to
     * playing mode. The start call is left to the prepared listener registered here. The first
     * progress tick is posted last, so mHandler and mRunnable must already be set.
     */
    private void startplaying(Uri uri, MyViewHolder holder) {
        holder.mMediaPlayer = new MediaPlayer();
        try {
            holder.mMediaPlayer.setDataSource(uri.toString());
            holder.mMediaPlayer.prepare();
            holder.mprogress.setMax(holder.mMediaPlayer.getDuration());

            // In playing mode the icon, seek bar and counter are hidden, and the stop button and
            // horizontal progress bar are shown.
            holder.image_icon.setVisibility(View.GONE);
            holder.mprogress.setVisibility(View.INVISIBLE);
            holder.rl_counter.setVisibility(View.INVISIBLE);
            holder.fab_play.setVisibility(View.VISIBLE);
            holder.rl_progressbar.setVisibility(View.VISIBLE);

            // The horizontal bar takes the same millisecond maximum as the seek bar, so the tick
            // can pass the raw player position to both.
            holder.progress_horizontal.setMax(holder.mMediaPlayer.getDuration());
            holder.mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    holder.mMediaPlayer.start();
                }
            });
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
        }

        // The completion listener is attached outside the try block, so it is set even when
        // prepare fails. At the end of playback, stopPlaying returns the row to its idle layout.
        holder.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying(holder);
            }
        });

        // Posts the first tick one second from now. Later ticks are chained from the runnable
        // itself.
        updateSeekBar(holder.mHandler, holder.mRunnable);
    }

    /**
     * Audio-row version of startplaying: it prepares the player synchronously, sizes and shows the
     * seek bar, leaves the start call to the prepared listener, and on completion stops through
     * stopPlayingAudio.
     */
    private void startplayingAudio(Uri uri, AudioViewViewHolder holder) {
        holder.mMediaPlayer = new MediaPlayer();
        try {
            holder.mMediaPlayer.setDataSource(uri.toString());
            holder.mMediaPlayer.prepare();
            holder.mprogress.setMax(holder.mMediaPlayer.getDuration());
            holder.mprogress.setVisibility(View.VISIBLE);

            holder.mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    holder.mMediaPlayer.start();
                }
            });
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
        }

        holder.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayingAudio(holder);
            }
        });

        updateSeekBar(holder.mHandler, holder.mRunnable);

    }

    /**
     * Cancels the pending tick before releasing the player and nulls it, so a tick that was
     * already queued sees null and stops rescheduling. It throws when mHandler or mMediaPlayer is
     * null, which is why callers wrap it.
     */
    private void stopPlayingAudio(AudioViewViewHolder holder) {
        holder.mHandler.removeCallbacks(holder.mRunnable);
        holder.mMediaPlayer.stop();
        holder.mMediaPlayer.reset();
        holder.mMediaPlayer.release();
        holder.mMediaPlayer = null;

        holder.mprogress.setVisibility(View.VISIBLE);
        holder.image_play.setVisibility(View.VISIBLE);
        holder.image_pause.setVisibility(View.GONE);

        holder.mprogress.setProgress(0);
        holder.mCurrentProgressTextView.setText("00:00");
    }

    /**
     * Cancels the pending tick, stops and releases the player, then nulls it, which also ends the
     * runnable's rescheduling. It then restores the idle layout. Callers wrap it in try/catch
     * because it throws on a holder that has never played.
     */
    private void stopPlaying(MyViewHolder holder) {
        holder.mHandler.removeCallbacks(holder.mRunnable);
        holder.mMediaPlayer.stop();
        holder.mMediaPlayer.reset();
        holder.mMediaPlayer.release();
        holder.mMediaPlayer = null;

        holder.mprogress.setVisibility(View.GONE);
        holder.rl_progressbar.setVisibility(View.VISIBLE);
        holder.rl_counter.setVisibility(View.GONE);
        holder.fab_play.setVisibility(View.GONE);
        holder.image_icon.setVisibility(View.VISIBLE);

        // After stopping, the seek bar is left at its maximum and the horizontal bar at 0. The
        // elapsed label copies the total-length text, e.g. "02:05".
        holder.mprogress.setProgress(holder.mprogress.getMax());

        holder.progress_horizontal.setProgress(0);
        holder.mCurrentProgressTextView.setText(holder.mFileLengthTextView.getText());
    }


    /**
     * Returns 1 when the item's path ends in mp4 (any case), 2 for any other non-null item and 3
     * for a null item or an empty list. Only type 1 gets the video layout.
     */
    @Override
    public int getItemViewType(int position) {

        if (dataModel.size() != 0) {
            if (dataModel.get(position) != null) {
                if (dataModel.get(position).getImagepath().substring(dataModel.get(position).getImagepath().lastIndexOf(".") + 1).equalsIgnoreCase("mp4"))
                    return 1;
                else
                    return 2;
            }
        }
        return 3;
    }

    /**
     * The row count comes straight from the shared list, so removals through the caller's
     * reference also show up here on the next refresh.
     */
    @Override
    public int getItemCount() {
        return dataModel.size();
    }


    /**
     * Generic attachment row. Besides its view references, it owns the inline recording playback:
     * the Handler and Runnable for the progress tick and the MediaPlayer, which is null whenever
     * nothing is playing.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_title, text_size, text_desc;
        ImageView imageView, image_icon, fab_play;
        Handler mHandler;
        Runnable mRunnable;
        MediaPlayer mMediaPlayer = null;
        LinearLayout ll_remove;
        View view_separator;
        SeekBar mprogress;
        TextView mFileLengthTextView, mCurrentProgressTextView;
        RelativeLayout rl_counter, rl_progressbar;
        ProgressBar progress_horizontal;

        public MyViewHolder(View view) {
            super(view);


            // The row has two remove controls: iv_remove, which also updates the file count, and
            // the ll_remove container, which also deletes from the external cache and notifies the
            // host.
            this.imageView = (ImageView) view.findViewById(R.id.iv_remove);
            ll_remove = view.findViewById(R.id.ll_remove);
            this.text_title = (TextView) view.findViewById(R.id.text_title);
            this.image_icon = (ImageView) view.findViewById(R.id.image_icon);
            this.text_size = (TextView) view.findViewById(R.id.text_size);
            this.view_separator = view.findViewById(R.id.view_separator);

            mprogress = view.findViewById(R.id.progress);
            mFileLengthTextView = view.findViewById(R.id.file_length_text_view);
            mCurrentProgressTextView = view.findViewById(R.id.current_progress_text_view);

            rl_counter = view.findViewById(R.id.rl_counter);
            fab_play = view.findViewById(R.id.fab_play);
            rl_progressbar = view.findViewById(R.id.rlprogressbar);
            progress_horizontal = view.findViewById(R.id.progress_horizontal);
        }
    }

    /**
     * Video row. The video_view layout is an empty container into which videoViewHolder adds a
     * VideoView and from which it removes it, while rl_container shows or hides the playing area.
     */
    public static class VideoViewViewHolder extends RecyclerView.ViewHolder {
        TextView text_title, text_size;
        ImageView image_icon;
        LinearLayout video_view, ll_remove;
        ProgressBar progress_bar;
        RelativeLayout rl_container;
        ImageView iv_play;

        public VideoViewViewHolder(View itemView) {
            super(itemView);
            image_icon = itemView.findViewById(R.id.image_icon);
            rl_container = itemView.findViewById(R.id.rl_container);
            video_view = itemView.findViewById(R.id.video_view);
            progress_bar = itemView.findViewById(R.id.progress_bar);
            text_title = itemView.findViewById(R.id.text_title);
            text_size = itemView.findViewById(R.id.text_size);
            ll_remove = itemView.findViewById(R.id.ll_remove);
            iv_play = itemView.findViewById(R.id.iv_play);
        }
    }

    /**
     * Audio row with separate play and pause icons, a seek bar and duration labels. Its handler,
     * tick and player are set by the play click and cleared by stopPlayingAudio.
     */
    public static class AudioViewViewHolder extends RecyclerView.ViewHolder {
        TextView text_title, text_size;
        ImageView image_play, image_pause;
        LinearLayout ll_remove;

        SeekBar mprogress;
        TextView mFileLengthTextView, mCurrentProgressTextView;

        private Handler mHandler;
        Runnable mRunnable;
        private MediaPlayer mMediaPlayer = null;

        public AudioViewViewHolder(View itemView) {
            super(itemView);
            text_title = itemView.findViewById(R.id.text_title);
            text_size = itemView.findViewById(R.id.text_size);

            mprogress = itemView.findViewById(R.id.progress);
            mFileLengthTextView = itemView.findViewById(R.id.file_length_text_view);
            mCurrentProgressTextView = itemView.findViewById(R.id.current_progress_text_view);
            ll_remove = itemView.findViewById(R.id.ll_remove);
            image_play = itemView.findViewById(R.id.image_play);
            image_pause = itemView.findViewById(R.id.image_pause);

        }
    }
}
