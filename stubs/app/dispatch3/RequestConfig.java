// Stands in for ViewPager2's page-forward accessibility state (private there).
package app.dispatch3;

public class RequestConfig {
    public Object viewPager;
}
