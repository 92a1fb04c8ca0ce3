/*
 * Backs a three-column grid with a MediaAdapter that keeps the real media in one list: the video,
 * if any, at index 0, and images after it. The add tile is never stored. items() appends it to a
 * fresh copy whenever the grid is editable and either kind is below its limit, and getItemCount
 * computes the same size. Binding and click handling both read items(), so positions reported to
 * the listener match getData(). Every change to the list is followed by notifyDataSetChanged,
 * which redraws the whole grid. The delete button removes the item from the list first and then
 * tells the listener.
 */
package com.tordenix.ppym.btl.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.btl.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of square media tiles: at most one video (always first) followed by images.
 * Edit mode (addVideo / addImages / setLimit) ends with an add tile while below the limits and
 * gives each tile a delete button; setVideo / setImages show media read-only. Taps are reported
 * with the tile's position in getData() and its type (MediaData.TYPE_*).
 */
public class AddMediaRecyclerView extends RecyclerView {

    /**
     * onClick's position indexes the current items(), add tile included, and type is that item's
     * MediaData type. onDelete receives the item after it has been removed and the grid refreshed.
     */
    public interface OnClickListener {
        void onClick(View view, int position, int type);

        void onDelete(MediaData mediaData);
    }

    private static final int SPAN_COUNT = 3;

    /**
     * A single adapter per view; the limits, the editable flag and the media list live in it for
     * the view's lifetime.
     */
    private final MediaAdapter mediaAdapter = new MediaAdapter();
    private OnClickListener onClickListener;

