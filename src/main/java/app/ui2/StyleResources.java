/*
 * Named int resource IDs as public static fields, ascending with name order from 2132017164 to
 * 2132018499; the lowercase login_signup entry sorts last by ASCII and holds the largest value.
 */
package app.ui2;

public abstract class StyleResources {
    public static int AppBottomSheetDialogTheme = 2132017164;
    public static int AppModalStyle = 2132017198;
    public static int DialogTitle = 2132017494;
    public static int PillShapeAppearance = 2132017554;
    public static int SplashTheme = 2132017705;
    public static int SwitchStyle = 2132017706;
    public static int Theme_Flex = 2132017875;
    public static int TrackSelectionDialogThemeOverlay = 2132018078;

    public static int login_signup_TabLayoutTextStyle = 2132018499;
}
