/*
 * Turns server responses into the rows of one details screen and also answers that screen's ad,
 * refresh and dialog callbacks. Each instance is built with the owning DetailsScreen and a kind
 * number, and onDataLoaded switches on that number to pick which section, list and pager of the
 * owner to fill. The data takes one path through each branch: a JSON array string is parsed, items
 * with status 1 (or all items, in some kinds) become model objects, the list is sometimes
 * shuffled, and an adapter is bound to a single-row horizontal list. Banner kinds instead append
 * to the owner's shared banners list and rebind its pager. All state lives on the owner; this
 * class keeps only the two final fields.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.startapp.sdk.ads.banner.BannerCreator;
import com.startapp.sdk.ads.banner.BannerRequest;
import com.lanrino.online.db.resume_content.ResumeContentDatabase;
import com.lanrino.online.db.resume_content.ResumeContentDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;

import network.ErrorListener;
import network.ResponseListener;
import network.RequestError;
import compat.ContextHelper;
import refresh.RefreshListener;
import app.ui2.AppConfig;
import app.ui2.Colors;
import app.ui4.ActionReceiver;
import app.ui4.AppUtils;
import app.ui4.DialogAction;
import app.list.BannerAdapter;
import app.list.ContentListAdapter;
import app.list.MediaListAdapter;
import app.sqlite.SqliteStatement;
import dao.RemoteSyncClient;
import app.model.BannerItem;
import app.model.ChannelItem;
import app.model.ChannelItem2;
import app.model.ContentItem;
import app.model.ContentItem2;
import app.model.MovieItem;
import app.model.SeriesItem;

/**
 * Implements seven listener interfaces so that a single object can be passed to network requests,
 * ad loaders, the refresh layout and a dialog. Only onDataLoaded depends on kind; every other
 * callback acts the same whatever kind the instance was built with.
 */
