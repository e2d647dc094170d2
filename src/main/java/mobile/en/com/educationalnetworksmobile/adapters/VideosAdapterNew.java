/*
 * Shows a list of VideosModel rows in a toro Container, where each row's holder is also a
 * ToroPlayer. onBindViewHolder fills in the thumbnail, the texts and the category tag buttons, and
 * toro calls initialize, play, pause and release on the holders it picks. A holder builds its
 * ExoPlayerViewHelper lazily from the media URI set in bind. Its player events feed shared adapter
 * state: buffering holders join videosList, and a playing helper becomes mHelper for pausePlayback
 * and resumePlayback. Tapping a row opens a full-screen player through the fragment and records
 * that row's player in currentPlayer, so setCurrentPlayersPosition can later seek or stop it.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerOtherActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideosModel;

public class VideosAdapterNew extends RecyclerView.Adapter<VideosAdapterNew.SimpleExoPlayerViewHolder> {
    /**
     * Final, so setList refills this same list in place instead of replacing it.
     */
    private final ArrayList<VideosModel> mVideoList;
    private LayoutInflater mLayoutInflater;
    Activity mContext;
    Container recyclerView;
    /**
     * Holders that have reported buffering, which disableVideos pauses. An entry is appended on
     * every buffering event, duplicates included, and nothing here removes entries.
     */
    private ArrayList<ToroPlayer> videosList = new ArrayList<>();
    HomescreenItem mHomescreenItem;
    /**
     * Player of the row last tapped to open full screen. It is set in the row click listener and
     * used by setCurrentPlayersPosition.
     */
    Player currentPlayer;
    /**
     * Helper of the holder that was playing when it last reported buffering. pausePlayback and
     * resumePlayback act on it.
     */
    private ExoPlayerViewHelper mHelper;
    VideosAdapterNew videosAdapterNew = this;
    /**
     * Fragment that launches the full-screen activity, so the activity result comes back to that
     * fragment.
     */
    VideosFragment videosFragment;

    public VideosAdapterNew(ArrayList<VideosModel> videoList, Activity context, Container recyclerView,
                            HomescreenItem mHomescreenItem, VideosFragment videosFragment) {

        mVideoList = videoList;
        this.mContext = context;
        this.mHomescreenItem = mHomescreenItem;
        mLayoutInflater = LayoutInflater.from(context);
        this.recyclerView = recyclerView;
        this.videosFragment = videosFragment;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }


    }

    @Override
    public SimpleExoPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the viewType.
        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.videos_item_other, parent, false);
        return new SimpleExoPlayerViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(SimpleExoPlayerViewHolder viewHolder, final int position) {
        // Holders are never put back in the pool, so the tag buttons appended to tagsContainer and
        // the views hidden below stay with the row they were built for.
        viewHolder.setIsRecyclable(false);

        // bind loads the thumbnail and sets mediaUri, which initialize later uses to build the
        // helper.
        viewHolder.bind(mVideoList.get(position));


        // The row click listener set up in the constructor reads model, so it has to be assigned
        // here before any tap.
        viewHolder.model = mVideoList.get(position);
        VideosModel model = viewHolder.model;
        // An empty text hides its view instead of leaving a blank line.
        if (!TextUtils.isEmpty(model.getTitle())) {
            viewHolder.textTitle.setText(model.getTitle());
        } else {
            ViewUtils.hideTheViews(viewHolder.textTitle);
        }
        if (!TextUtils.isEmpty(model.getDuration())) {
            viewHolder.textDuration.setText(model.getDuration());
        } else {
            ViewUtils.hideTheViews(viewHolder.textDuration);
        }
        // Sizes the player from the model's video info before playback starts; setUpVideo may
        // change the size again once the player reports the real video size.
        DataBindingUtils.setVideoSize(viewHolder.playerView, model.getVideoInfo());
        if (!TextUtils.isEmpty(model.getDate())) {
            // The date is placed into the R.string.posted template.
            viewHolder.textDate.setText(mContext.getString(R.string.posted, model.getDate()));
        } else {
            ViewUtils.hideTheViews(viewHolder.textDate);
        }
        if (!TextUtils.isEmpty(model.getDescription())) {
            viewHolder.textDescription.setText(model.getDescription());
        } else {
            ViewUtils.hideTheViews(viewHolder.textDescription);
        }
        if (model.getCategories() != null && model.getCategories().size() > 0) {
            // The tag button style is the resource named by the theme's tags attribute;
            // getResourceId falls back to 0 when the theme does not define it.
            int[] attrs = {R.attr.tags};
            TypedArray ta = mContext.obtainStyledAttributes(attrs);
            for (int i = 0; i < model.getCategories().size(); i++) {
                final Category category = model.getCategories().get(i);
                Button tagButton = new Button(new ContextThemeWrapper(mContext, ta.getResourceId(0, 0)), null, 0);
                tagButton.setText(category.getName());
                // Padding is 10dp horizontal and 2dp vertical, and each side gets a 2dp margin,
                // all converted to pixels for the screen density.
                tagButton.setPadding(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext),
                        DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext),
                        DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext));
                tagButton.setLayoutParams(params);
                viewHolder.tagsContainer.addView(tagButton);

                // Copied into a final local so the listener can look up the same category when it
                // runs later.
                final int finalI = i;
                tagButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds a new VideosFragment that lists this category.
                        // is_from_departments marks it as a category view, rec_id carries the
                        // category RECID, and the category name becomes the title.
                        VideosFragment videosFragment = new VideosFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_from_departments", true);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        bundle.putString("actionbar_title", category.getName());
                        bundle.putString("rec_id", model.getCategories().get(finalI).getCategoryRECID());
                        videosFragment.setArguments(bundle);

                        // Every holder recorded in videosList is paused before this list's
                        // fragment is replaced and pushed to the back stack.
                        disableVideos();

                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(R.id.content_frame, videosFragment)
                                .addToBackStack(null).commit();
                    }
                });

            }
        } else {
            // With no categories, the whole tag area is hidden.
            ViewUtils.hideTheViews(viewHolder.tagsContainer);
        }
    }

    /**
     * A holder listed more than once is simply paused again. Holders that never reported buffering
     * are not touched.
     */
    public void disableVideos() {
        for (int i = 0; i < videosList.size(); i++) {
            videosList.get(i).pause();
        }
    }

    /**
     * Acts on the player of the last tapped row. Index 0 seeks it to lastPosition, so 42000
     * resumes 42 seconds in. Index 1 rewinds it to 0 and stops it. Any other index does nothing.
     */
    public void setCurrentPlayersPosition(long lastPosition, int index) {
        if (index == 0) {
            if (currentPlayer != null)
                currentPlayer.seekTo(lastPosition);
        } else if (index == 1) {
            currentPlayer.seekTo(0);
            currentPlayer.stop();
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mVideoList != null) {
            return mVideoList.size();
        }
        return 0;
    }

    /**
     * The new rows are copied into the existing list, and notifyDataSetChanged then rebinds every
     * row.
     */
    public void setList(List<VideosModel> newList) {
        mVideoList.clear();
        mVideoList.addAll(newList);
        this.notifyDataSetChanged();
    }


    /**
     * Does nothing until some holder has reported buffering while playing, because mHelper is only
     * set there.
     */
    public void pausePlayback() {
        if (mHelper != null)
            mHelper.pause();
    }

    public void resumePlayback() {
        if (mHelper != null)
            mHelper.play();
    }

    /**
     * Row holder and toro player in one object. toro reads wantsToPlay and getPlayerOrder to
     * choose which row plays, then drives initialize, play, pause and release; helper exists only
     * between initialize and release.
     */
    public class SimpleExoPlayerViewHolder
            extends RecyclerView.ViewHolder
            implements ToroPlayer {

        /**
         * Model of the bound row, sent to the full-screen activity on tap.
         */
        private VideosModel model;
        /**
         * Video address set by bind. It is read only when initialize first creates the helper.
         */
        private Uri mediaUri;

        @BindView(R.id.player)
        PlayerView playerView;

        private PredicateLayout tagsContainer;
        private ImageView placeHolder;
        private TextView textTitle;
        private TextView textDuration;
        private ImageView volumeIndicator;
        private TextView textDate;
        private TextView textDescription;
        CircularProgressView progressBar;

        /**
         * Created lazily in initialize and set to null in release, so outside those two calls it
         * is absent.
         */
        ExoPlayerViewHelper helper;

        SimpleExoPlayerViewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.player);
            placeHolder = itemView.findViewById(R.id.imgview_item);
            progressBar = itemView.findViewById(R.id.progress_bar1);
            tagsContainer = itemView.findViewById(R.id.ll_tags_container);
            textTitle = itemView.findViewById(R.id.text_title);
            textDuration = itemView.findViewById(R.id.text_duration);
            volumeIndicator = itemView.findViewById(R.id.volume_indicator);
            textDate = itemView.findViewById(R.id.text_date);
            textDescription = itemView.findViewById(R.id.text_description);

            // A tap opens VideoPlayerOtherActivity with the model, the home screen item and the
            // current position, tagged with the broadcast key VIDEOS.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VideoPlayerOtherActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("video_details", model);
                    bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                    // The current position is passed so the full-screen player can continue from
                    // the same point; this reads the player attached to the view, and a row that
                    // has no player yet starts from the beginning.
                    bundle.putLong("last_position", playerView.getPlayer() != null ? playerView.getPlayer().getCurrentPosition() : 0);
                    bundle.putString("broadcast_key", "VIDEOS");

                    intent.putExtras(bundle);
                    // The activity starts with request code 1. currentPlayer is recorded
                    // afterwards so setCurrentPlayersPosition acts on this row's player; it stays
                    // null if the view had no player.
                    videosFragment.startActivityForResult(intent, 1);
                    currentPlayer = playerView.getPlayer();
                }
            });

            volumeIndicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A stored flag of true means muted. A tap while muted shows the unmute icon,
                    // restores full volume and clears the flag, and the other branch does the
                    // reverse.
                    if (EdunetPreferences.getInstance(mContext).getVideoVolumeFlag()) {
                        volumeIndicator.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unmute));
                        // helper is null until initialize(), so only the stored flag and the icon
                        // change for a row that has not started playback.
                        if (helper != null) helper.setVolume(1.0f);
                        EdunetPreferences.getInstance(mContext).setVideoVolumeFlag(false);
                    } else {
                        volumeIndicator.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mute));
                        if (helper != null) helper.setVolume(0f);
                        EdunetPreferences.getInstance(mContext).setVideoVolumeFlag(true);
                    }
                }
            });
            // Runs after the manual lookups and assigns playerView again from the same layout
            // through the generated binding.
            ButterKnife.bind(this, itemView);

        }

        void bind(RecyclerView.Adapter adapter, Uri uri, List<Object> payload) {
            // A null uri keeps the URI that is already set.
            if (uri != null) this.mediaUri = uri;
        }

        public void bind(VideosModel model) {
            // A null model leaves both the thumbnail and the URI unchanged.
            if (model != null) {
                // Integer.MIN_VALUE for both dimensions requests the bitmap at its original size,
                // center-cropped. The bitmap is written into placeHolder once it is ready.
                Glide.with(mContext)
                        .asBitmap()
                        .load(model.getThumbnail())
                        .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.ic_videos_placeholder))
                        .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                placeHolder.setImageBitmap(resource);
                            }
                        });
                // A holder that is already initialized keeps its first URI, since initialize
                // builds the helper only once.
                mediaUri = Uri.parse(model.getVideoLink());
            }
        }


        @Override
        public View getPlayerView() {
            return playerView;
        }

        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            // Before initialize or after release there is no helper, so a fresh PlaybackInfo is
            // returned.
            return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        /**
         * Matches the icon and volume to the stored flag: true shows the mute icon at volume 0,
         * and false shows the unmute icon at volume 1. It calls helper directly, so initialize
         * must already have run.
         */
        public void setVolumeIndicator() {
            if (EdunetPreferences.getInstance(mContext).getVideoVolumeFlag()) {
                volumeIndicator.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mute));
                helper.setVolume(0f);
            } else {
                volumeIndicator.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unmute));
                helper.setVolume(1f);
            }
        }

        @Override
        public void initialize(Container container, PlaybackInfo playbackInfo) {

            // The helper is built once per holder from mediaUri. Later calls reuse it and only
            // pass it the new container and playback info.
            if (helper == null) {
                helper = new ExoPlayerViewHelper(this, mediaUri);

            }
            helper.initialize(container, playbackInfo);

            // Only state changes and video size changes are acted on; the other callbacks are
            // empty.
            helper.addEventListener(new Playable.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest,
                                              int reason) {
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups,
                                            TrackSelectionArray trackSelections) {
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                }

                @Override
                public void onSeekProcessed() {
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Buffering records this holder in videosList and, if it is already playing,
                    // shows the spinner and makes this helper the adapter's mHelper. Ready hides
                    // the thumbnail and the spinner, idle shows the thumbnail again, and ended
                    // changes nothing.
                    switch (playbackState) {
                        case Player.STATE_BUFFERING:
                            Log.d("Player", "Buffering");
                            videosList.add(SimpleExoPlayerViewHolder.this);
                            if (SimpleExoPlayerViewHolder.this.isPlaying()) {
                                ViewUtils.showTheViews(progressBar);
                                mHelper = helper;
                            }

                            break;
                        case Player.STATE_ENDED:
                            break;
                        case Player.STATE_READY:
                            Log.d("Player", "Ready");
                            ViewUtils.hideTheViews(placeHolder, progressBar);
                            break;
                        case Player.STATE_IDLE:
                            ViewUtils.showTheViews(placeHolder);
                            break;
                        default:
                    }
                }

                @Override
                public void onMetadata(Metadata metadata) {
                }

                @Override
                public void onCues(List<Cue> cues) {
                }

                @Override
                public void onRenderedFirstFrame() {

                }

                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                               float pixelWidthHeightRatio) {
                    // The arguments go height first, matching setUpVideo's parameter order.
                    setUpVideo(height, width);

                }
            });

        }

        @Override
        public void release() {
            if (helper != null) {
                // Released and set to null so the next initialize builds a new helper from
                // mediaUri.
                helper.release();
                helper = null;
            }
        }

        @Override
        public void play() {
            if (helper != null) {
                helper.play();
            }
        }

        @Override
        public void pause() {
            if (helper != null) {
                helper.pause();
            }
        }

        @Override
        public boolean isPlaying() {
            // False when there is no helper.
            return helper != null && helper.isPlaying();
        }

        @Override
        public boolean wantsToPlay() {
            // The row asks to play only when at least 85 percent of it is visible in its parent.
            return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
        }

        @Override
        public int getPlayerOrder() {
            // The order is the adapter position, which is RecyclerView.NO_POSITION (-1) while the
            // holder has no bound position.
            return getAdapterPosition();
        }

        /**
         * Picks a resize mode, and sometimes a new size, from the video dimensions the player
         * reports.
         */
        public void setUpVideo(int height, int width) {

            DisplayMetrics metrics = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenHeight = metrics.heightPixels;
            int screenWidth = metrics.widthPixels;
            Log.d("VideosAdapterNew", "Height " + height);
            Log.d("VideosAdapterNew", "Width " + width);
            Log.d("VideosAdapterNew", "Screen Height " + screenHeight);
            Log.d("VideosAdapterNew", "Screen Width " + screenWidth);

            // Integer division: 1920x1080 gives 1 and 1080x1920 gives 0. So aspect > 1 needs a
            // width at least twice the height, aspect < 0.79 means the width is smaller than the
            // height, and everything else, 16:9 included, falls to case 3.
            int aspect = width / height;

            if (aspect > 1) {
                Log.d("VideosAdapterNew", "case 1");
                // Very wide videos keep the view's height and let the width follow the video's
                // ratio.
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);

            } else if (aspect < 0.79) {
                Log.d("VideosAdapterNew", "case 2");

                // Portrait videos fill the screen width, and the height keeps the ratio. For
                // example, a 720x1280 video on a 1080-pixel-wide screen gives 1080 / 720 * 1280 =
                // 1920.
                FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                playerParams.width = screenWidth;
                playerParams.height = (int) ((float) screenWidth / width * height);

                Log.d("VideosAdapterNew", "After setting height " + playerParams.height);
                Log.d("VideosAdapterNew", "After setting width " + playerParams.width);

                TypedValue tv = new TypedValue();
                int actionBarHeight = 0;
                // actionBarHeight stays 0 when the theme does not resolve actionBarSize.
                if (mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
                            mContext.getResources().getDisplayMetrics());

                // Reads the status bar height from the platform dimen; it stays 0 when that
                // resource is not found.
                int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = 0;
                if (resourceId > 0) {
                    statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
                }

                // Screen height left after two action bars, the status bar and a small margin
                int availableHeight = screenHeight - ((actionBarHeight * 2) + statusBarHeight + 40);
                // When the video is too tall, the height is capped and FIT scales the video
                // inside. For example, a screen height of 2000, an action bar of 150 and a status
                // bar of 60 give 2000 - (300 + 60 + 40) = 1600, so a height of 1920 is capped to
                // 1600.
                if (availableHeight < playerParams.height) {
                    playerParams.height = availableHeight;
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                } else {
                    // When it fits, the computed size is applied and FIXED_WIDTH keeps the width
                    // while the height follows the ratio.
                    playerView.setLayoutParams(playerParams);
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);

                }


            } else {
                // Other ratios leave the view's size and resize mode unchanged.
                Log.d("VideosAdapterNew", "case 3");
            }


        }
    }
}
