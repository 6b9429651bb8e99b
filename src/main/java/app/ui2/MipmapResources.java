/*
 * Three named int resource IDs with consecutive values, 2131755008 to 2131755010.
 */
package app.ui2;

public abstract class MipmapResources {
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_foreground = 2131755009;
    public static int ic_launcher_round = 2131755010;
}
