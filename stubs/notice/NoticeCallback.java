// Stands in for Material's SnackbarManager.Callback (package-private there): the bar it belongs to.
package notice;

public class NoticeCallback {
    public Object bar;
}
