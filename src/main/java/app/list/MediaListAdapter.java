/*
 * One RecyclerView adapter serves eight row kinds, chosen once by the viewType code fixed at
 * construction. The element classes by mode are: 0 ContinuePlayingItem, 1 GenreItem, 2 PosterItem,
 * 3 ChannelItem, 4 GenreTextItem, 5 ContentItem, 6 ChannelItem2, and any other code ContentItem2.
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder each switch on that same
 * code, so a new mode has to be added to all four. In modes 1, 3 and 6, the per-position view type
 * is a layout resource ID, and onCreateViewHolder compares against that ID to choose what to
 * inflate. What a row shows also depends on static AppConfig flags read at bind time.
 */
package app.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

import app.actions.ActionClickListener;
import app.compat.ContextHelper;
import app.model.ChannelItem;
import app.model.ChannelItem2;
import app.model.ContentItem;
import app.model.ContentItem2;
import app.model.ContinuePlayingItem;
import app.model.GenreItem;
import app.model.GenreTextItem;
import app.model.PosterItem;
import app.ui2.AppConfig;
import app.ui2.DrawableRes;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;
import app.ui4.AppUtils;

public final class MediaListAdapter extends RecyclerView.Adapter {
    /**
     * Mode code fixed for the adapter's lifetime. Every switch below reads it, so one adapter
     * instance never mixes row kinds.
     */
    public final int viewType;
    /**
     * Raw list whose element class is set by viewType. Each bind casts elements without checking,
     * so a wrong element type fails with ClassCastException only when that row is bound.
     */
    public ArrayList items;
    /**
     * Used by Glide in binding and by the inflater in mode 0. Modes 2 and 3 overwrite it with the
     * parent's context in onCreateViewHolder; the other modes rely on the value given to the
     * constructor.
     */
    public Context context;

    /**
     * Leaves context and items null. items must be assigned before RecyclerView asks for a count,
     * and context before a mode other than 2 or 3 creates or binds rows.
     */
    public MediaListAdapter(int number){
        super();
            viewType=number;
    }
    /**
     * Supplies everything the adapter reads, so every mode works without waiting for
     * onCreateViewHolder to fill in context.
     */
    public MediaListAdapter(Context context, int number, ArrayList items){
        super();
        this.context = context;
        this.items = items;
        viewType=number;
    }

