// Stands in for the no-internet dialog library's dialog settings (not served).
package connectivity;

public final class ConnectionDialogConfig {
    public String title;
    public String message;
    public boolean showOnIpChange;
    public String turnOnMessage;
    public String wifiLabel;
    public String mobileDataLabel;
    public String airplaneModeTitle;
    public String airplaneModeMessage;
    public String turnOffMessage;
    public String airplaneModeLabel;
    public boolean showTurnOffButtons;
    public boolean hideStatusBar;
    public ConnectionCallback connectionCallback;
}
