// Stands in for the platform DialogInterface under the name the app uses.
package app.dialog;

public interface DialogHandle {
    void dismiss();
}
