/*
 * Shows chibi presets in a RecyclerView. A null entry in the list is drawn as a load-more progress
 * row, and any other entry as a thumbnail a third of the screen wide. A scroll listener asks a
 * LoadMoreListener for more items near the end and stays latched until resetLoadMore is called.
 * Each thumbnail row carries its id, path, position and sexual value as view tags. The context
 * menu copies these into shared fields that the edit and delete actions read, so both act on the
 * row whose menu was opened last.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garmeza.chibiz.CreateChibiActivity;
import com.garmeza.chibiz.R;

import java.io.File;
import java.util.List;

public class ChibiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int viewTypeItem = 0;
    private final int viewTypeProgress = 1; 
    private Context appContext;
    private Activity activity;
    private List<ChibiPreset> items;
    /**
     * loadMoreThreshold is how many rows before the last visible one the load request fires.
     */
    private int totalItemCount, loadMoreThreshold = 5, lastVisiblePosition;
    private boolean loading;
    private LoadMoreListener loadMoreListener;
    private ChibiDatabase database;
    /**
     * Filled from the pressed row's tags by the context menu listener and read by editListener and
     * deleteListener; currentItem is only scratch for the row being bound.
     */
    private String currentId, currentPath;
    private int currentPosition, currentSexual;
    private ChibiPreset currentItem;

    public ChibiListAdapter(RecyclerView recyclerView, List<ChibiPreset> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        this.appContext = recyclerView.getContext();
        this.database = new ChibiDatabase(appContext);
        // The cast needs the RecyclerView to already have a LinearLayoutManager, whose counts the
        // scroll listener reads.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = layoutManager.getItemCount();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Fires when the item count is at most the last visible position + 5. For example,
                // 14 items with position 10 visible triggers. loading is set even without a
                // listener, so nothing fires again until resetLoadMore is called.
                if (!loading && totalItemCount <= (lastVisiblePosition + loadMoreThreshold)) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                    loading = true;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in items is shown as the progress row.
        return items.get(position) == null ? viewTypeProgress : viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any other view type.
        RecyclerView.ViewHolder vh = null;
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_chibi, parent, false);
            // The minimum width is a third of the parent's measured width.
            view.setMinimumWidth(parent.getMeasuredWidth() / 3);
            vh = new ChibiViewHolder(view);
        } else if (viewType == viewTypeProgress) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_loadmore_progress, parent, false);
            vh = new ProgressViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChibiViewHolder) {
            currentItem = items.get(position);
            ChibiViewHolder vh = (ChibiViewHolder) holder;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmapImage = BitmapFactory.decodeFile(currentItem.getPath(), options);
            // Falls back to a bundled drawable when the file is missing or cannot be decoded.
            if (bitmapImage == null) {
                bitmapImage = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.m_top);
            }

            if (bitmapImage != null) {
                DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();

                // The width is a third of the full screen width and the height keeps the image's
                // aspect ratio, minus a 15dp margin converted to pixels with rounding. Example: a
                // 1080px screen gives 360, and a 400x600 bitmap gives 540; at density 3 the margin
                // is 45, so the height is 495.
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 3;
                int height = screenWidth * bitmapImage.getHeight() / bitmapImage.getWidth();
                int marginDp = (int) ((15 * displayMetrics.density) + 0.5);
                height -= marginDp;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, height);

                vh.container.setLayoutParams(layoutParams);
                vh.thumbnail.setImageBitmap(bitmapImage);
            }
            // These tags let the context menu listener get this row's data from the view alone;
            // the position is the one at bind time.
            vh.itemView.setTag(R.id.chibiId, currentItem.getId());
            vh.itemView.setTag(R.id.chibiPath, currentItem.getPath());
            vh.itemView.setTag(R.id.chibiCurrentPosition, position);
            vh.itemView.setTag(R.id.chibiSexual, currentItem.getSexual());
            vh.itemView.setOnCreateContextMenuListener(contextMenuListener);
        } else if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder vh = (ProgressViewHolder) holder;
            vh.progressBar.setIndeterminate(true);
        }
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void resetLoadMore() {
        this.loading = false;
    }

    private final View.OnCreateContextMenuListener contextMenuListener = new View.OnCreateContextMenuListener() {
        @Override
        public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
            // Overwrites the shared fields each time a menu opens, so a later menu replaces the
            // target of any pending action.
            currentId = view.getTag(R.id.chibiId).toString();
            currentPath = view.getTag(R.id.chibiPath).toString();
            currentPosition = Integer.parseInt(view.getTag(R.id.chibiCurrentPosition).toString());
            currentSexual = Integer.parseInt(view.getTag(R.id.chibiSexual).toString());

            MenuItem editItem = contextMenu.add(appContext.getString(R.string.edit_this_one));
            editItem.setOnMenuItemClickListener(editListener);

            MenuItem deleteItem = contextMenu.add(appContext.getString(R.string.delete_this_one));
            deleteItem.setOnMenuItemClickListener(deleteListener);
        }
    };

    private final MenuItem.OnMenuItemClickListener deleteListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            database.deleteChibi(currentId);
            // Removes from the list by the tagged position, which is the position at bind time.
            items.remove(currentPosition);
            notifyItemRemoved(currentPosition);
            // The range change rebinds the following rows so their position tags shift down by
            // one.
            notifyItemRangeChanged(currentPosition, items.size());

            // The image file is removed after the database row and list entry; a missing file is
            // skipped.
            File file = new File(currentPath);
            if (file.exists()) {
                file.delete();
            }

            ToastUtil.makeText(appContext, appContext.getString(R.string.compiled_file_deleted), Toast.LENGTH_SHORT, true).show();
            return true;
        }
    };

    private final MenuItem.OnMenuItemClickListener editListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Opens CreateChibiActivity with the chosen row's id and sexual value as extras.
            Intent i = new Intent(appContext, CreateChibiActivity.class);
            i.putExtra("currentId", currentId);
            i.putExtra("sexual", currentSexual);

            appContext.startActivity(i);
            return true;
        }
    };

    /**
     * Holds the image container, whose layout params onBindViewHolder resizes, and the image view.
     */
    class ChibiViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public ImageView thumbnail;

        public ChibiViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.chibiImageContainer);
            thumbnail = view.findViewById(R.id.chibiImage);
        }
    }

    /**
     * Row for a null entry; its bar is set indeterminate on bind.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
