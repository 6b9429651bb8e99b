package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.GenreTextItem;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/** The LiveTv category row: one live_tv_genre_item chip per category with its name. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final Context context;
    public final int kind;
    public final List<GenreTextItem> items;

    public CategoryAdapter(Context context, int kind, List<GenreTextItem> items) {
        this.context = context;
        this.kind = kind;
        this.items = items;
    }

    /** One chip. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            name = view.findViewById(ViewIds.genreTextView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(LayoutResources.live_tv_genre_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
