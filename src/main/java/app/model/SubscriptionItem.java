package app.model;

/**
 * A subscription plan the user holds.
 */
public class SubscriptionItem {
    public int id;
    public String name;
    public int days;
    public String startDate;
    public String endDate;
    public String imageUrl;
}
