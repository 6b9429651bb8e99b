package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrino.online.GenreDetails;

import java.util.ArrayList;
import java.util.List;

import app.model.GenreItem;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/** The AllGenre grid: one genre_item card per genre with its name; a card opens GenreDetails. */
public class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.Holder> {
    public final int kind;
    public Context context;
    public List<GenreItem> items = new ArrayList<>();

    public GenreAdapter(int kind) {
        this.kind = kind;
    }

    /** One card. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            name = view.findViewById(ViewIds.genreTextView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(LayoutResources.genre_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GenreItem genre = items.get(position);
        holder.name.setText(genre.name);
        // a card opens the genre's contents
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, GenreDetails.class)
                .putExtra("ID", genre.id).putExtra("Name", genre.name)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
