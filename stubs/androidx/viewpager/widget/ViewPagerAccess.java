// Stands in for ViewPager's end-scroll runnable; hands on to its package-level members.
package androidx.viewpager.widget;

public final class ViewPagerAccess {
    public static void endScroll(ViewPager pager) {
        pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
        pager.populate();
    }
}