    public AddMediaRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AddMediaRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The grid does not take part in nested scrolling and draws no over-scroll glow, so a
     * scrolling parent handles the motion.
     */
    public AddMediaRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setNestedScrollingEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(mediaAdapter);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Editable grid holding up to imageLimit images and videoLimit videos.
     */
    public void setLimit(int imageLimit, int videoLimit) {
        // New limits do not trim media already shown; they only decide the add tile and future
        // additions. With 5 images and setLimit(3, 1), all 5 stay, and the add tile shows only
        // while no video is present.
        mediaAdapter.imageLimit = imageLimit;
        mediaAdapter.videoLimit = videoLimit;
        mediaAdapter.editable = true;
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a video read-only; an empty video address removes the one shown.
     */
    public void setVideo(String coverUrl, String videoUrl, boolean uploaded) {
        // Turning editing off applies to the whole grid: every delete button and the add tile
        // disappear, including for media added earlier in edit mode.
        mediaAdapter.editable = false;
        mediaAdapter.putVideo(coverUrl, videoUrl, uploaded);
    }

    /**
     * Shows these images read-only, after the video if there is one.
     */
    public void setImages(boolean uploaded, String... urls) {
        mediaAdapter.editable = false;
        // removeImages does not refresh the grid; appendImages refreshes it once after the new
        // images are in. Integer.MAX_VALUE means no cap on the count.
        mediaAdapter.removeImages();
        mediaAdapter.appendImages(uploaded, urls, Integer.MAX_VALUE);
    }

    /**
     * Adds picked local images, as far as the image limit allows.
     */
    public void addImages(String[] urls) {
        addImages(false, urls);
    }

    public void addImages(boolean uploaded, String... urls) {
        // Images already shown count toward the limit. With a limit of 9 and 7 images shown,
        // passing 4 addresses adds only the first 2 non-empty ones.
        mediaAdapter.editable = true;
        mediaAdapter.appendImages(uploaded, urls, mediaAdapter.imageLimit);
    }

    /**
     * Puts the video first, replacing any earlier one; ignored without a video address or when
     * no video is allowed.
     */
    public void addVideo(boolean uploaded, String coverPath, String videoPath) {
        mediaAdapter.editable = true;
        // When videos are not allowed, the grid still switches to edit mode before the video is
        // ignored.
        if (mediaAdapter.videoLimit <= 0) {
            return;
        }
        // A present video is replaced. An empty videoPath removes the current video and adds
        // nothing.
        mediaAdapter.putVideo(coverPath, videoPath, uploaded);
    }

    /**
     * The tiles as shown, the add tile included (last, type TYPE_ADD).
     */
    public List<MediaData> getData() {
        // The snapshot is rebuilt on each call and cannot be modified, so it must be fetched again
        // after any change.
        return mediaAdapter.items();
    }

    public MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    /**
     * Rounds the pixel value. For example, 4 dp at density 2.0 gives 8 px, and 4 dp at density
     * 2.75 gives 11 px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public class MediaAdapter extends RecyclerView.Adapter<MediaHolder> {

        /**
         * The order is kept by putVideo and appendImages: the video always goes in at index 0, and
         * images are always appended.
         */
        private final List<MediaData> media = new ArrayList<>();
        /**
         * One shared placeholder instance; it carries no address and is only ever added to the
         * copies items() builds.
         */
        private final MediaData addTile = new MediaData(MediaData.TYPE_ADD, null, null, false);
        /**
         * Defaults: up to 9 images and 1 video, editable.
         */
        private int imageLimit = 9;
        private int videoLimit = 1;
        private boolean editable = true;

        /**
         * Numbers of media shown: [videos, images].
         */
        public int[] getMediaCount() {
            // Counts only stored media, so the add tile never appears in either number.
            int videos = 0;
            int images = 0;
            for (MediaData data : media) {
                if (data.getType() == MediaData.TYPE_VIDEO) {
                    videos++;
                } else if (data.getType() == MediaData.TYPE_IMAGE) {
                    images++;
                }
            }
            return new int[]{videos, images};
        }

        private boolean showsAddTile() {
            if (!editable) {
                return false;
            }
            int[] count = getMediaCount();
            // The tile stays while either kind still has room. With limits 9 and 1, one video and
            // 9 images hide it; deleting any one item brings it back.
            return count[0] < videoLimit || count[1] < imageLimit;
        }

        List<MediaData> items() {
            // Works on a copy so adding the add tile never touches the stored list.
            List<MediaData> items = new ArrayList<>(media);
            if (showsAddTile()) {
                items.add(addTile);
            }
            return Collections.unmodifiableList(items);
        }

        void putVideo(String cover, String video, boolean uploaded) {
            // The video can only be at index 0, so checking the first item is enough to find and
            // drop the old one.
            if (!media.isEmpty() && media.get(0).getType() == MediaData.TYPE_VIDEO) {
                media.remove(0);
            }
            if (!TextUtils.isEmpty(video)) {
                media.add(0, new MediaData(MediaData.TYPE_VIDEO, cover, video, uploaded));
            }
            notifyDataSetChanged();
        }

        void removeImages() {
            // Walking backwards means removing an item never shifts an index that has not been
            // checked yet.
            for (int i = media.size() - 1; i >= 0; i--) {
                if (media.get(i).getType() == MediaData.TYPE_IMAGE) {
                    media.remove(i);
                }
            }
        }

        void appendImages(boolean uploaded, String[] urls, int limit) {
            if (urls != null) {
                // The limit applies to the total shown, not to this batch. Null or empty addresses
                // are skipped without counting, and kept addresses are trimmed.
                int images = getMediaCount()[1];
                for (String url : urls) {
                    if (images >= limit) {
                        break;
                    }
                    if (!TextUtils.isEmpty(url)) {
                        media.add(new MediaData(MediaData.TYPE_IMAGE, url.trim(), null, uploaded));
                        images++;
                    }
                }
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every tile is built in code; there is only one view type, and the add tile is told
            // apart at bind time.
            return new MediaHolder(new SquareTile(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull MediaHolder holder, int position) {
            // A new items() list is built for every bind; its order matches getItemCount because
            // both use showsAddTile.
            MediaData data = items().get(position);
            SquareTile tile = holder.tile;
            boolean add = data.getType() == MediaData.TYPE_ADD;
            tile.addMark.setVisibility(add ? View.VISIBLE : View.GONE);
            tile.playMark.setVisibility(data.getType() == MediaData.TYPE_VIDEO ? View.VISIBLE : View.GONE);
            tile.delete.setVisibility(editable && !add ? View.VISIBLE : View.GONE);
            if (add) {
                // Clearing the pending load stops a recycled holder from later showing a picture
                // meant for another position.
                Glide.with(tile.image).clear(tile.image);
                tile.image.setImageDrawable(null);
            } else {
                // For a video, getUrl is the cover address, so the tile shows the cover image.
                Glide.with(tile.image).load(data.getUrl()).centerCrop().into(tile.image);
            }
            tile.setOnClickListener(v -> {
                // The position is read at click time, because the holder may have moved since it
                // was bound.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && onClickListener != null) {
                    onClickListener.onClick(v, pos, items().get(pos).getType());
                }
            });
            tile.delete.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                // Positions at or past media.size() belong to the add tile, which has no entry in
                // the list to remove.
                if (pos == RecyclerView.NO_POSITION || pos >= media.size()) {
                    return;
                }
                // The item is removed and the grid redrawn before the listener runs, so getData()
                // inside onDelete already reflects the removal.
                MediaData removed = media.remove(pos);
                notifyDataSetChanged();
                if (onClickListener != null) {
                    onClickListener.onDelete(removed);
                }
            });
        }

        @Override
        public int getItemCount() {
            // This must equal items().size(); a mismatch would make onBindViewHolder index past
            // the list.
            return media.size() + (showsAddTile() ? 1 : 0);
        }
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        final SquareTile tile;

        MediaHolder(SquareTile tile) {
            super(tile);
            this.tile = tile;
        }
    }

