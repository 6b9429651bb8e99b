// Stand-in for the browser-switch library's BrowserSwitchException (renamed library class).
package switching;

public class SwitchException extends Exception {
}
