/*
 * One instance is made per row, each fixed to a position. onClick rewrites the background and text
 * color of all seven rows rather than just the old and new ones, so the shown state never depends
 * on which row was tapped before and the listeners can be tapped in any order. No language change
 * is applied here: the fragment only receives a code in languageCode for whatever reads it later.
 */
package app.ui3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.device.DeviceInfo;
import app.ui2.Colors;
import app.ui2.DrawableRes;
import app.util.ContextHelper;

/**
 * Highlights the chosen language row, shows the prompt in that language and
 * stores the language code on the fragment.
 */
public final class LanguageOptionClickListener implements View.OnClickListener {

    /**
     * Positions 0 to 5 select English, Hindi, Bangla, Spanish, Russian and Turkish in that order;
     * any other value, including negatives or 7 and above, falls to the default case and selects
     * Chinese.
     */
    public final int position;
    public final SettingsFragment fragment;
    /**
     * The seven row layouts; each case gives the chosen one the white background and the other six
     * language_dialog_bg.
     */
    public final LinearLayout englishLayout;
    public final LinearLayout hindiLayout;
    public final LinearLayout banglaLayout;
    public final LinearLayout spanishLayout;
    public final LinearLayout russianLayout;
    public final LinearLayout turkishLayout;
    public final LinearLayout chineseLayout;
    /**
     * Row labels matching the layouts above; the chosen label gets Red_Smooth, the rest plain
     * white.
     */
    public final TextView englishText;
    public final TextView hindiText;
    public final TextView banglaText;
    public final TextView spanishText;
    public final TextView russianText;
    public final TextView turkishText;
    public final TextView chineseText;
    /**
     * Prompt views shared by all rows; each case overwrites both, so the last tap decides their
     * language.
     */
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * position is the last argument although it is the first field; layouts and labels must be
     * passed in the same language order as each other, or the highlight and the red label land on
     * different rows.
     */
    public LanguageOptionClickListener (SettingsFragment fragment, LinearLayout englishLayout, LinearLayout hindiLayout, LinearLayout banglaLayout, LinearLayout spanishLayout, LinearLayout russianLayout, LinearLayout turkishLayout, LinearLayout chineseLayout, TextView englishText, TextView hindiText, TextView banglaText, TextView spanishText, TextView russianText, TextView turkishText, TextView chineseText, TextView titleText, TextView subtitleText, int position) {
        this.position = position;
        // fragment supplies both the context for resource lookups and the languageCode field
        // written on each tap.
        this.fragment = fragment;
        this.englishLayout = englishLayout;
        this.hindiLayout = hindiLayout;
        this.banglaLayout = banglaLayout;
        this.spanishLayout = spanishLayout;
        this.russianLayout = russianLayout;
        this.turkishLayout = turkishLayout;
        this.chineseLayout = chineseLayout;
        this.englishText = englishText;
        this.hindiText = hindiText;
        this.banglaText = banglaText;
        this.spanishText = spanishText;
        this.russianText = russianText;
        this.turkishText = turkishText;
        this.chineseText = chineseText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final void onClick(View view) {
        // No shared code follows the switch, so a change to the styling, such as a new drawable,
        // must be made in all seven branches.
        switch (this.position) {
            case 0:
                // Each branch reads the same field into the local name so it can reach context and
                // languageCode.
                SettingsFragment fragment = this.fragment;
                // The selected row's background goes through DeviceInfo.getDrawable with
                // Colors.white, while the others use the language_dialog_bg drawable.
                this.englishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, Colors.white));
                this.hindiLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.banglaLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.spanishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.russianLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.turkishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.chineseLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                // The selected label's color is looked up from the Red_Smooth resource through the
                // fragment's context on every tap, not cached.
                this.englishText.setTextColor(ContextHelper.getColor(fragment.context, Colors.Red_Smooth));
                // -1 is the ARGB int 0xFFFFFFFF, opaque white, the same as Color.WHITE.
                this.hindiText.setTextColor(-1);
                this.banglaText.setTextColor(-1);
                this.spanishText.setTextColor(-1);
                this.russianText.setTextColor(-1);
                this.turkishText.setTextColor(-1);
                this.chineseText.setTextColor(-1);
                // The embedded newline breaks the English title onto two lines; the Hindi and
                // Chinese titles have none, while the Bangla, Spanish, Russian and Turkish ones
                // do.
                this.titleText.setText("Choose Your \nDisplay Language");
                this.subtitleText.setText("Please select one");
                // Worked trace: the listener for position 0 leaves englishLayout white with a
                // Red_Smooth label, every other row on language_dialog_bg with a white label, and
                // languageCode equal to "en".
                fragment.languageCode = "en";
                break;
            // Position 1, Hindi: hindiLayout is the only white row and the code written is "hi".
            case 1:
                fragment = this.fragment;
                this.englishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                // Only this line and the hindiText color below differ from the other cases in
                // styling.
                this.hindiLayout.setBackground(DeviceInfo.getDrawable(fragment.context, Colors.white));
                this.banglaLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.spanishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.russianLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.turkishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.chineseLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.englishText.setTextColor(-1);
                this.hindiText.setTextColor(ContextHelper.getColor(fragment.context, Colors.Red_Smooth));
                this.banglaText.setTextColor(-1);
                this.spanishText.setTextColor(-1);
                this.russianText.setTextColor(-1);
                this.turkishText.setTextColor(-1);
                this.chineseText.setTextColor(-1);
                this.titleText.setText("अपनी प्रदर्शन भाषा चुनें");
                this.subtitleText.setText("कृपया एक का चयन करें");
                fragment.languageCode = "hi";
                break;
            // Position 2, Bangla: banglaLayout and banglaText are singled out and "bn" is stored;
            // the title wraps after its third word.
            case 2:
                fragment = this.fragment;
                this.englishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.hindiLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.banglaLayout.setBackground(DeviceInfo.getDrawable(fragment.context, Colors.white));
                this.spanishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.russianLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.turkishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.chineseLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.englishText.setTextColor(-1);
                this.hindiText.setTextColor(-1);
                this.banglaText.setTextColor(ContextHelper.getColor(fragment.context, Colors.Red_Smooth));
                this.spanishText.setTextColor(-1);
                this.russianText.setTextColor(-1);
                this.turkishText.setTextColor(-1);
                this.chineseText.setTextColor(-1);
                this.titleText.setText("আপনার প্রদর্শন ভাষা \nচয়ন করুন");
                this.subtitleText.setText("অনুগ্রহপূর্বক একটা নির্বাচন করুন");
                fragment.languageCode = "bn";
                break;
            // Position 3, Spanish: the code is "es"; a second tap on the same row sets the same
            // values again, with no toggling off.
            case 3:
                fragment = this.fragment;
                this.englishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.hindiLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.banglaLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.spanishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, Colors.white));
                this.russianLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.turkishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.chineseLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.englishText.setTextColor(-1);
                this.hindiText.setTextColor(-1);
                this.banglaText.setTextColor(-1);
                this.spanishText.setTextColor(ContextHelper.getColor(fragment.context, Colors.Red_Smooth));
                this.russianText.setTextColor(-1);
                this.turkishText.setTextColor(-1);
                this.chineseText.setTextColor(-1);
                // The prompts are literal strings passed to setText, not string resources, so each
                // prompt appears in its own language whatever the device locale.
                this.titleText.setText("Elija su idioma \nde visualización");
                this.subtitleText.setText("Por favor, seleccione uno");
                fragment.languageCode = "es";
                break;
            // Position 4, Russian, writes "ru" and highlights russianLayout and russianText.
            case 4:
                fragment = this.fragment;
                this.englishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.hindiLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.banglaLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.spanishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.russianLayout.setBackground(DeviceInfo.getDrawable(fragment.context, Colors.white));
                this.turkishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.chineseLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.englishText.setTextColor(-1);
                this.hindiText.setTextColor(-1);
                this.banglaText.setTextColor(-1);
                this.spanishText.setTextColor(-1);
                this.russianText.setTextColor(ContextHelper.getColor(fragment.context, Colors.Red_Smooth));
                this.turkishText.setTextColor(-1);
                this.chineseText.setTextColor(-1);
                this.titleText.setText("Выберите язык \nотображения");
                this.subtitleText.setText("Пожалуйста, выберите один");
                fragment.languageCode = "ru";
                break;
            // Position 5, Turkish, writes "tr"; this is the last explicit case, so a language
            // added after it needs its own case before default, or its position would select
            // Chinese.
            case 5:
                fragment = this.fragment;
                this.englishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.hindiLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.banglaLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.spanishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.russianLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.turkishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, Colors.white));
                this.chineseLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.englishText.setTextColor(-1);
                this.hindiText.setTextColor(-1);
                this.banglaText.setTextColor(-1);
                this.spanishText.setTextColor(-1);
                this.russianText.setTextColor(-1);
                this.turkishText.setTextColor(ContextHelper.getColor(fragment.context, Colors.Red_Smooth));
                this.chineseText.setTextColor(-1);
                this.titleText.setText("Görüntüleme Dilinizi \nSeçin");
                this.subtitleText.setText("Lütfen birini seçin");
                fragment.languageCode = "tr";
                break;
            // Positions 6 and above and negative positions all end here: chineseLayout is
            // highlighted and "zh" stored, so a wrong position shows as a Chinese selection rather
            // than an error.
            default:
                fragment = this.fragment;
                this.englishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.hindiLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.banglaLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.spanishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.russianLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.turkishLayout.setBackground(DeviceInfo.getDrawable(fragment.context, DrawableRes.language_dialog_bg));
                this.chineseLayout.setBackground(DeviceInfo.getDrawable(fragment.context, Colors.white));
                this.englishText.setTextColor(-1);
                this.hindiText.setTextColor(-1);
                this.banglaText.setTextColor(-1);
                this.spanishText.setTextColor(-1);
                this.russianText.setTextColor(-1);
                this.turkishText.setTextColor(-1);
                this.chineseText.setTextColor(ContextHelper.getColor(fragment.context, Colors.Red_Smooth));
                this.titleText.setText("选择您的显示语言");
                this.subtitleText.setText("请选择一项");
                // Each branch ends with break, so exactly one language code is written per tap.
                fragment.languageCode = "zh";
                break;
        }
    }
}
