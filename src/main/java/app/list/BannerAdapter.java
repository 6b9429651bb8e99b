/*
 * Feeds a ViewPager one inflated slider page per BannerItem. instantiateItem inflates the page,
 * sets its title and image, gives it a click listener with its position, and adds it to the
 * container. It returns the page itself as the key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.model.BannerItem;
import app.ui2.DrawableRes;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/**
 * The home banner slider: one page per banner, a tap opens what the banner points at.
 */
public final class BannerAdapter extends PagerAdapter {
    public final ArrayList<BannerItem> items;
    public final ViewPager pager;
    public final Context context;

    public BannerAdapter(ArrayList<BannerItem> items, ViewPager pager) {
        this.items = items;
        this.pager = pager;
        // Taken from the pager once; it serves both the inflater and Glide.
        this.context = pager.getContext();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerItem item = items.get(position);
        // attachToRoot is false because the page is added to the container by hand below.
        View page = LayoutInflater.from(context).inflate(LayoutResources.slider_item_container, container, false);
        ((TextView) page.findViewById(ViewIds.ImageSlider_Text)).setText(item.title);
        Glide.with(context).load(item.image).placeholder(DrawableRes.poster_placeholder)
                .into((ImageView) page.findViewById(ViewIds.ImageSlider));
        // The listener gets this page's position, so a tap resolves to the banner shown here.
        page.setOnClickListener(new ItemClickListener(this, position, 0));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page that instantiateItem returned.
        container.removeView((View) object);
    }
}
