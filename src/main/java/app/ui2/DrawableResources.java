/*
 * Named int resource IDs, held in public non-final static fields of an abstract class with no
 * instance members; values rise in the same order as the names, from 2131886080 to 2131886097.
 */
package app.ui2;

public abstract class DrawableResources {
    public static int adblockserverlist = 2131886080;
    public static int empty = 2131886086;
    public static int google = 2131886088;
    public static int message_in_a_bottle = 2131886089;
    public static int network_activity_icon = 2131886090;
    public static int rocket_telescope = 2131886092;
    public static int search = 2131886094;
    public static int sequre = 2131886095;
    public static int small_search = 2131886096;
    public static int under_maintenance = 2131886097;
}