    @Override
    public final int getItemCount() {
        // Modes 1 and 3 reserve one extra slot after the data for a show-all row; every other mode
        // shows exactly the list. For example, 5 genres in mode 1 give a count of 6, and position
        // 5 becomes the show-all row.
        switch(viewType){
//            continue playing
            case 0 -> {
                return items.size();
            }
//            genre
            case 1 -> {
                return items.size()+1;
            }
//            network/channel
            case 2 -> {
                return items.size();
            }
//            live tv
            case 3 -> {
                return items.size()+1;
            }
           case 4 -> {
               return items.size();
           }
            case 5 -> {
                return items.size();
            }
          case 6 -> {
        return items.size();
    }
            default ->{
                return items.size();
            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Returns layout resource IDs rather than small integers so that onCreateViewHolder can
        // compare its second argument directly with a layout. Modes 0, 2 and 5 and the default
        // fall through to super, which returns 0 for every row, so those modes build a single kind
        // of holder.
        switch(viewType){
            case 1 -> {
                // The slot at index items.size() is the extra one counted in getItemCount; no list
                // element backs it.
                if (position == items.size()) {
                    return LayoutResources.show_all_genre;
                } else {
                    return LayoutResources.genre_item;
                }
            }
            case 3 -> {
                // As in mode 1, the slot one past the data is the show-all row.
                if (position == items.size()) {
                    return LayoutResources.show_all_live_tv_channels;
                } else {
                    // LIVE_TV_ITEM_LAYOUT is a runtime setting. If it equalled
                    // show_all_live_tv_channels, onCreateViewHolder would inflate the item layout
                    // for the show-all row as well.
                    return AppConfig.LIVE_TV_ITEM_LAYOUT;
                }
            }
            case 4 -> {
                return LayoutResources.live_tv_genre_item;
            }
            case 6 -> {
                // Position 0 is always the leading text row in mode 6, so element 0 of items is
                // never bound. The count stays items.size(), so the entries displayed are indices
                // 1 to size-1.
                if (position == 0) {
                    return LayoutResources.network_first_text_item;
                }else {
                    return LayoutResources.network_item;
                }
            }
            default -> {
                return super.getItemViewType(position);
            }
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class onCreateViewHolder built for the same mode.
        // Holders are reused across positions, so a view left unset here keeps whatever an earlier
        // position put into it.
        switch(viewType){
//            continue playing
            case 0 ->{
                ContinuePlayingViewHolder viewHolder=(ContinuePlayingViewHolder)holder;
                viewHolder.titleText.setText(((ContinuePlayingItem) items.get(position)).title);
                viewHolder.yearText.setText(((ContinuePlayingItem) items.get(position)).year);
                // Glide shows thumbnail_placeholder until the load finishes. Because the request
                // targets the view, a later load into the same reused holder replaces this one.
                Glide.with(context).load(((ContinuePlayingItem) items.get(position)).thumbnail).placeholder(DrawableRes.thumbnail_placeholder).into(viewHolder.thumbnail);
                if (AppConfig.CONTENT_PREMIUM_MODE == 0) {
                    if (((ContinuePlayingItem) items.get(position)).premium == 1) {
                        viewHolder.premiumTag.setVisibility(View.GONE);
                    } else {
                        viewHolder.premiumTag.setVisibility(View.GONE);
                    }
                } else if (AppConfig.CONTENT_PREMIUM_MODE == 1) {
                    viewHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.CONTENT_PREMIUM_MODE == 2) {
                    viewHolder.premiumTag.setVisibility(View.GONE);
                }
                // setIndicatorColor takes an int varargs array, and a single entry gives one solid
                // colour. Color.parseColor throws IllegalArgumentException if ACCENT_COLOR is not
                // a colour string such as #RRGGBB.
                int col[] = {Color.parseColor(AppConfig.ACCENT_COLOR)};
                viewHolder.progressBar.setIndicatorColor(col);
                // Click handlers capture the position at bind time, so items must not be reordered
                // or shrunk without notifying the adapter.
                viewHolder.card.setOnClickListener(new ContentClickListener(this,position,2));
                viewHolder.deleteButton.setOnClickListener(new com.google.android.exoplayer2.ui.A_2(this, position,2));
                // Max is set before progress because ProgressBar clamps progress to the current
                // max. Reversing the order could cut a value such as 90 down to an older max of
                // 50. Both values are cast to int for the int-based API.
                viewHolder.progressBar.setMax((int) ((ContinuePlayingItem) items.get(position)).maxProgress);
                viewHolder.progressBar.setProgress((int) ((ContinuePlayingItem) items.get(position)).progress);
            }
//            genre
            case 1 -> {
            // The extra slot past the data uses the show-all layout and only gets a click
            // listener, with no text or image.
            if(position==items.size()){
                ((GenreViewHolder)holder).genreShowMore.setOnClickListener(new androidx.mediarouter.app.b_2(this,14));
            }else {
                GenreViewHolder viewHolder=(GenreViewHolder)holder;
                viewHolder.genreText.setText(((GenreItem) items.get(position)).name);

                // An empty image string falls back to a stock picture numbered 1 to 20 on the
                // server. nextInt(20) yields 0 to 19, and adding min makes 1 to 20; for example, a
                // draw of 6 loads serverUrl + assets/images/genre/7.png. A new number is drawn on
                // every bind, so a genre can show a different picture after scrolling.
                if(((GenreItem) items.get(position)).image.equals("")) {
                    final int min = 1;
                    final int max = 20;
                    final int random = new Random().nextInt((max - min) + 1) + min;
                    String Genre=AppConfig.serverUrl+"assets/images/genre/"+random+".png";
                    Glide.with(context).load(Genre).placeholder(DrawableRes.poster_placeholder).into(viewHolder.genreImage);
                }else {
                    Glide.with(context).load(((GenreItem) items.get(position)).image).placeholder(DrawableRes.poster_placeholder).into(viewHolder.genreImage);
                }
                viewHolder.genreItem.setOnClickListener(new com.google.android.exoplayer2.ui.A_2(this, position,4));
            }
            }
//            channel
            case 2 -> {
                ChannelViewHolder viewHolder=(ChannelViewHolder)holder;
                viewHolder.titleText.setText(((PosterItem) items.get(position)).title);
                // With usePlaceholderImages on, the placeholder drawable itself is loaded, so no
                // network image is fetched for the row.
                if (AppConfig.usePlaceholderImages) {
                    Glide.with(context).load(DrawableRes.poster_placeholder).placeholder(DrawableRes.poster_placeholder).into(viewHolder.bannerImage);
                } else {
                    Glide.with(context).load(((PosterItem) items.get(position)).image).placeholder(DrawableRes.poster_placeholder).into(viewHolder.bannerImage);
                }
                // Mode 0 shows the tag only when accessType == 1, mode 1 always hides it and mode 2
                // always shows it. For any other mode visibility is left untouched, so a recycled
                // holder keeps its previous state.
                if (AppConfig.CHANNEL_PREMIUM_MODE == 0) {
                    if (((PosterItem) items.get(position)).accessType == 1) {
                        viewHolder.premiumTag.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.premiumTag.setVisibility(View.GONE);
                    }
                } else if (AppConfig.CHANNEL_PREMIUM_MODE == 1) {
                    viewHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.CHANNEL_PREMIUM_MODE == 2) {
                    viewHolder.premiumTag.setVisibility(View.VISIBLE);
                }
                viewHolder.channelCard.setOnClickListener(new com.google.android.exoplayer2.ui.A_2(this, position,5));

            }
//            Live tv
            case 3 ->{
            // position == items.size() marks the extra show-all slot, as in the genre branch.
            if(position==items.size()){
                // The show-all row is also a LiveTvViewHolder, built from
                // show_all_live_tv_channels; only its text colour and click action are set here.
                LiveTvViewHolder viewHolder=(LiveTvViewHolder)holder;
                viewHolder.showAllText.setTextColor(Color.parseColor(AppConfig.ACCENT_COLOR));
                viewHolder.showAllCard.setOnClickListener(new ActionClickListener(this,15));
            }else {
                LiveTvViewHolder viewHolder=(LiveTvViewHolder)holder;
                viewHolder.titleText.setText(((ChannelItem) items.get(position)).title);
                if (AppConfig.usePlaceholderImages) {
                    Glide.with(context).load(DrawableRes.poster_placeholder).placeholder(DrawableRes.poster_placeholder).into(viewHolder.bannerImage);
                } else {
                    Glide.with(context).load(((ChannelItem) items.get(position)).image).placeholder(DrawableRes.poster_placeholder).into(viewHolder.bannerImage);
                }
                // Same three premium modes as the channel branch above, applied to
                // ChannelItem.accessType.
                if (AppConfig.CHANNEL_PREMIUM_MODE == 0) {
                    if (((ChannelItem) items.get(position)).accessType == 1) {
                        viewHolder.premiumTag.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.premiumTag.setVisibility(View.GONE);
                    }
                } else if (AppConfig.CHANNEL_PREMIUM_MODE == 1) {
                    viewHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.CHANNEL_PREMIUM_MODE == 2) {
                    viewHolder.premiumTag.setVisibility(View.VISIBLE);
                }
                viewHolder.channelCard.setOnClickListener(new com.google.android.exoplayer2.ui.A_2(this, position, 6));
            }
            }
//            title
            case 4-> {
            if(position!=items.size()){
                // TitleViewHolder gets its card and titleText fields assigned in
                // onCreateViewHolder after construction; here they receive only text and a click
                // listener.
                TitleViewHolder viewHolder=(TitleViewHolder)holder;
                viewHolder.titleText.setText(((GenreTextItem) items.get(position)).name);
                viewHolder.card.setOnClickListener(new com.google.android.exoplayer2.ui.A_2(this, position, 7));
            }
            }
//            movie
            case 5->{
                MovieViewHolder viewHolder=(MovieViewHolder)holder;
                viewHolder.titleText.setText(((ContentItem) items.get(position)).title);
                viewHolder.yearText.setText(((ContentItem) items.get(position)).year);
                if (AppConfig.usePlaceholderImages) {
                    Glide.with(context).load(DrawableRes.thumbnail_placeholder).placeholder(DrawableRes.thumbnail_placeholder).into(viewHolder.thumbnail);
                } else {

                    // With useImageProxy on, the thumbnail URL goes through AppUtils.toBase64 and
                    // then AppUtils.encodeUrl and is appended to apiBaseUrl + /imageProxy/. The
                    // image is then requested from the API host rather than from the thumbnail's
                    // own address.
                    if (AppConfig.useImageProxy) {
                        String url = AppUtils.encodeUrl(AppUtils.toBase64(((ContentItem) items.get(position)).thumbnail));

                        Glide.with(context).load(AppConfig.apiBaseUrl + "/imageProxy/" + url).placeholder(DrawableRes.thumbnail_placeholder).into(viewHolder.thumbnail);
                    } else {
                        Glide.with(context).load(((ContentItem) items.get(position)).thumbnail).placeholder(DrawableRes.thumbnail_placeholder).into(viewHolder.thumbnail);
                    }
                }
                // Mode 0 ties the tag to type == 1, mode 1 hides it and mode 2 shows it. Any other
                // mode leaves a reused holder's tag as it was.
                if (AppConfig.CONTENT_PREMIUM_MODE == 0) {
                    if (((ContentItem) items.get(position)).type == 1) {
                        viewHolder.premiumTag.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.premiumTag.setVisibility(View.GONE);
                    }
                } else if (AppConfig.CONTENT_PREMIUM_MODE == 1) {
                    viewHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.CONTENT_PREMIUM_MODE == 2) {
                    viewHolder.premiumTag.setVisibility(View.VISIBLE);
                }
                // A non-empty tagText shows the coloured tag. Both colour strings go through
                // Color.parseColor, which throws IllegalArgumentException for values it cannot
                // read. The else branch hides the card so that a reused holder drops an earlier
                // tag.
                if(!((ContentItem) items.get(position)).tagText.isEmpty()){
                    viewHolder.tagText.setText(((ContentItem) items.get(position)).tagText);
                    viewHolder.tagCard.setVisibility(View.VISIBLE);
                    viewHolder.tagText.setTextColor(Color.parseColor(((ContentItem) items.get(position)).tagTextColor));
                    viewHolder.tagCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(((ContentItem) items.get(position)).tagBackgroundColor)));
                }else {
                    viewHolder.tagCard.setVisibility(View.GONE);
                }
                viewHolder.movieCard.setOnClickListener(new ContentClickListener(this,position,4));
            }
//            network
            case 6->{
            // Position 0 was created from network_first_text_item and needs no data, so binding
            // skips it.
            if(position!=0){
                NetworkViewHolder viewHolder=(NetworkViewHolder)holder;
                if (AppConfig.usePlaceholderImages) {
                    Glide.with(context).load(DrawableRes.thumbnail_placeholder).placeholder(DrawableRes.thumbnail_placeholder).into(viewHolder.logo);
                } else {
                    Glide.with(context).load(((ChannelItem2) items.get(position)).image).placeholder(DrawableRes.thumbnail_placeholder).into(viewHolder.logo);
                }
                viewHolder.name.setText(((ChannelItem2) items.get(position)).title);
                viewHolder.networkItem.setOnClickListener(new com.google.android.exoplayer2.ui.A_2(this, position,9));
            }
            }
//            trending
            default->{
                // Mode codes outside 0 to 6 land here and bind ContentItem2 rows into
                // TrendingHolder.
                TrendingHolder viewHolder=(TrendingHolder)holder;
                viewHolder.titleText.setText(((ContentItem2) items.get(position)).title);
                viewHolder.yearText.setText(((ContentItem2) items.get(position)).year);
                if (AppConfig.usePlaceholderImages) {
                    Glide.with(context).load(DrawableRes.thumbnail_placeholder).placeholder(DrawableRes.thumbnail_placeholder).into(viewHolder.thumbnail);
                } else {
                    if (AppConfig.useImageProxy) {
                        String url = AppUtils.encodeUrl(AppUtils.toBase64(((ContentItem2) items.get(position)).thumbnail));
                        Glide.with(context).load(AppConfig.apiBaseUrl + "/imageProxy/" + url).placeholder(DrawableRes.thumbnail_placeholder).into(viewHolder.thumbnail);
                    } else {
                        Glide.with(context).load(((ContentItem2) items.get(position)).thumbnail).placeholder(DrawableRes.thumbnail_placeholder).into(viewHolder.thumbnail);
                    }
                }
                if (AppConfig.CONTENT_PREMIUM_MODE == 0) {
                    if (((ContentItem2) items.get(position)).type == 1) {
                        viewHolder.premiumTag.setVisibility(View.GONE);
                    } else {
                        viewHolder.premiumTag.setVisibility(View.GONE);
                    }
                } else if (AppConfig.CONTENT_PREMIUM_MODE == 1) {
                    viewHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.CONTENT_PREMIUM_MODE == 2) {
                    viewHolder.premiumTag.setVisibility(View.GONE);
                }
                // Rank badges: positions 0 to 8 put no_1 to no_9 into noImage, position 9 switches
                // to the separate no10Image with no_10, and position 10 or later hides both. Every
                // branch sets both views' visibility, so a reused holder never shows two badges.
                // For example, position 3 shows no_4.
                if(position==0){
                    viewHolder.noImage.setVisibility(View.VISIBLE);
                    viewHolder.no10Image.setVisibility(View.GONE);
                    viewHolder.noImage.setImageDrawable(ContextHelper.getDrawable(context,DrawableRes.no_1));
                }else if(position==1){
                    viewHolder.noImage.setVisibility(View.VISIBLE);
                    viewHolder.no10Image.setVisibility(View.GONE);
                    viewHolder.noImage.setImageDrawable(ContextHelper.getDrawable(context,DrawableRes.no_2));
                }else if(position==2){
                    viewHolder.noImage.setVisibility(View.VISIBLE);
                    viewHolder.no10Image.setVisibility(View.GONE);
                    viewHolder.noImage.setImageDrawable(ContextHelper.getDrawable(context,DrawableRes.no_3));
                }else if(position==3){
                    viewHolder.noImage.setVisibility(View.VISIBLE);
                    viewHolder.no10Image.setVisibility(View.GONE);
                    viewHolder.noImage.setImageDrawable(ContextHelper.getDrawable(context,DrawableRes.no_4));
                }else if(position==4){
                    viewHolder.noImage.setVisibility(View.VISIBLE);
                    viewHolder.no10Image.setVisibility(View.GONE);
                    viewHolder.noImage.setImageDrawable(ContextHelper.getDrawable(context,DrawableRes.no_5));
                }else if(position==5){
                    viewHolder.noImage.setVisibility(View.VISIBLE);
                    viewHolder.no10Image.setVisibility(View.GONE);
                    viewHolder.noImage.setImageDrawable(ContextHelper.getDrawable(context,DrawableRes.no_6));
                }else if(position==6){
                    viewHolder.noImage.setVisibility(View.VISIBLE);
                    viewHolder.no10Image.setVisibility(View.GONE);
                    viewHolder.noImage.setImageDrawable(ContextHelper.getDrawable(context,DrawableRes.no_7));
                }else if(position==7){
                    viewHolder.noImage.setVisibility(View.VISIBLE);
                    viewHolder.no10Image.setVisibility(View.GONE);
                    viewHolder.noImage.setImageDrawable(ContextHelper.getDrawable(context,DrawableRes.no_8));
                }else if(position==8){
                    viewHolder.noImage.setVisibility(View.VISIBLE);
                    viewHolder.no10Image.setVisibility(View.GONE);
                    viewHolder.noImage.setImageDrawable(ContextHelper.getDrawable(context,DrawableRes.no_9));
                }else if(position==9){
                    viewHolder.noImage.setVisibility(View.GONE);
                    viewHolder.no10Image.setVisibility(View.VISIBLE);
                    viewHolder.no10Image.setImageDrawable(ContextHelper.getDrawable(context,DrawableRes.no_10));
                }else{
                    viewHolder.noImage.setVisibility(View.GONE);
                    viewHolder.no10Image.setVisibility(View.GONE);
                }
                // Same tag rules as the movie branch: the colours are parsed, and the card is
                // hidden when tagText is empty.
                if(!((ContentItem2) items.get(position)).tagText.isEmpty()){
                    viewHolder.tagText.setText(((ContentItem2) items.get(position)).tagText);
                    viewHolder.tagCard.setVisibility(View.VISIBLE);
                    viewHolder.tagText.setTextColor(Color.parseColor(((ContentItem2) items.get(position)).tagTextColor));
                    viewHolder.tagCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(((ContentItem2) items.get(position)).tagBackgroundColor)));

                }else {
                    viewHolder.tagCard.setVisibility(View.GONE);
                }
                viewHolder.contentContainer.setOnClickListener(new com.google.android.exoplayer2.ui.A_2(this,position,12));
            }
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Modes 1, 3 and 6 pick the layout from the view type that getItemViewType returned; the
        // other modes ignore i and always inflate one layout. Inflating with attachToRoot false
        // lets RecyclerView add the view itself, while the parent still supplies layout params.
        switch(viewType){
            case 0 ->{
                // Unlike the other modes, this inflater uses the context field, so context must be
                // set before the first mode 0 row is created.
                View v= LayoutInflater.from(context).inflate(LayoutResources.continue_playing_item,viewGroup,false);
                ContinuePlayingViewHolder viewHolder=new ContinuePlayingViewHolder(this,v);
                return viewHolder;
            }
            case 1 ->{
                View v;
                // Any type other than genre_item, which here means the show-all type, gets the
                // show_all_genre layout; both layouts share GenreViewHolder.
                if(i==LayoutResources.genre_item){
                    v= LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.genre_item,viewGroup,false);
                }else{
                    v= LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.show_all_genre,viewGroup,false);
                }
                return new GenreViewHolder(this,v);
            }
            case 2 ->{
                // Capturing the parent's context here lets modes 2 and 3 work with the
                // one-argument constructor, since binding later loads images through this field.
                context = viewGroup.getContext();
                View v= LayoutInflater.from(viewGroup.getContext()).inflate(AppConfig.CHANNEL_ITEM_LAYOUT,viewGroup,false);
                return new ChannelViewHolder(this,v);
            }
            case 3 ->{
                context = viewGroup.getContext();
                View v;
                if(i==AppConfig.LIVE_TV_ITEM_LAYOUT){
                    v= LayoutInflater.from(viewGroup.getContext()).inflate(AppConfig.LIVE_TV_ITEM_LAYOUT,viewGroup,false);
                }else{
                    v= LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.show_all_live_tv_channels,viewGroup,false);
                }
                return new LiveTvViewHolder(this,v);
            }
            case 4 ->{
                View v= LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.live_tv_genre_item,viewGroup,false);
                // binding reads card and titleText, so both ids must exist in live_tv_genre_item.
                TitleViewHolder titleViewHolder= new TitleViewHolder(v);
                titleViewHolder.card=v.findViewById(ViewIds.genreItem);
                titleViewHolder.titleText=v.findViewById(ViewIds.genreTextView);
                return titleViewHolder;
            }
            case 5 ->{
                // The movie row layout ID is read from AppConfig each time a holder is created,
                // rather than being a fixed resource.
                View v= LayoutInflater.from(viewGroup.getContext()).inflate(AppConfig.MOVIE_ITEM_LAYOUT,viewGroup,false);
                MovieViewHolder movieViewHolder=new MovieViewHolder(this,v);
                return movieViewHolder;
            }
            case 6 ->{
                View v;
                // network_item is returned for every position except 0, so only the first row gets
                // network_first_text_item.
                if(i==LayoutResources.network_item){
                    v= LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.network_item,viewGroup,false);
                }else{
                    v= LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.network_first_text_item,viewGroup,false);
                }
                return new NetworkViewHolder(this,v);
            }
            default ->{
                // Every mode not handled above, including viewType values outside 0 to 6, produces
                // TrendingHolder rows from trending_item.
                View v= LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.trending_item,viewGroup,false);
                return new TrendingHolder(this,v);
            }
        }


    }

}