public final class DetailsCallback
        implements
        ResponseListener, ErrorListener, NativeAd.OnNativeAdLoadedListener, BannerRequest.Callback, RefreshListener, AppLovinSdk.SdkInitializationListener, ActionReceiver {
    /**
     * Selects the branch in onDataLoaded. Kinds 0 to 7, 9 to 12, 17 and 19 have their own
     * branches; any other value, such as 8 or 18, falls to the default banner branch.
     */
    public final int kind;

    /**
     * Source of every view, list, flag and limit this class reads or changes. It is set once and
     * never reassigned.
     */
    public final DetailsScreen owner;

    /**
     * Neither argument is checked, so a null owner only fails later, when a callback first touches
     * one of its fields.
     */
    public DetailsCallback(DetailsScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        // Hands the retry straight back to the screen, which decides what to reload.
        owner.reloadContent();
    }

    @Override
    public void onDataLoaded(Object data) {

        switch (kind) {
            case 0 -> {
                // Kind 0 fills section0 and list0 with MovieItem rows.
                String jsonData = (String) data;
                // The sentinel must match exactly, case included. Any other text goes on to
                // parsing, so a response of "[]" yields an empty array, a visible section and an
                // adapter with zero items.
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section0.setVisibility(View.VISIBLE);

                    // Text that is not a JSON array makes this parse throw, and the exception
                    // leaves onDataLoaded with section0 already made visible.
                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<MovieItem> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        // Each element must be a JSON object; getAsJsonObject throws on a
                        // primitive or nested array.
                        JsonObject data2 = element.getAsJsonObject();

                        // id, name, poster, type and status must all be present; Gson's get
                        // returns null for a missing member, and the chained getAs call then
                        // throws NullPointerException.
                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        // AppUtils.formatDate runs only when SdkUtils.isSame returns false for
                        // release_date; otherwise releaseDate is the empty string.
                        String releaseDate = !com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(data2, "release_date", "") ? AppUtils.formatDate(data2.get("release_date").getAsString()) : "";
                        String poster = data2.get("poster").getAsString();
                        int type = data2.get("type").getAsInt();
                        int status = data2.get("status").getAsInt();
                        String tag = "";
                        // Theme defaults, turned to text with String.valueOf. They stay in effect
                        // unless custom_tag holds an object, so the adapter may receive either
                        // this form or the server's strings as given.
                        String tagBackgroundColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_background_color));
                        String tagTextColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_text_color));

                        // custom_tag must exist as a member, since isJsonNull is called on the
                        // result of get. A JSON null, a string or an array all keep the defaults
                        // set above; only an object replaces them.
                        if (!data2.get("custom_tag").isJsonNull()) {
                            if (data2.get("custom_tag").isJsonObject()) {
                                JsonObject tagData = data2.get("custom_tag").getAsJsonObject();
                                tag = tagData.get("custom_tags_name").getAsString();
                                tagBackgroundColor = tagData.get("background_color").getAsString();
                                tagTextColor = tagData.get("text_color").getAsString();
                            }
                        }

                        // Items whose status is not 1 are dropped but were still fully parsed, so
                        // they still need every field read above. For example, statuses [1, 0, 1]
                        // give a list of two items.
                        if (status == 1) {
                            items.add(new MovieItem(id, type, name, releaseDate, poster, tag, tagBackgroundColor, tagTextColor));
                        }
                    }

                    // Shuffling here depends on the owner's flag; only the exact value 1 turns it
                    // on.
                    if (owner.shuffleEnabled == 1) {
                        Collections.shuffle(items);
                    }

                    // Third argument 2 is the same one kind 10 uses for its movie row.
                    ContentListAdapter itemListAdapter = new ContentListAdapter(owner.context, 2, items);

                    // One span with orientation 0, RecyclerView's horizontal constant, and no
                    // reversal gives a single scrolling row.
                    owner.list0.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list0.setAdapter(itemListAdapter);
                } else {
                    // An empty response hides the whole section and stops the refresh spinner; on
                    // the success path this branch leaves the spinner as it is.
                    owner.section0.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Same parsing as kind 0, but for section1 and list1, and the order is shuffled every
            // time whatever the owner's flag says.
            case 1 -> {
                String jsonData = (String) data;
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section1.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<MovieItem> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        String releaseDate = !com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(data2, "release_date", "") ? AppUtils.formatDate(data2.get("release_date").getAsString()) : "";
                        String poster = data2.get("poster").getAsString();
                        int type = data2.get("type").getAsInt();
                        int status = data2.get("status").getAsInt();
                        String tag = "";
                        String tagBackgroundColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_background_color));
                        String tagTextColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_text_color));

                        if (!data2.get("custom_tag").isJsonNull()) {
                            if (data2.get("custom_tag").isJsonObject()) {
                                JsonObject tagData = data2.get("custom_tag").getAsJsonObject();
                                tag = tagData.get("custom_tags_name").getAsString();
                                tagBackgroundColor = tagData.get("background_color").getAsString();
                                tagTextColor = tagData.get("text_color").getAsString();
                            }
                        }

                        if (status == 1) {
                            items.add(new MovieItem(id, type, name, releaseDate, poster, tag, tagBackgroundColor, tagTextColor));
                        }
                    }

                    // Unconditional, so the row order of this section differs from one load to the
                    // next.
                    Collections.shuffle(items);

                    // Argument 5 matches kind 3, the other movie row that always shuffles.
                    ContentListAdapter itemListAdapter = new ContentListAdapter(owner.context, 5, items);

                    owner.list1.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list1.setAdapter(itemListAdapter);
                } else {
                    owner.section1.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Kind 2 builds SeriesItem rows for section2 and list2, with the same field rules as
            // the movie kinds.
            case 2 -> {
                String jsonData = (String) data;
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section2.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<SeriesItem> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        String releaseDate = !com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(data2, "release_date", "") ? AppUtils.formatDate(data2.get("release_date").getAsString()) : "";
                        String poster = data2.get("poster").getAsString();
                        int type = data2.get("type").getAsInt();
                        int status = data2.get("status").getAsInt();
                        String tag = "";
                        String tagBackgroundColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_background_color));
                        String tagTextColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_text_color));

                        if (!data2.get("custom_tag").isJsonNull()) {
                            if (data2.get("custom_tag").isJsonObject()) {
                                JsonObject tagData = data2.get("custom_tag").getAsJsonObject();
                                tag = tagData.get("custom_tags_name").getAsString();
                                tagBackgroundColor = tagData.get("background_color").getAsString();
                                tagTextColor = tagData.get("text_color").getAsString();
                            }
                        }

                        if (status == 1) {
                            items.add(new SeriesItem(id, type, name, releaseDate, poster, tag, tagBackgroundColor, tagTextColor));
                        }
                    }

                    // Always shuffled, like kinds 1, 3 and 4.
                    Collections.shuffle(items);

                    // Argument 6 is shared with kind 4, the other series row.
                    ContentListAdapter itemListAdapter = new ContentListAdapter(owner.context, 6, items);

                    owner.list2.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list2.setAdapter(itemListAdapter);
                    // Stops the spinner on success as well, so both outcomes of this kind end the
                    // refresh.
                    owner.refreshLayout.setRefreshing(false);
                } else {
                    owner.section2.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Kind 3 repeats kind 1's movie handling against section3 and list3, and also stops
            // the spinner on success.
            case 3 -> {
                String jsonData = (String) data;
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section3.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<MovieItem> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        String releaseDate = !com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(data2, "release_date", "") ? AppUtils.formatDate(data2.get("release_date").getAsString()) : "";
                        String poster = data2.get("poster").getAsString();
                        int type = data2.get("type").getAsInt();
                        int status = data2.get("status").getAsInt();
                        String tag = "";
                        String tagBackgroundColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_background_color));
                        String tagTextColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_text_color));

                        if (!data2.get("custom_tag").isJsonNull()) {
                            if (data2.get("custom_tag").isJsonObject()) {
                                JsonObject tagData = data2.get("custom_tag").getAsJsonObject();
                                tag = tagData.get("custom_tags_name").getAsString();
                                tagBackgroundColor = tagData.get("background_color").getAsString();
                                tagTextColor = tagData.get("text_color").getAsString();
                            }
                        }

                        if (status == 1) {
                            items.add(new MovieItem(id, type, name, releaseDate, poster, tag, tagBackgroundColor, tagTextColor));
                        }
                    }

                    Collections.shuffle(items);

                    ContentListAdapter itemListAdapter = new ContentListAdapter(owner.context, 5, items);

                    owner.list3.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list3.setAdapter(itemListAdapter);
                    owner.refreshLayout.setRefreshing(false);
                } else {
                    owner.section3.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Kind 4 repeats kind 2's series handling against section4 and list4.
            case 4 -> {
                String jsonData = (String) data;
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section4.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<SeriesItem> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        String releaseDate = !com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(data2, "release_date", "") ? AppUtils.formatDate(data2.get("release_date").getAsString()) : "";
                        String poster = data2.get("poster").getAsString();
                        int type = data2.get("type").getAsInt();
                        int status = data2.get("status").getAsInt();
                        String tag = "";
                        String tagBackgroundColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_background_color));
                        String tagTextColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_text_color));

                        if (!data2.get("custom_tag").isJsonNull()) {
                            if (data2.get("custom_tag").isJsonObject()) {
                                JsonObject tagData = data2.get("custom_tag").getAsJsonObject();
                                tag = tagData.get("custom_tags_name").getAsString();
                                tagBackgroundColor = tagData.get("background_color").getAsString();
                                tagTextColor = tagData.get("text_color").getAsString();
                            }
                        }

                        if (status == 1) {
                            items.add(new SeriesItem(id, type, name, releaseDate, poster, tag, tagBackgroundColor, tagTextColor));
                        }
                    }

                    Collections.shuffle(items);

                    ContentListAdapter itemListAdapter = new ContentListAdapter(owner.context, 6, items);

                    owner.list4.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list4.setAdapter(itemListAdapter);
                    owner.refreshLayout.setRefreshing(false);
                } else {
                    owner.section4.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Kind 5 fills section5 and list5 with ContentItem2 rows and, unlike the kinds above,
            // reads content_type and no status.
            case 5 -> {
                String jsonData = (String) data;
                // Writes the raw response to the debug log under the tag "test" before the
                // sentinel check.
                Log.d("test", jsonData);
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section5.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    // Every element becomes an item: there is no status filter and no shuffle, so
                    // the list keeps server order and length.
                    ArrayList<ContentItem2> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        String tag = "";
                        String releaseDate = !com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(data2, "release_date", "") ? AppUtils.formatDate(data2.get("release_date").getAsString()) : "";
                        String poster = data2.get("poster").getAsString();
                        int type = data2.get("type").getAsInt();
                        // content_type is required here; a missing member throws, as for the other
                        // fields.
                        int contentType = data2.get("content_type").getAsInt();
                        String tagBackgroundColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_background_color));
                        String tagTextColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_text_color));

                        if (!data2.get("custom_tag").isJsonNull()) {
                            if (data2.get("custom_tag").isJsonObject()) {
                                JsonObject tagData = data2.get("custom_tag").getAsJsonObject();
                                tag = tagData.get("custom_tags_name").getAsString();
                                tagBackgroundColor = tagData.get("background_color").getAsString();
                                tagTextColor = tagData.get("text_color").getAsString();
                            }
                        }

                        // Fields are assigned one by one, so a new field on ContentItem2 has to be
                        // set here as well to reach the adapter.
                        ContentItem2 item = new ContentItem2();
                        item.id = id;
                        item.type = type;
                        item.title = name;
                        item.year = releaseDate;
                        item.contentType = contentType;
                        item.thumbnail = poster;
                        item.tagText = tag;
                        item.tagBackgroundColor = tagBackgroundColor;
                        item.tagTextColor = tagTextColor;
                        items.add(item);

                    }

                    // Uses the three-argument constructor, while kinds 6, 7 and 12 set context and
                    // items after construction.
                    MediaListAdapter itemListAdapter = new MediaListAdapter(owner.context, 7, items);

                    owner.list5.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list5.setAdapter(itemListAdapter);
                    owner.refreshLayout.setRefreshing(false);
                } else {
                    owner.section5.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Kind 6 builds ContentItem rows for section6 and list6, reading both status and
            // content_type.
            case 6 -> {
                String jsonData = (String) data;
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section6.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<ContentItem> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        String tag = "";
                        String releaseDate = !com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(data2, "release_date", "") ? AppUtils.formatDate(data2.get("release_date").getAsString()) : "";
                        String poster = data2.get("poster").getAsString();
                        int type = data2.get("type").getAsInt();
                        int status = data2.get("status").getAsInt();
                        int contentType = data2.get("content_type").getAsInt();
                        String tagBackgroundColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_background_color));
                        String tagTextColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_text_color));

                        if (!data2.get("custom_tag").isJsonNull()) {
                            if (data2.get("custom_tag").isJsonObject()) {
                                JsonObject tagData = data2.get("custom_tag").getAsJsonObject();
                                tag = tagData.get("custom_tags_name").getAsString();
                                tagBackgroundColor = tagData.get("background_color").getAsString();
                                tagTextColor = tagData.get("text_color").getAsString();
                            }
                        }

                        // Only status 1 items are kept; no shuffle follows, so kept items stay in
                        // server order.
                        if (status == 1) {
                            ContentItem item = new ContentItem();
                            item.id = id;
                            item.type = type;
                            item.title = name;
                            item.year = releaseDate;
                            item.thumbnail = poster;
                            item.contentType = contentType;
                            item.tagText = tag;
                            item.tagBackgroundColor = tagBackgroundColor;
                            item.tagTextColor = tagTextColor;
                            items.add(item);
                        }
                    }

                    // The context and items fields must be filled before setAdapter below, because
                    // the adapter is given no other way to receive them here.
                    MediaListAdapter itemListAdapter = new MediaListAdapter(5);
                    itemListAdapter.context = owner.context;
                    itemListAdapter.items = items;

                    owner.list6.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list6.setAdapter(itemListAdapter);
                    owner.refreshLayout.setRefreshing(false);
                } else {
                    owner.section6.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Kind 7 fills section7 and list7 with ChannelItem2 rows built from id, name and logo.
            case 7 -> {
                String jsonData = (String) data;
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section7.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<ChannelItem2> items = new ArrayList<>();
                    // A fixed entry with id 0 and empty strings always sits at index 0, so an
                    // array of three channels gives an adapter of four items.
                    items.add(new ChannelItem2(0, "", ""));
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        // No status filter and no shuffle: every element is added after the fixed
                        // entry, in server order.
                        ChannelItem2 item = new ChannelItem2(data2.get("id").getAsInt(), data2.get("name").getAsString(), data2.get("logo").getAsString());
                        items.add(item);
                    }

                    // Argument 6 here is a MediaListAdapter argument and is unrelated to the 6
                    // given to ContentListAdapter in kinds 2 and 4.
                    MediaListAdapter itemListAdapter = new MediaListAdapter(6);
                    itemListAdapter.context = owner.context;
                    itemListAdapter.items = items;

                    owner.list7.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list7.setAdapter(itemListAdapter);
                    owner.refreshLayout.setRefreshing(false);
                } else {
                    owner.section7.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }

            }
            // Kind 9 builds SeriesItem rows for section9 and list9 and, like kind 0, shuffles only
            // when the owner's flag is 1.
            case 9 -> {
                String jsonData = (String) data;
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section9.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<SeriesItem> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        String releaseDate = !com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(data2, "release_date", "") ? AppUtils.formatDate(data2.get("release_date").getAsString()) : "";
                        String poster = data2.get("poster").getAsString();
                        int type = data2.get("type").getAsInt();
                        int status = data2.get("status").getAsInt();
                        String tag = "";
                        String tagBackgroundColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_background_color));
                        String tagTextColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_text_color));

                        if (!data2.get("custom_tag").isJsonNull()) {
                            if (data2.get("custom_tag").isJsonObject()) {
                                JsonObject tagData = data2.get("custom_tag").getAsJsonObject();
                                tag = tagData.get("custom_tags_name").getAsString();
                                tagBackgroundColor = tagData.get("background_color").getAsString();
                                tagTextColor = tagData.get("text_color").getAsString();
                            }
                        }

                        if (status == 1) {
                            items.add(new SeriesItem(id, type, name, releaseDate, poster, tag, tagBackgroundColor, tagTextColor));
                        }
                    }

                    if (owner.shuffleEnabled == 1) {
                        Collections.shuffle(items);
                    }

                    // Argument 4 is shared with kind 11, the other flag-controlled series row.
                    ContentListAdapter itemListAdapter = new ContentListAdapter(owner.context, 4, items);

                    owner.list9.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list9.setAdapter(itemListAdapter);
                    owner.refreshLayout.setRefreshing(false);
                } else {
                    owner.section9.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Kind 10 mirrors kind 0 for section10 and list10, including leaving the spinner as it
            // is on success.
            case 10 -> {
                String jsonData = (String) data;
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section10.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<MovieItem> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        String releaseDate = !com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(data2, "release_date", "") ? AppUtils.formatDate(data2.get("release_date").getAsString()) : "";
                        String poster = data2.get("poster").getAsString();
                        int type = data2.get("type").getAsInt();
                        int status = data2.get("status").getAsInt();
                        String tag = "";
                        String tagBackgroundColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_background_color));
                        String tagTextColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_text_color));

                        if (!data2.get("custom_tag").isJsonNull()) {
                            if (data2.get("custom_tag").isJsonObject()) {
                                JsonObject tagData = data2.get("custom_tag").getAsJsonObject();
                                tag = tagData.get("custom_tags_name").getAsString();
                                tagBackgroundColor = tagData.get("background_color").getAsString();
                                tagTextColor = tagData.get("text_color").getAsString();
                            }
                        }

                        if (status == 1) {
                            items.add(new MovieItem(id, type, name, releaseDate, poster, tag, tagBackgroundColor, tagTextColor));
                        }
                    }

                    if (owner.shuffleEnabled == 1) {
                        Collections.shuffle(items);
                    }

                    ContentListAdapter itemListAdapter = new ContentListAdapter(owner.context, 2, items);

                    owner.list10.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list10.setAdapter(itemListAdapter);
                } else {
                    owner.section10.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Kind 11 mirrors kind 9 for section11 and list11, and stops the spinner on both
            // paths.
            case 11 -> {
                String jsonData = (String) data;
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section11.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<SeriesItem> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        String releaseDate = !com.ironsource.adqualitysdk.sdk.internal.SdkUtils.isSame(data2, "release_date", "") ? AppUtils.formatDate(data2.get("release_date").getAsString()) : "";
                        String poster = data2.get("poster").getAsString();
                        int type = data2.get("type").getAsInt();
                        int status = data2.get("status").getAsInt();
                        String tag = "";
                        String tagBackgroundColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_background_color));
                        String tagTextColor = String.valueOf(ContextHelper.getColor(owner.context, Colors.custom_tag_text_color));

                        if (!data2.get("custom_tag").isJsonNull()) {
                            if (data2.get("custom_tag").isJsonObject()) {
                                JsonObject tagData = data2.get("custom_tag").getAsJsonObject();
                                tag = tagData.get("custom_tags_name").getAsString();
                                tagBackgroundColor = tagData.get("background_color").getAsString();
                                tagTextColor = tagData.get("text_color").getAsString();
                            }
                        }

                        if (status == 1) {
                            items.add(new SeriesItem(id, type, name, releaseDate, poster, tag, tagBackgroundColor, tagTextColor));
                        }
                    }

                    if (owner.shuffleEnabled == 1) {
                        Collections.shuffle(items);
                    }

                    ContentListAdapter itemListAdapter = new ContentListAdapter(owner.context, 4, items);

                    owner.list11.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list11.setAdapter(itemListAdapter);
                    owner.refreshLayout.setRefreshing(false);
                } else {
                    owner.section11.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Kind 12 builds ChannelItem rows for section12 and list12 from stream fields rather
            // than poster and date.
            case 12 -> {
                String jsonData = (String) data;
                if (!jsonData.equals("No Data Avaliable")) {
                    owner.section12.setVisibility(View.VISIBLE);

                    JsonArray array = new Gson().fromJson(jsonData, JsonArray.class);
                    ArrayList<ChannelItem> items = new ArrayList<>();
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        int id = data2.get("id").getAsInt();
                        String name = data2.get("name").getAsString();
                        // banner, stream_type, url and content_type are all required members of
                        // each element.
                        String banner = data2.get("banner").getAsString();
                        int type = data2.get("type").getAsInt();
                        int status = data2.get("status").getAsInt();
                        String streamType = data2.get("stream_type").getAsString();
                        String url = data2.get("url").getAsString();
                        int contentType = data2.get("content_type").getAsInt();

                        // drm_uuid and drm_license_uri must exist as members but may be JSON null,
                        // which leaves the empty default; a string value is copied as given.
                        String drmKey = "";
                        if (!data2.get("drm_uuid").isJsonNull()) {
                            drmKey = data2.get("drm_uuid").getAsString();
                        }
                        String drmLicense = "";
                        if (!data2.get("drm_license_uri").isJsonNull()) {
                            drmLicense = data2.get("drm_license_uri").getAsString();
                        }

                        // Only status 1 channels are kept; the others were still parsed above and
                        // need every required member.
                        if (status == 1) {
                            ChannelItem item = new ChannelItem();
                            item.id = id;
                            item.title = name;
                            item.image = banner;
                            item.source = streamType;
                            item.url = url;
                            item.contentType = contentType;
                            item.accessType = type;
                            // Every kept channel gets the same flag, taken from the owner at the
                            // moment this response arrives, not from the element.
                            item.accessAllowed = owner.isLive;
                            item.drmUuid = drmKey;
                            item.drmLicenseUri = drmLicense;
                            items.add(item);
                        }

                    }

                    // Flag-controlled shuffle, as in kinds 0, 9, 10 and 11.
                    if (owner.shuffleEnabled == 1) {
                        Collections.shuffle(items);
                    }

                    // The adapter receives its context and items through fields before being
                    // attached, as in kinds 6 and 7.
                    MediaListAdapter itemListAdapter = new MediaListAdapter(3);
                    itemListAdapter.context = owner.context;
                    itemListAdapter.items = items;

                    owner.list12.setLayoutManager(new GridLayoutManager(owner.context, 1, 0, false));
                    owner.list12.setAdapter(itemListAdapter);
                } else {
                    owner.section12.setVisibility(View.GONE);
                    owner.refreshLayout.setRefreshing(false);
                }
            }
            // Kind 17 adds banners to the shared pager list; no section view is touched.
            case 17 -> {
                String jsonData = (String) data;

                if (!jsonData.equals("No Data Avaliable")) {

                    // The parsed result is cast to JsonArray, so any other return type throws
                    // ClassCastException here.
                    JsonArray array = (JsonArray) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonArray.class, jsonData);
                    for (JsonElement element : array) {
                        JsonObject data2 = element.getAsJsonObject();

                        // The item is built before the status test, so banner, content_type,
                        // title, content_id and url must exist on every element, including those
                        // later dropped.
                        BannerItem item = new BannerItem(data2.get("banner").getAsString(), data2.get("content_type").getAsInt(),
                                data2.get("title").getAsString(), data2.get("content_id").getAsInt(), data2.get("url").getAsString());
                        if (data2.get("status").getAsInt() == 1) {
                            // Appends to the owner's list; this method never clears it, so each
                            // call adds to whatever earlier calls left there.
                            owner.banners.add(item);
                        }

                    }

                    // Like kind 19 and the default, this branch makes the pager visible.
                    owner.pager.setVisibility(View.VISIBLE);
                    owner.pager.setAdapter(new BannerAdapter(owner.banners, owner.pager));

                } else {
                    // Hides the pager without clearing owner.banners, so items added by another
                    // kind are kept.
                    owner.pager.setVisibility(View.GONE);
                }

            }
            // Kind 19 adds up to owner.bannerLimit banners built from poster, name and id, each
            // with content type 0 and an empty url.
            case 19 -> {
                String jsonData = (String) data;

                if (!jsonData.equals("No Data Avaliable")) {

                    JsonArray array = (JsonArray) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonArray.class, jsonData);

                    // The count rises only for banners added, so elements dropped for a status
                    // other than 1 do not use up the limit. Once the limit is reached, later
                    // elements are still looped over but do nothing.
                    int count = 0;
                    for (JsonElement element : array) {
                        if (count < owner.bannerLimit) {
                            JsonObject data2 = element.getAsJsonObject();
                            // Fields are read inside the limit test, so elements past the limit
                            // are never parsed and need not be well formed.
                            BannerItem item = new BannerItem(data2.get("poster").getAsString(), 0, data2.get("name").getAsString(),
                                    data2.get("id").getAsInt(), "");
                            if (data2.get("status").getAsInt() == 1) {
                                owner.banners.add(item);
                                count++;
                            }
                        }
                    }

                    // A new BannerAdapter is built over the whole shared list, so it shows banners
                    // from every kind that has appended so far.
                    owner.pager.setVisibility(View.VISIBLE);
                    owner.pager.setAdapter(new BannerAdapter(owner.banners, owner.pager));

                } else {
                    owner.pager.setVisibility(View.GONE);
                }

            }
            // Every kind without its own branch lands here: the same banner loop as kind 19, but
            // capped by owner.bannerLimitAlt and tagging each banner with content type 1.
            default -> {
                String jsonData = (String) data;

                if (!jsonData.equals("No Data Avaliable")) {

                    JsonArray array = (JsonArray) com.ironsource.adqualitysdk.sdk.internal.SdkUtils.parseJson(JsonArray.class, jsonData);

                    // Worked case: with bannerLimitAlt 2 and statuses [0, 1, 1, 1], elements 1 and
                    // 2 are added, count reaches 2, and element 3 is skipped.
                    int count = 0;
                    for (JsonElement element : array) {
                        if (count < owner.bannerLimitAlt) {
                            JsonObject data2 = element.getAsJsonObject();
                            BannerItem item = new BannerItem(data2.get("poster").getAsString(), 1, data2.get("name").getAsString(),
                                    data2.get("id").getAsInt(), "");
                            if (data2.get("status").getAsInt() == 1) {
                                owner.banners.add(item);
                                count++;
                            }
                        }
                    }

                    // If bannerLimitAlt is 0 or less, no banner is added, yet the pager is still
                    // shown and rebound to whatever the shared list already holds.
                    owner.pager.setVisibility(View.VISIBLE);
                    owner.pager.setAdapter(new BannerAdapter(owner.banners, owner.pager));

                } else {
                    owner.pager.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Hides section7 on any request error, whatever kind this instance was built for; no other
     * section and no spinner is changed.
     */
    @Override
    public void onError(RequestError e) {
        owner.section7.setVisibility(View.GONE);
    }

    @Override
    public void accept(DialogAction action) {
        // The action runs first, so if it throws, the table is left untouched and the views stay
        // visible.
        action.invoke();
        // The DAO comes from the database built on the application context, not on the screen's
        // context.
        RemoteSyncClient remoteSyncClient = ResumeContentDatabase.getInstance(owner.context.getApplicationContext()).resumeContentDao();
        ResumeContentDatabase_Impl database = (ResumeContentDatabase_Impl) remoteSyncClient.database;
        database.assertNotSuspendingTransaction();
        // The DAO's statement field is cast to this type to reach acquire and release; any other
        // runtime type throws ClassCastException here.
        com.tonyodev.fetch2.database.d_2 clearStatement = (com.tonyodev.fetch2.database.d_2) remoteSyncClient.clearAllStatement;
        // The acquired statement must be handed back in the outer finally, which happens even if
        // the transaction below throws.
        SqliteStatement statement = clearStatement.acquire();
        try {
            // The delete runs inside an explicit transaction so that endTransaction either commits
            // or rolls it back as one unit.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marked successful only after executeUpdateDelete returns; if it throws,
                // endTransaction rolls the delete back.
                database.setTransactionSuccessful();
            } finally {
                // Always ends the transaction, even on failure, so the database is not left inside
                // an open transaction.
                database.endTransaction();
            }
        } finally {
            // Released after the transaction has ended, so release never runs while the statement
            // may still be in use.
            clearStatement.release(statement);
        }
        // The overlay is static on DetailsScreen; it and the emptied row are hidden only when the
        // delete finishes without an exception.
        DetailsScreen.loadingOverlay.setVisibility(View.GONE);
        // Hiding the row after the table is cleared keeps the screen from showing entries that no
        // longer exist.
        owner.continueLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFinished(BannerCreator bannerCreator, String s) {
        if (bannerCreator != null) {
            // The view is created with a null second argument and appended, so repeated calls
            // stack several banners in the container.
            View banner = bannerCreator.create(owner.context, null);
            owner.bannerContainer.addView(banner);
        } else {
            owner.bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Hands the loaded ad straight to the owner's view; nothing here keeps a reference to it.
        owner.nativeAdView.setNativeAd(nativeAd);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        MaxAdView maxBannerAd = new MaxAdView(AppConfig.bannerAdUnitId, owner.context);
        // Each view is added to its container before loadAd, so it is already in the layout when
        // the ad arrives.
        owner.bannerContainer.addView(maxBannerAd);
        maxBannerAd.loadAd();
        // The variable is reused for the second view; the first stays alive through its container.
        maxBannerAd = new MaxAdView(AppConfig.bannerAdUnitId, owner.context);
        owner.secondBannerContainer.addView(maxBannerAd);
        maxBannerAd.loadAd();
    }
}