    /**
     * A tile as tall as it is wide: the picture, a play mark for videos, a "+" for the add tile
     * and a delete button in the corner.
     */
    private class SquareTile extends FrameLayout {
        final ImageView image;
        final TextView playMark;
        final TextView addMark;
        final TextView delete;

        SquareTile(Context context) {
            super(context);
            // A 4 dp margin on every side of each tile, which gives an 8 dp gap between
            // neighbouring tiles.
            int margin = dp(4);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            setLayoutParams(params);
            // The background colour shows behind the add mark and wherever a picture has not
            // loaded.
            setBackgroundColor(ContextCompat.getColor(context, R.color.btl_base_media_tile));

            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            addMark = new TextView(context);
            addMark.setText("+");
            addMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            addMark.setTextColor(ContextCompat.getColor(context, R.color.btl_base_text_weak));
            addMark.setGravity(Gravity.CENTER);
            addView(addMark, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            playMark = new TextView(context);
            playMark.setText("▶");
            playMark.setTextColor(Color.WHITE);
            playMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            playMark.setGravity(Gravity.CENTER);
            GradientDrawable playBackground = new GradientDrawable();
            playBackground.setShape(GradientDrawable.OVAL);
            playBackground.setColor(0x99000000);
            playMark.setBackground(playBackground);
            // A 36 dp dark translucent circle in the tile's centre, shown only for the video.
            addView(playMark, new LayoutParams(dp(36), dp(36), Gravity.CENTER));

            delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable deleteBackground = new GradientDrawable();
            deleteBackground.setShape(GradientDrawable.OVAL);
            deleteBackground.setColor(ContextCompat.getColor(context, R.color.btl_base_media_delete));
            delete.setBackground(deleteBackground);
            delete.setContentDescription("删除");
            // A 20 dp circle pinned to the top end corner. It gets a fixed content description for
            // accessibility services.
            addView(delete, new LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width spec is passed for both dimensions, so the height always equals the column
            // width and each of the three tiles is square.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
