package adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.WebSeriesDetails;

import java.util.List;

import app.model.ContentItem;
import app.ui2.DrawableRes;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/** The content search grid: one movie_item card per movie or series; a click opens its details. */
public class ContentGridAdapter extends RecyclerView.Adapter<ContentGridAdapter.Holder> {
    public final Context context;
    public final int kind;
    public final List<ContentItem> items;

    public ContentGridAdapter(Context context, int kind, List<ContentItem> items) {
        this.context = context;
        this.kind = kind;
        this.items = items;
    }

    /** One card. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView title;
        public final TextView year;
        public final ImageView thumbnail;
        public final View premiumTag;
        public final CardView tagCard;
        public final TextView tagText;

        public Holder(View view) {
            super(view);
            card = view.findViewById(ViewIds.Movie_Item);
            title = view.findViewById(ViewIds.Movie_list_Title);
            year = view.findViewById(ViewIds.Movie_list_Year);
            thumbnail = view.findViewById(ViewIds.Movie_Item_thumbnail);
            premiumTag = view.findViewById(ViewIds.Premium_Tag);
            tagCard = view.findViewById(ViewIds.tag_card);
            tagText = view.findViewById(ViewIds.tag_text);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(LayoutResources.movie_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ContentItem item = items.get(position);
        holder.title.setText(item.title);
        holder.year.setText(item.year);
        Glide.with(context).load(item.thumbnail).placeholder(DrawableRes.thumbnail_placeholder).into(holder.thumbnail);
        // Type 1 is premium content
        holder.premiumTag.setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
        // A custom tag's colours are the server's colour strings
        if (!item.tagText.isEmpty()) {
            holder.tagText.setText(item.tagText);
            holder.tagText.setTextColor(Color.parseColor(item.tagTextColor));
            holder.tagCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.tagBackgroundColor)));
            holder.tagCard.setVisibility(View.VISIBLE);
        } else {
            holder.tagCard.setVisibility(View.GONE);
        }
        // Content type 1 is a movie, 2 a web series
        holder.card.setOnClickListener(v -> {
            Intent intent = new Intent(context, item.contentType == 1 ? MovieDetails.class : WebSeriesDetails.class);
            intent.putExtra("ID", item.id);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
