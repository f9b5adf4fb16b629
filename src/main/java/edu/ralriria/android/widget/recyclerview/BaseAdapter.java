package edu.ralriria.android.widget.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Multi-type adapter over data-binding items. Each item names its layout, which is also its view
 * type, and is bound under its variable id. The item setters do not notify; callers call
 * notifyDataSetChanged or the finer notify methods themselves.
 */
public class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.ItemViewHolder> {

    private final List<IItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * The live list: changes made through it show after the next notify.
     */
    public List<IItem> getItems() {
        return items;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public IItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Replaces the content with a copy of the given list; null leaves the adapter empty.
     */
    public void setItems(List<? extends IItem> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    /**
     * Replaces the content with the single item, as for an error or empty row.
     */
    public void setItem(IItem item) {
        items.clear();
        items.add(item);
    }

    public void addItem(IItem item) {
        items.add(item);
    }

    public void addItems(Collection<? extends IItem> list) {
        items.addAll(list);
    }

    public void removeItem(int position) {
        items.remove(position);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * The listener is read at click time, so setting another one takes effect on rows already
     * shown.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getItemId(position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding);
        // The position is taken when the row is tapped, so rows shifted by later changes report
        // where they are now.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION)
                onItemClickListener.onItemClick(position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemLongClickListener == null || position == RecyclerView.NO_POSITION) return false;
            onItemLongClickListener.onItemLongClick(position);
            return true;
        });
        return holder;
    }

    /**
     * Bindings run at once, so afterBinding sees the views filled from the item.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        IItem item = items.get(position);
        holder.item = item;
        item.beforeBinding(holder.binding, position);
        holder.binding.setVariable(item.getVariableId(), item);
        holder.binding.executePendingBindings();
        item.afterBinding(holder.binding, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ItemViewHolder holder) {
        if (holder.item != null) holder.item.onAttachToView(holder.binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemViewHolder holder) {
        if (holder.item != null) holder.item.onDetachFromView(holder.binding);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        /** The item last bound to this row. */
        private IItem item;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A row of the list. getLayout must name a data-binding layout; it doubles as the view type.
     */
    public interface IItem {
        @LayoutRes
        int getLayout();

        /** The BR id the item is bound under. */
        int getVariableId();

        default void beforeBinding(ViewDataBinding binding, int position) {
        }

        default void afterBinding(ViewDataBinding binding, int position) {
        }

        /** The row's view entered the window. */
        default void onAttachToView(ViewDataBinding binding) {
        }

        default void onDetachFromView(ViewDataBinding binding) {
        }

        default long getItemId(int position) {
            return RecyclerView.NO_ID;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
